/*
 * Holds two kinds of data: int arrays named styleable1 through styleable36, and int constants
 * whose names pair an array number with a position in that array. A constant is meant to be used
 * with the array its prefix names, so styleable35[styleable35Attr64] reads the 65th and last value
 * of styleable35. Each constant's value equals the number after Attr in its name, and each one
 * falls inside the bounds of the array that its prefix names. Nothing here runs any logic; callers
 * pick an array and index it with that array's own constants.
 */
package app.res;

// Styleable attribute arrays, and the positions of single attributes within those arrays.
public final class ResourceIds {
    /**
     * Each block mixes constants from several arrays, so constants next to each other in the
     * source often belong to unrelated arrays. For styleable3, positions 13 to 16 open the class,
     * while positions 0 to 12 appear much further down. To find every constant for one array,
     * search by its styleableN prefix rather than reading a single block.
     */
    public static final int styleable3Attr13 = 13;
    public static final int styleable6Attr3 = 3;
    public static final int styleable16Attr2 = 2;
    public static final int styleable32Attr2 = 2;
    public static final int styleable35Attr29 = 29;

    public static final int styleable3Attr14 = 14;
    public static final int styleable6Attr4 = 4;
    public static final int styleable26Attr0 = 0;
    public static final int styleable32Attr3 = 3;
    public static final int styleable35Attr30 = 30;

    public static final int styleable3Attr15 = 15;
    public static final int styleable6Attr5 = 5;
    public static final int styleable17Attr1 = 1;
    public static final int styleable26Attr1 = 1;
    public static final int styleable32Attr4 = 4;
    public static final int styleable35Attr31 = 31;

    public static final int styleable3Attr16 = 16;
    public static final int styleable6Attr6 = 6;
    public static final int styleable17Attr2 = 2;
    public static final int styleable26Attr2 = 2;
    public static final int styleable32Attr5 = 5;
    public static final int styleable35Attr32 = 32;

    public static final int styleable17Attr3 = 3;
    public static final int styleable26Attr3 = 3;
    public static final int styleable32Attr6 = 6;
    public static final int styleable35Attr33 = 33;

    /**
     * Position 3 of styleable4 is its fourth entry, 2130968701, because positions count from zero.
     */
    public static final int styleable4Attr3 = 3;
    public static final int styleable7Attr0 = 0;
    public static final int styleable17Attr4 = 4;
    public static final int styleable26Attr4 = 4;
    public static final int styleable32Attr7 = 7;
    public static final int styleable35Attr34 = 34;

    public static final int styleable7Attr1 = 1;
    public static final int styleable17Attr6 = 6;
    public static final int styleable26Attr5 = 5;
    public static final int styleable35Attr35 = 35;

    /**
     * The styleable5 positions start at 0 in this block and rise by one per block until they reach
     * 41 further down, which is the last index of the 42-entry styleable5 array.
     */
    public static final int styleable5Attr0 = 0;
    public static final int styleable7Attr2 = 2;
    public static final int styleable17Attr7 = 7;
    public static final int styleable26Attr6 = 6;
    public static final int styleable33Attr0 = 0;
    public static final int styleable35Attr36 = 36;

    public static final int styleable5Attr1 = 1;
    public static final int styleable17Attr8 = 8;
    public static final int styleable26Attr7 = 7;
    public static final int styleable33Attr1 = 1;
    public static final int styleable35Attr37 = 37;

    public static final int styleable5Attr2 = 2;
    /**
     * The styleable8 constants at 0 and 1 cover both entries of styleable8, which are 2130968742
     * and 2130968745.
     */
    public static final int styleable8Attr0 = 0;
    public static final int styleable17Attr9 = 9;
    public static final int styleable26Attr8 = 8;
    public static final int styleable33Attr2 = 2;
    public static final int styleable35Attr38 = 38;

    public static final int styleable5Attr3 = 3;
    public static final int styleable8Attr1 = 1;
    public static final int styleable26Attr9 = 9;
    public static final int styleable33Attr3 = 3;
    public static final int styleable35Attr39 = 39;

    public static final int styleable5Attr4 = 4;
    public static final int styleable18Attr0 = 0;
    public static final int styleable26Attr10 = 10;
    public static final int styleable33Attr4 = 4;
    public static final int styleable35Attr40 = 40;

    public static final int styleable5Attr5 = 5;
    public static final int styleable9Attr0 = 0;
    public static final int styleable18Attr1 = 1;
    public static final int styleable26Attr11 = 11;
    public static final int styleable33Attr5 = 5;
    public static final int styleable35Attr41 = 41;

    public static final int styleable5Attr6 = 6;
    public static final int styleable9Attr1 = 1;
    public static final int styleable18Attr2 = 2;
    public static final int styleable26Attr12 = 12;
    public static final int styleable33Attr6 = 6;
    public static final int styleable35Attr42 = 42;

    public static final int styleable5Attr7 = 7;
    public static final int styleable9Attr2 = 2;
    public static final int styleable18Attr3 = 3;
    public static final int styleable26Attr13 = 13;
    public static final int styleable33Attr7 = 7;
    public static final int styleable35Attr43 = 43;

    public static final int styleable5Attr8 = 8;
    public static final int styleable18Attr4 = 4;
    public static final int styleable26Attr14 = 14;
    public static final int styleable33Attr8 = 8;
    public static final int styleable35Attr44 = 44;

    public static final int styleable5Attr9 = 9;
    public static final int styleable10Attr0 = 0;
    public static final int styleable18Attr5 = 5;
    public static final int styleable26Attr15 = 15;
    public static final int styleable33Attr9 = 9;
    public static final int styleable35Attr45 = 45;

    public static final int styleable5Attr10 = 10;
    public static final int styleable10Attr1 = 1;
    public static final int styleable18Attr6 = 6;
    public static final int styleable26Attr16 = 16;
    public static final int styleable33Attr10 = 10;
    public static final int styleable35Attr46 = 46;

    public static final int styleable5Attr11 = 11;
    public static final int styleable18Attr7 = 7;
    public static final int styleable26Attr17 = 17;
    public static final int styleable33Attr12 = 12;
    public static final int styleable35Attr47 = 47;

    public static final int styleable5Attr12 = 12;
    public static final int styleable11Attr0 = 0;
    public static final int styleable18Attr8 = 8;
    public static final int styleable26Attr18 = 18;
    public static final int styleable33Attr14 = 14;
    public static final int styleable35Attr48 = 48;

    public static final int styleable5Attr13 = 13;
    public static final int styleable18Attr9 = 9;
    public static final int styleable26Attr19 = 19;
    public static final int styleable35Attr49 = 49;

    public static final int styleable5Attr14 = 14;
    public static final int styleable12Attr0 = 0;
    public static final int styleable26Attr20 = 20;
    public static final int styleable34Attr0 = 0;
    public static final int styleable35Attr50 = 50;

    public static final int styleable5Attr15 = 15;
    public static final int styleable12Attr1 = 1;
    public static final int styleable19Attr0 = 0;
    public static final int styleable35Attr51 = 51;

    public static final int styleable5Attr16 = 16;
    public static final int styleable19Attr1 = 1;
    public static final int styleable27Attr0 = 0;
    /**
     * The styleable35 constants run as two interleaved sequences through the following blocks: low
     * positions climb from 0 and high positions climb from 52. Both halves of that large array are
     * therefore spread over the same groups of lines.
     */
    public static final int styleable35Attr0 = 0;
    public static final int styleable35Attr52 = 52;

    public static final int styleable5Attr17 = 17;
    public static final int styleable13Attr0 = 0;
    public static final int styleable19Attr2 = 2;
    public static final int styleable35Attr1 = 1;
    public static final int styleable35Attr53 = 53;

    public static final int styleable5Attr18 = 18;
    public static final int styleable13Attr1 = 1;
    public static final int styleable19Attr3 = 3;
    public static final int styleable28Attr0 = 0;
    public static final int styleable35Attr2 = 2;
    public static final int styleable35Attr54 = 54;

    public static final int styleable5Attr19 = 19;
    public static final int styleable13Attr2 = 2;
    public static final int styleable19Attr4 = 4;
    public static final int styleable35Attr3 = 3;
    public static final int styleable35Attr57 = 57;

    /**
     * These two positions cover the whole of styleable1, which has exactly two entries.
     */
    public static final int styleable1Attr0 = 0;
    public static final int styleable5Attr20 = 20;
    public static final int styleable19Attr5 = 5;
    public static final int styleable29Attr0 = 0;
    public static final int styleable35Attr4 = 4;
    public static final int styleable35Attr58 = 58;

    public static final int styleable1Attr1 = 1;
    public static final int styleable5Attr21 = 21;
    public static final int styleable14Attr0 = 0;
    public static final int styleable19Attr6 = 6;
    public static final int styleable35Attr5 = 5;
    public static final int styleable35Attr59 = 59;

    public static final int styleable5Attr22 = 22;
    public static final int styleable19Attr10 = 10;
    public static final int styleable30Attr0 = 0;
    public static final int styleable35Attr6 = 6;
    public static final int styleable35Attr60 = 60;

    /**
     * The styleable2 constants address positions 1 through 8. Position 8 is the last of
     * styleable2's nine entries, 2130969501.
     */
    public static final int styleable2Attr1 = 1;
    public static final int styleable5Attr23 = 23;
    public static final int styleable15Attr0 = 0;
    public static final int styleable19Attr11 = 11;
    public static final int styleable30Attr1 = 1;
    public static final int styleable35Attr7 = 7;
    public static final int styleable35Attr61 = 61;

    public static final int styleable2Attr2 = 2;
    public static final int styleable5Attr24 = 24;
    public static final int styleable15Attr1 = 1;
    public static final int styleable30Attr2 = 2;
    public static final int styleable35Attr8 = 8;
    public static final int styleable35Attr62 = 62;

    public static final int styleable2Attr3 = 3;
    public static final int styleable5Attr25 = 25;
    public static final int styleable15Attr2 = 2;
    /**
     * The styleable20 pair has the same values as the styleable21 pair further down, because the
     * two arrays have the same length and contents.
     */
    public static final int styleable20Attr0 = 0;
    public static final int styleable30Attr3 = 3;
    public static final int styleable35Attr9 = 9;
    public static final int styleable35Attr63 = 63;

    public static final int styleable2Attr4 = 4;
    public static final int styleable5Attr26 = 26;
    public static final int styleable15Attr3 = 3;
    public static final int styleable20Attr1 = 1;
    public static final int styleable30Attr4 = 4;
    public static final int styleable35Attr10 = 10;
    public static final int styleable35Attr64 = 64;

    public static final int styleable2Attr5 = 5;
    public static final int styleable5Attr27 = 27;
    public static final int styleable15Attr4 = 4;
    public static final int styleable30Attr5 = 5;
    public static final int styleable35Attr11 = 11;

    public static final int styleable2Attr6 = 6;
    public static final int styleable5Attr28 = 28;
    public static final int styleable15Attr5 = 5;
    public static final int styleable21Attr0 = 0;
    public static final int styleable30Attr6 = 6;
    public static final int styleable35Attr12 = 12;
    /**
     * The styleable36 constants at 0, 1 and 2 cover all three entries of styleable36.
     */
    public static final int styleable36Attr0 = 0;

    public static final int styleable2Attr7 = 7;
    public static final int styleable5Attr29 = 29;
    public static final int styleable15Attr6 = 6;
    public static final int styleable21Attr1 = 1;
    public static final int styleable30Attr7 = 7;
    public static final int styleable35Attr13 = 13;
    public static final int styleable36Attr1 = 1;

    public static final int styleable2Attr8 = 8;
    public static final int styleable5Attr30 = 30;
    public static final int styleable15Attr7 = 7;
    public static final int styleable30Attr8 = 8;
    public static final int styleable35Attr14 = 14;
    public static final int styleable36Attr2 = 2;

    public static final int styleable5Attr31 = 31;
    public static final int styleable15Attr8 = 8;
    public static final int styleable22Attr0 = 0;
    public static final int styleable30Attr9 = 9;
    public static final int styleable35Attr15 = 15;

    /**
     * These styleable3 positions continue the series that began at 13 to 16 near the top of the
     * class. With both parts together, the constants cover positions 0 through 16 of that 18-entry
     * array.
     */
    public static final int styleable3Attr0 = 0;
    public static final int styleable5Attr32 = 32;
    public static final int styleable15Attr9 = 9;
    public static final int styleable22Attr1 = 1;
    public static final int styleable35Attr16 = 16;

    public static final int styleable3Attr1 = 1;
    public static final int styleable5Attr33 = 33;
    public static final int styleable15Attr10 = 10;
    public static final int styleable31Attr0 = 0;
    public static final int styleable35Attr17 = 17;

    public static final int styleable3Attr2 = 2;
    public static final int styleable5Attr34 = 34;
    public static final int styleable15Attr11 = 11;
    public static final int styleable23Attr0 = 0;
    public static final int styleable31Attr1 = 1;
    public static final int styleable35Attr18 = 18;

    public static final int styleable3Attr3 = 3;
    public static final int styleable5Attr35 = 35;
    public static final int styleable15Attr12 = 12;
    public static final int styleable23Attr1 = 1;
    public static final int styleable31Attr2 = 2;
    public static final int styleable35Attr19 = 19;

    public static final int styleable3Attr4 = 4;
    public static final int styleable5Attr36 = 36;
    public static final int styleable15Attr13 = 13;
    public static final int styleable23Attr2 = 2;
    public static final int styleable31Attr3 = 3;
    public static final int styleable35Attr20 = 20;

    public static final int styleable3Attr5 = 5;
    public static final int styleable5Attr37 = 37;
    public static final int styleable15Attr14 = 14;
    public static final int styleable31Attr4 = 4;
    public static final int styleable35Attr21 = 21;

    public static final int styleable3Attr6 = 6;
    public static final int styleable5Attr39 = 39;
    public static final int styleable15Attr15 = 15;
    public static final int styleable24Attr0 = 0;
    public static final int styleable31Attr5 = 5;
    public static final int styleable35Attr22 = 22;

    public static final int styleable3Attr7 = 7;
    public static final int styleable5Attr40 = 40;
    public static final int styleable15Attr16 = 16;
    public static final int styleable24Attr1 = 1;
    public static final int styleable31Attr6 = 6;
    public static final int styleable35Attr23 = 23;

    public static final int styleable3Attr8 = 8;
    public static final int styleable5Attr41 = 41;
    public static final int styleable15Attr19 = 19;
    public static final int styleable24Attr2 = 2;
    public static final int styleable31Attr9 = 9;
    public static final int styleable35Attr24 = 24;

    public static final int styleable3Attr9 = 9;
    public static final int styleable15Attr20 = 20;
    public static final int styleable31Attr10 = 10;
    public static final int styleable35Attr25 = 25;

    public static final int styleable3Attr10 = 10;
    public static final int styleable6Attr0 = 0;
    public static final int styleable25Attr0 = 0;
    public static final int styleable35Attr26 = 26;

    public static final int styleable3Attr11 = 11;
    public static final int styleable6Attr1 = 1;
    public static final int styleable16Attr0 = 0;
    public static final int styleable25Attr1 = 1;
    /**
     * Position 0 of styleable32 holds 16843039. The same value sits at position 0 of styleable3,
     * position 4 of styleable5 and position 2 of styleable26. A shared value therefore has a
     * different position in each array, and a constant from one array can't be used to index
     * another.
     */
    public static final int styleable32Attr0 = 0;
    public static final int styleable35Attr27 = 27;

    public static final int styleable3Attr12 = 12;
    public static final int styleable6Attr2 = 2;
    public static final int styleable16Attr1 = 1;
    public static final int styleable25Attr2 = 2;
    public static final int styleable32Attr1 = 1;
    public static final int styleable35Attr28 = 28;


    /**
     * Each array below lists its values in ascending order, with no value repeated inside one
     * array. Inserting or removing an entry shifts every later position by one. Every constant for
     * that array past the change must then be renumbered, or indexing will read a neighbouring
     * value, or throw ArrayIndexOutOfBoundsException when the index passes the new end.
     */
    public static final int[] styleable1 = {2130969111, 2130969112};
    public static final int[] styleable2 = {16843065, 2130968981, 2130969007, 2130969195, 2130969326, 2130969328, 2130969496, 2130969499,
            2130969501};
    /**
     * styleable3 has 18 entries, so valid indices are 0 to 17. For example,
     * styleable3[styleable3Attr16] is 2130969321. That same value is at position 55 of styleable35
     * and position 0 of styleable22.
     */
    public static final int[] styleable3 = {16843039, 16843840, 2130968647, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662,
            2130968664, 2130968665, 2130968666, 2130968970, 2130969248, 2130969250, 2130969251, 2130969254,
            2130969321, 2130969324};
    public static final int[] styleable4 = {16843071, 16843072, 2130968699, 2130968700, 2130968701, 2130968703, 2130968704, 2130968705,
            2130968798, 2130968799, 2130968801, 2130968802, 2130968804};
    /**
     * styleable5 has 42 entries: nine on the first line, eight on each of the next four lines, and
     * one on the last line. Tracing styleable5Attr41 through that layout gives 9 + 32 = 41, the
     * single value 2130969447 on the last line.
     */
    public static final int[] styleable5 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968711, 2130968712,
            2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724,
            2130968725, 2130968726, 2130968727, 2130968728, 2130968733, 2130968734, 2130968735, 2130968737,
            2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968897,
            2130968982, 2130968994, 2130968998, 2130969303, 2130969321, 2130969324, 2130969330, 2130969443,
            2130969447};
    /**
     * The seven styleable6 constants, 0 through 6, cover every entry of this array.
     */
    public static final int[] styleable6 = {2130968710, 2130968729, 2130968730, 2130968731, 2130969319, 2130969336, 2130969337};
    public static final int[] styleable7 = {2130969008, 2130969010, 2130969011};
    public static final int[] styleable8 = {2130968742, 2130968745};
    /**
     * The styleable9 constants 0 to 2 cover all three entries of this array.
     */
    public static final int[] styleable9 = {2130968743, 2130969176, 2130969320};
    /**
     * styleable10 and styleable11 share their first value, 2130968656. So
     * styleable10[styleable10Attr0] and styleable11[styleable11Attr0] both read that number.
     */
    public static final int[] styleable10 = {2130968656, 2130968657};
    public static final int[] styleable11 = {2130968656};
    public static final int[] styleable12 = {2130969033, 2130969117};
    public static final int[] styleable13 = {16843017, 16843264, 2130968967};
    public static final int[] styleable14 = {16843296};
    public static final int[] styleable15 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968647, 2130968648, 2130968814,
            2130968885, 2130968993, 2130968995, 2130968996, 2130968997, 2130968999, 2130969000, 2130969303,
            2130969321, 2130969324, 2130969366, 2130969367};
    /**
     * styleable16 shares 2130969319 and 2130969337 with styleable6. They sit at positions 4 and 6
     * in styleable6 but at 1 and 2 here, which shows again that positions don't carry over between
     * arrays.
     */
    public static final int[] styleable16 = {2130968709, 2130969319, 2130969337};
    public static final int[] styleable17 = {16843277, 2130968840, 2130968841, 2130968842, 2130968843, 2130969235, 2130969293, 2130969538,
            2130969539, 2130969540};
    public static final int[] styleable18 = {16843191, 16843192, 16843193, 16843194, 2130969017, 2130969026, 2130969027, 2130969034,
            2130969035, 2130969039};
    public static final int[] styleable19 = {16843237, 2130968702, 2130968711, 2130968713, 2130968714, 2130968715, 2130969303, 2130969321,
            2130969324, 2130969360, 2130969366, 2130969367};
    /**
     * styleable20 and styleable21 have identical contents but are separate array objects. Each has
     * its own pair of constants, with values 0 and 1.
     */
    public static final int[] styleable20 = {2130968697, 2130969515};
    public static final int[] styleable21 = {2130968697, 2130969515};
    /**
     * Both values of styleable22 also appear in styleable3, styleable5, styleable15, styleable19,
     * styleable26, styleable31 and styleable35, each time at a different position.
     */
    public static final int[] styleable22 = {2130969321, 2130969324};
    /**
     * styleable23 and styleable24 differ only at position 0. At positions 1 and 2 both hold
     * 16844159 and 2130969116.
     */
    public static final int[] styleable23 = {16843958, 16844159, 2130969116};
    public static final int[] styleable24 = {16842804, 16844159, 2130969116};
    public static final int[] styleable25 = {2130969230, 2130969371, 2130969469};
    /**
     * styleable26 has 23 entries: eight, eight, then seven across its lines. Its constants reach
     * position 20, which counts 16 entries from the first two lines plus 4 on the third line,
     * landing on 2130969191.
     */
    public static final int[] styleable26 = {16842964, 16842973, 16843039, 2130968885, 2130968975, 2130969016, 2130969018, 2130969020,
            2130969021, 2130969022, 2130969023, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030,
            2130969031, 2130969032, 2130969036, 2130969039, 2130969191, 2130969321, 2130969324};
    /**
     * Single-entry arrays such as styleable27, styleable28, styleable29, styleable34, styleable11
     * and styleable14 accept only index 0. Their one constant in each case has the value 0.
     */
    public static final int[] styleable27 = {2130969176};
    public static final int[] styleable28 = {2130969013};
    public static final int[] styleable29 = {2130968663};
    /**
     * The ten styleable30 constants, 0 through 9, cover the whole array.
     */
    public static final int[] styleable30 = {2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817,
            2130968818, 2130968819};
    /**
     * styleable31 has 11 entries. Its constants reach position 10, the last value, 2130969367.
     * Seven entries from this array also appear in styleable4, where they sit at positions 8 and
     * up.
     */
    public static final int[] styleable31 = {2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130969321,
            2130969324, 2130969366, 2130969367};
    /**
     * The styleable32 constants 0 through 7 address every one of its eight entries.
     */
    public static final int[] styleable32 = {16843039, 2130968609, 2130968621, 2130968644, 2130968647, 2130968648, 2130968885, 2130969182};
    /**
     * styleable33 has 16 entries. Its constants reach position 14, which holds 2130969418; the
     * next and final entry, 2130969446, is at index 15.
     */
    public static final int[] styleable33 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130968955, 2130968964, 2130969418, 2130969446};
    public static final int[] styleable34 = {2130969444};
    /**
     * styleable35 has 65 entries, so valid indices run from 0 to 64. The first line holds nine
     * values and each later line holds eight, so the k-th later line begins at index 9 + 8(k - 1).
     * Tracing styleable35Attr52 through this layout: the seventh line starts at 9 + 48 = 57? No;
     * the sixth later line starts at 49, so index 52 is its fourth value, 2130969283. Tracing
     * styleable35Attr64 the same way gives the last value, 2130969377.
     */
    public static final int[] styleable35 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968673, 2130968674, 2130968675, 2130968676,
            2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968820,
            2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968889, 2130968890, 2130968891,
            2130968892, 2130968893, 2130968894, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903,
            2130968904, 2130968905, 2130968909, 2130968977, 2130968978, 2130968979, 2130968980, 2130968985,
            2130968986, 2130968987, 2130968988, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969271, 2130969272, 2130969273, 2130969283, 2130969284, 2130969285, 2130969321, 2130969324,
            2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969375, 2130969376, 2130969377};
    /**
     * The first value of styleable36, 16842804, is also at position 0 of both styleable5 and
     * styleable24.
     */
    public static final int[] styleable36 = {16842804, 2130968895, 2130968896};


}
