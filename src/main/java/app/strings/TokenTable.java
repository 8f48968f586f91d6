package app.strings;

/**
 * Holds string values in public static fields grouped by name pattern: token_a to token_z, TOKEN_A
 * to TOKEN_Z, TOKEN_A0 to TOKEN_Z7 in rows of 26, and token_a0 to token_z7. No field is final, so
 * any class in the program can reassign one, and every later reader sees the new value. Because
 * none is a compile-time constant, readers in other classes read the field at run time rather than
 * a copied value, so changing a literal here takes effect without recompiling them. A field that
 * the exercise lists read is named after its exercise instead (MedicineBallNNToken, ZSeriesNNToken):
 * it holds the video of the exercise whose GIF is the field at the same position in
 * ExerciseImageUrls, so such names leave gaps in the patterns below.
 */
public class TokenTable {
    /**
     * Every value in this table is 11 characters long, drawn only from letters, digits, '-' and
     * '_'. Keep new entries to that shape if any reader depends on the length or the character
     * set. Values starting with '-' or '_' occur, for example TOKEN_N0 and TOKEN_Y.
     */
    public static String token_a = "qcRAk5ydfu0";
    public static String token_b = "sNKyT22Drak";
    public static String token_c = "x08sjIS7Q-Y";
    public static String token_d = "Y7G1Vp_f314";
    public static String MedicineBall18Token = "nRtDrd__ibI";
    public static String token_f = "setxD5B4_Sk";
    public static String token_g = "HPfyY8XATxo";
    public static String token_h = "OzBfHyk3uvc";
    public static String token_i = "L-LGD9r77wg";
    public static String token_j = "dCf5YExPDwE";
    public static String ZSeries80Token = "FgA3zq0ygXE";
    public static String token_l = "voRLqCVuFsA";
    public static String token_m = "GdptS7IsEnQ";
    public static String MedicineBall19Token = "mb20Un3wPSY";
    public static String token_o = "SzlE8B9SV6U";
    public static String token_p = "Nevs3w-r_bs";
    public static String token_q = "mDIeogZ8SYQ";
    public static String token_r = "2lynchmmi9k";
    public static String token_s = "huQF5U68EGE";
    public static String token_t = "cGd6TOb4q1I";
    public static String token_u = "MXCiTkb6AOU";
    public static String token_v = "8DfxDglAL5Y";
    public static String MedicineBall20Token = "hovRGLJPQtU";
    public static String token_x = "Dimhm8K_8T0";
    public static String token_y = "5aByLdI89G0";
    public static String token_z = "G0eYxz1su6s";

    /**
     * Upper-case names are separate fields from the lower-case ones above. TOKEN_A and token_a
     * hold different values, so a lookup that changes case reaches a different entry.
     */
    public static String TOKEN_A = "kR7dpUDUtXc";
    public static String TOKEN_B = "RpBphrBnkzM";
    public static String TOKEN_C = "YQVcMTwQ0Jw";
    public static String TOKEN_D = "uFcrpTqOOzQ";
    public static String TOKEN_E = "DXePV3AtvkU";
    public static String MedicineBall21Token = "PCZJbQdYpsI";
    /**
     * TOKEN_G and token_k2 hold the same literal. Java interns equal string literals, so the two
     * fields start out referring to the same String object and == between them is true until one
     * is reassigned. Reassigning either one does not change the other.
     */
    public static String TOKEN_G = "R4repvKqAmw";
    public static String TOKEN_H = "3HQdnyGzHEU";
    public static String TOKEN_I = "BOc-AiqYbpA";
    public static String TOKEN_J = "eeswH9_hBGk";
    public static String TOKEN_K = "rOmAC7jScvU";
    /**
     * TOKEN_L and token_i2 hold the same literal. Editing only one of them makes the two differ.
     */
    public static String TOKEN_L = "8XToAM3I8YE";
    public static String TOKEN_M = "GzjEFH4ioqY";
    public static String TOKEN_N = "Mg-fZKe2OuA";
    /**
     * TOKEN_O, now MedicineBall22Token, and token_h0 hold the same literal. Editing only one of them makes the two differ.
     */
    public static String MedicineBall22Token = "dfI5p6mjDFo";
    /**
     * TOKEN_P and token_i0, now ZSeries11Token, hold the same literal. Editing only one of them makes the two differ.
     */
    public static String TOKEN_P = "KM56YRZ-RJ8";
    public static String TOKEN_Q = "4h8Kr1iYGqs";
    public static String TOKEN_R = "47MsLuknI1w";
    public static String TOKEN_S = "Gd_n6VHpwJQ";
    public static String TOKEN_T = "udBYUk9Hyro";
    public static String TOKEN_U = "D7rwphgy1kY";
    /**
     * The missing space before '=' has no effect on the declaration.
     */
    public static String TOKEN_V= "8BLeDR1QCwc";
    public static String TOKEN_W = "P7nsub4t6AE";
    public static String MedicineBall23Token = "ZCYXlIwMCVw";
    public static String TOKEN_Y = "_GCwqq-gKc4";
    public static String TOKEN_Z = "E0H8ps7zvb8";

    /**
     * The numbered upper-case rows run from suffix 0 to 7. Each row has 26 fields, A to Z, but a
     * field renamed after its exercise leaves a gap, so a name built as a letter plus a digit from
     * 0 to 7 need not exist in this section.
     */
    public static String TOKEN_A0 = "p4_2zLcvmLY";
    public static String TOKEN_B0 = "ua4CCDebjy0";
    public static String TOKEN_C0 = "RGWa4Ae7KJc";
    public static String TOKEN_D0 = "4uAg63GuC1I";
    public static String TOKEN_E0 = "gRpViqO-H6M";
    public static String TOKEN_F0 = "e84sxfF4Uv0";
    public static String MedicineBall24Token = "zVGzY3E61rs";
    public static String TOKEN_H0 = "ZcEpO65_OdU";
    public static String TOKEN_I0 = "C3TrNDt-qIY";
    public static String TOKEN_J0 = "rOk4p4_Rjdc";
    public static String TOKEN_K0 = "io7QFa_4zgk";
    public static String ZSeries34Token = "1N6IO0p89mQ";
    public static String ZSeries86Token = "z53Hkzkpvic";
    public static String TOKEN_N0 = "-yK3pmNJ6eI";
    public static String TOKEN_O0 = "Q2eWSg5oHZw";
    public static String MedicineBall25Token = "CtCXpxIJpZs";
    public static String TOKEN_Q0 = "GvXwMoOGGiE";
    public static String TOKEN_R0 = "R99ADR9aIxI";
    public static String TOKEN_S0 = "gcFTKTqT-1Y";
    public static String TOKEN_T0 = "sMMFQFeQhh8";
    public static String TOKEN_U0 = "eEH107-AsGI";
    public static String TOKEN_V0 = "v_vhmbfQRcE";
    public static String TOKEN_W0 = "zZxMxLtjVgI";
    public static String TOKEN_X0 = "qWGC6RQJqGk";
    public static String MedicineBall26Token = "DILcloQLjns";
    public static String TOKEN_Z0 = "ee5gWZl_jPw";

    /**
     * Suffix 1 row. Same shape as the other numbered rows: 26 fields, A1 to Z1.
     */
    public static String TOKEN_A1 = "wuLLSJ11SNY";
    public static String TOKEN_B1 = "imkco9_ui6o";
    public static String TOKEN_C1 = "Qb6Ysp9v7Wg";
    public static String TOKEN_D1 = "feMf5Sx7Ljo";
    public static String ZSeries88Token = "6jDmgQ3JGwE";
    public static String TOKEN_F1 = "O9AK6EPr034";
    public static String TOKEN_G1 = "Qhm1gwpuJT8";
    public static String MedicineBall27Token = "jNmo8GlcSVI";
    public static String TOKEN_I1 = "57qjmNOJnOk";
    public static String TOKEN_J1 = "PHLJ1BD58q0";
    public static String TOKEN_K1 = "U01a8u2M8yw";
    public static String TOKEN_L1 = "MtL6d-DBt28";
    public static String ZSeries37Token = "LtVAGRJB0F8";
    public static String ZSeries89Token = "3HSs4HsqyOk";
    public static String TOKEN_O1 = "gNMPV1MlQ-o";
    public static String TOKEN_P1 = "GvLas8jRofU";
    public static String MedicineBall28Token = "sp28oU5Iiac";
    public static String TOKEN_R1 = "-5gda_AtYeU";
    public static String TOKEN_S1 = "gN1D94Ef8ME";
    public static String TOKEN_T1 = "CpBV6pFicXs";
    public static String TOKEN_U1 = "THWOmmaZbug";
    public static String TOKEN_V1 = "yuGOh58qSu0";
    public static String TOKEN_W1 = "6yqLkZbxQzc";
    public static String TOKEN_X1 = "mAmGvYBPGTQ";
    public static String TOKEN_Y1 = "4G_cnf3oEUk";
    public static String MedicineBall29Token = "DtLXSt0iyjA";

    public static String TOKEN_A2 = "bEepjANFN-Y";
    public static String TOKEN_B2 = "wQ3E0rmfBlg";
    public static String TOKEN_C2 = "TJdRiQf5Ql4";
    public static String TOKEN_D2 = "TiiZjjRMwZY";
    public static String TOKEN_E2 = "oExrgxOwdTo";
    public static String ZSeries91Token = "z66VL-rkBYw";
    public static String TOKEN_G2 = "4iGUDhussBU";
    public static String TOKEN_H2 = "XoLFY0IB-rw";
    public static String MedicineBall30Token = "GMqYpT01Eyw";
    public static String TOKEN_J2 = "FkdYt_lhYuI";
    public static String TOKEN_K2 = "_pJVw7wad0o";
    public static String TOKEN_L2 = "J3jsYXp5lA0";
    public static String TOKEN_M2 = "CEOO5OtulSU";
    public static String ZSeries40Token = "3pCN2PYWf1A";
    public static String TOKEN_O2 = "DkWBEYRN5Qg";
    public static String TOKEN_P2 = "KkBXAHKuJw4";
    public static String TOKEN_Q2 = "XNRm_ZTxCRw";
    public static String MedicineBall31Token = "29NuIZtT1N4";
    public static String TOKEN_S2 = "YffCgUC4PmA";
    public static String TOKEN_T2 = "_q5NJU4oHBg";
    public static String TOKEN_U2 = "2guBbgmktng";
    public static String TOKEN_V2 = "0bPqzcyXVSA";
    public static String TOKEN_W2 = "y3KweSjviAM";
    public static String TOKEN_X2 = "59n3lbvW070";
    public static String TOKEN_Y2 = "N0fvucSDCZw";
    public static String TOKEN_Z2 = "AnsWDdjD-PY";

    public static String MedicineBall32Token = "tOtmCvsrIz0";
    public static String TOKEN_B3 = "impliLB0FAA";
    public static String TOKEN_C3 = "TYMVXYkEpQc";
    public static String TOKEN_D3 = "S2aMLejZrXk";
    public static String TOKEN_E3 = "iVFAyPqz4Kg";
    public static String TOKEN_F3 = "2Wyi58GtHZE";
    public static String TOKEN_G3 = "euwp2hG8Jzc";
    public static String TOKEN_H3 = "-EVJ3XbICd4";
    public static String TOKEN_I3 = "H68xR3xDexY";
    public static String MedicineBall33Token = "njAOzDDXzIc";
    public static String TOKEN_K3 = "BRaMUffps4I";
    public static String TOKEN_L3 = "6042RT0-Fok";
    public static String TOKEN_M3 = "EZ80DmeWVYY";
    public static String TOKEN_N3 = "2x4YJlkF36s";
    public static String TOKEN_O3 = "tL3hp2yiGvE";
    public static String TOKEN_P3 = "p4j6dFq3qqI";
    public static String TOKEN_Q3 = "JKTRBMU9iHI";
    public static String TOKEN_R3 = "HPZ-aQS5V80";
    public static String MedicineBall34Token = "XmyNFtGL65s";
    public static String TOKEN_T3 = "YI9U3RAYfxY";
    public static String TOKEN_U3 = "piCjg4ehVIc";
    public static String TOKEN_V3 = "oPPdyAa4hYw";
    public static String TOKEN_W3 = "RaumIfH3KbI";
    public static String TOKEN_X3 = "v8bm_2acpD0";
    public static String TOKEN_Y3 = "SW9u2KgvBgw";
    public static String TOKEN_Z3 = "tTOwyNQGJ0g";

    public static String TOKEN_A4 = "4UFL2mXEDuQ";
    public static String MedicineBall35Token = "_cUcmWol0R0";
    public static String TOKEN_C4 = "udljh8XoL7A";
    public static String TOKEN_D4 = "AawwuN61H8w";
    public static String TOKEN_E4 = "Yq38Fm5PbmM";
    public static String TOKEN_F4 = "Ayz1a3fKnjY";
    public static String TOKEN_G4 = "CnIzJGA5bNQ";
    public static String TOKEN_H4 = "Rpib55nDR8k";
    public static String TOKEN_I4 = "0Y6BVKejS94";
    public static String TOKEN_J4 = "qhByweCCXRY";
    public static String MedicineBall36Token = "ch268V3bZPI";
    public static String TOKEN_L4 = "T0jRsGSovns";
    public static String TOKEN_M4 = "7RMlkcP7BwQ";
    public static String TOKEN_N4 = "uT08VRW6rEU";
    public static String TOKEN_O4 = "R_djLkhF6tw";
    public static String TOKEN_P4 = "EAND_VUyWZ4";
    public static String TOKEN_Q4 = "ohQh3DSqkUs";
    public static String TOKEN_R4 = "5tIa5GDTtww";
    public static String TOKEN_S4 = "C3wArNwv0sg";
    public static String MedicineBall37Token = "lcEJo4Y-Qeg";
    public static String TOKEN_U4 = "y3GP6njsw4w";
    public static String TOKEN_V4 = "EQpWi6POIj4";
    public static String TOKEN_W4 = "otxeIcC_p9s";
    public static String TOKEN_X4 = "va8t42M8tfc";
    public static String TOKEN_Y4 = "-ftlLDp13LA";
    public static String TOKEN_Z4 = "ZBYAWsCqz9w";

    public static String TOKEN_A5 = "4f1IapRlMbc";
    public static String TOKEN_B5 = "gyK9iSpWfM8";
    public static String MedicineBall38Token = "tFg4-aOqNV8";
    public static String TOKEN_D5 = "PCSJF2_4PtQ";
    public static String TOKEN_E5 = "nvvgNI-0bX0";
    public static String TOKEN_F5 = "IbN6rDQ1Lc8";
    public static String TOKEN_G5 = "W70VXncwdqk";
    public static String TOKEN_H5 = "8nnTffY5yJ4";
    public static String ZSeries100Token = "k5wlAAXa3qo";
    public static String TOKEN_J5 = "erjndO7ftHo";
    public static String TOKEN_K5 = "dRaHulmPaIw";
    public static String MedicineBall39Token = "_5WvTP5WjAU";
    public static String TOKEN_M5 = "lBXWIkN6luU";
    public static String TOKEN_N5 = "jAHQwqwVdZI";
    public static String TOKEN_O5 = "JCQNNF6kf8Q";
    public static String TOKEN_P5 = "zs5VrAdyi3o";
    public static String TOKEN_Q5 = "09YPaqGqGPE";
    public static String ZSeries101Token = "F9B12f05Ygg";
    public static String TOKEN_S5 = "gU8Px7u6HDo";
    public static String TOKEN_T5 = "ru_GkDxT5F8";
    public static String MedicineBall40Token = "mXSA74Mqv8Y";
    public static String TOKEN_V5 = "Hmu0rNLuclA";
    /**
     * The missing space before '=' has no effect on the declaration.
     */
    public static String TOKEN_W5= "vyieoC0NfDQ";
    public static String TOKEN_X5 = "Jjgr_44qV6w";
    public static String TOKEN_Y5 = "ORlR4pvdBws";
    public static String ZSeries50Token = "YahRwMmUJoI";

    public static String TOKEN_A6 = "YzOvnvRDBLQ";
    public static String TOKEN_B6 = "X4llxIUyG6s";
    public static String TOKEN_C6 = "Fk57kheTfgQ";
    public static String MedicineBall41Token = "0ClPx1LCoBg";
    public static String TOKEN_E6 = "q9oUsnOHtME";
    public static String TOKEN_F6 = "fb1c0VB7pAc";
    public static String TOKEN_G6 = "1vX7DHlMyOo";
    public static String TOKEN_H6 = "1KuN8DEI60E";
    public static String TOKEN_I6 = "bbwHnc35guY";
    public static String TOKEN_J6 = "wh105gSfmVI";
    public static String TOKEN_K6 = "66fminpAxmw";
    public static String TOKEN_L6 = "WNcOTAtM6n4";
    public static String MedicineBall42Token = "llKOsz8iqDg";
    public static String TOKEN_N6 = "jgL64QfouPQ";
    public static String TOKEN_O6 = "PpHk_idgmws";
    public static String TOKEN_P6 = "UH_BNBmGvnc";
    public static String TOKEN_Q6 = "UzcNo31MqDY";
    public static String TOKEN_R6 = "2sv9fqEAeCM";
    public static String TOKEN_S6 = "9DD8uwoHBtI";
    public static String TOKEN_T6 = "QIMWmt8okAg";
    public static String TOKEN_U6 = "u8uXMCe-sLA";
    public static String MedicineBall43Token = "d29XOYvTxKg";
    public static String TOKEN_W6 = "Wu0vnGHMt_s";
    public static String TOKEN_X6 = "YLPrJUJ2meI";
    public static String TOKEN_Y6 = "QSGYfqRPZvI";
    public static String TOKEN_Z6 = "iVV3vW3__vY";

    public static String TOKEN_A7 = "XcT20Jo5HoM";
    public static String TOKEN_B7 = "ToClziY4gXo";
    public static String ZSeries105Token = "izI79g_BJbM";
    public static String TOKEN_D7 = "KEaq9N8lYr8";
    public static String TOKEN_E7 = "bUDYt_J4498";
    public static String MedicineBall44Token = "wlDu9uuScaU";
    public static String TOKEN_G7 = "_pKAqSFjRqw";
    public static String TOKEN_H7 = "LzzUqBlR7tw";
    public static String TOKEN_I7 = "09T3wsLp_1s";
    public static String TOKEN_J7 = "wUlv0rfsT78";
    public static String TOKEN_K7 = "cIzemHlgp4c";
    public static String TOKEN_L7 = "AwKghITghe0";
    public static String TOKEN_M7 = "gO6P1Hv2d3c";
    public static String TOKEN_N7 = "6glODoed6z0";
    public static String TOKEN_O7 = "2_nIrlEWNxA";
    public static String MedicineBall45Token = "uDb1p5C4UhI";
    public static String TOKEN_Q7 = "e0bbEoUb2R0";
    public static String TOKEN_R7 = "3z1T8MZHpFk";
    public static String TOKEN_S7 = "PmTucDdhwKQ";
    public static String TOKEN_T7 = "1EdBkNZKLDQ";
    public static String TOKEN_U7 = "14OoL5-JxrE";
    public static String ZSeries55Token = "B9vPhuhUXSw";
    public static String TOKEN_W7 = "D2gkF-mKogU";
    public static String TOKEN_X7 = "h21gcGW5yN8";
    public static String TOKEN_Y7 = "IJl9TllOw1Q";
    public static String MedicineBall46Token = "_qfxm_LpNv4";

    /**
     * The lower-case numbered fields are ordered by letter, then digit, unlike the upper-case
     * rows, which are ordered by digit, then letter. Letters a and b have suffixes 0 to 8. Every
     * other letter stops at 7, so a name such as token_c8 does not exist.
     */
    public static String token_a0 = "aKRixbyS1wE";
    public static String token_a1 = "Yas0kF33MVE";
    public static String token_a2 = "d5MZ8qV73pU";
    public static String token_a3 = "fpp2drUntHc";
    public static String ZSeries56Token = "Opk1e1CjZj8";
    public static String token_a5 = "LhvfOnaKiOI";
    public static String token_a6 = "lEyFzUkxfhg";
    public static String token_a7 = "XynVwvYQ3ak";
    /**
     * MedicineBall47Token, once token_a8, is one of only two suffix-8 fields, with
     * MedicineBall48Token. Code that loops suffixes 0 to 7 for every letter will skip it.
     */
    public static String MedicineBall47Token = "BKwlEiSAOws";
    public static String token_b0 = "8ZT4m47m0bU";
    public static String token_b1 = "iZVyrm-bR1Y";
    public static String token_b2 = "1IJZq3W32Dw";
    public static String token_b3 = "VqF2AGjUrUM";
    public static String token_b4 = "EqkaamSfFaI";
    public static String token_b5 = "P1mq8oUlP-s";
    public static String token_b6 = "7E11BbxvNGo";
    public static String token_b7 = "Zr-GIk9CO0k";
    /**
     * MedicineBall48Token, once token_b8, is the last suffix-8 field. From token_c0 on, every letter has exactly eight
     * entries.
     */
    public static String MedicineBall48Token = "buOlMkA-f5w";
    public static String token_c0 = "yadSyxuu0DA";
    public static String token_c1 = "eN2tcXLjP0w";
    public static String token_c2 = "ln7hxwKSUqw";
    public static String token_c3 = "nrLfYc5TPR0";
    public static String token_c4 = "kxUM8agAGB4";
    public static String token_c5 = "jydCIH1X5eY";
    public static String token_c6 = "dhmoHAvAFqI";
    public static String token_c7 = "Sf9LqTqC9Sw";
    public static String MedicineBall49Token = "PefclAK8zFk";
    public static String token_d1 = "zKWQrkvFf54";
    public static String token_d2 = "Xwr91DKy9-k";
    public static String token_d3 = "FpveTxWbGhE";
    public static String token_d4 = "kEmmDNHisTc";
    public static String ZSeries59Token = "qLWOZBXJqhE";
    public static String token_d6 = "KYQY4hhXC3s";
    public static String token_d7 = "b_GiB3x-hG0";
    public static String token_e0 = "MqFVcLfKbnI";
    public static String MedicineBall50Token = "DZ3IEME3gsA";
    public static String token_e2 = "yId9RrCS2aM";
    public static String token_e3 = "5WaCh0dWaog";
    public static String token_e4 = "jvu58KllOUc";
    public static String token_e5 = "fTQqM4mvUCE";
    public static String token_e6 = "AZe_P-tnQm4";
    public static String token_e7 = "ylBmrTyQ71w";
    public static String token_f0 = "OSR8Vqetjc8";
    public static String token_f1 = "ydIw8LBEdWA";
    public static String MedicineBall51Token = "ab16DE8igYM";
    public static String token_f3 = "DALc8AffrcU";
    public static String token_f4 = "xd_4-zL1ONY";
    public static String token_f5 = "3df10cgkp6g";
    public static String token_f6 = "sd3r3jLIyIc";
    public static String token_f7 = "ZOeVw-opFFk";
    public static String token_g0 = "diViHOkOZyg";
    public static String token_g1 = "ovXTARl9d9w";
    public static String token_g2 = "v72avoBpAAE";
    public static String MedicineBall52Token = "-xMzohMglhE";
    public static String token_g4 = "SNzSTI2iB-4";
    public static String token_g5 = "5yFAUd6YD6k";
    public static String token_g6 = "SEQi84HiIsE";
    public static String token_g7 = "IIpX6E_dcRo";
    /**
     * token_h0 repeats the value of TOKEN_O, now MedicineBall22Token. Keep both in step if code compares them or treats
     * them as the same entry.
     */
    public static String token_h0 = "dfI5p6mjDFo";
    public static String token_h1 = "tY2H-5ohi9Q";
    public static String token_h2 = "5zN8G0CuqrY";
    public static String MedicineBall01Token = "y9CvNbTJ2pU";
    public static String MedicineBall53Token = "9o3HU8W5dLU";
    public static String token_h5 = "I0KBw39joxQ";
    public static String token_h6 = "kiYTHIWcJGQ";
    public static String token_h7 = "in_AcFGTsI4";
    /**
     * ZSeries11Token, once token_i0, repeats the value of TOKEN_P. Keep both in step if code compares them or treats
     * them as the same entry.
     */
    public static String ZSeries11Token = "KM56YRZ-RJ8";
    public static String token_i1 = "UVK4SjvDoQY";
    /**
     * token_i2 repeats the value of TOKEN_L. Keep both in step if code compares them or treats
     * them as the same entry.
     */
    public static String token_i2 = "8XToAM3I8YE";
    public static String token_i3 = "3Vhr5OOcO94";
    public static String MedicineBall02Token = "OqKWEI0jHHM";
    public static String MedicineBall54Token = "fb4CQzTxfHc";
    public static String token_i6 = "V6HGsgeLkvo";
    public static String token_i7 = "EWLsGM9swqs";
    public static String token_j0 = "8bOE-awwvdc";
    public static String token_j1 = "uyuu4ur-XpY";
    public static String token_j2 = "DpvzSmVCPJ4";
    public static String token_j3 = "qHCdNeQkNxE";
    public static String token_j4 = "Qz5-BXdDWio";
    public static String MedicineBall03Token = "6jr0wSH1QXo";
    public static String MedicineBall55Token = "xgb7I-PFq6U";
    public static String token_j7 = "rgDCBcOu_bE";
    public static String token_k0 = "W-whbDygCLM";
    public static String token_k1 = "Kktue1_MVGs";
    /**
     * token_k2 repeats the value of TOKEN_G. Keep both in step if code compares them or treats
     * them as the same entry.
     */
    public static String token_k2 = "R4repvKqAmw";
    public static String token_k3 = "Yyz0_0rijLc";
    public static String token_k4 = "6r_4u8QrGWk";
    public static String token_k5 = "HryfzaDi9Vc";
    public static String MedicineBall04Token = "iZyPjx0K3E4";
    public static String MedicineBall56Token = "CUQx8Zzb7Xs";
    public static String token_l0 = "kJTcAzsC1Go";
    public static String token_l1 = "qov1p-z9yMs";
    public static String token_l2 = "UcHjuKvs_WY";
    public static String token_l3 = "7TM-cpUdHyQ";
    public static String token_l4 = "xK-iBtwj4QU";
    public static String token_l5 = "-7VhctSMwGs";
    public static String token_l6 = "PMlCDvkqNi4";
    public static String MedicineBall05Token = "4An8CpQb92k";
    public static String MedicineBall57Token = "BCW8kgr8D9c";
    public static String token_m1 = "ervY4lkMtCk";
    public static String token_m2 = "J4bK1WX5Sn8";
    public static String token_m3 = "LNQmm6sSkrQ";
    public static String ZSeries15Token = "Rp8DGtOPyjw";
    public static String token_m5 = "VZC7FGWsfo8";
    public static String token_m6 = "RcaQdN1eesQ";
    public static String token_m7 = "k4GrUgfeSfo";
    public static String MedicineBall06Token = "DAgKBDxyKpc";
    public static String MedicineBall58Token = "V5vSCrZca9A";
    public static String token_n2 = "9NIxbrYrH_M";
    public static String token_n3 = "_J7tNyyH3ho";
    public static String token_n4 = "JCJlacErimQ";
    public static String token_n5 = "FHQ5o1tNVPg";
    public static String token_n6 = "z-aAM0UIitA";
    public static String token_n7 = "QaGOeiQqWRM";
    public static String token_o0 = "mW9Pqq1JOgg";
    public static String MedicineBall07Token = "7e3JrYVCCVI";
    public static String MedicineBall59Token = "B2yJa7jkdio";
    public static String token_o3 = "t6cMrvKTZG0";
    public static String token_o4 = "LyifdIu5xaI";
    public static String token_o5 = "7Ura3yhhMic";
    public static String ZSeries17Token = "11SFfgjGvG4";
    public static String token_o7 = "w545WUyUQbg";
    public static String token_p0 = "ZOJA0dN1yUw";
    public static String token_p1 = "xW8eKwn_tbY";
    public static String MedicineBall08Token = "lYd94d2m5gI";
    public static String MedicineBall60Token = "gmP5nGgdU3g";
    public static String token_p4 = "QdDDtf70zU4";
    public static String token_p5 = "NvVKX4EHYUs";
    public static String token_p6 = "EHquGc9Psuo";
    public static String ZSeries18Token = "-I96rbiAqhQ";
    public static String token_q0 = "KgbXYG50FC0";
    public static String token_q1 = "nbjVR-l42RY";
    public static String token_q2 = "7miqY1W_ZjU";
    public static String MedicineBall09Token = "apL1BuPhDGU";
    public static String MedicineBall61Token = "W7HFT-kYSXA";
    public static String token_q5 = "qzUGMhjs1pM";
    public static String token_q6 = "9g2snO2Jmnc";
    public static String token_q7 = "RM9l_kWNGpw";
    public static String token_r0 = "loYlX3awwt0";
    public static String token_r1 = "odv9Dx2dkv0";
    public static String token_r2 = "sq0FZ8gnYFQ";
    public static String token_r3 = "Wn5HoOIDfn0";
    public static String MedicineBall10Token = "cqwajCIqxsQ";
    public static String MedicineBall62Token = "esr0DEh3W8A";
    public static String token_r6 = "ujNdam-RsYU";
    public static String token_r7 = "Qj3wmCX979g";
    public static String token_s0 = "oJr-W97tVWc";
    public static String token_s1 = "F1190s7XwEc";
    public static String token_s2 = "0aRbOMZD0CM";
    public static String token_s3 = "Lqv59R6-mNg";
    public static String token_s4 = "60LFkNniqrY";
    public static String MedicineBall11Token = "hu24QdWiW2g";
    public static String MedicineBall63Token = "zo6UENcKIsg";
    public static String token_s7 = "G_fqkkfUjZY";
    public static String token_t0 = "WG-n88Uwyls";
    public static String token_t1 = "pkzm1ktbjrc";
    public static String ZSeries21Token = "5TSZyxa5C6E";
    public static String token_t3 = "tXH2KpnJhRM";
    public static String token_t4 = "wTh9DPLG954";
    public static String token_t5 = "_neTFREE60M";
    public static String MedicineBall12Token = "S8EtXsz4uhk";
    public static String token_t7 = "5l1kznrJsDo";
    public static String token_u0 = "CfPpScpPQVc";
    public static String token_u1 = "8iXx4yTqSSU";
    public static String token_u2 = "iGh0VLj7-vk";
    public static String token_u3 = "4_RVPfUthas";
    public static String token_u4 = "2xcJNP3pWNU";
    public static String token_u5 = "1k5dxjSrLxU";
    public static String token_u6 = "71elshiqis0";
    public static String MedicineBall13Token = "9vFA-ccbvrA";
    public static String token_v0 = "RbeZLKiAk50";
    public static String token_v1 = "l_7_rmnNufQ";
    public static String token_v2 = "w6BsylXD_jA";
    public static String token_v3 = "si5wh03tkQg";
    public static String ZSeries23Token = "46x4hZnHLmM";
    public static String ZSeries75Token = "_6LTBCTSE4k";
    public static String token_v6 = "YydaGr2-88o";
    public static String token_v7 = "tvD_d-4P38Y";
    public static String MedicineBall14Token = "sFNgGBd9M7w";
    public static String token_w1 = "nUxyg0ewsiE";
    public static String token_w2 = "8tOrR8wvCLw";
    public static String token_w3 = "LBxdmqCCYqA";
    public static String token_w4 = "RVzNBEftHT0";
    public static String token_w5 = "AWqF9s8fYDo";
    public static String token_w6 = "Le_HtGd7_SU";
    public static String token_w7 = "mSwGtGN_76w";
    public static String token_x0 = "5P_54Ds7-D4";
    public static String MedicineBall15Token = "eDT5JzUUG2M";
    public static String token_x2 = "kxjVfecBkgk";
    public static String token_x3 = "RkhBQkiezoY";
    public static String token_x4 = "Ob9OM8py4J8";
    public static String token_x5 = "3QjbAbLbAz4";
    public static String token_x6 = "k7OD8v9VTC8";
    public static String token_x7 = "CCfzn0lTlLo";
    public static String token_y0 = "1uZfCPPS5Hk";
    public static String token_y1 = "iM2L31xZQzk";
    public static String MedicineBall16Token = "NUz54yGW9to";
    public static String token_y3 = "sY0GxkIIKQM";
    public static String token_y4 = "KsIFlhezicc";
    public static String token_y5 = "nb94nn_K3YI";
    public static String token_y6 = "s-ImSgX1Fl4";
    public static String token_y7 = "iY__mKBY1Yc";
    public static String token_z0 = "P4JLDGwpY1w";
    public static String token_z1 = "lVppBtRRcnA";
    public static String token_z2 = "9NuI7mUyGW8";
    public static String MedicineBall17Token = "5dSq3DNrrb8";
    public static String token_z4 = "2J0cM8YEQDU";
    public static String token_z5 = "sf1wqN7tj2w";
    public static String token_z6 = "puC1GZkIyxA";
    /**
     * token_z7 is the last field. The table holds 26 + 26 + 208 + 210 = 470 fields in all: the 210
     * lower-case numbered fields are 26 letters × 8 plus the two suffix-8 entries.
     */
    public static String token_z7 = "i40lj_9QeJ0";
}
