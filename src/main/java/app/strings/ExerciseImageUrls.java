/*
 * Holds a catalogue of image addresses, one field per image, each naming a .gif file and grouped
 * by the family prefix in its field name, with a number inside each family. The class has no
 * methods and no logic. Callers read a field through the class name and get a complete absolute
 * address to hand to whatever loads or shows the image. All 470 fields are static and are set from
 * string literals when the class is first initialized, so every reader in the same class loader
 * sees the same set of strings.
 */
package app.strings;

/**
 * The class declares no constructor, so the compiler supplies a public no-argument one. An
 * instance can be created but gives nothing beyond the class name, because every member is static.
 * The fields are not final, so they are not constant variables. Other classes therefore read the
 * current field value at run time instead of having the literal copied into their own class file.
 * An assignment made anywhere in the program changes what every later reader of that field gets.
 * Strings already handed out keep their old text, because String is immutable.
 */
public class ExerciseImageUrls {
    /**
     * Every value follows the same pattern: a shared base path, then a file name made of a family
     * stem, an index and the .gif suffix. For ZSeries27Url the index in the field name, 27, is
     * also the index in the file name. A new entry can be written by copying a neighbour and
     * changing the number in both places. The base path is written out in full on each line, so
     * moving the images elsewhere means editing every field.
     */
    public static String ZSeries27Url = "https://media.example/wp-content/uploads/2023/11/z27.gif";
    /**
     * Each row carries two ZSeries entries whose indices differ by 52: here 27 and 79, and in the
     * next row 28 and 80. So ZSeries79Url sits next to ZSeries27Url, not just after ZSeries78Url.
     * Knowing that gap is the fastest way to find a given index by eye.
     */
    public static String ZSeries79Url = "https://media.example/wp-content/uploads/2023/11/z79.gif";
    /**
     * ZSeries file names have no separator between stem and index, while EstSeries and the other
     * families put an underscore there. A text search or pattern that expects an underscore before
     * the number finds this entry but misses every ZSeries one.
     */
    public static String EstSeries25Url = "https://media.example/wp-content/uploads/2023/11/est_25.gif";
    /**
     * The two EstSeries indices in a row also differ by 52, here 25 and 77. This keeps them in
     * step with the ZSeries pair, since every family index in a row rises by one from that row to
     * the next.
     */
    public static String EstSeries77Url = "https://media.example/wp-content/uploads/2023/11/est_77.gif";
    /**
     * The stem inside the file name is shorter than, or different from, the field prefix for
     * several families, MedicineBall among them. Matching a file to its field, or the reverse,
     * therefore has to go by family and number rather than by comparing the prefix text.
     */
    public static String MedicineBall18Url = "https://media.example/wp-content/uploads/2023/11/mbalon_18.gif";
    /**
     * Indices below ten keep a leading zero in both the field name and the file name. The field
     * Kettlebell07Url maps to the file index 07, not 7. Anything that builds a field or file name
     * from an integer has to pad it to two digits, because the unpadded 7 matches neither.
     */
    public static String Kettlebell07Url = "https://media.example/wp-content/uploads/2023/11/kett_07.gif";
    /**
     * In this part of the list each row holds nine fields in a fixed slot order: two ZSeries, two
     * EstSeries, then MedicineBall, Kettlebell, SwissBall, Trx and Bosu. Further down, some slots
     * change family while the row keeps its width. Reading row by row shows quickly which indices
     * already exist.
     */
    public static String SwissBall06Url = "https://media.example/wp-content/uploads/2023/11/swiss_06.gif";
    public static String Trx09Url = "https://media.example/wp-content/uploads/2023/11/trx_09.gif";
    /**
     * Bosu entries here start at 38 and rise by one per row. Bosu39Url therefore sits in the same
     * slot of the next row.
     */
    public static String Bosu38Url = "https://media.example/wp-content/uploads/2023/11/bosu_38.gif";
    /**
     * This second row has each family index one above the row before: 28, 80, 26, 78, 19, 08, 07,
     * 10 and 39. That step of one per row per slot is what lets the neighbours of any field be
     * checked at a glance.
     */
    public static String ZSeries28Url = "https://media.example/wp-content/uploads/2023/11/z28.gif";
    public static String ZSeries80Url = "https://media.example/wp-content/uploads/2023/11/z80.gif";
    public static String EstSeries26Url = "https://media.example/wp-content/uploads/2023/11/est_26.gif";
    public static String EstSeries78Url = "https://media.example/wp-content/uploads/2023/11/est_78.gif";
    public static String MedicineBall19Url = "https://media.example/wp-content/uploads/2023/11/mbalon_19.gif";
    public static String Kettlebell08Url = "https://media.example/wp-content/uploads/2023/11/kett_08.gif";
    /**
     * Fields are compared as ordinary String references. Identical string literals in Java share
     * one interned instance, so == between two of these fields is true only when their literal
     * text is the same. equals is the comparison that does not depend on where a value came from,
     * for example a value assigned at run time.
     */
    public static String SwissBall07Url = "https://media.example/wp-content/uploads/2023/11/swiss_07.gif";
    public static String Trx10Url = "https://media.example/wp-content/uploads/2023/11/trx_10.gif";
    public static String Bosu39Url = "https://media.example/wp-content/uploads/2023/11/bosu_39.gif";
    public static String ZSeries29Url = "https://media.example/wp-content/uploads/2023/11/z29.gif";
    public static String ZSeries81Url = "https://media.example/wp-content/uploads/2023/11/z81.gif";
    public static String EstSeries27Url = "https://media.example/wp-content/uploads/2023/11/est_27.gif";
    public static String EstSeries79Url = "https://media.example/wp-content/uploads/2023/11/est_79.gif";
    /**
     * No field's initializer refers to another field. Each value stands alone, so editing one line
     * changes exactly one address and nothing derived from it.
     */
    public static String MedicineBall20Url = "https://media.example/wp-content/uploads/2023/11/mbalon_20.gif";
    public static String Kettlebell09Url = "https://media.example/wp-content/uploads/2023/11/kett_09.gif";
    public static String SwissBall08Url = "https://media.example/wp-content/uploads/2023/11/swiss_08.gif";
    public static String Trx11Url = "https://media.example/wp-content/uploads/2023/11/trx_11.gif";
    public static String Bosu40Url = "https://media.example/wp-content/uploads/2023/11/bosu_40.gif";
    public static String ZSeries30Url = "https://media.example/wp-content/uploads/2023/11/z30.gif";
    public static String ZSeries82Url = "https://media.example/wp-content/uploads/2023/11/z82.gif";
    public static String EstSeries28Url = "https://media.example/wp-content/uploads/2023/11/est_28.gif";
    /**
     * From this row on, the fourth slot holds Band entries starting at 01 instead of the upper
     * EstSeries range, which stopped at EstSeries79Url. The lower EstSeries range keeps its own
     * slot and carries on from 28.
     */
    public static String Band01Url = "https://media.example/wp-content/uploads/2023/11/bandas_01.gif";
    public static String MedicineBall21Url = "https://media.example/wp-content/uploads/2023/11/mbalon_21.gif";
    public static String Kettlebell10Url = "https://media.example/wp-content/uploads/2023/11/kett_10.gif";
    public static String SwissBall09Url = "https://media.example/wp-content/uploads/2023/11/swiss_09.gif";
    public static String Trx12Url = "https://media.example/wp-content/uploads/2023/11/trx_12.gif";
    public static String Bosu41Url = "https://media.example/wp-content/uploads/2023/11/bosu_41.gif";
    /**
     * With Band in place, a row here reads two ZSeries, one EstSeries, one Band, then
     * MedicineBall, Kettlebell, SwissBall, Trx and Bosu. A field's position has no effect on its
     * value, but keeping this slot order makes it easy to see its neighbours.
     */
    public static String ZSeries31Url = "https://media.example/wp-content/uploads/2023/11/z31.gif";
    public static String ZSeries83Url = "https://media.example/wp-content/uploads/2023/11/z83.gif";
    public static String EstSeries29Url = "https://media.example/wp-content/uploads/2023/11/est_29.gif";
    /**
     * Band file names use their own stem with an underscore and a two-digit index. Band02Url maps
     * to the file index 02, the same padding rule as the other underscore families.
     */
    public static String Band02Url = "https://media.example/wp-content/uploads/2023/11/bandas_02.gif";
    public static String MedicineBall22Url = "https://media.example/wp-content/uploads/2023/11/mbalon_22.gif";
    public static String Kettlebell11Url = "https://media.example/wp-content/uploads/2023/11/kett_11.gif";
    public static String SwissBall10Url = "https://media.example/wp-content/uploads/2023/11/swiss_10.gif";
    public static String Trx13Url = "https://media.example/wp-content/uploads/2023/11/trx_13.gif";
    public static String Bosu42Url = "https://media.example/wp-content/uploads/2023/11/bosu_42.gif";
    public static String ZSeries32Url = "https://media.example/wp-content/uploads/2023/11/z32.gif";
    public static String ZSeries84Url = "https://media.example/wp-content/uploads/2023/11/z84.gif";
    public static String EstSeries30Url = "https://media.example/wp-content/uploads/2023/11/est_30.gif";
    public static String Band03Url = "https://media.example/wp-content/uploads/2023/11/bandas_03.gif";
    public static String MedicineBall23Url = "https://media.example/wp-content/uploads/2023/11/mbalon_23.gif";
    public static String Kettlebell13Url = "https://media.example/wp-content/uploads/2023/11/kett_13.gif";
    public static String SwissBall11Url = "https://media.example/wp-content/uploads/2023/11/swiss_11.gif";
    public static String Trx14Url = "https://media.example/wp-content/uploads/2023/11/trx_14.gif";
    public static String Bosu43Url = "https://media.example/wp-content/uploads/2023/11/bosu_43.gif";
    public static String ZSeries33Url = "https://media.example/wp-content/uploads/2023/11/z33.gif";
    /**
     * The upper ZSeries index here is 85, 52 above the 33 beside it. The gap between the two
     * ZSeries slots holds through this whole stretch.
     */
    public static String ZSeries85Url = "https://media.example/wp-content/uploads/2023/11/z85.gif";
    public static String EstSeries31Url = "https://media.example/wp-content/uploads/2023/11/est_31.gif";
    public static String Band04Url = "https://media.example/wp-content/uploads/2023/11/bandas_04.gif";
    public static String MedicineBall24Url = "https://media.example/wp-content/uploads/2023/11/mbalon_24.gif";
    public static String Kettlebell14Url = "https://media.example/wp-content/uploads/2023/11/kett_14.gif";
    public static String SwissBall12Url = "https://media.example/wp-content/uploads/2023/11/swiss_12.gif";
    public static String Trx15Url = "https://media.example/wp-content/uploads/2023/11/trx_15.gif";
    public static String Bosu44Url = "https://media.example/wp-content/uploads/2023/11/bosu_44.gif";
    public static String ZSeries34Url = "https://media.example/wp-content/uploads/2023/11/z34.gif";
    public static String ZSeries86Url = "https://media.example/wp-content/uploads/2023/11/z86.gif";
    public static String EstSeries32Url = "https://media.example/wp-content/uploads/2023/11/est_32.gif";
    public static String Band05Url = "https://media.example/wp-content/uploads/2023/11/bandas_05.gif";
    public static String MedicineBall25Url = "https://media.example/wp-content/uploads/2023/11/mbalon_25.gif";
    public static String Kettlebell15Url = "https://media.example/wp-content/uploads/2023/11/kett_15.gif";
    public static String SwissBall13Url = "https://media.example/wp-content/uploads/2023/11/swiss_13.gif";
    public static String Trx16Url = "https://media.example/wp-content/uploads/2023/11/trx_16.gif";
    public static String Bosu45Url = "https://media.example/wp-content/uploads/2023/11/bosu_45.gif";
    public static String ZSeries35Url = "https://media.example/wp-content/uploads/2023/11/z35.gif";
    public static String ZSeries87Url = "https://media.example/wp-content/uploads/2023/11/z87.gif";
    public static String EstSeries33Url = "https://media.example/wp-content/uploads/2023/11/est_33.gif";
    /**
     * Each Band index in this part matches the row count since Band started: Band01Url opened it
     * and this row holds Band06Url, five rows later.
     */
    public static String Band06Url = "https://media.example/wp-content/uploads/2023/11/bandas_06.gif";
    public static String MedicineBall26Url = "https://media.example/wp-content/uploads/2023/11/mbalon_26.gif";
    public static String Kettlebell16Url = "https://media.example/wp-content/uploads/2023/11/kett_16.gif";
    public static String SwissBall14Url = "https://media.example/wp-content/uploads/2023/11/swiss_14.gif";
    public static String Trx17Url = "https://media.example/wp-content/uploads/2023/11/trx_17.gif";
    public static String Bosu46Url = "https://media.example/wp-content/uploads/2023/11/bosu_46.gif";
    public static String ZSeries36Url = "https://media.example/wp-content/uploads/2023/11/z36.gif";
    public static String ZSeries88Url = "https://media.example/wp-content/uploads/2023/11/z88.gif";
    public static String EstSeries34Url = "https://media.example/wp-content/uploads/2023/11/est_34.gif";
    public static String Band07Url = "https://media.example/wp-content/uploads/2023/11/bandas_07.gif";
    public static String MedicineBall27Url = "https://media.example/wp-content/uploads/2023/11/mbalon_27.gif";
    public static String Kettlebell17Url = "https://media.example/wp-content/uploads/2023/11/kett_17.gif";
    public static String SwissBall15Url = "https://media.example/wp-content/uploads/2023/11/swiss_15.gif";
    public static String Trx18Url = "https://media.example/wp-content/uploads/2023/11/trx_18.gif";
    public static String Bosu47Url = "https://media.example/wp-content/uploads/2023/11/bosu_47.gif";
    public static String ZSeries37Url = "https://media.example/wp-content/uploads/2023/11/z37.gif";
    public static String ZSeries89Url = "https://media.example/wp-content/uploads/2023/11/z89.gif";
    public static String EstSeries35Url = "https://media.example/wp-content/uploads/2023/11/est_35.gif";
    public static String Band08Url = "https://media.example/wp-content/uploads/2023/11/bandas_08.gif";
    public static String MedicineBall28Url = "https://media.example/wp-content/uploads/2023/11/mbalon_28.gif";
    public static String Kettlebell18Url = "https://media.example/wp-content/uploads/2023/11/kett_18.gif";
    public static String SwissBall16Url = "https://media.example/wp-content/uploads/2023/11/swiss_16.gif";
    public static String Trx20Url = "https://media.example/wp-content/uploads/2023/11/trx_20.gif";
    public static String Bosu48Url = "https://media.example/wp-content/uploads/2023/11/bosu_48.gif";
    public static String ZSeries38Url = "https://media.example/wp-content/uploads/2023/11/z38.gif";
    public static String ZSeries90Url = "https://media.example/wp-content/uploads/2023/11/z90.gif";
    public static String EstSeries36Url = "https://media.example/wp-content/uploads/2023/11/est_36.gif";
    public static String Band09Url = "https://media.example/wp-content/uploads/2023/11/bandas_09.gif";
    public static String MedicineBall29Url = "https://media.example/wp-content/uploads/2023/11/mbalon_29.gif";
    public static String Kettlebell19Url = "https://media.example/wp-content/uploads/2023/11/kett_19.gif";
    public static String SwissBall17Url = "https://media.example/wp-content/uploads/2023/11/swiss_17.gif";
    public static String Trx21Url = "https://media.example/wp-content/uploads/2023/11/trx_21.gif";
    public static String Bosu49Url = "https://media.example/wp-content/uploads/2023/11/bosu_49.gif";
    public static String ZSeries39Url = "https://media.example/wp-content/uploads/2023/11/z39.gif";
    public static String ZSeries91Url = "https://media.example/wp-content/uploads/2023/11/z91.gif";
    public static String EstSeries37Url = "https://media.example/wp-content/uploads/2023/11/est_37.gif";
    /**
     * Two-digit indices from 10 upward need no padding, so Band10Url maps straight to the file
     * index 10. The same field-to-file rule covers 01 through 09, where the leading zero is part
     * of both names.
     */
    public static String Band10Url = "https://media.example/wp-content/uploads/2023/11/bandas_10.gif";
    public static String MedicineBall30Url = "https://media.example/wp-content/uploads/2023/11/mbalon_30.gif";
    public static String Kettlebell20Url = "https://media.example/wp-content/uploads/2023/11/kett_20.gif";
    public static String SwissBall18Url = "https://media.example/wp-content/uploads/2023/11/swiss_18.gif";
    public static String Trx22Url = "https://media.example/wp-content/uploads/2023/11/trx_22.gif";
    public static String Bosu50Url = "https://media.example/wp-content/uploads/2023/11/bosu_50.gif";
    public static String ZSeries40Url = "https://media.example/wp-content/uploads/2023/11/z40.gif";
    public static String ZSeries92Url = "https://media.example/wp-content/uploads/2023/11/z92.gif";
    public static String EstSeries38Url = "https://media.example/wp-content/uploads/2023/11/est_38.gif";
    public static String Band11Url = "https://media.example/wp-content/uploads/2023/11/bandas_11.gif";
    public static String MedicineBall31Url = "https://media.example/wp-content/uploads/2023/11/mbalon_31.gif";
    public static String Kettlebell22Url = "https://media.example/wp-content/uploads/2023/11/kett_22.gif";
    public static String SwissBall19Url = "https://media.example/wp-content/uploads/2023/11/swiss_19.gif";
    public static String Trx23Url = "https://media.example/wp-content/uploads/2023/11/trx_23.gif";
    public static String Bosu51Url = "https://media.example/wp-content/uploads/2023/11/bosu_51.gif";
    public static String ZSeries41Url = "https://media.example/wp-content/uploads/2023/11/z41.gif";
    public static String ZSeries93Url = "https://media.example/wp-content/uploads/2023/11/z93.gif";
    public static String EstSeries39Url = "https://media.example/wp-content/uploads/2023/11/est_39.gif";
    public static String Band12Url = "https://media.example/wp-content/uploads/2023/11/bandas_12.gif";
    public static String MedicineBall32Url = "https://media.example/wp-content/uploads/2023/11/mbalon_32.gif";
    public static String Kettlebell24Url = "https://media.example/wp-content/uploads/2023/11/kett_24.gif";
    public static String SwissBall20Url = "https://media.example/wp-content/uploads/2023/11/swiss_20.gif";
    public static String Trx24Url = "https://media.example/wp-content/uploads/2023/11/trx_24.gif";
    public static String Bosu52Url = "https://media.example/wp-content/uploads/2023/11/bosu_52.gif";
    public static String ZSeries42Url = "https://media.example/wp-content/uploads/2023/11/z42.gif";
    public static String ZSeries94Url = "https://media.example/wp-content/uploads/2023/11/z94.gif";
    public static String EstSeries40Url = "https://media.example/wp-content/uploads/2023/11/est_40.gif";
    public static String Band13Url = "https://media.example/wp-content/uploads/2023/11/bandas_13.gif";
    public static String MedicineBall33Url = "https://media.example/wp-content/uploads/2023/11/mbalon_33.gif";
    public static String Kettlebell25Url = "https://media.example/wp-content/uploads/2023/11/kett_25.gif";
    public static String SwissBall21Url = "https://media.example/wp-content/uploads/2023/11/swiss_21.gif";
    public static String Trx25Url = "https://media.example/wp-content/uploads/2023/11/trx_25.gif";
    public static String Bosu53Url = "https://media.example/wp-content/uploads/2023/11/bosu_53.gif";
    public static String ZSeries43Url = "https://media.example/wp-content/uploads/2023/11/z43.gif";
    /**
     * The upper ZSeries range reaches 95 here, paired with 43. Five rows later it reaches 100, the
     * first index written with three digits.
     */
    public static String ZSeries95Url = "https://media.example/wp-content/uploads/2023/11/z95.gif";
    public static String EstSeries41Url = "https://media.example/wp-content/uploads/2023/11/est_41.gif";
    public static String Band14Url = "https://media.example/wp-content/uploads/2023/11/bandas_14.gif";
    public static String MedicineBall34Url = "https://media.example/wp-content/uploads/2023/11/mbalon_34.gif";
    public static String Kettlebell26Url = "https://media.example/wp-content/uploads/2023/11/kett_26.gif";
    public static String SwissBall22Url = "https://media.example/wp-content/uploads/2023/11/swiss_22.gif";
    public static String Trx26Url = "https://media.example/wp-content/uploads/2023/11/trx_26.gif";
    public static String Bosu54Url = "https://media.example/wp-content/uploads/2023/11/bosu_54.gif";
    public static String ZSeries44Url = "https://media.example/wp-content/uploads/2023/11/z44.gif";
    public static String ZSeries96Url = "https://media.example/wp-content/uploads/2023/11/z96.gif";
    public static String EstSeries42Url = "https://media.example/wp-content/uploads/2023/11/est_42.gif";
    public static String Band15Url = "https://media.example/wp-content/uploads/2023/11/bandas_15.gif";
    public static String MedicineBall35Url = "https://media.example/wp-content/uploads/2023/11/mbalon_35.gif";
    public static String Kettlebell27Url = "https://media.example/wp-content/uploads/2023/11/kett_27.gif";
    public static String SwissBall23Url = "https://media.example/wp-content/uploads/2023/11/swiss_23.gif";
    /**
     * Bosu01Url takes the slot that earlier rows gave to the Trx family, whose last entry in that
     * slot was Trx26Url a row before. From here two Bosu entries sit side by side, 01 and 55, a
     * gap of 54.
     */
    public static String Bosu01Url = "https://media.example/wp-content/uploads/2023/11/bosu_01.gif";
    public static String Bosu55Url = "https://media.example/wp-content/uploads/2023/11/bosu_55.gif";
    public static String ZSeries45Url = "https://media.example/wp-content/uploads/2023/11/z45.gif";
    public static String ZSeries97Url = "https://media.example/wp-content/uploads/2023/11/z97.gif";
    public static String EstSeries43Url = "https://media.example/wp-content/uploads/2023/11/est_43.gif";
    public static String Band16Url = "https://media.example/wp-content/uploads/2023/11/bandas_16.gif";
    public static String MedicineBall36Url = "https://media.example/wp-content/uploads/2023/11/mbalon_36.gif";
    public static String Kettlebell28Url = "https://media.example/wp-content/uploads/2023/11/kett_28.gif";
    public static String SwissBall24Url = "https://media.example/wp-content/uploads/2023/11/swiss_24.gif";
    /**
     * The two Bosu indices in this row are 02 and 56, again 54 apart. Each Bosu range steps by one
     * per row like the other families.
     */
    public static String Bosu02Url = "https://media.example/wp-content/uploads/2023/11/bosu_02.gif";
    public static String Bosu56Url = "https://media.example/wp-content/uploads/2023/11/bosu_56.gif";
    public static String ZSeries46Url = "https://media.example/wp-content/uploads/2023/11/z46.gif";
    public static String ZSeries98Url = "https://media.example/wp-content/uploads/2023/11/z98.gif";
    public static String EstSeries44Url = "https://media.example/wp-content/uploads/2023/11/est_44.gif";
    public static String Band17Url = "https://media.example/wp-content/uploads/2023/11/bandas_17.gif";
    public static String MedicineBall37Url = "https://media.example/wp-content/uploads/2023/11/mbalon_37.gif";
    public static String Kettlebell29Url = "https://media.example/wp-content/uploads/2023/11/kett_29.gif";
    public static String SwissBall25Url = "https://media.example/wp-content/uploads/2023/11/swiss_25.gif";
    public static String Bosu03Url = "https://media.example/wp-content/uploads/2023/11/bosu_03.gif";
    public static String Bosu57Url = "https://media.example/wp-content/uploads/2023/11/bosu_57.gif";
    public static String ZSeries47Url = "https://media.example/wp-content/uploads/2023/11/z47.gif";
    public static String ZSeries99Url = "https://media.example/wp-content/uploads/2023/11/z99.gif";
    public static String EstSeries45Url = "https://media.example/wp-content/uploads/2023/11/est_45.gif";
    public static String Band18Url = "https://media.example/wp-content/uploads/2023/11/bandas_18.gif";
    public static String MedicineBall38Url = "https://media.example/wp-content/uploads/2023/11/mbalon_38.gif";
    public static String Kettlebell30Url = "https://media.example/wp-content/uploads/2023/11/kett_30.gif";
    public static String SwissBall26Url = "https://media.example/wp-content/uploads/2023/11/swiss_26.gif";
    public static String Bosu04Url = "https://media.example/wp-content/uploads/2023/11/bosu_04.gif";
    public static String Bosu58Url = "https://media.example/wp-content/uploads/2023/11/bosu_58.gif";
    public static String ZSeries48Url = "https://media.example/wp-content/uploads/2023/11/z48.gif";
    /**
     * ZSeries100Url is the first three-digit index, and its file name carries all three digits
     * with no extra padding. In a plain string sort, the file name for 100 comes before the one
     * for 11. The characters are compared one at a time, and after the shared 1 the digit 0 comes
     * before 1. Any ordering by index must compare the numbers, not the text.
     */
    public static String ZSeries100Url = "https://media.example/wp-content/uploads/2023/11/z100.gif";
    public static String EstSeries46Url = "https://media.example/wp-content/uploads/2023/11/est_46.gif";
    public static String Band19Url = "https://media.example/wp-content/uploads/2023/11/bandas_19.gif";
    public static String MedicineBall39Url = "https://media.example/wp-content/uploads/2023/11/mbalon_39.gif";
    public static String Kettlebell31Url = "https://media.example/wp-content/uploads/2023/11/kett_31.gif";
    public static String SwissBall27Url = "https://media.example/wp-content/uploads/2023/11/swiss_27.gif";
    public static String Bosu05Url = "https://media.example/wp-content/uploads/2023/11/bosu_05.gif";
    public static String Bosu59Url = "https://media.example/wp-content/uploads/2023/11/bosu_59.gif";
    public static String ZSeries49Url = "https://media.example/wp-content/uploads/2023/11/z49.gif";
    /**
     * Here the two ZSeries indices are 49 and 101, still 52 apart. The upper range is now three
     * digits wide, while the lower range stays at two.
     */
    public static String ZSeries101Url = "https://media.example/wp-content/uploads/2023/11/z101.gif";
    public static String EstSeries47Url = "https://media.example/wp-content/uploads/2023/11/est_47.gif";
    public static String Band20Url = "https://media.example/wp-content/uploads/2023/11/bandas_20.gif";
    public static String MedicineBall40Url = "https://media.example/wp-content/uploads/2023/11/mbalon_40.gif";
    public static String Kettlebell32Url = "https://media.example/wp-content/uploads/2023/11/kett_32.gif";
    public static String SwissBall28Url = "https://media.example/wp-content/uploads/2023/11/swiss_28.gif";
    public static String Bosu06Url = "https://media.example/wp-content/uploads/2023/11/bosu_06.gif";
    /**
     * Bosu06Url and Bosu60Url in this row are 54 apart. In the next row the pair is Bosu07Url and
     * Bosu62Url, 55 apart. The offset between the two Bosu slots is not fixed, so where an index
     * sits cannot be worked out from the row layout alone.
     */
    public static String Bosu60Url = "https://media.example/wp-content/uploads/2023/11/bosu_60.gif";
    public static String ZSeries50Url = "https://media.example/wp-content/uploads/2023/11/z50.gif";
    public static String ZSeries102Url = "https://media.example/wp-content/uploads/2023/11/z102.gif";
    public static String EstSeries48Url = "https://media.example/wp-content/uploads/2023/11/est_48.gif";
    public static String Band21Url = "https://media.example/wp-content/uploads/2023/11/bandas_21.gif";
    public static String MedicineBall41Url = "https://media.example/wp-content/uploads/2023/11/mbalon_41.gif";
    public static String Kettlebell33Url = "https://media.example/wp-content/uploads/2023/11/kett_33.gif";
    public static String SwissBall29Url = "https://media.example/wp-content/uploads/2023/11/swiss_29.gif";
    public static String Bosu07Url = "https://media.example/wp-content/uploads/2023/11/bosu_07.gif";
    public static String Bosu62Url = "https://media.example/wp-content/uploads/2023/11/bosu_62.gif";
    public static String ZSeries51Url = "https://media.example/wp-content/uploads/2023/11/z51.gif";
    public static String ZSeries103Url = "https://media.example/wp-content/uploads/2023/11/z103.gif";
    public static String EstSeries49Url = "https://media.example/wp-content/uploads/2023/11/est_49.gif";
    public static String Band22Url = "https://media.example/wp-content/uploads/2023/11/bandas_22.gif";
    public static String MedicineBall42Url = "https://media.example/wp-content/uploads/2023/11/mbalon_42.gif";
    public static String Kettlebell34Url = "https://media.example/wp-content/uploads/2023/11/kett_34.gif";
    public static String SwissBall30Url = "https://media.example/wp-content/uploads/2023/11/swiss_30.gif";
    public static String Bosu08Url = "https://media.example/wp-content/uploads/2023/11/bosu_08.gif";
    public static String Bosu63Url = "https://media.example/wp-content/uploads/2023/11/bosu_63.gif";
    /**
     * ZSeries52Url and ZSeries104Url complete this row's pair. The next row adds a third ZSeries
     * slot in front of them.
     */
    public static String ZSeries52Url = "https://media.example/wp-content/uploads/2023/11/z52.gif";
    public static String ZSeries104Url = "https://media.example/wp-content/uploads/2023/11/z104.gif";
    public static String EstSeries50Url = "https://media.example/wp-content/uploads/2023/11/est_50.gif";
    public static String Band23Url = "https://media.example/wp-content/uploads/2023/11/bandas_23.gif";
    public static String MedicineBall43Url = "https://media.example/wp-content/uploads/2023/11/mbalon_43.gif";
    public static String Kettlebell35Url = "https://media.example/wp-content/uploads/2023/11/kett_35.gif";
    public static String SwissBall31Url = "https://media.example/wp-content/uploads/2023/11/swiss_31.gif";
    public static String Bosu09Url = "https://media.example/wp-content/uploads/2023/11/bosu_09.gif";
    public static String Bosu64Url = "https://media.example/wp-content/uploads/2023/11/bosu_64.gif";
    /**
     * ZSeries01Url opens a third ZSeries slot, so this row has three ZSeries indices, 01, 53 and
     * 105, each 52 above the one before. With two Bosu entries as well, the row grows to ten
     * fields.
     */
    public static String ZSeries01Url = "https://media.example/wp-content/uploads/2023/11/z01.gif";
    public static String ZSeries53Url = "https://media.example/wp-content/uploads/2023/11/z53.gif";
    public static String ZSeries105Url = "https://media.example/wp-content/uploads/2023/11/z105.gif";
    public static String EstSeries51Url = "https://media.example/wp-content/uploads/2023/11/est_51.gif";
    public static String Band24Url = "https://media.example/wp-content/uploads/2023/11/bandas_24.gif";
    public static String MedicineBall44Url = "https://media.example/wp-content/uploads/2023/11/mbalon_44.gif";
    public static String Kettlebell36Url = "https://media.example/wp-content/uploads/2023/11/kett_36.gif";
    public static String SwissBall32Url = "https://media.example/wp-content/uploads/2023/11/swiss_32.gif";
    public static String Bosu10Url = "https://media.example/wp-content/uploads/2023/11/bosu_10.gif";
    public static String Bosu65Url = "https://media.example/wp-content/uploads/2023/11/bosu_65.gif";
    public static String ZSeries02Url = "https://media.example/wp-content/uploads/2023/11/z02.gif";
    public static String ZSeries54Url = "https://media.example/wp-content/uploads/2023/11/z54.gif";
    /**
     * ZSeries106Url is the highest ZSeries index in the list. The next row goes back to two
     * ZSeries slots, 03 and 55.
     */
    public static String ZSeries106Url = "https://media.example/wp-content/uploads/2023/11/z106.gif";
    public static String EstSeries52Url = "https://media.example/wp-content/uploads/2023/11/est_52.gif";
    public static String Band25Url = "https://media.example/wp-content/uploads/2023/11/bandas_25.gif";
    public static String MedicineBall45Url = "https://media.example/wp-content/uploads/2023/11/mbalon_45.gif";
    public static String Kettlebell37Url = "https://media.example/wp-content/uploads/2023/11/kett_37.gif";
    public static String SwissBall33Url = "https://media.example/wp-content/uploads/2023/11/swiss_33.gif";
    public static String Bosu12Url = "https://media.example/wp-content/uploads/2023/11/bosu_12.gif";
    public static String Bosu66Url = "https://media.example/wp-content/uploads/2023/11/bosu_66.gif";
    public static String ZSeries03Url = "https://media.example/wp-content/uploads/2023/11/z03.gif";
    public static String ZSeries55Url = "https://media.example/wp-content/uploads/2023/11/z55.gif";
    /**
     * EstSeries01Url starts a lower EstSeries range in the slot after the ZSeries pair, and
     * EstSeries53Url next to it continues the upper range. The two again differ by 52, matching
     * the ZSeries pair in the same row.
     */
    public static String EstSeries01Url = "https://media.example/wp-content/uploads/2023/11/est_01.gif";
    public static String EstSeries53Url = "https://media.example/wp-content/uploads/2023/11/est_53.gif";
    public static String Band26Url = "https://media.example/wp-content/uploads/2023/11/bandas_26.gif";
    public static String MedicineBall46Url = "https://media.example/wp-content/uploads/2023/11/mbalon_46.gif";
    public static String Kettlebell38Url = "https://media.example/wp-content/uploads/2023/11/kett_38.gif";
    public static String SwissBall34Url = "https://media.example/wp-content/uploads/2023/11/swiss_34.gif";
    /**
     * Bosu13Url stands alone in the Bosu slot. The upper Bosu range stops at Bosu66Url a row
     * earlier, so from here each row has nine fields again.
     */
    public static String Bosu13Url = "https://media.example/wp-content/uploads/2023/11/bosu_13.gif";
    public static String ZSeries04Url = "https://media.example/wp-content/uploads/2023/11/z04.gif";
    public static String ZSeries56Url = "https://media.example/wp-content/uploads/2023/11/z56.gif";
    public static String EstSeries02Url = "https://media.example/wp-content/uploads/2023/11/est_02.gif";
    public static String EstSeries54Url = "https://media.example/wp-content/uploads/2023/11/est_54.gif";
    public static String Band27Url = "https://media.example/wp-content/uploads/2023/11/bandas_27.gif";
    public static String MedicineBall47Url = "https://media.example/wp-content/uploads/2023/11/mbalon_47.gif";
    public static String Kettlebell39Url = "https://media.example/wp-content/uploads/2023/11/kett_39.gif";
    public static String SwissBall35Url = "https://media.example/wp-content/uploads/2023/11/swiss_35.gif";
    public static String Bosu14Url = "https://media.example/wp-content/uploads/2023/11/bosu_14.gif";
    public static String ZSeries05Url = "https://media.example/wp-content/uploads/2023/11/z05.gif";
    public static String ZSeries57Url = "https://media.example/wp-content/uploads/2023/11/z57.gif";
    public static String EstSeries03Url = "https://media.example/wp-content/uploads/2023/11/est_03.gif";
    public static String EstSeries55Url = "https://media.example/wp-content/uploads/2023/11/est_55.gif";
    public static String Band28Url = "https://media.example/wp-content/uploads/2023/11/bandas_28.gif";
    public static String MedicineBall48Url = "https://media.example/wp-content/uploads/2023/11/mbalon_48.gif";
    public static String Kettlebell40Url = "https://media.example/wp-content/uploads/2023/11/kett_40.gif";
    public static String SwissBall36Url = "https://media.example/wp-content/uploads/2023/11/swiss_36.gif";
    public static String Bosu15Url = "https://media.example/wp-content/uploads/2023/11/bosu_15.gif";
    public static String ZSeries06Url = "https://media.example/wp-content/uploads/2023/11/z06.gif";
    public static String ZSeries58Url = "https://media.example/wp-content/uploads/2023/11/z58.gif";
    public static String EstSeries04Url = "https://media.example/wp-content/uploads/2023/11/est_04.gif";
    public static String EstSeries56Url = "https://media.example/wp-content/uploads/2023/11/est_56.gif";
    public static String Band29Url = "https://media.example/wp-content/uploads/2023/11/bandas_29.gif";
    public static String MedicineBall49Url = "https://media.example/wp-content/uploads/2023/11/mbalon_49.gif";
    public static String Kettlebell42Url = "https://media.example/wp-content/uploads/2023/11/kett_42.gif";
    public static String SwissBall37Url = "https://media.example/wp-content/uploads/2023/11/swiss_37.gif";
    public static String Bosu16Url = "https://media.example/wp-content/uploads/2023/11/bosu_16.gif";
    public static String ZSeries07Url = "https://media.example/wp-content/uploads/2023/11/z07.gif";
    public static String ZSeries59Url = "https://media.example/wp-content/uploads/2023/11/z59.gif";
    public static String EstSeries05Url = "https://media.example/wp-content/uploads/2023/11/est_05.gif";
    public static String EstSeries57Url = "https://media.example/wp-content/uploads/2023/11/est_57.gif";
    public static String Band30Url = "https://media.example/wp-content/uploads/2023/11/bandas_30.gif";
    /**
     * MedicineBall50Url in this row and MedicineBall01Url a few rows down belong to the same
     * family in two ranges. The upper one continues in the fifth slot while the lower one takes
     * over the Band slot.
     */
    public static String MedicineBall50Url = "https://media.example/wp-content/uploads/2023/11/mbalon_50.gif";
    public static String Kettlebell43Url = "https://media.example/wp-content/uploads/2023/11/kett_43.gif";
    public static String SwissBall38Url = "https://media.example/wp-content/uploads/2023/11/swiss_38.gif";
    public static String Bosu17Url = "https://media.example/wp-content/uploads/2023/11/bosu_17.gif";
    public static String ZSeries08Url = "https://media.example/wp-content/uploads/2023/11/z08.gif";
    public static String ZSeries60Url = "https://media.example/wp-content/uploads/2023/11/z60.gif";
    public static String EstSeries06Url = "https://media.example/wp-content/uploads/2023/11/est_06.gif";
    public static String EstSeries58Url = "https://media.example/wp-content/uploads/2023/11/est_58.gif";
    public static String Band31Url = "https://media.example/wp-content/uploads/2023/11/bandas_31.gif";
    public static String MedicineBall51Url = "https://media.example/wp-content/uploads/2023/11/mbalon_51.gif";
    public static String Kettlebell44Url = "https://media.example/wp-content/uploads/2023/11/kett_44.gif";
    public static String SwissBall39Url = "https://media.example/wp-content/uploads/2023/11/swiss_39.gif";
    public static String Bosu18Url = "https://media.example/wp-content/uploads/2023/11/bosu_18.gif";
    public static String ZSeries09Url = "https://media.example/wp-content/uploads/2023/11/z09.gif";
    public static String ZSeries61Url = "https://media.example/wp-content/uploads/2023/11/z61.gif";
    public static String EstSeries07Url = "https://media.example/wp-content/uploads/2023/11/est_07.gif";
    public static String EstSeries59Url = "https://media.example/wp-content/uploads/2023/11/est_59.gif";
    /**
     * Band32Url is the highest Band index. In the next row its slot passes to the MedicineBall
     * family.
     */
    public static String Band32Url = "https://media.example/wp-content/uploads/2023/11/bandas_32.gif";
    public static String MedicineBall52Url = "https://media.example/wp-content/uploads/2023/11/mbalon_52.gif";
    public static String Kettlebell45Url = "https://media.example/wp-content/uploads/2023/11/kett_45.gif";
    public static String SwissBall40Url = "https://media.example/wp-content/uploads/2023/11/swiss_40.gif";
    public static String Bosu19Url = "https://media.example/wp-content/uploads/2023/11/bosu_19.gif";
    public static String ZSeries10Url = "https://media.example/wp-content/uploads/2023/11/z10.gif";
    public static String ZSeries62Url = "https://media.example/wp-content/uploads/2023/11/z62.gif";
    public static String EstSeries08Url = "https://media.example/wp-content/uploads/2023/11/est_08.gif";
    public static String EstSeries60Url = "https://media.example/wp-content/uploads/2023/11/est_60.gif";
    /**
     * MedicineBall01Url fills the former Band slot and is paired with MedicineBall53Url, a gap of
     * 52. This is the same spacing the ZSeries and EstSeries pairs use.
     */
    public static String MedicineBall01Url = "https://media.example/wp-content/uploads/2023/11/mbalon_01.gif";
    public static String MedicineBall53Url = "https://media.example/wp-content/uploads/2023/11/mbalon_53.gif";
    public static String Kettlebell47Url = "https://media.example/wp-content/uploads/2023/11/kett_47.gif";
    public static String SwissBall41Url = "https://media.example/wp-content/uploads/2023/11/swiss_41.gif";
    public static String Bosu20Url = "https://media.example/wp-content/uploads/2023/11/bosu_20.gif";
    public static String ZSeries11Url = "https://media.example/wp-content/uploads/2023/11/z11.gif";
    public static String ZSeries63Url = "https://media.example/wp-content/uploads/2023/11/z63.gif";
    public static String EstSeries09Url = "https://media.example/wp-content/uploads/2023/11/est_09.gif";
    public static String EstSeries61Url = "https://media.example/wp-content/uploads/2023/11/est_61.gif";
    public static String MedicineBall02Url = "https://media.example/wp-content/uploads/2023/11/mbalon_02.gif";
    public static String MedicineBall54Url = "https://media.example/wp-content/uploads/2023/11/mbalon_54.gif";
    public static String Kettlebell48Url = "https://media.example/wp-content/uploads/2023/11/kett_48.gif";
    public static String SwissBall42Url = "https://media.example/wp-content/uploads/2023/11/swiss_42.gif";
    public static String Bosu21Url = "https://media.example/wp-content/uploads/2023/11/bosu_21.gif";
    /**
     * At this point each of the three paired families shows its gap in one row: ZSeries 12 and 64,
     * EstSeries 10 and 62, MedicineBall 03 and 55. All three differ by 52.
     */
    public static String ZSeries12Url = "https://media.example/wp-content/uploads/2023/11/z12.gif";
    public static String ZSeries64Url = "https://media.example/wp-content/uploads/2023/11/z64.gif";
    public static String EstSeries10Url = "https://media.example/wp-content/uploads/2023/11/est_10.gif";
    public static String EstSeries62Url = "https://media.example/wp-content/uploads/2023/11/est_62.gif";
    public static String MedicineBall03Url = "https://media.example/wp-content/uploads/2023/11/mbalon_03.gif";
    public static String MedicineBall55Url = "https://media.example/wp-content/uploads/2023/11/mbalon_55.gif";
    public static String Kettlebell49Url = "https://media.example/wp-content/uploads/2023/11/kett_49.gif";
    public static String SwissBall43Url = "https://media.example/wp-content/uploads/2023/11/swiss_43.gif";
    public static String Bosu22Url = "https://media.example/wp-content/uploads/2023/11/bosu_22.gif";
    public static String ZSeries13Url = "https://media.example/wp-content/uploads/2023/11/z13.gif";
    public static String ZSeries65Url = "https://media.example/wp-content/uploads/2023/11/z65.gif";
    public static String EstSeries11Url = "https://media.example/wp-content/uploads/2023/11/est_11.gif";
    public static String EstSeries63Url = "https://media.example/wp-content/uploads/2023/11/est_63.gif";
    public static String MedicineBall04Url = "https://media.example/wp-content/uploads/2023/11/mbalon_04.gif";
    public static String MedicineBall56Url = "https://media.example/wp-content/uploads/2023/11/mbalon_56.gif";
    public static String Kettlebell51Url = "https://media.example/wp-content/uploads/2023/11/kett_51.gif";
    public static String SwissBall44Url = "https://media.example/wp-content/uploads/2023/11/swiss_44.gif";
    public static String Bosu23Url = "https://media.example/wp-content/uploads/2023/11/bosu_23.gif";
    public static String ZSeries14Url = "https://media.example/wp-content/uploads/2023/11/z14.gif";
    public static String ZSeries66Url = "https://media.example/wp-content/uploads/2023/11/z66.gif";
    public static String EstSeries12Url = "https://media.example/wp-content/uploads/2023/11/est_12.gif";
    public static String EstSeries64Url = "https://media.example/wp-content/uploads/2023/11/est_64.gif";
    public static String MedicineBall05Url = "https://media.example/wp-content/uploads/2023/11/mbalon_05.gif";
    public static String MedicineBall57Url = "https://media.example/wp-content/uploads/2023/11/mbalon_57.gif";
    public static String Kettlebell52Url = "https://media.example/wp-content/uploads/2023/11/kett_52.gif";
    public static String SwissBall45Url = "https://media.example/wp-content/uploads/2023/11/swiss_45.gif";
    public static String Bosu25Url = "https://media.example/wp-content/uploads/2023/11/bosu_25.gif";
    public static String ZSeries15Url = "https://media.example/wp-content/uploads/2023/11/z15.gif";
    public static String ZSeries67Url = "https://media.example/wp-content/uploads/2023/11/z67.gif";
    public static String EstSeries13Url = "https://media.example/wp-content/uploads/2023/11/est_13.gif";
    public static String EstSeries65Url = "https://media.example/wp-content/uploads/2023/11/est_65.gif";
    public static String MedicineBall06Url = "https://media.example/wp-content/uploads/2023/11/mbalon_06.gif";
    public static String MedicineBall58Url = "https://media.example/wp-content/uploads/2023/11/mbalon_58.gif";
    public static String Kettlebell53Url = "https://media.example/wp-content/uploads/2023/11/kett_53.gif";
    public static String SwissBall47Url = "https://media.example/wp-content/uploads/2023/11/swiss_47.gif";
    public static String Bosu26Url = "https://media.example/wp-content/uploads/2023/11/bosu_26.gif";
    public static String ZSeries16Url = "https://media.example/wp-content/uploads/2023/11/z16.gif";
    public static String ZSeries68Url = "https://media.example/wp-content/uploads/2023/11/z68.gif";
    public static String EstSeries14Url = "https://media.example/wp-content/uploads/2023/11/est_14.gif";
    public static String EstSeries66Url = "https://media.example/wp-content/uploads/2023/11/est_66.gif";
    public static String MedicineBall07Url = "https://media.example/wp-content/uploads/2023/11/mbalon_07.gif";
    public static String MedicineBall59Url = "https://media.example/wp-content/uploads/2023/11/mbalon_59.gif";
    public static String Kettlebell55Url = "https://media.example/wp-content/uploads/2023/11/kett_55.gif";
    public static String SwissBall48Url = "https://media.example/wp-content/uploads/2023/11/swiss_48.gif";
    public static String Bosu27Url = "https://media.example/wp-content/uploads/2023/11/bosu_27.gif";
    /**
     * Reading down a single slot gives consecutive indices of one family. The ZSeries slot goes
     * 15, 16, 17 over three rows, and the upper ZSeries slot goes 67, 68, 69.
     */
    public static String ZSeries17Url = "https://media.example/wp-content/uploads/2023/11/z17.gif";
    public static String ZSeries69Url = "https://media.example/wp-content/uploads/2023/11/z69.gif";
    public static String EstSeries15Url = "https://media.example/wp-content/uploads/2023/11/est_15.gif";
    public static String EstSeries67Url = "https://media.example/wp-content/uploads/2023/11/est_67.gif";
    public static String MedicineBall08Url = "https://media.example/wp-content/uploads/2023/11/mbalon_08.gif";
    public static String MedicineBall60Url = "https://media.example/wp-content/uploads/2023/11/mbalon_60.gif";
    public static String Kettlebell56Url = "https://media.example/wp-content/uploads/2023/11/kett_56.gif";
    public static String SwissBall51Url = "https://media.example/wp-content/uploads/2023/11/swiss_51.gif";
    public static String Bosu28Url = "https://media.example/wp-content/uploads/2023/11/bosu_28.gif";
    public static String ZSeries18Url = "https://media.example/wp-content/uploads/2023/11/z18.gif";
    public static String ZSeries70Url = "https://media.example/wp-content/uploads/2023/11/z70.gif";
    public static String EstSeries16Url = "https://media.example/wp-content/uploads/2023/11/est_16.gif";
    public static String EstSeries68Url = "https://media.example/wp-content/uploads/2023/11/est_68.gif";
    public static String MedicineBall09Url = "https://media.example/wp-content/uploads/2023/11/mbalon_09.gif";
    public static String MedicineBall61Url = "https://media.example/wp-content/uploads/2023/11/mbalon_61.gif";
    public static String Kettlebell57Url = "https://media.example/wp-content/uploads/2023/11/kett_57.gif";
    public static String SwissBall52Url = "https://media.example/wp-content/uploads/2023/11/swiss_52.gif";
    public static String Bosu29Url = "https://media.example/wp-content/uploads/2023/11/bosu_29.gif";
    public static String ZSeries19Url = "https://media.example/wp-content/uploads/2023/11/z19.gif";
    public static String ZSeries71Url = "https://media.example/wp-content/uploads/2023/11/z71.gif";
    public static String EstSeries17Url = "https://media.example/wp-content/uploads/2023/11/est_17.gif";
    public static String EstSeries69Url = "https://media.example/wp-content/uploads/2023/11/est_69.gif";
    public static String MedicineBall10Url = "https://media.example/wp-content/uploads/2023/11/mbalon_10.gif";
    public static String MedicineBall62Url = "https://media.example/wp-content/uploads/2023/11/mbalon_62.gif";
    public static String Kettlebell58Url = "https://media.example/wp-content/uploads/2023/11/kett_58.gif";
    /**
     * Trx01Url moves into the slot that held SwissBall entries, whose last entry there was
     * SwissBall52Url a row earlier. The Trx family thus has one run that starts here at 01 and
     * another near the top that starts at 09.
     */
    public static String Trx01Url = "https://media.example/wp-content/uploads/2023/11/trx_01.gif";
    public static String Bosu30Url = "https://media.example/wp-content/uploads/2023/11/bosu_30.gif";
    public static String ZSeries20Url = "https://media.example/wp-content/uploads/2023/11/z20.gif";
    public static String ZSeries72Url = "https://media.example/wp-content/uploads/2023/11/z72.gif";
    public static String EstSeries18Url = "https://media.example/wp-content/uploads/2023/11/est_18.gif";
    public static String EstSeries70Url = "https://media.example/wp-content/uploads/2023/11/est_70.gif";
    public static String MedicineBall11Url = "https://media.example/wp-content/uploads/2023/11/mbalon_11.gif";
    public static String MedicineBall63Url = "https://media.example/wp-content/uploads/2023/11/mbalon_63.gif";
    public static String Kettlebell59Url = "https://media.example/wp-content/uploads/2023/11/kett_59.gif";
    public static String Trx02Url = "https://media.example/wp-content/uploads/2023/11/trx_02.gif";
    public static String Bosu31Url = "https://media.example/wp-content/uploads/2023/11/bosu_31.gif";
    public static String ZSeries21Url = "https://media.example/wp-content/uploads/2023/11/z21.gif";
    public static String ZSeries73Url = "https://media.example/wp-content/uploads/2023/11/z73.gif";
    public static String EstSeries19Url = "https://media.example/wp-content/uploads/2023/11/est_19.gif";
    public static String EstSeries71Url = "https://media.example/wp-content/uploads/2023/11/est_71.gif";
    public static String MedicineBall12Url = "https://media.example/wp-content/uploads/2023/11/mbalon_12.gif";
    /**
     * Kettlebell01Url starts the lower Kettlebell range in the slot that carried the upper
     * MedicineBall range, which stopped at MedicineBall63Url. Kettlebell60Url beside it continues
     * the upper range.
     */
    public static String Kettlebell01Url = "https://media.example/wp-content/uploads/2023/11/kett_01.gif";
    public static String Kettlebell60Url = "https://media.example/wp-content/uploads/2023/11/kett_60.gif";
    public static String Trx03Url = "https://media.example/wp-content/uploads/2023/11/trx_03.gif";
    public static String Bosu32Url = "https://media.example/wp-content/uploads/2023/11/bosu_32.gif";
    public static String ZSeries22Url = "https://media.example/wp-content/uploads/2023/11/z22.gif";
    public static String ZSeries74Url = "https://media.example/wp-content/uploads/2023/11/z74.gif";
    public static String EstSeries20Url = "https://media.example/wp-content/uploads/2023/11/est_20.gif";
    public static String EstSeries72Url = "https://media.example/wp-content/uploads/2023/11/est_72.gif";
    public static String MedicineBall13Url = "https://media.example/wp-content/uploads/2023/11/mbalon_13.gif";
    public static String Kettlebell02Url = "https://media.example/wp-content/uploads/2023/11/kett_02.gif";
    /**
     * SwissBall01Url fills the slot held by the upper Kettlebell range, which ends with
     * Kettlebell60Url in the row above. The row stays nine fields wide.
     */
    public static String SwissBall01Url = "https://media.example/wp-content/uploads/2023/11/swiss_01.gif";
    public static String Trx04Url = "https://media.example/wp-content/uploads/2023/11/trx_04.gif";
    public static String Bosu33Url = "https://media.example/wp-content/uploads/2023/11/bosu_33.gif";
    public static String ZSeries23Url = "https://media.example/wp-content/uploads/2023/11/z23.gif";
    public static String ZSeries75Url = "https://media.example/wp-content/uploads/2023/11/z75.gif";
    public static String EstSeries21Url = "https://media.example/wp-content/uploads/2023/11/est_21.gif";
    public static String EstSeries73Url = "https://media.example/wp-content/uploads/2023/11/est_73.gif";
    public static String MedicineBall14Url = "https://media.example/wp-content/uploads/2023/11/mbalon_14.gif";
    public static String Kettlebell03Url = "https://media.example/wp-content/uploads/2023/11/kett_03.gif";
    public static String SwissBall02Url = "https://media.example/wp-content/uploads/2023/11/swiss_02.gif";
    public static String Trx05Url = "https://media.example/wp-content/uploads/2023/11/trx_05.gif";
    public static String Bosu34Url = "https://media.example/wp-content/uploads/2023/11/bosu_34.gif";
    public static String ZSeries24Url = "https://media.example/wp-content/uploads/2023/11/z24.gif";
    public static String ZSeries76Url = "https://media.example/wp-content/uploads/2023/11/z76.gif";
    public static String EstSeries22Url = "https://media.example/wp-content/uploads/2023/11/est_22.gif";
    public static String EstSeries74Url = "https://media.example/wp-content/uploads/2023/11/est_74.gif";
    public static String MedicineBall15Url = "https://media.example/wp-content/uploads/2023/11/mbalon_15.gif";
    public static String Kettlebell04Url = "https://media.example/wp-content/uploads/2023/11/kett_04.gif";
    public static String SwissBall03Url = "https://media.example/wp-content/uploads/2023/11/swiss_03.gif";
    public static String Trx06Url = "https://media.example/wp-content/uploads/2023/11/trx_06.gif";
    public static String Bosu35Url = "https://media.example/wp-content/uploads/2023/11/bosu_35.gif";
    /**
     * The indices in this row are ZSeries 25 and 77, EstSeries 23 and 75, MedicineBall 16,
     * Kettlebell 05, SwissBall 04, Trx 07 and Bosu 36. They are two rows short of the values the
     * file opens with.
     */
    public static String ZSeries25Url = "https://media.example/wp-content/uploads/2023/11/z25.gif";
    public static String ZSeries77Url = "https://media.example/wp-content/uploads/2023/11/z77.gif";
    public static String EstSeries23Url = "https://media.example/wp-content/uploads/2023/11/est_23.gif";
    public static String EstSeries75Url = "https://media.example/wp-content/uploads/2023/11/est_75.gif";
    public static String MedicineBall16Url = "https://media.example/wp-content/uploads/2023/11/mbalon_16.gif";
    public static String Kettlebell05Url = "https://media.example/wp-content/uploads/2023/11/kett_05.gif";
    public static String SwissBall04Url = "https://media.example/wp-content/uploads/2023/11/swiss_04.gif";
    public static String Trx07Url = "https://media.example/wp-content/uploads/2023/11/trx_07.gif";
    public static String Bosu36Url = "https://media.example/wp-content/uploads/2023/11/bosu_36.gif";
    public static String ZSeries26Url = "https://media.example/wp-content/uploads/2023/11/z26.gif";
    public static String ZSeries78Url = "https://media.example/wp-content/uploads/2023/11/z78.gif";
    public static String EstSeries24Url = "https://media.example/wp-content/uploads/2023/11/est_24.gif";
    public static String EstSeries76Url = "https://media.example/wp-content/uploads/2023/11/est_76.gif";
    public static String MedicineBall17Url = "https://media.example/wp-content/uploads/2023/11/mbalon_17.gif";
    public static String Kettlebell06Url = "https://media.example/wp-content/uploads/2023/11/kett_06.gif";
    public static String SwissBall05Url = "https://media.example/wp-content/uploads/2023/11/swiss_05.gif";
    /**
     * Trx08Url here and Trx09Url near the top are consecutive, and so is every other slot of this
     * last row with the first row. The pairs are 26 and 27, 78 and 79, 24 and 25, 76 and 77, 17
     * and 18, 06 and 07, 05 and 06, and 37 and 38. The list reads as one sequence that wraps
     * around, so the neighbours of an entry in this row are found at the top of the class.
     */
    public static String Trx08Url = "https://media.example/wp-content/uploads/2023/11/trx_08.gif";
    /**
     * Bosu37Url is the last field. All values are literal assignments with no dependency between
     * fields, so the textual order does not affect initialization. Fields can be reordered or
     * added anywhere without changing any value. A duplicated field name would not compile, so
     * each new entry needs a name of its own.
     */
    public static String Bosu37Url = "https://media.example/wp-content/uploads/2023/11/bosu_37.gif";

}
