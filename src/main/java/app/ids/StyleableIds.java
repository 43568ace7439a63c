/*
 * Holds fixed int tables: arrays of hexadecimal values, and standalone ATTR_n int constants whose
 * values run from 0 to 39. Nothing here computes or reads anything; the class only exposes values
 * for other code. The ATTR constants are compile-time constants and are copied into every class
 * that reads them, so changing one means recompiling those classes. The arrays are built once,
 * when the class initializes, and are read by reference. Several arrays share values or hold
 * identical contents, but each is a separate object.
 */
package app.ids;

public final class StyleableIds
{
  /**
   * Twenty-nine values in ascending order, so valid indexes run from 0 to 28. Index 29 or higher
   * throws ArrayIndexOutOfBoundsException. Being final fixes only which array the field refers to;
   * its elements stay writable.
   */
  public static final int[] STYLEABLE_1 = {0x7F040036, 0x7F04003C, 0x7F04003D, 0x7F0400B5, 0x7F0400B6, 0x7F0400B7, 0x7F0400B8, 0x7F0400B9, 0x7F0400BA, 0x7F0400D4, 0x7F0400D9, 0x7F0400DA, 0x7F0400ED, 0x7F040127, 0x7F04012D, 0x7F040133, 0x7F040134, 0x7F040136, 0x7F040143, 0x7F04014E, 0x7F040177, 0x7F040190, 0x7F0401A2, 0x7F0401A6, 0x7F0401A7, 0x7F0401E4, 0x7F0401E7, 0x7F040231, 0x7F04023B};

  /**
   * The code ties no ATTR field to any array. Any index use must stay below the length of the
   * array being read: for example, 39 is valid for STYLEABLE_18's 125 entries but throws on
   * STYLEABLE_1's 29.
   */
  public static final int ATTR_1 = 3;

  public static final int ATTR_2 = 4;

  /**
   * Single element, so only index 0 is valid. 0x010100B3 also heads STYLEABLE_31 and STYLEABLE_45,
   * but each array is its own object, and writing to one leaves the others unchanged.
   */
  public static final int[] STYLEABLE_2 = {0x010100B3};

  /**
   * Same value as ATTR_2. Two equal constants cannot both be case labels in one switch; that is a
   * compile error.
   */
  public static final int ATTR_3 = 4;

  /**
   * Its one value also starts STYLEABLE_23.
   */
  public static final int[] STYLEABLE_3 = {0x0101013F};

  public static final int ATTR_4 = 3;

  /**
   * Empty: its length is 0, a loop over it runs no iterations, and any index throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_4 = {};

  /**
   * ATTR_5 through ATTR_12 use only the values 4, 5 and 6, so several names share a value and
   * compare equal with ==.
   */
  public static final int ATTR_5 = 4;

  public static final int ATTR_6 = 5;

  public static final int ATTR_7 = 5;

  public static final int ATTR_8 = 4;

  public static final int ATTR_9 = 5;

  public static final int ATTR_10 = 6;

  public static final int ATTR_11 = 5;

  public static final int ATTR_12 = 6;

  /**
   * Six entries, indexes 0 to 5. All but 0x7F040093 also appear in STYLEABLE_1, including its
   * first two values.
   */
  public static final int[] STYLEABLE_5 = {0x7F040036, 0x7F04003C, 0x7F040093, 0x7F040127, 0x7F0401E7, 0x7F04023B};

  public static final int ATTR_13 = 7;

  public static final int ATTR_14 = 7;

  public static final int ATTR_15 = 8;

  /**
   * Two entries, indexes 0 and 1.
   */
  public static final int[] STYLEABLE_6 = {0x7F0400FB, 0x7F040144};

  public static final int ATTR_16 = 9;

  public static final int ATTR_17 = 10;

  public static final int ATTR_18 = 11;

  /**
   * ATTR_19 is 0, the one index valid for every non-empty array in this class, including the
   * single-element ones.
   */
  public static final int ATTR_19 = 0;

  public static final int ATTR_20 = 12;

  public static final int ATTR_21 = 1;

  public static final int ATTR_22 = 13;

  public static final int ATTR_23 = 2;

  public static final int ATTR_24 = 14;

  public static final int ATTR_25 = 3;

  public static final int ATTR_26 = 15;

  /**
   * Eight entries in ascending order, beginning with 0x010100F2, which STYLEABLE_75 and
   * STYLEABLE_83 also hold.
   */
  public static final int[] STYLEABLE_7 = {0x010100F2, 0x7F040060, 0x7F040061, 0x7F04016C, 0x7F04016D, 0x7F04018D, 0x7F0401C6, 0x7F0401C8};

  public static final int ATTR_27 = 0;

  public static final int ATTR_28 = 4;

  public static final int ATTR_29 = 0;

  /**
   * ATTR_30 is 18; as an index it needs an array of at least 19 entries, such as STYLEABLE_1 or
   * STYLEABLE_17.
   */
  public static final int ATTR_30 = 18;

  public static final int ATTR_31 = 1;

  public static final int ATTR_32 = 5;

  public static final int ATTR_33 = 1;

  public static final int ATTR_34 = 19;

  public static final int ATTR_35 = 2;

  public static final int ATTR_36 = 6;

  public static final int ATTR_37 = 3;

  public static final int ATTR_38 = 7;

  /**
   * Six entries with the same values, in the same order, as STYLEABLE_71. The two are distinct
   * arrays, so == between them is false while Arrays.equals returns true.
   */
  public static final int[] STYLEABLE_8 = {0x0101011C, 0x01010194, 0x01010195, 0x01010196, 0x0101030C, 0x0101030D};

  public static final int ATTR_39 = 0;

  public static final int ATTR_40 = 4;

  public static final int ATTR_41 = 8;

  public static final int ATTR_42 = 1;

  public static final int ATTR_43 = 5;

  public static final int ATTR_44 = 9;

  public static final int ATTR_45 = 2;

  /**
   * The value 0 recurs across the ATTR fields, for example in ATTR_19, ATTR_27, ATTR_29, ATTR_39,
   * ATTR_46 and ATTR_56; distinct names do not make distinct values.
   */
  public static final int ATTR_46 = 0;

  public static final int ATTR_47 = 6;

  public static final int ATTR_48 = 10;

  public static final int ATTR_49 = 3;

  public static final int ATTR_50 = 7;

  public static final int ATTR_51 = 11;

  public static final int ATTR_52 = 4;

  public static final int ATTR_53 = 8;

  public static final int ATTR_54 = 12;

  public static final int ATTR_55 = 5;

  public static final int ATTR_56 = 0;

  public static final int ATTR_57 = 9;

  public static final int ATTR_58 = 13;

  public static final int ATTR_59 = 6;

  public static final int ATTR_60 = 10;

  public static final int ATTR_61 = 14;

  public static final int ATTR_62 = 7;

  public static final int ATTR_63 = 0;

  public static final int ATTR_64 = 12;

  public static final int ATTR_65 = 15;

  public static final int ATTR_66 = 8;

  public static final int ATTR_67 = 1;

  public static final int ATTR_68 = 14;

  public static final int ATTR_69 = 16;

  public static final int ATTR_70 = 9;

  public static final int ATTR_71 = 17;

  public static final int ATTR_72 = 10;

  public static final int ATTR_73 = 18;

  public static final int ATTR_74 = 11;

  public static final int ATTR_75 = 0;

  public static final int ATTR_76 = 19;

  public static final int ATTR_77 = 14;

  public static final int ATTR_78 = 1;

  public static final int ATTR_79 = 20;

  public static final int ATTR_80 = 15;

  public static final int ATTR_81 = 2;

  public static final int ATTR_82 = 21;

  public static final int ATTR_83 = 22;

  public static final int ATTR_84 = 0;

  public static final int ATTR_85 = 23;

  public static final int ATTR_86 = 24;

  public static final int ATTR_87 = 0;

  public static final int ATTR_88 = 25;

  public static final int ATTR_89 = 1;

  public static final int ATTR_90 = 26;

  /**
   * Two entries. Its second value, 0x01010199, is also the whole of STYLEABLE_72 and the first
   * entry of STYLEABLE_10.
   */
  public static final int[] STYLEABLE_9 = {0x010100D0, 0x01010199};

  public static final int ATTR_91 = 0;

  public static final int ATTR_92 = 27;

  /**
   * Four entries in ascending order; the last three are consecutive values.
   */
  public static final int[] STYLEABLE_10 = {0x01010199, 0x01010449, 0x0101044A, 0x0101044B};

  public static final int ATTR_93 = 28;

  public static final int ATTR_94 = 29;

  public static final int ATTR_95 = 0;

  /**
   * Seven entries in ascending order. 0x7F0400ED here also appears in STYLEABLE_1, 19, 20, 34, 36,
   * 49, 59 and 69.
   */
  public static final int[] STYLEABLE_11 = {0x010100D4, 0x0101048F, 0x01010540, 0x7F0400ED, 0x7F0400FC, 0x7F040164, 0x7F040165};

  public static final int ATTR_96 = 0;

  /**
   * ATTR_97 is 30, so as an index it needs an array of more than 30 entries, such as STYLEABLE_24
   * with 40. It throws on STYLEABLE_80, whose last index is 29.
   */
  public static final int ATTR_97 = 30;

  public static final int ATTR_98 = 1;

  public static final int ATTR_99 = 1;

  public static final int ATTR_100 = 0;

  public static final int ATTR_101 = 31;

  public static final int ATTR_102 = 2;

  public static final int ATTR_103 = 2;

  public static final int ATTR_104 = 1;

  public static final int ATTR_105 = 32;

  public static final int ATTR_106 = 3;

  public static final int ATTR_107 = 33;

  public static final int ATTR_108 = 4;

  public static final int ATTR_109 = 34;

  public static final int ATTR_110 = 5;

  public static final int ATTR_111 = 35;

  /**
   * Four entries, indexes 0 to 3.
   */
  public static final int[] STYLEABLE_12 = {0x7F0401D9, 0x7F0401DA, 0x7F0401DC, 0x7F0401DD};

  public static final int ATTR_112 = 6;

  /**
   * ATTR_113 is 37, among the largest ATTR values here. Only arrays of 38 or more entries accept
   * it as an index: STYLEABLE_18, 24, 53 and 78.
   */
  public static final int ATTR_113 = 37;

  public static final int ATTR_114 = 7;

  public static final int ATTR_115 = 38;

  public static final int ATTR_116 = 8;

  public static final int ATTR_117 = 39;

  public static final int ATTR_118 = 9;

  /**
   * Two consecutive values, indexes 0 and 1.
   */
  public static final int[] STYLEABLE_13 = {0x7F040162, 0x7F040163};

  public static final int ATTR_119 = 0;

  public static final int ATTR_120 = 0;

  public static final int ATTR_121 = 0;

  public static final int ATTR_122 = 1;

  public static final int ATTR_123 = 1;

  public static final int ATTR_124 = 0;

  public static final int ATTR_125 = 1;

  /**
   * Four entries in ascending order.
   */
  public static final int[] STYLEABLE_14 = {0x01010119, 0x7F0401D2, 0x7F04022F, 0x7F040230};

  public static final int ATTR_126 = 2;

  public static final int ATTR_127 = 2;

  public static final int ATTR_128 = 1;

  /**
   * Four entries; its first value, 0x01010142, also appears in STYLEABLE_73.
   */
  public static final int[] STYLEABLE_15 = {0x01010142, 0x7F04022C, 0x7F04022D, 0x7F04022E};

  public static final int ATTR_129 = 2;

  public static final int ATTR_130 = 3;

  public static final int ATTR_131 = 3;

  public static final int ATTR_132 = 2;

  /**
   * Seven entries in ascending order. Its first value is shared with STYLEABLE_17, 24 and 79.
   */
  public static final int[] STYLEABLE_16 = {0x01010034, 0x0101016D, 0x0101016E, 0x0101016F, 0x01010170, 0x01010392, 0x01010393};

  /**
   * Twenty-one entries in ascending order, indexes 0 to 20.
   */
  public static final int[] STYLEABLE_17 = {0x01010034, 0x7F040031, 0x7F040032, 0x7F040033, 0x7F040034, 0x7F040035, 0x7F0400DE, 0x7F0400DF, 0x7F0400E0, 0x7F0400E1, 0x7F0400E3, 0x7F0400E4, 0x7F0400E5, 0x7F0400E6, 0x7F040112, 0x7F040118, 0x7F040121, 0x7F040157, 0x7F040166, 0x7F040207, 0x7F040223};

  /**
   * The longest array in this class, with 125 entries. Its values climb in ascending order from
   * 0x01010057 to 0x7F040254.
   */
  public static final int[] STYLEABLE_18 = {0x01010057, 0x010100AE, 0x7F040000, 0x7F040001, 0x7F040002, 0x7F040003, 0x7F040004, 0x7F040005, 0x7F040006, 0x7F040007, 0x7F040008, 0x7F040009, 0x7F04000A, 0x7F04000B, 0x7F04000C, 0x7F04000E, 0x7F04000F, 0x7F040010, 0x7F040011, 0x7F040012, 0x7F040013, 0x7F040014, 0x7F040015, 0x7F040016, 0x7F040017, 0x7F040018, 0x7F040019, 0x7F04001A, 0x7F04001B, 0x7F04001C, 0x7F04001D, 0x7F04001E, 0x7F040022, 0x7F040026, 0x7F040027, 0x7F040028, 0x7F040029, 0x7F040030, 0x7F04004B, 0x7F040059, 0x7F04005A, 0x7F04005B, 0x7F04005C, 0x7F04005D, 0x7F040063, 0x7F040064, 0x7F04006F, 0x7F040076, 0x7F040099, 0x7F04009A, 0x7F04009B, 0x7F04009C, 0x7F04009D, 0x7F04009E, 0x7F04009F, 0x7F0400AB, 0x7F0400AC, 0x7F0400B2, 0x7F0400C1, 0x7F0400D6, 0x7F0400D7, 0x7F0400D8, 0x7F0400DB, 0x7F0400DD, 0x7F0400E8, 0x7F0400E9, 0x7F0400EA, 0x7F0400EB, 0x7F0400EC, 0x7F040133, 0x7F040142, 0x7F040168, 0x7F040169, 0x7F04016A, 0x7F04016B, 0x7F04016E, 0x7F04016F, 0x7F040170, 0x7F040171, 0x7F040172, 0x7F040173, 0x7F040174, 0x7F040175, 0x7F040176, 0x7F040199, 0x7F04019A, 0x7F04019B, 0x7F0401A1, 0x7F0401A3, 0x7F0401AB, 0x7F0401AC, 0x7F0401AD, 0x7F0401AE, 0x7F0401B8, 0x7F0401B9, 0x7F0401BA, 0x7F0401BB, 0x7F0401CF, 0x7F0401D0, 0x7F0401EB, 0x7F040212, 0x7F040213, 0x7F040214, 0x7F040215, 0x7F040217, 0x7F040218, 0x7F040219, 0x7F04021A, 0x7F04021D, 0x7F04021F, 0x7F04023D, 0x7F04023E, 0x7F04023F, 0x7F040240, 0x7F040249, 0x7F04024B, 0x7F04024C, 0x7F04024D, 0x7F04024E, 0x7F04024F, 0x7F040250, 0x7F040251, 0x7F040252, 0x7F040253, 0x7F040254};

  /**
   * This array, STYLEABLE_20 and STYLEABLE_21 all begin with 0x7F04003E, yet each is a separate
   * array.
   */
  public static final int[] STYLEABLE_19 = {0x7F04003E, 0x7F0400ED, 0x7F040106, 0x7F040107, 0x7F040108, 0x7F040109, 0x7F04010A, 0x7F04012E};

  public static final int[] STYLEABLE_20 = {0x7F04003E, 0x7F0400ED, 0x7F040148, 0x7F04014A, 0x7F04014C, 0x7F04014D, 0x7F04014F, 0x7F040152, 0x7F040153, 0x7F040154, 0x7F040156, 0x7F04018B};

  public static final int[] STYLEABLE_21 = {0x7F04003E, 0x7F040043, 0x7F040044, 0x7F040045, 0x7F040047, 0x7F040048, 0x7F040049, 0x7F0401BC, 0x7F0401BF};

  /**
   * Single entry; only index 0 is valid.
   */
  public static final int[] STYLEABLE_22 = {0x7F04002A};

  /**
   * Thirteen entries. It starts with 0x0101013F, the sole value of STYLEABLE_3.
   */
  public static final int[] STYLEABLE_23 = {0x0101013F, 0x01010140, 0x7F040067, 0x7F040068, 0x7F040069, 0x7F04006B, 0x7F04006C, 0x7F04006D, 0x7F0400BB, 0x7F0400BC, 0x7F0400BD, 0x7F0400BE, 0x7F0400BF};

  /**
   * Forty entries in ascending order, indexes 0 to 39, so every value from 0 to 39 is a valid
   * index here.
   */
  public static final int[] STYLEABLE_24 = {0x01010034, 0x01010098, 0x010100AB, 0x0101011F, 0x0101014F, 0x010101E5, 0x7F040072, 0x7F040073, 0x7F040075, 0x7F040077, 0x7F040078, 0x7F040079, 0x7F04007B, 0x7F04007C, 0x7F04007D, 0x7F04007E, 0x7F04007F, 0x7F040080, 0x7F040081, 0x7F040086, 0x7F040087, 0x7F040088, 0x7F04008A, 0x7F04008C, 0x7F04008D, 0x7F04008E, 0x7F04008F, 0x7F040090, 0x7F040091, 0x7F040092, 0x7F0400F7, 0x7F04012C, 0x7F040137, 0x7F04013B, 0x7F0401B0, 0x7F0401BC, 0x7F0401BF, 0x7F0401C4, 0x7F040221, 0x7F040224};

  /**
   * Six entries; its last value, 0x7F0401CA, is also the second entry of STYLEABLE_50.
   */
  public static final int[] STYLEABLE_25 = {0x7F040071, 0x7F040082, 0x7F040083, 0x7F040084, 0x7F0401C9, 0x7F0401CA};

  public static final int[] STYLEABLE_26 = {0x7F040096, 0x7F040097, 0x7F0400C0, 0x7F0400FD, 0x7F0400FE, 0x7F0400FF, 0x7F040100, 0x7F040101, 0x7F040102, 0x7F040103, 0x7F0401B3, 0x7F0401B5, 0x7F0401DF, 0x7F040231, 0x7F040232, 0x7F04023C};

  /**
   * Two consecutive values.
   */
  public static final int[] STYLEABLE_27 = {0x7F04015D, 0x7F04015E};

  public static final int[] STYLEABLE_28 = {0x010101A5, 0x0101031F, 0x7F04002B};

  public static final int[] STYLEABLE_29 = {0x01010107, 0x7F04005E, 0x7F040065, 0x7F040066};

  public static final int[] STYLEABLE_30 = {0x7F040155, 0x7F0401DE};

  /**
   * Seven entries, led by 0x010100B3, the one value of STYLEABLE_2.
   */
  public static final int[] STYLEABLE_31 = {0x010100B3, 0x7F04015A, 0x7F04015B, 0x7F04015C, 0x7F04015F, 0x7F040160, 0x7F040161};

  public static final int[] STYLEABLE_32 = {0x7F04004E, 0x7F04004F};

  public static final int[] STYLEABLE_33 = {0x7F04002E, 0x7F04002F, 0x7F040040, 0x7F040098, 0x7F0400E2, 0x7F040124, 0x7F0401CE, 0x7F040228};

  public static final int[] STYLEABLE_34 = {0x7F0400ED, 0x7F040104, 0x7F04012C, 0x7F0401C4, 0x7F0401C7};

  /**
   * Two entries; its first value is the whole of STYLEABLE_37.
   */
  public static final int[] STYLEABLE_35 = {0x7F040041, 0x7F040042};

  /**
   * Sixteen entries, including 0x7F0401BC and 0x7F0401BF, the pair that makes up STYLEABLE_55.
   */
  public static final int[] STYLEABLE_36 = {0x7F04003E, 0x7F04003F, 0x7F04004A, 0x7F0400ED, 0x7F0400F7, 0x7F04010B, 0x7F04010C, 0x7F04012C, 0x7F040135, 0x7F040189, 0x7F0401A5, 0x7F0401B0, 0x7F0401BC, 0x7F0401BF, 0x7F0401C4, 0x7F040246};

  public static final int[] STYLEABLE_37 = {0x7F040041};

  public static final int[] STYLEABLE_38 = {0x7F040150, 0x7F040167};

  /**
   * Seven consecutive values, from 0x7F040119 to 0x7F04011F.
   */
  public static final int[] STYLEABLE_39 = {0x7F040119, 0x7F04011A, 0x7F04011B, 0x7F04011C, 0x7F04011D, 0x7F04011E, 0x7F04011F};

  public static final int[] STYLEABLE_40 = {0x01010532, 0x01010533, 0x0101053F, 0x0101056F, 0x01010570, 0x7F040117, 0x7F040120, 0x7F040121, 0x7F040122, 0x7F040245};

  public static final int[] STYLEABLE_41 = {0x01010109, 0x01010200, 0x7F040123};

  /**
   * Twelve entries, indexes 0 to 11.
   */
  public static final int[] STYLEABLE_42 = {0x0101019D, 0x0101019E, 0x010101A1, 0x010101A2, 0x010101A3, 0x010101A4, 0x01010201, 0x0101020B, 0x01010510, 0x01010511, 0x01010512, 0x01010513};

  public static final int[] STYLEABLE_43 = {0x010101A5, 0x01010514};

  public static final int[] STYLEABLE_44 = {0x010100AF, 0x010100C4, 0x01010126, 0x01010127, 0x01010128, 0x7F0400DA, 0x7F0400DC, 0x7F04018A, 0x7F0401C3};

  public static final int[] STYLEABLE_45 = {0x010100B3, 0x010100F4, 0x010100F5, 0x01010181};

  /**
   * Two consecutive values.
   */
  public static final int[] STYLEABLE_46 = {0x010102AC, 0x010102AD};

  public static final int[] STYLEABLE_47 = {0x7F040037, 0x7F040038, 0x7F040039, 0x7F04003A};

  /**
   * Five consecutive values, from 0x7F040179 to 0x7F04017D.
   */
  public static final int[] STYLEABLE_48 = {0x7F040179, 0x7F04017A, 0x7F04017B, 0x7F04017C, 0x7F04017D};

  /**
   * Twenty entries, indexes 0 to 19.
   */
  public static final int[] STYLEABLE_49 = {0x010101B7, 0x010101B8, 0x010101B9, 0x010101BA, 0x010101E5, 0x7F04003E, 0x7F04003F, 0x7F0400C8, 0x7F0400ED, 0x7F040136, 0x7F040138, 0x7F040139, 0x7F04013A, 0x7F04013C, 0x7F04013D, 0x7F0401B0, 0x7F0401BC, 0x7F0401BF, 0x7F0401E0, 0x7F0401E1};

  public static final int[] STYLEABLE_50 = {0x7F040070, 0x7F0401CA};

  public static final int[] STYLEABLE_51 = {0x010101E5, 0x7F04006A, 0x7F040072, 0x7F040074, 0x7F0401B0, 0x7F0401BC, 0x7F0401BF, 0x7F0401DB, 0x7F0401E0, 0x7F0401E1};

  /**
   * Same single value as STYLEABLE_54 and STYLEABLE_74: three separate one-element arrays.
   */
  public static final int[] STYLEABLE_52 = {0x7F040247};

  /**
   * Fifty-one entries, the second-longest array here, indexes 0 to 50.
   */
  public static final int[] STYLEABLE_53 = {0x01010031, 0x7F04004E, 0x7F04004F, 0x7F04007A, 0x7F040085, 0x7F040089, 0x7F040099, 0x7F04009F, 0x7F0400A0, 0x7F0400A1, 0x7F0400A2, 0x7F0400A6, 0x7F0400A7, 0x7F0400AB, 0x7F0400AC, 0x7F0400AD, 0x7F0400AF, 0x7F0400B0, 0x7F0400B1, 0x7F0400EC, 0x7F040105, 0x7F040113, 0x7F04017E, 0x7F04017F, 0x7F040180, 0x7F040181, 0x7F040182, 0x7F040183, 0x7F040184, 0x7F040185, 0x7F040191, 0x7F0401B4, 0x7F0401BD, 0x7F0401BE, 0x7F0401C0, 0x7F0401CB, 0x7F040203, 0x7F040208, 0x7F040209, 0x7F04020A, 0x7F04020B, 0x7F04020C, 0x7F04020D, 0x7F04020E, 0x7F04020F, 0x7F040210, 0x7F040211, 0x7F040216, 0x7F04021B, 0x7F04021C, 0x7F040222};

  public static final int[] STYLEABLE_54 = {0x7F040247};

  /**
   * Two entries; both values recur in STYLEABLE_21, 24, 36, 49, 51 and 78.
   */
  public static final int[] STYLEABLE_55 = {0x7F0401BC, 0x7F0401BF};

  public static final int[] STYLEABLE_56 = {0x0101000E, 0x010100D0, 0x01010194, 0x010101DE, 0x010101DF, 0x010101E0};

  /**
   * Twenty-three entries. Five of STYLEABLE_56's six values also appear here.
   */
  public static final int[] STYLEABLE_57 = {0x01010002, 0x0101000E, 0x010100D0, 0x01010106, 0x01010194, 0x010101DE, 0x010101DF, 0x010101E1, 0x010101E2, 0x010101E3, 0x010101E4, 0x010101E5, 0x0101026F, 0x7F04000D, 0x7F04001F, 0x7F040021, 0x7F04002C, 0x7F0400B4, 0x7F04013C, 0x7F04013D, 0x7F040193, 0x7F0401C2, 0x7F040241};

  public static final int[] STYLEABLE_58 = {0x010100AE, 0x0101012C, 0x0101012D, 0x0101012E, 0x0101012F, 0x01010130, 0x01010131, 0x7F0401A4, 0x7F0401E2};

  public static final int[] STYLEABLE_59 = {0x010100D4, 0x010100DD, 0x0101011F, 0x7F0400ED, 0x7F040126, 0x7F040148, 0x7F040149, 0x7F04014B, 0x7F04014C, 0x7F04014D, 0x7F040151, 0x7F040154, 0x7F04018B};

  public static final int[] STYLEABLE_60 = {0x01010176, 0x010102C9, 0x7F040194};

  /**
   * Single entry; only index 0 is valid.
   */
  public static final int[] STYLEABLE_61 = {0x7F0401D8};

  public static final int[] STYLEABLE_62 = {0x7F040195, 0x7F040198};

  public static final int[] STYLEABLE_63 = {0x010100C4, 0x010100F1, 0x7F04010D, 0x7F04010E, 0x7F04010F, 0x7F040110, 0x7F040111, 0x7F040159, 0x7F0401AF, 0x7F0401CD, 0x7F0401D3};

  public static final int[] STYLEABLE_64 = {0x7F040145};

  public static final int[] STYLEABLE_65 = {0x7F040046};

  public static final int[] STYLEABLE_66 = {0x010100DA, 0x0101011F, 0x01010220, 0x01010264, 0x7F04008C, 0x7F0400B3, 0x7F0400D5, 0x7F040125, 0x7F04013E, 0x7F040158, 0x7F0401A8, 0x7F0401A9, 0x7F0401B6, 0x7F0401B7, 0x7F0401E3, 0x7F0401E8, 0x7F04024A};

  /**
   * Ten entries: every value from 0x7F0400C3 to 0x7F0400CD except 0x7F0400C8, which STYLEABLE_49
   * holds.
   */
  public static final int[] STYLEABLE_67 = {0x7F0400C3, 0x7F0400C4, 0x7F0400C5, 0x7F0400C6, 0x7F0400C7, 0x7F0400C9, 0x7F0400CA, 0x7F0400CB, 0x7F0400CC, 0x7F0400CD};

  public static final int[] STYLEABLE_68 = {0x7F0401CB, 0x7F0401CC};

  public static final int[] STYLEABLE_69 = {0x0101011F, 0x7F040020, 0x7F04002D, 0x7F04003B, 0x7F0400ED, 0x7F040187};

  public static final int[] STYLEABLE_70 = {0x010100B2, 0x01010176, 0x0101017B, 0x01010262, 0x7F0401A2};

  /**
   * Identical in values and order to STYLEABLE_8; editing an element of one does not change the
   * other.
   */
  public static final int[] STYLEABLE_71 = {0x0101011C, 0x01010194, 0x01010195, 0x01010196, 0x0101030C, 0x0101030D};

  /**
   * One entry, 0x01010199, also found in STYLEABLE_9 and STYLEABLE_10.
   */
  public static final int[] STYLEABLE_72 = {0x01010199};

  public static final int[] STYLEABLE_73 = {0x01010124, 0x01010125, 0x01010142, 0x7F0401C5, 0x7F0401D1, 0x7F0401E9, 0x7F0401EA, 0x7F0401EC, 0x7F040229, 0x7F04022A, 0x7F04022B, 0x7F040242, 0x7F040243, 0x7F040244};

  public static final int[] STYLEABLE_74 = {0x7F040247};

  public static final int[] STYLEABLE_75 = {0x01010002, 0x010100F2, 0x0101014F};

  /**
   * Twenty-five entries: every value from 0x7F0401ED to 0x7F040206 except 0x7F040203, which
   * appears in STYLEABLE_53.
   */
  public static final int[] STYLEABLE_76 = {0x7F0401ED, 0x7F0401EE, 0x7F0401EF, 0x7F0401F0, 0x7F0401F1, 0x7F0401F2, 0x7F0401F3, 0x7F0401F4, 0x7F0401F5, 0x7F0401F6, 0x7F0401F7, 0x7F0401F8, 0x7F0401F9, 0x7F0401FA, 0x7F0401FB, 0x7F0401FC, 0x7F0401FD, 0x7F0401FE, 0x7F0401FF, 0x7F040200, 0x7F040201, 0x7F040202, 0x7F040204, 0x7F040205, 0x7F040206};

  public static final int[] STYLEABLE_77 = {0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009A, 0x0101009B, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103AC, 0x01010585, 0x7F040118, 0x7F040121, 0x7F040207, 0x7F040223};

  /**
   * Forty-four entries, indexes 0 to 43.
   */
  public static final int[] STYLEABLE_78 = {0x0101009A, 0x01010150, 0x7F040050, 0x7F040051, 0x7F040052, 0x7F040053, 0x7F040054, 0x7F040055, 0x7F040056, 0x7F040057, 0x7F040058, 0x7F0400CE, 0x7F0400CF, 0x7F0400D0, 0x7F0400D1, 0x7F0400D2, 0x7F0400D3, 0x7F0400F0, 0x7F0400F1, 0x7F0400F2, 0x7F0400F3, 0x7F0400F4, 0x7F0400F8, 0x7F0400F9, 0x7F0400FA, 0x7F040128, 0x7F040129, 0x7F04012A, 0x7F04012B, 0x7F04012F, 0x7F040130, 0x7F040131, 0x7F040132, 0x7F04019C, 0x7F04019D, 0x7F04019E, 0x7F04019F, 0x7F0401A0, 0x7F0401BC, 0x7F0401BF, 0x7F0401D4, 0x7F0401D5, 0x7F0401D6, 0x7F0401D7};

  public static final int[] STYLEABLE_79 = {0x01010034, 0x7F0400F5, 0x7F0400F6};

  /**
   * Thirty entries, indexes 0 to 29.
   */
  public static final int[] STYLEABLE_80 = {0x010100AF, 0x01010140, 0x7F04005F, 0x7F040094, 0x7F040095, 0x7F0400B5, 0x7F0400B6, 0x7F0400B7, 0x7F0400B8, 0x7F0400B9, 0x7F0400BA, 0x7F040177, 0x7F040178, 0x7F040188, 0x7F04018B, 0x7F04018E, 0x7F04018F, 0x7F0401A2, 0x7F0401E4, 0x7F0401E5, 0x7F0401E6, 0x7F040231, 0x7F040233, 0x7F040234, 0x7F040235, 0x7F040236, 0x7F040237, 0x7F040238, 0x7F040239, 0x7F04023A};

  /**
   * Five entries; its first value, 0x01010000, is the smallest value in any array here.
   */
  public static final int[] STYLEABLE_81 = {0x01010000, 0x010100DA, 0x7F040196, 0x7F040197, 0x7F040227};

  public static final int[] STYLEABLE_82 = {0x010100D4, 0x7F04003E, 0x7F04003F};

  /**
   * Three entries, indexes 0 to 2. 0x010100F2 is shared with STYLEABLE_7 and STYLEABLE_75.
   */
  public static final int[] STYLEABLE_83 = {0x010100D0, 0x010100F2, 0x010100F3};
}
