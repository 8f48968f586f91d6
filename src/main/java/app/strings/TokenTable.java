/*
 * Declares a flat table of short string values, one per exercise-named public static String field,
 * with no methods, constructors or logic of its own, so other classes read or overwrite the fields
 * directly by name. The JVM runs every field initializer in source order during class
 * initialization, which the first read or write of any of these static fields triggers. After
 * that, each field holds its literal until some code assigns it. Nothing here checks what a caller
 * stores, so any value, including null, is what the next reader of that field gets.
 */
package app.strings;

/**
 * Holds the video of each exercise in public static fields. No field is final, so
 * any class in the program can reassign one, and every later reader sees the new value. Because
 * none is a compile-time constant, readers in other classes read the field at run time rather than
 * a copied value, so changing a literal here takes effect without recompiling them. Each field
 * holds the video of the exercise whose GIF is the field at the same position in
 * ExerciseImageUrls, and is named after it (MedicineBall18Url, MedicineBall18Token).
 */
public class TokenTable {
    /**
     * Every value in this table is 11 characters long, drawn only from letters, digits, '-' and
     * '_'. Keep new entries to that shape if any reader depends on the length or the character
     * set. Values starting with '-' or '_' occur, for example EstSeries32Token and Kettlebell13Token.
     */
    public static String ZSeries27Token = "qcRAk5ydfu0";
    /**
     * Source order mixes families instead of sorting by name: ZSeries27Token is followed by
     * ZSeries79Token, then EstSeries25Token, and so on. Within this class the order only sets the
     * sequence in which independent initializers run, so moving a line changes no value. Code that
     * lists these fields by reflection should not rely on this order either, since
     * Class.getDeclaredFields returns fields in no particular order.
     */
    public static String ZSeries79Token = "sNKyT22Drak";
    /**
     * In many rows, paired families advance together with a gap of 52 between their numbers. For
     * example, ZSeries27 and ZSeries79 sit just above, EstSeries25 and EstSeries77 sit here, and
     * ZSeries28 and ZSeries80 appear in the next cycle. Searching by the full field name finds an
     * entry more reliably than counting rows, because the rotation changes shape further down.
     */
    public static String EstSeries25Token = "x08sjIS7Q-Y";
    public static String EstSeries77Token = "Y7G1Vp_f314";
    /**
     * This value holds two adjacent underscores inside one string. A reader that split values on
     * '_' would get three pieces, "nRtDrd", an empty string and "ibI", rather than one entry.
     */
    public static String MedicineBall18Token = "nRtDrd__ibI";
    public static String Kettlebell07Token = "setxD5B4_Sk";
    public static String SwissBall06Token = "HPfyY8XATxo";
    public static String Trx09Token = "OzBfHyk3uvc";
    public static String Bosu38Token = "L-LGD9r77wg";
    public static String ZSeries28Token = "dCf5YExPDwE";
    public static String ZSeries80Token = "FgA3zq0ygXE";
    public static String EstSeries26Token = "voRLqCVuFsA";
    public static String EstSeries78Token = "GdptS7IsEnQ";
    public static String MedicineBall19Token = "mb20Un3wPSY";
    public static String Kettlebell08Token = "SzlE8B9SV6U";
    public static String SwissBall07Token = "Nevs3w-r_bs";
    public static String Trx10Token = "mDIeogZ8SYQ";
    public static String Bosu39Token = "2lynchmmi9k";
    public static String ZSeries29Token = "huQF5U68EGE";
    public static String ZSeries81Token = "cGd6TOb4q1I";
    public static String EstSeries27Token = "MXCiTkb6AOU";
    public static String EstSeries79Token = "8DfxDglAL5Y";
    public static String MedicineBall20Token = "hovRGLJPQtU";
    public static String Kettlebell09Token = "Dimhm8K_8T0";
    public static String SwissBall08Token = "5aByLdI89G0";
    public static String Trx11Token = "G0eYxz1su6s";

    /**
     * The blank line above only groups fields visually and the compiler ignores it. The rotation
     * of families carries straight on from Trx11Token to Bosu40Token.
     */
    public static String Bosu40Token = "kR7dpUDUtXc";
    public static String ZSeries30Token = "RpBphrBnkzM";
    public static String ZSeries82Token = "YQVcMTwQ0Jw";
    public static String EstSeries28Token = "uFcrpTqOOzQ";
    /**
     * Band01Token is the first Band field in source order. From here on, each cycle lists one
     * EstSeries field followed by one Band field, where earlier cycles listed two EstSeries
     * fields, such as EstSeries26 and EstSeries78.
     */
    public static String Band01Token = "DXePV3AtvkU";
    public static String MedicineBall21Token = "PCZJbQdYpsI";
    /**
     * Kettlebell10Token and ZSeries13Token hold the same literal. Java interns equal string literals, so the two
     * fields start out referring to the same String object and == between them is true until one
     * is reassigned. Reassigning either one does not change the other.
     */
    public static String Kettlebell10Token = "R4repvKqAmw";
    public static String SwissBall09Token = "3HQdnyGzHEU";
    public static String Trx12Token = "BOc-AiqYbpA";
    public static String Bosu41Token = "eeswH9_hBGk";
    public static String ZSeries31Token = "rOmAC7jScvU";
    /**
     * ZSeries83Token and EstSeries09Token hold the same literal. Editing only one of them makes the two differ.
     */
    public static String ZSeries83Token = "8XToAM3I8YE";
    public static String EstSeries29Token = "GzjEFH4ioqY";
    public static String Band02Token = "Mg-fZKe2OuA";
    /**
     * MedicineBall22Token and ZSeries62Token hold the same literal. Editing only one of them makes the two differ.
     */
    public static String MedicineBall22Token = "dfI5p6mjDFo";
    /**
     * Kettlebell11Token and ZSeries11Token hold the same literal. Editing only one of them makes the two differ.
     */
    public static String Kettlebell11Token = "KM56YRZ-RJ8";
    public static String SwissBall10Token = "4h8Kr1iYGqs";
    public static String Trx13Token = "47MsLuknI1w";
    public static String Bosu42Token = "Gd_n6VHpwJQ";
    public static String ZSeries32Token = "udBYUk9Hyro";
    public static String ZSeries84Token = "D7rwphgy1kY";
    public static String EstSeries30Token= "8BLeDR1QCwc";
    public static String Band03Token = "P7nsub4t6AE";
    public static String MedicineBall23Token = "ZCYXlIwMCVw";
    public static String Kettlebell13Token = "_GCwqq-gKc4";
    public static String SwissBall11Token = "E0H8ps7zvb8";

    /**
     * Values mix upper and lower case, as in p4_2zLcvmLY, and String.equals compares them exactly.
     * Changing the case of any character yields a different value, so any comparison or map key
     * that folds case would lose a distinction these values carry.
     */
    public static String Trx14Token = "p4_2zLcvmLY";
    public static String Bosu43Token = "ua4CCDebjy0";
    public static String ZSeries33Token = "RGWa4Ae7KJc";
    public static String ZSeries85Token = "4uAg63GuC1I";
    public static String EstSeries31Token = "gRpViqO-H6M";
    public static String Band04Token = "e84sxfF4Uv0";
    public static String MedicineBall24Token = "zVGzY3E61rs";
    public static String Kettlebell14Token = "ZcEpO65_OdU";
    public static String SwissBall12Token = "C3TrNDt-qIY";
    public static String Trx15Token = "rOk4p4_Rjdc";
    public static String Bosu44Token = "io7QFa_4zgk";
    public static String ZSeries34Token = "1N6IO0p89mQ";
    public static String ZSeries86Token = "z53Hkzkpvic";
    public static String EstSeries32Token = "-yK3pmNJ6eI";
    public static String Band05Token = "Q2eWSg5oHZw";
    public static String MedicineBall25Token = "CtCXpxIJpZs";
    public static String Kettlebell15Token = "GvXwMoOGGiE";
    public static String SwissBall13Token = "R99ADR9aIxI";
    public static String Trx16Token = "gcFTKTqT-1Y";
    public static String Bosu45Token = "sMMFQFeQhh8";
    public static String ZSeries35Token = "eEH107-AsGI";
    public static String ZSeries87Token = "v_vhmbfQRcE";
    public static String EstSeries33Token = "zZxMxLtjVgI";
    public static String Band06Token = "qWGC6RQJqGk";
    public static String MedicineBall26Token = "DILcloQLjns";
    public static String Kettlebell16Token = "ee5gWZl_jPw";

    /**
     * Each initial value is a string literal, so it is the same interned String object as any
     * equal literal elsewhere in the program, in this class or another. Compare values with equals
     * rather than ==, because a field reassigned at run time may hold an equal but distinct String
     * object.
     */
    public static String SwissBall14Token = "wuLLSJ11SNY";
    public static String Trx17Token = "imkco9_ui6o";
    public static String Bosu46Token = "Qb6Ysp9v7Wg";
    public static String ZSeries36Token = "feMf5Sx7Ljo";
    public static String ZSeries88Token = "6jDmgQ3JGwE";
    public static String EstSeries34Token = "O9AK6EPr034";
    public static String Band07Token = "Qhm1gwpuJT8";
    public static String MedicineBall27Token = "jNmo8GlcSVI";
    public static String Kettlebell17Token = "57qjmNOJnOk";
    public static String SwissBall15Token = "PHLJ1BD58q0";
    public static String Trx18Token = "U01a8u2M8yw";
    public static String Bosu47Token = "MtL6d-DBt28";
    public static String ZSeries37Token = "LtVAGRJB0F8";
    public static String ZSeries89Token = "3HSs4HsqyOk";
    public static String EstSeries35Token = "gNMPV1MlQ-o";
    public static String Band08Token = "GvLas8jRofU";
    public static String MedicineBall28Token = "sp28oU5Iiac";
    public static String Kettlebell18Token = "-5gda_AtYeU";
    public static String SwissBall16Token = "gN1D94Ef8ME";
    public static String Trx20Token = "CpBV6pFicXs";
    public static String Bosu48Token = "THWOmmaZbug";
    public static String ZSeries38Token = "yuGOh58qSu0";
    public static String ZSeries90Token = "6yqLkZbxQzc";
    public static String EstSeries36Token = "mAmGvYBPGTQ";
    public static String Band09Token = "4G_cnf3oEUk";
    public static String MedicineBall29Token = "DtLXSt0iyjA";

    public static String Kettlebell19Token = "bEepjANFN-Y";
    public static String SwissBall17Token = "wQ3E0rmfBlg";
    public static String Trx21Token = "TJdRiQf5Ql4";
    public static String Bosu49Token = "TiiZjjRMwZY";
    public static String ZSeries39Token = "oExrgxOwdTo";
    public static String ZSeries91Token = "z66VL-rkBYw";
    public static String EstSeries37Token = "4iGUDhussBU";
    public static String Band10Token = "XoLFY0IB-rw";
    public static String MedicineBall30Token = "GMqYpT01Eyw";
    public static String Kettlebell20Token = "FkdYt_lhYuI";
    public static String SwissBall18Token = "_pJVw7wad0o";
    public static String Trx22Token = "J3jsYXp5lA0";
    public static String Bosu50Token = "CEOO5OtulSU";
    public static String ZSeries40Token = "3pCN2PYWf1A";
    public static String ZSeries92Token = "DkWBEYRN5Qg";
    public static String EstSeries38Token = "KkBXAHKuJw4";
    public static String Band11Token = "XNRm_ZTxCRw";
    public static String MedicineBall31Token = "29NuIZtT1N4";
    public static String Kettlebell22Token = "YffCgUC4PmA";
    public static String SwissBall19Token = "_q5NJU4oHBg";
    public static String Trx23Token = "2guBbgmktng";
    public static String Bosu51Token = "0bPqzcyXVSA";
    public static String ZSeries41Token = "y3KweSjviAM";
    public static String ZSeries93Token = "59n3lbvW070";
    public static String EstSeries39Token = "N0fvucSDCZw";
    public static String Band12Token = "AnsWDdjD-PY";

    public static String MedicineBall32Token = "tOtmCvsrIz0";
    public static String Kettlebell24Token = "impliLB0FAA";
    public static String SwissBall20Token = "TYMVXYkEpQc";
    public static String Trx24Token = "S2aMLejZrXk";
    public static String Bosu52Token = "iVFAyPqz4Kg";
    public static String ZSeries42Token = "2Wyi58GtHZE";
    public static String ZSeries94Token = "euwp2hG8Jzc";
    public static String EstSeries40Token = "-EVJ3XbICd4";
    public static String Band13Token = "H68xR3xDexY";
    public static String MedicineBall33Token = "njAOzDDXzIc";
    public static String Kettlebell25Token = "BRaMUffps4I";
    public static String SwissBall21Token = "6042RT0-Fok";
    public static String Trx25Token = "EZ80DmeWVYY";
    public static String Bosu53Token = "2x4YJlkF36s";
    public static String ZSeries43Token = "tL3hp2yiGvE";
    public static String ZSeries95Token = "p4j6dFq3qqI";
    public static String EstSeries41Token = "JKTRBMU9iHI";
    public static String Band14Token = "HPZ-aQS5V80";
    public static String MedicineBall34Token = "XmyNFtGL65s";
    public static String Kettlebell26Token = "YI9U3RAYfxY";
    public static String SwissBall22Token = "piCjg4ehVIc";
    public static String Trx26Token = "oPPdyAa4hYw";
    public static String Bosu54Token = "RaumIfH3KbI";
    public static String ZSeries44Token = "v8bm_2acpD0";
    public static String ZSeries96Token = "SW9u2KgvBgw";
    public static String EstSeries42Token = "tTOwyNQGJ0g";

    public static String Band15Token = "4UFL2mXEDuQ";
    public static String MedicineBall35Token = "_cUcmWol0R0";
    public static String Kettlebell27Token = "udljh8XoL7A";
    public static String SwissBall23Token = "AawwuN61H8w";
    /**
     * From this row each cycle carries two Bosu fields whose numbers differ by 54, such as Bosu01
     * with Bosu55 and Bosu02 with Bosu56. Trx fields leave the rotation here and do not reappear
     * until Trx01Token further down.
     */
    public static String Bosu01Token = "Yq38Fm5PbmM";
    public static String Bosu55Token = "Ayz1a3fKnjY";
    public static String ZSeries45Token = "CnIzJGA5bNQ";
    public static String ZSeries97Token = "Rpib55nDR8k";
    public static String EstSeries43Token = "0Y6BVKejS94";
    public static String Band16Token = "qhByweCCXRY";
    public static String MedicineBall36Token = "ch268V3bZPI";
    public static String Kettlebell28Token = "T0jRsGSovns";
    public static String SwissBall24Token = "7RMlkcP7BwQ";
    public static String Bosu02Token = "uT08VRW6rEU";
    public static String Bosu56Token = "R_djLkhF6tw";
    public static String ZSeries46Token = "EAND_VUyWZ4";
    public static String ZSeries98Token = "ohQh3DSqkUs";
    public static String EstSeries44Token = "5tIa5GDTtww";
    public static String Band17Token = "C3wArNwv0sg";
    public static String MedicineBall37Token = "lcEJo4Y-Qeg";
    public static String Kettlebell29Token = "y3GP6njsw4w";
    public static String SwissBall25Token = "EQpWi6POIj4";
    public static String Bosu03Token = "otxeIcC_p9s";
    public static String Bosu57Token = "va8t42M8tfc";
    public static String ZSeries47Token = "-ftlLDp13LA";
    public static String ZSeries99Token = "ZBYAWsCqz9w";

    public static String EstSeries45Token = "4f1IapRlMbc";
    public static String Band18Token = "gyK9iSpWfM8";
    public static String MedicineBall38Token = "tFg4-aOqNV8";
    public static String Kettlebell30Token = "PCSJF2_4PtQ";
    public static String SwissBall26Token = "nvvgNI-0bX0";
    public static String Bosu04Token = "IbN6rDQ1Lc8";
    public static String Bosu58Token = "W70VXncwdqk";
    public static String ZSeries48Token = "8nnTffY5yJ4";
    /**
     * ZSeries100Token is the first name with a three-digit number, and the two-digit names are not
     * padded to match it, so name order and number order disagree. Comparing ZSeries100Token with
     * ZSeries11Token, the first differing characters are '0' and '1', so ZSeries100Token sorts
     * first even though 100 is greater than 11.
     */
    public static String ZSeries100Token = "k5wlAAXa3qo";
    public static String EstSeries46Token = "erjndO7ftHo";
    public static String Band19Token = "dRaHulmPaIw";
    public static String MedicineBall39Token = "_5WvTP5WjAU";
    public static String Kettlebell31Token = "lBXWIkN6luU";
    public static String SwissBall27Token = "jAHQwqwVdZI";
    public static String Bosu05Token = "JCQNNF6kf8Q";
    public static String Bosu59Token = "zs5VrAdyi3o";
    public static String ZSeries49Token = "09YPaqGqGPE";
    public static String ZSeries101Token = "F9B12f05Ygg";
    public static String EstSeries47Token = "gU8Px7u6HDo";
    public static String Band20Token = "ru_GkDxT5F8";
    public static String MedicineBall40Token = "mXSA74Mqv8Y";
    public static String Kettlebell32Token = "Hmu0rNLuclA";
    public static String SwissBall28Token= "vyieoC0NfDQ";
    public static String Bosu06Token = "Jjgr_44qV6w";
    public static String Bosu60Token = "ORlR4pvdBws";
    public static String ZSeries50Token = "YahRwMmUJoI";

    public static String ZSeries102Token = "YzOvnvRDBLQ";
    public static String EstSeries48Token = "X4llxIUyG6s";
    public static String Band21Token = "Fk57kheTfgQ";
    public static String MedicineBall41Token = "0ClPx1LCoBg";
    public static String Kettlebell33Token = "q9oUsnOHtME";
    public static String SwissBall29Token = "fb1c0VB7pAc";
    public static String Bosu07Token = "1vX7DHlMyOo";
    public static String Bosu62Token = "1KuN8DEI60E";
    public static String ZSeries51Token = "bbwHnc35guY";
    public static String ZSeries103Token = "wh105gSfmVI";
    public static String EstSeries49Token = "66fminpAxmw";
    public static String Band22Token = "WNcOTAtM6n4";
    public static String MedicineBall42Token = "llKOsz8iqDg";
    public static String Kettlebell34Token = "jgL64QfouPQ";
    public static String SwissBall30Token = "PpHk_idgmws";
    public static String Bosu08Token = "UH_BNBmGvnc";
    public static String Bosu63Token = "UzcNo31MqDY";
    public static String ZSeries52Token = "2sv9fqEAeCM";
    public static String ZSeries104Token = "9DD8uwoHBtI";
    public static String EstSeries50Token = "QIMWmt8okAg";
    public static String Band23Token = "u8uXMCe-sLA";
    public static String MedicineBall43Token = "d29XOYvTxKg";
    public static String Kettlebell35Token = "Wu0vnGHMt_s";
    public static String SwissBall31Token = "YLPrJUJ2meI";
    public static String Bosu09Token = "QSGYfqRPZvI";
    public static String Bosu64Token = "iVV3vW3__vY";

    /**
     * Numbers below 100 are zero-padded to two digits, so ZSeries01Token through ZSeries99Token
     * sort by name in numeric order. This row also starts a run in which ZSeries01, ZSeries53 and
     * ZSeries105 sit together, each 52 apart, and the next cycle repeats that with 02, 54 and 106.
     */
    public static String ZSeries01Token = "XcT20Jo5HoM";
    public static String ZSeries53Token = "ToClziY4gXo";
    public static String ZSeries105Token = "izI79g_BJbM";
    public static String EstSeries51Token = "KEaq9N8lYr8";
    public static String Band24Token = "bUDYt_J4498";
    public static String MedicineBall44Token = "wlDu9uuScaU";
    public static String Kettlebell36Token = "_pKAqSFjRqw";
    public static String SwissBall32Token = "LzzUqBlR7tw";
    public static String Bosu10Token = "09T3wsLp_1s";
    public static String Bosu65Token = "wUlv0rfsT78";
    public static String ZSeries02Token = "cIzemHlgp4c";
    public static String ZSeries54Token = "AwKghITghe0";
    public static String ZSeries106Token = "gO6P1Hv2d3c";
    public static String EstSeries52Token = "6glODoed6z0";
    public static String Band25Token = "2_nIrlEWNxA";
    public static String MedicineBall45Token = "uDb1p5C4UhI";
    public static String Kettlebell37Token = "e0bbEoUb2R0";
    public static String SwissBall33Token = "3z1T8MZHpFk";
    public static String Bosu12Token = "PmTucDdhwKQ";
    public static String Bosu66Token = "1EdBkNZKLDQ";
    public static String ZSeries03Token = "14OoL5-JxrE";
    public static String ZSeries55Token = "B9vPhuhUXSw";
    /**
     * From here the EstSeries slot again holds two fields 52 apart, such as EstSeries01 and
     * EstSeries53, while ZSeries drops back to two fields per cycle (ZSeries03 and ZSeries55 just
     * above).
     */
    public static String EstSeries01Token = "D2gkF-mKogU";
    public static String EstSeries53Token = "h21gcGW5yN8";
    public static String Band26Token = "IJl9TllOw1Q";
    public static String MedicineBall46Token = "_qfxm_LpNv4";

    public static String Kettlebell38Token = "aKRixbyS1wE";
    public static String SwissBall34Token = "Yas0kF33MVE";
    public static String Bosu13Token = "d5MZ8qV73pU";
    /**
     * Other classes refer to these fields by name. Renaming or deleting one breaks every class
     * that uses it at compile time, and a reader compiled earlier fails at run time with
     * NoSuchFieldError when it first resolves the field. Because the fields are not constants, no
     * copy of the value lives in the reader.
     */
    public static String ZSeries04Token = "fpp2drUntHc";
    public static String ZSeries56Token = "Opk1e1CjZj8";
    public static String EstSeries02Token = "LhvfOnaKiOI";
    public static String EstSeries54Token = "lEyFzUkxfhg";
    public static String Band27Token = "XynVwvYQ3ak";
    public static String MedicineBall47Token = "BKwlEiSAOws";
    public static String Kettlebell39Token = "8ZT4m47m0bU";
    public static String SwissBall35Token = "iZVyrm-bR1Y";
    public static String Bosu14Token = "1IJZq3W32Dw";
    public static String ZSeries05Token = "VqF2AGjUrUM";
    public static String ZSeries57Token = "EqkaamSfFaI";
    public static String EstSeries03Token = "P1mq8oUlP-s";
    public static String EstSeries55Token = "7E11BbxvNGo";
    public static String Band28Token = "Zr-GIk9CO0k";
    public static String MedicineBall48Token = "buOlMkA-f5w";
    public static String Kettlebell40Token = "yadSyxuu0DA";
    public static String SwissBall36Token = "eN2tcXLjP0w";
    public static String Bosu15Token = "ln7hxwKSUqw";
    public static String ZSeries06Token = "nrLfYc5TPR0";
    public static String ZSeries58Token = "kxUM8agAGB4";
    public static String EstSeries04Token = "jydCIH1X5eY";
    public static String EstSeries56Token = "dhmoHAvAFqI";
    public static String Band29Token = "Sf9LqTqC9Sw";
    public static String MedicineBall49Token = "PefclAK8zFk";
    public static String Kettlebell42Token = "zKWQrkvFf54";
    public static String SwissBall37Token = "Xwr91DKy9-k";
    public static String Bosu16Token = "FpveTxWbGhE";
    public static String ZSeries07Token = "kEmmDNHisTc";
    public static String ZSeries59Token = "qLWOZBXJqhE";
    public static String EstSeries05Token = "KYQY4hhXC3s";
    public static String EstSeries57Token = "b_GiB3x-hG0";
    public static String Band30Token = "MqFVcLfKbnI";
    public static String MedicineBall50Token = "DZ3IEME3gsA";
    public static String Kettlebell43Token = "yId9RrCS2aM";
    public static String SwissBall38Token = "5WaCh0dWaog";
    public static String Bosu17Token = "jvu58KllOUc";
    public static String ZSeries08Token = "fTQqM4mvUCE";
    public static String ZSeries60Token = "AZe_P-tnQm4";
    public static String EstSeries06Token = "ylBmrTyQ71w";
    public static String EstSeries58Token = "OSR8Vqetjc8";
    public static String Band31Token = "ydIw8LBEdWA";
    public static String MedicineBall51Token = "ab16DE8igYM";
    public static String Kettlebell44Token = "DALc8AffrcU";
    public static String SwissBall39Token = "xd_4-zL1ONY";
    public static String Bosu18Token = "3df10cgkp6g";
    public static String ZSeries09Token = "sd3r3jLIyIc";
    public static String ZSeries61Token = "ZOeVw-opFFk";
    public static String EstSeries07Token = "diViHOkOZyg";
    public static String EstSeries59Token = "ovXTARl9d9w";
    public static String Band32Token = "v72avoBpAAE";
    /**
     * A leading '-' is an ordinary character inside a Java string literal. String.compareTo
     * compares char codes, so '-' (45) sorts before digits (48 to 57), upper-case letters (65 to
     * 90), '_' (95) and lower-case letters (97 to 122). When values are sorted, this one therefore
     * comes before any value that starts with a digit or letter.
     */
    public static String MedicineBall52Token = "-xMzohMglhE";
    public static String Kettlebell45Token = "SNzSTI2iB-4";
    public static String SwissBall40Token = "5yFAUd6YD6k";
    public static String Bosu19Token = "SEQi84HiIsE";
    public static String ZSeries10Token = "IIpX6E_dcRo";
    /**
     * ZSeries62Token repeats the value of MedicineBall22Token. Keep both in step if code compares them or treats
     * them as the same entry.
     */
    public static String ZSeries62Token = "dfI5p6mjDFo";
    public static String EstSeries08Token = "tY2H-5ohi9Q";
    public static String EstSeries60Token = "5zN8G0CuqrY";
    /**
     * From here two MedicineBall fields 52 apart share each cycle, such as MedicineBall01 and
     * MedicineBall53. Band fields no longer appear in the rotation after Band32Token.
     */
    public static String MedicineBall01Token = "y9CvNbTJ2pU";
    public static String MedicineBall53Token = "9o3HU8W5dLU";
    public static String Kettlebell47Token = "I0KBw39joxQ";
    public static String SwissBall41Token = "kiYTHIWcJGQ";
    public static String Bosu20Token = "in_AcFGTsI4";
    /**
     * ZSeries11Token repeats the value of Kettlebell11Token. Keep both in step if code compares them or treats
     * them as the same entry.
     */
    public static String ZSeries11Token = "KM56YRZ-RJ8";
    public static String ZSeries63Token = "UVK4SjvDoQY";
    /**
     * EstSeries09Token repeats the value of ZSeries83Token. Keep both in step if code compares them or treats
     * them as the same entry.
     */
    public static String EstSeries09Token = "8XToAM3I8YE";
    public static String EstSeries61Token = "3Vhr5OOcO94";
    public static String MedicineBall02Token = "OqKWEI0jHHM";
    public static String MedicineBall54Token = "fb4CQzTxfHc";
    public static String Kettlebell48Token = "V6HGsgeLkvo";
    public static String SwissBall42Token = "EWLsGM9swqs";
    public static String Bosu21Token = "8bOE-awwvdc";
    public static String ZSeries12Token = "uyuu4ur-XpY";
    public static String ZSeries64Token = "DpvzSmVCPJ4";
    public static String EstSeries10Token = "qHCdNeQkNxE";
    public static String EstSeries62Token = "Qz5-BXdDWio";
    public static String MedicineBall03Token = "6jr0wSH1QXo";
    public static String MedicineBall55Token = "xgb7I-PFq6U";
    public static String Kettlebell49Token = "rgDCBcOu_bE";
    public static String SwissBall43Token = "W-whbDygCLM";
    public static String Bosu22Token = "Kktue1_MVGs";
    /**
     * ZSeries13Token repeats the value of Kettlebell10Token. Keep both in step if code compares them or treats
     * them as the same entry.
     */
    public static String ZSeries13Token = "R4repvKqAmw";
    public static String ZSeries65Token = "Yyz0_0rijLc";
    public static String EstSeries11Token = "6r_4u8QrGWk";
    public static String EstSeries63Token = "HryfzaDi9Vc";
    public static String MedicineBall04Token = "iZyPjx0K3E4";
    public static String MedicineBall56Token = "CUQx8Zzb7Xs";
    public static String Kettlebell51Token = "kJTcAzsC1Go";
    public static String SwissBall44Token = "qov1p-z9yMs";
    public static String Bosu23Token = "UcHjuKvs_WY";
    public static String ZSeries14Token = "7TM-cpUdHyQ";
    public static String ZSeries66Token = "xK-iBtwj4QU";
    public static String EstSeries12Token = "-7VhctSMwGs";
    public static String EstSeries64Token = "PMlCDvkqNi4";
    public static String MedicineBall05Token = "4An8CpQb92k";
    public static String MedicineBall57Token = "BCW8kgr8D9c";
    public static String Kettlebell52Token = "ervY4lkMtCk";
    public static String SwissBall45Token = "J4bK1WX5Sn8";
    public static String Bosu25Token = "LNQmm6sSkrQ";
    public static String ZSeries15Token = "Rp8DGtOPyjw";
    public static String ZSeries67Token = "VZC7FGWsfo8";
    public static String EstSeries13Token = "RcaQdN1eesQ";
    public static String EstSeries65Token = "k4GrUgfeSfo";
    public static String MedicineBall06Token = "DAgKBDxyKpc";
    public static String MedicineBall58Token = "V5vSCrZca9A";
    public static String Kettlebell53Token = "9NIxbrYrH_M";
    public static String SwissBall47Token = "_J7tNyyH3ho";
    public static String Bosu26Token = "JCJlacErimQ";
    public static String ZSeries16Token = "FHQ5o1tNVPg";
    public static String ZSeries68Token = "z-aAM0UIitA";
    public static String EstSeries14Token = "QaGOeiQqWRM";
    public static String EstSeries66Token = "mW9Pqq1JOgg";
    public static String MedicineBall07Token = "7e3JrYVCCVI";
    public static String MedicineBall59Token = "B2yJa7jkdio";
    public static String Kettlebell55Token = "t6cMrvKTZG0";
    public static String SwissBall48Token = "LyifdIu5xaI";
    public static String Bosu27Token = "7Ura3yhhMic";
    public static String ZSeries17Token = "11SFfgjGvG4";
    public static String ZSeries69Token = "w545WUyUQbg";
    public static String EstSeries15Token = "ZOJA0dN1yUw";
    public static String EstSeries67Token = "xW8eKwn_tbY";
    public static String MedicineBall08Token = "lYd94d2m5gI";
    public static String MedicineBall60Token = "gmP5nGgdU3g";
    public static String Kettlebell56Token = "QdDDtf70zU4";
    public static String SwissBall51Token = "NvVKX4EHYUs";
    public static String Bosu28Token = "EHquGc9Psuo";
    public static String ZSeries18Token = "-I96rbiAqhQ";
    public static String ZSeries70Token = "KgbXYG50FC0";
    public static String EstSeries16Token = "nbjVR-l42RY";
    public static String EstSeries68Token = "7miqY1W_ZjU";
    public static String MedicineBall09Token = "apL1BuPhDGU";
    public static String MedicineBall61Token = "W7HFT-kYSXA";
    public static String Kettlebell57Token = "qzUGMhjs1pM";
    public static String SwissBall52Token = "9g2snO2Jmnc";
    public static String Bosu29Token = "RM9l_kWNGpw";
    public static String ZSeries19Token = "loYlX3awwt0";
    public static String ZSeries71Token = "odv9Dx2dkv0";
    public static String EstSeries17Token = "sq0FZ8gnYFQ";
    public static String EstSeries69Token = "Wn5HoOIDfn0";
    public static String MedicineBall10Token = "cqwajCIqxsQ";
    public static String MedicineBall62Token = "esr0DEh3W8A";
    public static String Kettlebell58Token = "ujNdam-RsYU";
    /**
     * Trx fields return to the rotation here, starting again from Trx01Token. Each one sits
     * between the Kettlebell field and the Bosu field of its cycle.
     */
    public static String Trx01Token = "Qj3wmCX979g";
    public static String Bosu30Token = "oJr-W97tVWc";
    public static String ZSeries20Token = "F1190s7XwEc";
    public static String ZSeries72Token = "0aRbOMZD0CM";
    public static String EstSeries18Token = "Lqv59R6-mNg";
    public static String EstSeries70Token = "60LFkNniqrY";
    public static String MedicineBall11Token = "hu24QdWiW2g";
    public static String MedicineBall63Token = "zo6UENcKIsg";
    public static String Kettlebell59Token = "G_fqkkfUjZY";
    public static String Trx02Token = "WG-n88Uwyls";
    public static String Bosu31Token = "pkzm1ktbjrc";
    public static String ZSeries21Token = "5TSZyxa5C6E";
    public static String ZSeries73Token = "tXH2KpnJhRM";
    public static String EstSeries19Token = "wTh9DPLG954";
    public static String EstSeries71Token = "_neTFREE60M";
    public static String MedicineBall12Token = "S8EtXsz4uhk";
    /**
     * This is the only row where two Kettlebell fields sit together, Kettlebell01Token and
     * Kettlebell60Token. In the next cycle Kettlebell02Token stands alone and SwissBall takes the
     * following slot.
     */
    public static String Kettlebell01Token = "5l1kznrJsDo";
    public static String Kettlebell60Token = "CfPpScpPQVc";
    public static String Trx03Token = "8iXx4yTqSSU";
    public static String Bosu32Token = "iGh0VLj7-vk";
    public static String ZSeries22Token = "4_RVPfUthas";
    public static String ZSeries74Token = "2xcJNP3pWNU";
    public static String EstSeries20Token = "1k5dxjSrLxU";
    public static String EstSeries72Token = "71elshiqis0";
    public static String MedicineBall13Token = "9vFA-ccbvrA";
    public static String Kettlebell02Token = "RbeZLKiAk50";
    /**
     * SwissBall numbering restarts at SwissBall01Token in this cycle and then advances by one per
     * cycle, reaching SwissBall05Token before the end of the table.
     */
    public static String SwissBall01Token = "l_7_rmnNufQ";
    public static String Trx04Token = "w6BsylXD_jA";
    public static String Bosu33Token = "si5wh03tkQg";
    public static String ZSeries23Token = "46x4hZnHLmM";
    public static String ZSeries75Token = "_6LTBCTSE4k";
    public static String EstSeries21Token = "YydaGr2-88o";
    public static String EstSeries73Token = "tvD_d-4P38Y";
    public static String MedicineBall14Token = "sFNgGBd9M7w";
    public static String Kettlebell03Token = "nUxyg0ewsiE";
    public static String SwissBall02Token = "8tOrR8wvCLw";
    public static String Trx05Token = "LBxdmqCCYqA";
    public static String Bosu34Token = "RVzNBEftHT0";
    public static String ZSeries24Token = "AWqF9s8fYDo";
    public static String ZSeries76Token = "Le_HtGd7_SU";
    public static String EstSeries22Token = "mSwGtGN_76w";
    public static String EstSeries74Token = "5P_54Ds7-D4";
    public static String MedicineBall15Token = "eDT5JzUUG2M";
    public static String Kettlebell04Token = "kxjVfecBkgk";
    public static String SwissBall03Token = "RkhBQkiezoY";
    public static String Trx06Token = "Ob9OM8py4J8";
    public static String Bosu35Token = "3QjbAbLbAz4";
    public static String ZSeries25Token = "k7OD8v9VTC8";
    public static String ZSeries77Token = "CCfzn0lTlLo";
    public static String EstSeries23Token = "1uZfCPPS5Hk";
    public static String EstSeries75Token = "iM2L31xZQzk";
    public static String MedicineBall16Token = "NUz54yGW9to";
    public static String Kettlebell05Token = "sY0GxkIIKQM";
    public static String SwissBall04Token = "KsIFlhezicc";
    public static String Trx07Token = "nb94nn_K3YI";
    public static String Bosu36Token = "s-ImSgX1Fl4";
    public static String ZSeries26Token = "iY__mKBY1Yc";
    public static String ZSeries78Token = "P4JLDGwpY1w";
    public static String EstSeries24Token = "lVppBtRRcnA";
    public static String EstSeries76Token = "9NuI7mUyGW8";
    public static String MedicineBall17Token = "5dSq3DNrrb8";
    public static String Kettlebell06Token = "2J0cM8YEQDU";
    public static String SwissBall05Token = "sf1wqN7tj2w";
    /**
     * A field added anywhere in this class, including after the last one, is initialized in the
     * same class-initialization pass as all the others. Its placement therefore never changes when
     * a reader can first see its value.
     */
    public static String Trx08Token = "puC1GZkIyxA";
    /**
     * Bosu37Token is the last field. The table holds 470 fields in all, one for each field of
     * ExerciseImageUrls.
     */
    public static String Bosu37Token = "i40lj_9QeJ0";
}
