/*
 * Holds a fixed bank of forty word-category puzzles as literal tables and hands them out through
 * six getters, split into two stages of twenty puzzles each. Every puzzle has an integer ID, 81 to
 * 100 in stage one and 101 to 120 in stage two, which joins three tables per stage: a category row
 * with a board size, the answer words, and one row per letter cell giving its place on the board.
 * The constructor fills all six arrays at once, so each getter returns a complete table from
 * construction on. No getter computes or copies anything.
 */
package com.galverix.db;

/**
 * Implements Puzzles as a pure data holder with no logic beyond construction. The links between
 * tables (shared IDs, word order, letter numbering, board sizes) exist only in the literals below.
 * An edit to one table of a stage therefore usually needs matching edits to the other two tables
 * of that stage, or lookups that join them by ID will disagree.
 */
public class PuzzlesPart3 implements Puzzles {

    /**
     * Answer words per stage, one row per word as {puzzle ID, word}, grouped by ID in ascending ID
     * order. A puzzle lists between four and six words, so readers must collect rows by ID rather
     * than step in a fixed stride. The same word can sit under two IDs, such as DUCK under 82 and
     * 83 or LEG under 101 and 103, so a word on its own does not identify its puzzle.
     */
    private Object[][] solutionsStage1, solutionsStage2;
    /**
     * Category rows per stage, one per puzzle, as {ID, ID, label, board size}; in every row here
     * both leading values are the same ID. The size is one more than the largest coordinate that
     * any cell of that puzzle uses, on either axis, so a square board of that side holds every
     * cell. For example, puzzle 83's cells use coordinates 0 to 5, giving 6.
     */
    private Object[][] quizStage1, quizStage2;
    /**
     * Letter cells per stage, one row per cell, as {ID, first coordinate, second coordinate,
     * letter, position}, with both coordinates zero-based. The position is the 1-based index of
     * the letter within that puzzle's answer words joined in table order, so each cell maps back
     * to one word and one letter of it. For puzzle 83 (ICE, WOOD, OIL, SHIP, DUCK), positions 1 to
     * 3 are ICE, 4 to 7 WOOD, 8 to 10 OIL, 11 to 14 SHIP and 15 to 18 DUCK.
     */
    private Object[][] quizDataStage1, quizDataStage2;

    /**
     * Builds all six tables from literals on every construction, so separate instances hold
     * separate arrays with equal contents. The int literals inside the Object rows are autoboxed
     * to Integer and the words are String, so readers must cast each value by its column position.
     * The tables are independent literals, and the joins between them hold only as far as the
     * literals agree.
     */
    public PuzzlesPart3() {

        // Stage-one answers for IDs 81 to 100, 94 rows. A word's letters take the positions in
        // quizDataStage1 that follow the earlier words of the same ID, so inserting, removing or
        // reordering a word here shifts the position column of every later word of that puzzle.
        // For example, INDONESIA at Index 0 fills positions 1 to 9 of puzzle 81, so JAPAN starts
        // at 10, TAIWAN at 15 and MALDIVES at 21.
        solutionsStage1 = new Object[][]{
                {81, "INDONESIA"},                  // Index 0
                {81, "JAPAN"},                  // Index 1
                {81, "TAIWAN"},                  // Index 2
                {81, "MALDIVES"},                  // Index 3
                {82, "PLANE"},                  // Index 4
                {82, "ROCKET"},                  // Index 5
                {82, "BATS"},                 // Index 6
                {82, "AIRSHIP"},                 // Index 7
                {82, "DUCK"},                  // Index 8
                {83, "ICE"},                 // Index 9
                {83, "WOOD"},                    // Index 10
                {83, "OIL"},                   // Index 11
                {83, "SHIP"},                   // Index 12
                {83, "DUCK"},                   // Index 13
                {84, "TWITTER"},                // Index 14
                {84, "INSTAGRAM"},                // Index 15
                {84, "FACEBOOK"},                // Index 16
                {84, "YOUTUBE"},                 // Index 17
                {85, "CHRISTMAS"},                  // Index 18
                {85, "DIWALI"},                  // Index 19
                {85, "EID"},                    // Index 20
                {85, "EASTER"},                 // Index 21
                {86, "DVD"},                    // Index 22
                {86, "CD"},                     // Index 23
                {86, "PENDRIVE"},                   // Index 24
                {86, "HARDDRIVE"},                   // Index 25
                {86, "FLOPPY"},                 // Index 26
                {87, "STRIKE"},                    // Index 27
                {87, "STILL"},                    // Index 28
                {87, "STEP"},                    // Index 29
                {87, "STONE"},                   // Index 30
                {87, "STAY"},                  // Index 31
                {88, "MEDITATION"},        // Index 32
                {88, "RUNNING"},             // Index 33
                {88, "APPLE"},                    // Index 34
                {88, "MILK"},                   // Index 35
                {88, "SLEEP"},                 // Index 36
                {89, "SAND"},                 // Index 37
                {89, "CACTUS"},              // Index 38
                {89, "OASIS"},                 // Index 39
                {89, "CAMEL"},                   // Index 40
                {90, "EVEREST"},                 // Index 41
                {90, "FUJI"},                    // Index 42
                {90, "ALPS"},                   // Index 43
                {90, "ROCKY"},                  // Index 44
                {90, "OLYMPUS"},                // Index 45
                {91, "GANGES"},                 // Index 46
                {91, "NILE"},                   // Index 47
                {91, "AMAZON"},                 // Index 48
                {91, "CONGO"},                  // Index 49
                {92, "MICKEY"},                 // Index 50
                {92, "POPEYE"},                 // Index 51
                {92, "PIKACHU"},                // Index 52
                {92, "GOKU"},                   // Index 53
                {93, "SNOW"},                    // Index 54
                {93, "DOVE"},                   // Index 55
                {93, "CHALK"},                  // Index 56
                {93, "COTTON"},                 // Index 57
                {93, "MILK"},                   // Index 58
                {94, "VIRGO"},                  // Index 59
                {94, "CANCER"},                 // Index 60
                {94, "LEO"},                  // Index 61
                {94, "LIBRA"},          // Index 62
                {94, "ARIES"},           // Index 63
                {95, "FORK"},                   // Index 64
                {95, "SPOON"},                 // Index 65
                {95, "KNIFE"},                  // Index 66
                {95, "PEELER"},                 // Index 67
                {95, "WHISK"},                  // Index 68
                {96, "TRUMPET"},                // Index 69
                {96, "HARP"},                   // Index 70
                {96, "MANDOLIN"},               // Index 71
                {96, "SITAR"},                  // Index 72
                {96, "BAGPIPE"},                // Index 73
                {97, "CYCLONE"},                // Index 74
                {97, "EARTHQUAKE"},             // Index 75
                {97, "HURRICANE"},              // Index 76
                {97, "FLOOD"},                  // Index 77
                {97, "TSUNAMI"},                // Index 78
                {97, "DROUGHT"},                // Index 79
                {98, "MOUNTAIN"},               // Index 80
                {98, "PLATEAU"},                // Index 81
                {98, "HILL"},                   // Index 82
                {98, "PLAIN"},                  // Index 83
                {99, "EINSTEIN"},               // Index 84
                {99, "EDISON"},                 // Index 85
                {99, "NEWTON"},                 // Index 86
                {99, "TESLA"},                  // Index 87
                {99, "ARISTOTLE"},              // Index 88
                {100, "RONALDO"},               // Index 89
                {100, "FEDERER"},               // Index 90
                {100, "TYSON"},                 // Index 91
                {100, "MESSI"},                 // Index 92
                {100, "KOHLI"}                  // Index 93
        };

        // Stage-two answers for IDs 101 to 120, 99 rows, kept in the same {ID, word} layout and
        // ascending ID order as stage one. Puzzles 117, 118 and 119 each list six words, the most
        // in this stage, while 107, 110, 112 and 116 list four. SAVINGS appears under both 112 and
        // 113. COTTON appears here under 119 and also in stage one under 93, so matching by word
        // across stages is ambiguous too.
        solutionsStage2 = new Object[][]{
                {101, "DOG"},                                   // Index 0
                {101, "BAG"},                                   // Index 1
                {101, "LEG"},                                   // Index 2
                {101, "TAG"},                                   // Index 3
                {101, "FIG"},                                   // Index 4
                {102, "HALF"},                                  // Index 5
                {102, "CALF"},                                  // Index 6
                {102, "WOLF"},                                  // Index 7
                {102, "SHELF"},                                 // Index 8
                {102, "BLUFF"},                                 // Index 9
                {103, "BEG"},                                   // Index 10
                {103, "LEG"},                                   // Index 11
                {103, "CATEGORY"},                              // Index 12
                {103, "REGRET"},                                // Index 13
                {103, "NEGATE"},                                // Index 14
                {104, "EYES"},                                  // Index 15
                {104, "NOSE"},                                  // Index 16
                {104, "EARS"},                                  // Index 17
                {104, "LIPS"},                                  // Index 18
                {104, "HAIR"},                                  // Index 19
                {105, "ELBOW"},                                 // Index 20
                {105, "THUMB"},                                 // Index 21
                {105, "PALM"},                                  // Index 22
                {105, "FINGER"},                                // Index 23
                {105, "WRIST"},                                 // Index 24
                {106, "GALAXY"},                                // Index 25
                {106, "STAR"},                                  // Index 26
                {106, "PLANET"},                                // Index 27
                {106, "COMET"},                                 // Index 28
                {106, "ASTEROID"},                              // Index 29
                {107, "ELECTRON"},                              // Index 30
                {107, "PROTON"},                                // Index 31
                {107, "NEUTRON"},                               // Index 32
                {107, "MESON"},                                 // Index 33
                {108, "FLORIDA"},                               // Index 34
                {108, "TEXAS"},                                 // Index 35
                {108, "HAWAII"},                                // Index 36
                {108, "ARIZONA"},                               // Index 37
                {108, "OHIO"},                                  // Index 38
                {109, "RUSSIA"},                                // Index 39
                {109, "GERMANY"},                               // Index 40
                {109, "GREECE"},                                // Index 41
                {109, "ITALY"},                                 // Index 42
                {109, "FRANCE"},                                // Index 43
                {110, "HATCHBACK"},                             // Index 44
                {110, "SEDAN"},                                 // Index 45
                {110, "SUV"},                                   // Index 46
                {110, "COUPE"},                                 // Index 47
                {111, "PATIENT"},                               // Index 48
                {111, "DOCTOR"},                                // Index 49
                {111, "NURSE"},                                 // Index 50
                {111, "BLOOD"},                                 // Index 51
                {111, "MEDICINE"},                              // Index 52
                {112, "SAVINGS"},                               // Index 53
                {112, "CURRENT"},                               // Index 54
                {112, "FIXED"},                                 // Index 55
                {112, "RECURRING"},                             // Index 56
                {113, "COMMERCIAL"},                            // Index 57
                {113, "RETAIL"},                                // Index 58
                {113, "INDUSTRIAL"},                            // Index 59
                {113, "CENTRAL"},                               // Index 60
                {113, "SAVINGS"},                               // Index 61
                {114, "REGISTERED"},                            // Index 62
                {114, "CHARTERED"},                             // Index 63
                {114, "PUBLIC"},                                // Index 64
                {114, "PRIVATE"},                               // Index 65
                {114, "STATUTORY"},                             // Index 66
                {115, "ARMANI"},                                // Index 67
                {115, "GUCCI"},                                 // Index 68
                {115, "PRADA"},                                 // Index 69
                {115, "GIVENCHY"},                              // Index 70
                {115, "CHANEL"},                                // Index 71
                {116, "ROLEX"},                                 // Index 72
                {116, "HUBLOT"},                                // Index 73
                {116, "OMEGA"},                                 // Index 74
                {116, "CARTIER"},                               // Index 75
                {117, "DUCATI"},                                // Index 76
                {117, "TRIUMPH"},                               // Index 77
                {117, "YAMAHA"},                                // Index 78
                {117, "KTM"},                                   // Index 79
                {117, "APRILIA"},                               // Index 80
                {117, "BENELI"},                                // Index 81
                {118, "DIESEL"},                                // Index 82
                {118, "ETHANOL"},                               // Index 83
                {118, "LPG"},                                   // Index 84
                {118, "GASOLINE"},                              // Index 85
                {118, "KEROSENE"},                              // Index 86
                {118, "NAPHTHA"},                               // Index 87
                {119, "COTTON"},                                // Index 88
                {119, "WOOL"},                                  // Index 89
                {119, "LEATHER"},                               // Index 90
                {119, "SILK"},                                  // Index 91
                {119, "FUR"},                                   // Index 92
                {119, "NYLON"},                                 // Index 93
                {120, "LIPSTICK"},                              // Index 94
                {120, "CREAM"},                                 // Index 95
                {120, "POWDER"},                                // Index 96
                {120, "GEL"},                                   // Index 97
                {120, "LOTION"}                                 // Index 98
        };

        // Twenty category rows for stage one, one per ID found in solutionsStage1, in ascending ID
        // order. Board sizes here run from 6, for puzzle 83, to 11, for puzzles 86, 97 and 99.
        // Worked check for 86, Storage Device: the cell {86, 1, 10, "E", 22} has second coordinate
        // 10, the largest in that puzzle, so the size is 10 + 1 = 11. The trailing comma after the
        // last row is legal in a Java array initializer and adds no element.
        quizStage1 = new Object[][]{
                {81, 81, "Island Countries", 10},
                {82, 82, "Can Fly", 9},
                {83, 83, "Floats on Water", 6},
                {84, 84, "Social Media", 10},
                {85, 85, "Festival", 9},
                {86, 86, "Storage Device", 11},
                {87, 87, "Starts with ST", 7},
                {88, 88, "Good for Health", 10},
                {89, 89, "Found in Desert", 7},
                {90, 90, "Name of Mountains", 9},
                {91, 91, "Name of River", 7},
                {92, 92, "Cartoon Character", 8},
                {93, 93, "White in Color", 8},
                {94, 94, "Zodiac Sign", 7},
                {95, 95, "Kitchen Utensils", 8},
                {96, 96, "Musical Instrument", 9},
                {97, 97, "Natural Disaster", 11},
                {98, 98, "Types of Land", 8},
                {99, 99, "Famous Scientists", 11},
                {100, 100, "Famous Sports Player", 8},
        };

        // Twenty category rows for stage two, IDs 101 to 120 in ascending order, in the same
        // four-column layout as stage one. Sizes run from 5, for puzzle 101 whose cells use
        // coordinates 0 to 4 on both axes, to 11, for puzzles 112, 113 and 114. Puzzle 112 shows
        // that the size follows the larger axis: its first coordinate reaches 10 while its second
        // stops at 7, and the size is 11.
        quizStage2 = new Object[][]{
                {101, 101, "Ends with G", 5},
                {102, 102, "Ends with F", 7},
                {103, 103, "Contains Letters EG", 9},
                {104, 104, "Part of Head", 6},
                {105, 105, "Part of Hand", 8},
                {106, 106, "Part of Universe", 10},
                {107, 107, "Found in an Atom", 9},
                {108, 108, "US States", 9},
                {109, 109, "European Countries", 8},
                {110, 110, "Types of Car", 9},
                {111, 111, "Found in Hospital", 10},
                {112, 112, "Types of Bank Account", 11},
                {113, 113, "Types of Banks", 11},
                {114, 114, "Types of Company", 11},
                {115, 115, "Luxury Clothing Brand", 10},
                {116, 116, "Luxury Watch Brand", 9},
                {117, 117, "Motorcycle Brand", 9},
                {118, 118, "Fuel Name", 10},
                {119, 119, "Cloth Material", 8},
                {120, 120, "Cosmetic", 10},
        };

        // Cell rows for stage one, grouped by ID in the same order as the answers, with a blank
        // line between puzzles. Within a puzzle, as in 81, rows are ordered by first coordinate
        // and then second, not by position, so the position column tells which word a cell spells.
        // A puzzle's row count equals the letter total of its words: for 81, 9 + 5 + 6 + 8 = 28
        // rows with positions 1 to 28. {81, 5, 2, "A", 13} is therefore the fourth letter of
        // JAPAN.
        quizDataStage1 = new Object[][]{
                {81, 0, 4, "M", 21},
                {81, 1, 2, "J", 10},
                {81, 1, 4, "A", 22},
                {81, 2, 2, "A", 11},
                {81, 2, 4, "L", 23},
                {81, 3, 0, "I", 1},
                {81, 3, 1, "N", 2},
                {81, 3, 2, "D", 3},
                {81, 3, 3, "O", 4},
                {81, 3, 4, "N", 5},
                {81, 3, 5, "E", 6},
                {81, 3, 6, "S", 7},
                {81, 3, 7, "I", 8},
                {81, 3, 8, "A", 9},
                {81, 4, 2, "P", 12},
                {81, 4, 4, "D", 24},
                {81, 5, 0, "T", 15},
                {81, 5, 1, "A", 16},
                {81, 5, 2, "A", 13},
                {81, 5, 3, "I", 17},
                {81, 5, 4, "W", 18},
                {81, 5, 5, "A", 19},
                {81, 5, 6, "N", 20},
                {81, 6, 2, "N", 14},
                {81, 6, 4, "I", 25},
                {81, 7, 4, "V", 26},
                {81, 8, 4, "E", 27},
                {81, 9, 4, "S", 28},

                {82, 0, 4, "A", 16},
                {82, 1, 2, "T", 11},
                {82, 1, 4, "I", 17},
                {82, 2, 1, "D", 23},
                {82, 2, 2, "E", 10},
                {82, 2, 3, "U", 24},
                {82, 2, 4, "R", 18},
                {82, 2, 5, "C", 25},
                {82, 2, 6, "K", 26},
                {82, 3, 0, "S", 15},
                {82, 3, 1, "T", 14},
                {82, 3, 2, "K", 9},
                {82, 3, 3, "A", 13},
                {82, 3, 4, "B", 12},
                {82, 4, 1, "P", 1},
                {82, 4, 2, "L", 2},
                {82, 4, 3, "A", 3},
                {82, 4, 4, "N", 4},
                {82, 4, 5, "E", 5},
                {82, 5, 2, "C", 8},
                {82, 5, 4, "S", 19},
                {82, 6, 2, "O", 7},
                {82, 6, 4, "H", 20},
                {82, 7, 2, "R", 6},
                {82, 7, 4, "I", 21},
                {82, 8, 4, "P", 22},

                {83, 0, 1, "W", 4},
                {83, 0, 2, "D", 15},
                {83, 0, 3, "L", 10},
                {83, 1, 1, "O", 5},
                {83, 1, 2, "U", 16},
                {83, 1, 3, "I", 9},
                {83, 2, 1, "I", 1},
                {83, 2, 2, "C", 2},
                {83, 2, 3, "E", 3},
                {83, 3, 0, "S", 11},
                {83, 3, 1, "O", 6},
                {83, 3, 2, "H", 12},
                {83, 3, 3, "O", 8},
                {83, 3, 4, "I", 13},
                {83, 3, 5, "P", 14},
                {83, 4, 1, "D", 7},
                {83, 4, 2, "C", 17},
                {83, 5, 2, "K", 18},

                {84, 0, 6, "F", 17},
                {84, 1, 3, "T", 1},
                {84, 1, 6, "A", 18},
                {84, 2, 1, "E", 31},
                {84, 2, 2, "B", 30},
                {84, 2, 3, "W", 2},
                {84, 2, 4, "U", 29},
                {84, 2, 5, "T", 28},
                {84, 2, 6, "C", 19},
                {84, 2, 7, "U", 27},
                {84, 2, 8, "O", 26},
                {84, 2, 9, "Y", 25},
                {84, 3, 3, "I", 3},
                {84, 3, 6, "E", 20},
                {84, 4, 0, "I", 8},
                {84, 4, 1, "N", 9},
                {84, 4, 2, "S", 10},
                {84, 4, 3, "T", 4},
                {84, 4, 4, "T", 11},
                {84, 4, 5, "A", 12},
                {84, 4, 6, "G", 13},
                {84, 4, 7, "R", 14},
                {84, 4, 8, "A", 15},
                {84, 4, 9, "M", 16},
                {84, 5, 3, "T", 5},
                {84, 5, 6, "B", 21},
                {84, 6, 3, "E", 6},
                {84, 6, 6, "O", 22},
                {84, 7, 3, "R", 7},
                {84, 7, 6, "O", 23},
                {84, 8, 6, "K", 24},

                {85, 0, 1, "D", 10},
                {85, 1, 1, "I", 11},
                {85, 1, 3, "D", 18},
                {85, 2, 0, "E", 19},
                {85, 2, 1, "W", 12},
                {85, 2, 2, "A", 20},
                {85, 2, 3, "I", 17},
                {85, 2, 4, "S", 21},
                {85, 2, 5, "T", 22},
                {85, 2, 6, "E", 23},
                {85, 2, 7, "R", 24},
                {85, 3, 0, "C", 1},
                {85, 3, 1, "H", 2},
                {85, 3, 2, "R", 3},
                {85, 3, 3, "I", 4},
                {85, 3, 4, "S", 5},
                {85, 3, 5, "T", 6},
                {85, 3, 6, "M", 7},
                {85, 3, 7, "A", 8},
                {85, 3, 8, "S", 9},
                {85, 4, 1, "A", 13},
                {85, 4, 3, "E", 16},
                {85, 5, 1, "L", 14},
                {85, 6, 1, "I", 15},

                {86, 0, 3, "F", 23},
                {86, 0, 5, "P", 6},
                {86, 1, 0, "H", 14},
                {86, 1, 1, "A", 15},
                {86, 1, 2, "R", 16},
                {86, 1, 3, "D", 17},
                {86, 1, 4, "C", 4},
                {86, 1, 5, "E", 7},
                {86, 1, 6, "D", 18},
                {86, 1, 7, "R", 19},
                {86, 1, 8, "I", 20},
                {86, 1, 9, "V", 21},
                {86, 1, 10, "E", 22},
                {86, 2, 3, "D", 1},
                {86, 2, 4, "V", 2},
                {86, 2, 5, "D", 3},
                {86, 3, 3, "L", 24},
                {86, 3, 4, "D", 5},
                {86, 3, 5, "N", 8},
                {86, 4, 3, "O", 25},
                {86, 4, 5, "D", 9},
                {86, 5, 3, "P", 26},
                {86, 5, 5, "R", 10},
                {86, 6, 3, "P", 27},
                {86, 6, 5, "I", 11},
                {86, 7, 3, "Y", 28},
                {86, 7, 5, "V", 12},
                {86, 8, 5, "E", 13},

                {87, 0, 2, "L", 11},
                {87, 0, 4, "S", 16},
                {87, 1, 2, "L", 10},
                {87, 1, 4, "T", 17},
                {87, 2, 0, "S", 12},
                {87, 2, 1, "T", 13},
                {87, 2, 2, "I", 9},
                {87, 2, 3, "E", 14},
                {87, 2, 4, "P", 15},
                {87, 3, 1, "S", 1},
                {87, 3, 2, "T", 2},
                {87, 3, 3, "R", 3},
                {87, 3, 4, "I", 4},
                {87, 3, 5, "K", 5},
                {87, 3, 6, "E", 6},
                {87, 4, 0, "Y", 24},
                {87, 4, 1, "A", 23},
                {87, 4, 2, "T", 8},
                {87, 4, 3, "T", 22},
                {87, 4, 4, "O", 18},
                {87, 4, 5, "S", 21},
                {87, 5, 2, "S", 7},
                {87, 5, 4, "N", 19},
                {87, 6, 4, "E", 20},

                {88, 0, 1, "R", 11},
                {88, 1, 1, "U", 12},
                {88, 1, 4, "M", 23},
                {88, 2, 0, "S", 27},
                {88, 2, 1, "N", 13},
                {88, 2, 2, "L", 28},
                {88, 2, 3, "E", 29},
                {88, 2, 4, "I", 24},
                {88, 2, 5, "E", 30},
                {88, 2, 6, "P", 31},
                {88, 3, 0, "M", 1},
                {88, 3, 1, "E", 2},
                {88, 3, 2, "D", 3},
                {88, 3, 3, "I", 4},
                {88, 3, 4, "T", 5},
                {88, 3, 5, "A", 6},
                {88, 3, 6, "T", 7},
                {88, 3, 7, "I", 8},
                {88, 3, 8, "O", 9},
                {88, 3, 9, "N", 10},
                {88, 4, 0, "E", 22},
                {88, 4, 1, "N", 14},
                {88, 4, 2, "L", 21},
                {88, 4, 3, "P", 20},
                {88, 4, 4, "P", 19},
                {88, 4, 5, "A", 18},
                {88, 5, 1, "I", 15},
                {88, 5, 4, "L", 25},
                {88, 6, 1, "N", 16},
                {88, 6, 4, "K", 26},
                {88, 7, 1, "G", 17},

                {89, 0, 1, "L", 20},
                {89, 0, 3, "C", 5},
                {89, 1, 1, "E", 19},
                {89, 1, 3, "A", 6},
                {89, 2, 1, "S", 1},
                {89, 2, 2, "A", 2},
                {89, 2, 3, "N", 3},
                {89, 2, 4, "D", 4},
                {89, 3, 0, "O", 11},
                {89, 3, 1, "A", 12},
                {89, 3, 2, "S", 13},
                {89, 3, 3, "C", 7},
                {89, 3, 4, "I", 14},
                {89, 3, 5, "S", 15},
                {89, 4, 1, "M", 18},
                {89, 4, 3, "T", 8},
                {89, 5, 1, "A", 17},
                {89, 5, 3, "U", 9},
                {89, 6, 1, "C", 16},
                {89, 6, 3, "S", 10},

                {90, 0, 3, "R", 16},
                {90, 1, 0, "O", 21},
                {90, 1, 1, "L", 22},
                {90, 1, 2, "Y", 23},
                {90, 1, 3, "O", 17},
                {90, 1, 4, "I", 11},
                {90, 1, 5, "M", 24},
                {90, 1, 6, "P", 25},
                {90, 1, 7, "U", 26},
                {90, 1, 8, "S", 27},
                {90, 2, 1, "E", 1},
                {90, 2, 2, "V", 2},
                {90, 2, 3, "E", 3},
                {90, 2, 4, "R", 4},
                {90, 2, 5, "E", 5},
                {90, 2, 6, "S", 6},
                {90, 2, 7, "T", 7},
                {90, 3, 2, "A", 12},
                {90, 3, 3, "L", 13},
                {90, 3, 4, "J", 10},
                {90, 3, 5, "P", 14},
                {90, 3, 6, "S", 15},
                {90, 4, 3, "C", 18},
                {90, 4, 4, "U", 9},
                {90, 5, 3, "K", 19},
                {90, 5, 4, "F", 8},
                {90, 6, 3, "Y", 20},

                {91, 0, 3, "N", 7},
                {91, 0, 6, "C", 17},
                {91, 1, 3, "I", 8},
                {91, 1, 6, "O", 18},
                {91, 2, 1, "G", 1},
                {91, 2, 2, "A", 2},
                {91, 2, 3, "N", 3},
                {91, 2, 4, "G", 4},
                {91, 2, 5, "E", 5},
                {91, 2, 6, "S", 6},
                {91, 3, 0, "A", 11},
                {91, 3, 1, "M", 12},
                {91, 3, 2, "A", 13},
                {91, 3, 3, "L", 9},
                {91, 3, 4, "Z", 14},
                {91, 3, 5, "O", 15},
                {91, 3, 6, "N", 16},
                {91, 4, 3, "E", 10},
                {91, 4, 6, "N", 19},
                {91, 5, 6, "G", 20},
                {91, 6, 6, "O", 21},

                {92, 0, 2, "P", 13},
                {92, 0, 3, "M", 1},
                {92, 1, 2, "I", 14},
                {92, 1, 3, "I", 2},
                {92, 2, 0, "P", 7},
                {92, 2, 1, "O", 8},
                {92, 2, 2, "P", 9},
                {92, 2, 3, "C", 3},
                {92, 2, 4, "E", 10},
                {92, 2, 5, "Y", 11},
                {92, 2, 6, "E", 12},
                {92, 3, 0, "G", 20},
                {92, 3, 1, "O", 21},
                {92, 3, 2, "K", 15},
                {92, 3, 3, "K", 4},
                {92, 3, 4, "K", 22},
                {92, 3, 5, "U", 23},
                {92, 4, 2, "A", 16},
                {92, 4, 3, "E", 5},
                {92, 5, 2, "C", 17},
                {92, 5, 3, "Y", 6},
                {92, 6, 2, "H", 18},
                {92, 7, 2, "U", 19},

                {93, 0, 3, "C", 9},
                {93, 0, 4, "S", 1},
                {93, 1, 2, "D", 5},
                {93, 1, 3, "O", 6},
                {93, 1, 4, "N", 2},
                {93, 1, 5, "V", 7},
                {93, 1, 6, "E", 8},
                {93, 2, 0, "N", 19},
                {93, 2, 1, "O", 18},
                {93, 2, 2, "T", 17},
                {93, 2, 3, "H", 10},
                {93, 2, 4, "O", 3},
                {93, 2, 5, "T", 16},
                {93, 2, 6, "O", 15},
                {93, 2, 7, "C", 14},
                {93, 3, 1, "M", 20},
                {93, 3, 2, "I", 21},
                {93, 3, 3, "A", 11},
                {93, 3, 4, "W", 4},
                {93, 3, 5, "L", 22},
                {93, 3, 6, "K", 23},
                {93, 4, 3, "L", 12},
                {93, 5, 3, "K", 13},

                {94, 0, 3, "L", 15},
                {94, 0, 4, "C", 6},
                {94, 1, 3, "I", 16},
                {94, 1, 4, "A", 7},
                {94, 2, 2, "V", 1},
                {94, 2, 3, "I", 2},
                {94, 2, 4, "R", 3},
                {94, 2, 5, "G", 4},
                {94, 2, 6, "O", 5},
                {94, 3, 2, "L", 12},
                {94, 3, 3, "E", 13},
                {94, 3, 4, "N", 8},
                {94, 3, 5, "O", 14},
                {94, 4, 0, "S", 24},
                {94, 4, 1, "E", 23},
                {94, 4, 2, "I", 22},
                {94, 4, 3, "B", 17},
                {94, 4, 4, "C", 9},
                {94, 4, 5, "R", 21},
                {94, 4, 6, "A", 20},
                {94, 5, 3, "R", 18},
                {94, 5, 4, "E", 10},
                {94, 6, 3, "A", 19},
                {94, 6, 4, "R", 11},

                {95, 0, 5, "W", 21},
                {95, 1, 3, "E", 14},
                {95, 1, 4, "F", 1},
                {95, 1, 5, "H", 22},
                {95, 2, 3, "F", 13},
                {95, 2, 4, "O", 2},
                {95, 2, 5, "I", 23},
                {95, 3, 1, "S", 5},
                {95, 3, 2, "P", 6},
                {95, 3, 3, "O", 7},
                {95, 3, 4, "R", 3},
                {95, 3, 5, "O", 8},
                {95, 3, 6, "N", 9},
                {95, 4, 0, "P", 15},
                {95, 4, 1, "E", 16},
                {95, 4, 2, "E", 17},
                {95, 4, 3, "I", 12},
                {95, 4, 4, "K", 4},
                {95, 4, 5, "L", 18},
                {95, 4, 6, "E", 19},
                {95, 4, 7, "R", 20},
                {95, 5, 3, "N", 11},
                {95, 5, 5, "S", 24},
                {95, 6, 3, "K", 10},
                {95, 6, 5, "K", 25},

                {96, 0, 2, "M", 12},
                {96, 0, 3, "T", 1},
                {96, 0, 4, "B", 25},
                {96, 1, 2, "A", 13},
                {96, 1, 3, "R", 2},
                {96, 1, 4, "A", 26},
                {96, 2, 0, "H", 8},
                {96, 2, 1, "A", 9},
                {96, 2, 2, "R", 10},
                {96, 2, 3, "U", 3},
                {96, 2, 4, "P", 11},
                {96, 3, 0, "S", 20},
                {96, 3, 1, "I", 21},
                {96, 3, 2, "N", 14},
                {96, 3, 3, "M", 4},
                {96, 3, 4, "T", 22},
                {96, 3, 5, "A", 23},
                {96, 3, 6, "R", 24},
                {96, 4, 2, "D", 15},
                {96, 4, 3, "P", 5},
                {96, 4, 4, "G", 27},
                {96, 5, 2, "O", 16},
                {96, 5, 3, "E", 6},
                {96, 5, 4, "P", 28},
                {96, 6, 2, "L", 17},
                {96, 6, 3, "T", 7},
                {96, 6, 4, "I", 29},
                {96, 7, 2, "I", 18},
                {96, 7, 4, "P", 30},
                {96, 8, 2, "N", 19},
                {96, 8, 4, "E", 31},

                {97, 0, 1, "H", 18},
                {97, 0, 4, "C", 1},
                {97, 0, 6, "T", 32},
                {97, 1, 1, "U", 19},
                {97, 1, 4, "Y", 2},
                {97, 1, 6, "S", 33},
                {97, 2, 0, "E", 8},
                {97, 2, 1, "A", 9},
                {97, 2, 2, "R", 10},
                {97, 2, 3, "T", 11},
                {97, 2, 4, "C", 3},
                {97, 2, 5, "H", 12},
                {97, 2, 6, "Q", 13},
                {97, 2, 7, "U", 14},
                {97, 2, 8, "A", 15},
                {97, 2, 9, "K", 16},
                {97, 2, 10, "E", 17},
                {97, 3, 0, "F", 27},
                {97, 3, 1, "R", 20},
                {97, 3, 2, "L", 28},
                {97, 3, 3, "O", 29},
                {97, 3, 4, "L", 4},
                {97, 3, 5, "O", 30},
                {97, 3, 6, "D", 31},
                {97, 4, 1, "R", 21},
                {97, 4, 4, "O", 5},
                {97, 4, 6, "U", 34},
                {97, 5, 0, "D", 39},
                {97, 5, 1, "I", 22},
                {97, 5, 2, "R", 40},
                {97, 5, 3, "O", 41},
                {97, 5, 4, "N", 6},
                {97, 5, 5, "U", 42},
                {97, 5, 6, "N", 35},
                {97, 5, 7, "G", 43},
                {97, 5, 8, "H", 44},
                {97, 5, 9, "T", 45},
                {97, 6, 1, "C", 23},
                {97, 6, 4, "E", 7},
                {97, 6, 6, "A", 36},
                {97, 7, 1, "A", 24},
                {97, 7, 6, "M", 37},
                {97, 8, 1, "N", 25},
                {97, 8, 6, "I", 38},
                {97, 9, 1, "E", 26},

                {98, 0, 3, "M", 1},
                {98, 1, 3, "O", 2},
                {98, 2, 2, "H", 16},
                {98, 2, 3, "U", 3},
                {98, 3, 2, "I", 17},
                {98, 3, 3, "N", 4},
                {98, 4, 0, "P", 9},
                {98, 4, 1, "L", 10},
                {98, 4, 2, "A", 11},
                {98, 4, 3, "T", 5},
                {98, 4, 4, "T", 12},
                {98, 4, 5, "E", 13},
                {98, 4, 6, "A", 14},
                {98, 4, 7, "U", 15},
                {98, 5, 0, "N", 24},
                {98, 5, 1, "I", 23},
                {98, 5, 2, "L", 18},
                {98, 5, 3, "A", 6},
                {98, 5, 4, "A", 22},
                {98, 5, 5, "L", 21},
                {98, 5, 6, "P", 20},
                {98, 6, 2, "L", 19},
                {98, 6, 3, "I", 7},
                {98, 7, 3, "N", 8},

                {99, 0, 5, "E", 9},
                {99, 1, 5, "D", 10},
                {99, 1, 6, "T", 21},
                {99, 2, 5, "I", 11},
                {99, 2, 6, "E", 22},
                {99, 3, 3, "E", 1},
                {99, 3, 4, "I", 2},
                {99, 3, 5, "N", 3},
                {99, 3, 6, "S", 4},
                {99, 3, 7, "T", 5},
                {99, 3, 8, "E", 6},
                {99, 3, 9, "I", 7},
                {99, 3, 10, "N", 8},
                {99, 4, 2, "N", 15},
                {99, 4, 3, "E", 16},
                {99, 4, 4, "W", 17},
                {99, 4, 5, "S", 12},
                {99, 4, 6, "T", 18},
                {99, 4, 7, "O", 19},
                {99, 4, 8, "N", 20},
                {99, 5, 0, "E", 34},
                {99, 5, 1, "L", 33},
                {99, 5, 2, "T", 32},
                {99, 5, 3, "O", 31},
                {99, 5, 4, "T", 30},
                {99, 5, 5, "O", 13},
                {99, 5, 6, "S", 23},
                {99, 5, 7, "S", 29},
                {99, 5, 8, "I", 28},
                {99, 5, 9, "R", 27},
                {99, 5, 10, "A", 26},
                {99, 6, 5, "N", 14},
                {99, 6, 6, "L", 24},
                {99, 7, 6, "A", 25},

                {100, 0, 1, "F", 8},
                {100, 0, 3, "T", 15},
                {100, 0, 5, "K", 25},
                {100, 1, 1, "E", 9},
                {100, 1, 3, "Y", 16},
                {100, 1, 5, "O", 26},
                {100, 2, 0, "M", 20},
                {100, 2, 1, "D", 10},
                {100, 2, 2, "E", 21},
                {100, 2, 3, "S", 17},
                {100, 2, 4, "S", 22},
                {100, 2, 5, "S", 23},
                {100, 2, 6, "I", 24},
                {100, 3, 0, "R", 1},
                {100, 3, 1, "O", 2},
                {100, 3, 2, "N", 3},
                {100, 3, 3, "A", 4},
                {100, 3, 4, "L", 5},
                {100, 3, 5, "D", 6},
                {100, 3, 6, "O", 7},
                {100, 4, 1, "E", 11},
                {100, 4, 3, "O", 18},
                {100, 4, 5, "H", 27},
                {100, 5, 1, "R", 12},
                {100, 5, 3, "N", 19},
                {100, 5, 5, "L", 28},
                {100, 6, 1, "E", 13},
                {100, 6, 5, "I", 29},
                {100, 7, 1, "R", 14}
        };

        // Cell rows for stage two in the same five-column layout, written without blank lines
        // between puzzles, so a puzzle's block starts where the first column changes. Puzzle 101
        // (DOG, BAG, LEG, TAG, FIG) numbers DOG 1 to 3, BAG 4 to 6, LEG 7 to 9, TAG 10 to 12 and
        // FIG 13 to 15. So {101, 0, 4, "G", 15} is the last letter of FIG, and the puzzle's 15
        // rows fit its size-5 board.
        quizDataStage2 = new Object[][]{
                {101, 0, 0, "F", 13},
                {101, 0, 1, "I", 14},
                {101, 0, 2, "T", 10},
                {101, 0, 3, "B", 4},
                {101, 0, 4, "G", 15},
                {101, 1, 2, "D", 1},
                {101, 1, 3, "O", 2},
                {101, 1, 4, "G", 3},
                {101, 2, 1, "L", 7},
                {101, 2, 2, "E", 8},
                {101, 2, 3, "A", 5},
                {101, 2, 4, "G", 9},
                {101, 3, 2, "A", 11},
                {101, 3, 3, "G", 6},
                {101, 4, 2, "G", 12},
                {102, 0, 2, "C", 5},
                {102, 0, 3, "S", 13},
                {102, 1, 0, "B", 18},
                {102, 1, 1, "L", 19},
                {102, 1, 2, "A", 6},
                {102, 1, 3, "H", 14},
                {102, 1, 4, "U", 20},
                {102, 1, 5, "F", 21},
                {102, 1, 6, "F", 22},
                {102, 2, 1, "H", 1},
                {102, 2, 2, "A", 2},
                {102, 2, 3, "L", 3},
                {102, 2, 4, "F", 4},
                {102, 3, 0, "W", 9},
                {102, 3, 1, "O", 10},
                {102, 3, 2, "L", 7},
                {102, 3, 3, "L", 11},
                {102, 3, 4, "F", 12},
                {102, 4, 2, "F", 8},
                {102, 4, 3, "E", 15},
                {102, 5, 3, "L", 16},
                {102, 6, 3, "F", 17},
                {103, 0, 2, "N", 21},
                {103, 1, 0, "R", 15},
                {103, 1, 1, "E", 16},
                {103, 1, 2, "G", 17},
                {103, 1, 3, "L", 4},
                {103, 1, 4, "R", 18},
                {103, 1, 5, "E", 19},
                {103, 1, 6, "T", 20},
                {103, 2, 2, "B", 1},
                {103, 2, 3, "E", 2},
                {103, 2, 4, "G", 3},
                {103, 3, 0, "C", 7},
                {103, 3, 1, "A", 8},
                {103, 3, 2, "T", 9},
                {103, 3, 3, "E", 5},
                {103, 3, 4, "E", 10},
                {103, 3, 5, "G", 11},
                {103, 3, 6, "O", 12},
                {103, 3, 7, "R", 13},
                {103, 3, 8, "Y", 14},
                {103, 4, 2, "E", 22},
                {103, 4, 3, "G", 6},
                {103, 5, 2, "G", 23},
                {103, 6, 2, "A", 24},
                {103, 7, 2, "T", 25},
                {103, 8, 2, "E", 26},
                {104, 0, 2, "L", 15},
                {104, 1, 0, "H", 19},
                {104, 1, 1, "A", 20},
                {104, 1, 2, "I", 16},
                {104, 1, 3, "E", 1},
                {104, 1, 4, "I", 21},
                {104, 1, 5, "R", 22},
                {104, 2, 1, "N", 5},
                {104, 2, 2, "O", 6},
                {104, 2, 3, "Y", 2},
                {104, 2, 4, "S", 7},
                {104, 2, 5, "E", 8},
                {104, 3, 1, "S", 14},
                {104, 3, 2, "R", 13},
                {104, 3, 3, "E", 3},
                {104, 3, 4, "A", 12},
                {104, 3, 5, "E", 11},
                {104, 4, 2, "P", 17},
                {104, 4, 3, "S", 4},
                {104, 5, 2, "S", 18},
                {105, 0, 2, "T", 6},
                {105, 0, 3, "F", 15},
                {105, 1, 2, "H", 7},
                {105, 1, 3, "I", 16},
                {105, 2, 0, "W", 21},
                {105, 2, 1, "R", 22},
                {105, 2, 2, "U", 8},
                {105, 2, 3, "N", 17},
                {105, 2, 4, "I", 23},
                {105, 2, 5, "S", 24},
                {105, 2, 6, "T", 25},
                {105, 3, 1, "E", 1},
                {105, 3, 2, "L", 2},
                {105, 3, 3, "B", 3},
                {105, 3, 4, "O", 4},
                {105, 3, 5, "W", 5},
                {105, 4, 0, "P", 11},
                {105, 4, 1, "A", 12},
                {105, 4, 2, "M", 9},
                {105, 4, 3, "L", 13},
                {105, 4, 4, "M", 14},
                {105, 5, 2, "B", 10},
                {105, 5, 3, "G", 18},
                {105, 6, 3, "E", 19},
                {105, 7, 3, "R", 20},
                {106, 0, 3, "G", 1},
                {106, 0, 4, "A", 22},
                {106, 1, 2, "T", 16},
                {106, 1, 3, "A", 2},
                {106, 1, 4, "S", 23},
                {106, 2, 0, "C", 17},
                {106, 2, 1, "O", 18},
                {106, 2, 2, "E", 15},
                {106, 2, 3, "L", 3},
                {106, 2, 4, "M", 19},
                {106, 2, 5, "E", 20},
                {106, 2, 6, "T", 21},
                {106, 3, 1, "S", 7},
                {106, 3, 2, "T", 8},
                {106, 3, 3, "A", 4},
                {106, 3, 4, "A", 9},
                {106, 3, 5, "R", 10},
                {106, 4, 2, "N", 14},
                {106, 4, 3, "X", 5},
                {106, 4, 4, "T", 24},
                {106, 5, 2, "A", 13},
                {106, 5, 3, "Y", 6},
                {106, 5, 4, "E", 25},
                {106, 6, 2, "L", 12},
                {106, 6, 4, "R", 26},
                {106, 7, 2, "P", 11},
                {106, 7, 4, "O", 27},
                {106, 8, 4, "I", 28},
                {106, 9, 4, "D", 29},
                {107, 0, 2, "M", 22},
                {107, 0, 3, "P", 9},
                {107, 1, 2, "E", 23},
                {107, 1, 3, "R", 10},
                {107, 2, 1, "E", 1},
                {107, 2, 2, "L", 2},
                {107, 2, 3, "E", 3},
                {107, 2, 4, "C", 4},
                {107, 2, 5, "T", 5},
                {107, 2, 6, "R", 6},
                {107, 2, 7, "O", 7},
                {107, 2, 8, "N", 8},
                {107, 3, 2, "S", 24},
                {107, 3, 3, "O", 11},
                {107, 4, 0, "N", 21},
                {107, 4, 1, "O", 20},
                {107, 4, 2, "R", 19},
                {107, 4, 3, "T", 12},
                {107, 4, 4, "T", 18},
                {107, 4, 5, "U", 17},
                {107, 4, 6, "E", 16},
                {107, 4, 7, "N", 15},
                {107, 5, 2, "O", 25},
                {107, 5, 3, "O", 13},
                {107, 6, 2, "N", 26},
                {107, 6, 3, "N", 14},
                {108, 0, 2, "I", 18},
                {108, 0, 3, "T", 8},
                {108, 0, 5, "O", 26},
                {108, 1, 2, "I", 17},
                {108, 1, 3, "E", 9},
                {108, 1, 5, "H", 27},
                {108, 2, 1, "F", 1},
                {108, 2, 2, "L", 2},
                {108, 2, 3, "O", 3},
                {108, 2, 4, "R", 4},
                {108, 2, 5, "I", 5},
                {108, 2, 6, "D", 6},
                {108, 2, 7, "A", 7},
                {108, 3, 0, "A", 19},
                {108, 3, 1, "R", 20},
                {108, 3, 2, "A", 16},
                {108, 3, 3, "X", 10},
                {108, 3, 4, "I", 21},
                {108, 3, 5, "Z", 22},
                {108, 3, 6, "O", 23},
                {108, 3, 7, "N", 24},
                {108, 3, 8, "A", 25},
                {108, 4, 2, "W", 15},
                {108, 4, 3, "A", 11},
                {108, 4, 5, "I", 28},
                {108, 5, 2, "A", 14},
                {108, 5, 3, "S", 12},
                {108, 5, 5, "O", 29},
                {108, 6, 2, "H", 13},
                {109, 0, 2, "G", 7},
                {109, 1, 2, "E", 8},
                {109, 1, 4, "Y", 24},
                {109, 2, 1, "R", 1},
                {109, 2, 2, "U", 2},
                {109, 2, 3, "S", 3},
                {109, 2, 4, "S", 4},
                {109, 2, 5, "I", 5},
                {109, 2, 6, "A", 6},
                {109, 3, 0, "G", 14},
                {109, 3, 1, "R", 15},
                {109, 3, 2, "R", 9},
                {109, 3, 3, "E", 16},
                {109, 3, 4, "E", 17},
                {109, 3, 5, "C", 18},
                {109, 3, 6, "E", 19},
                {109, 4, 2, "M", 10},
                {109, 4, 4, "L", 23},
                {109, 5, 0, "F", 25},
                {109, 5, 1, "R", 26},
                {109, 5, 2, "A", 11},
                {109, 5, 3, "A", 27},
                {109, 5, 4, "A", 22},
                {109, 5, 5, "N", 28},
                {109, 5, 6, "C", 29},
                {109, 5, 7, "E", 30},
                {109, 6, 2, "N", 12},
                {109, 6, 4, "T", 21},
                {109, 7, 2, "Y", 13},
                {109, 7, 4, "I", 20},
                {110, 0, 2, "C", 18},
                {110, 1, 1, "S", 10},
                {110, 1, 2, "O", 19},
                {110, 2, 1, "E", 11},
                {110, 2, 2, "U", 20},
                {110, 3, 1, "D", 12},
                {110, 3, 2, "P", 21},
                {110, 4, 0, "H", 1},
                {110, 4, 1, "A", 2},
                {110, 4, 2, "T", 3},
                {110, 4, 3, "C", 4},
                {110, 4, 4, "H", 5},
                {110, 4, 5, "B", 6},
                {110, 4, 6, "A", 7},
                {110, 4, 7, "C", 8},
                {110, 4, 8, "K", 9},
                {110, 5, 0, "S", 15},
                {110, 5, 1, "A", 13},
                {110, 5, 2, "U", 16},
                {110, 5, 3, "V", 17},
                {110, 6, 1, "N", 14},
                {110, 6, 2, "E", 22},
                {111, 0, 2, "D", 8},
                {111, 0, 4, "B", 19},
                {111, 1, 2, "O", 9},
                {111, 1, 4, "L", 20},
                {111, 2, 1, "P", 1},
                {111, 2, 2, "A", 2},
                {111, 2, 3, "T", 3},
                {111, 2, 4, "I", 4},
                {111, 2, 5, "E", 5},
                {111, 2, 6, "N", 6},
                {111, 2, 7, "T", 7},
                {111, 3, 0, "M", 24},
                {111, 3, 1, "E", 25},
                {111, 3, 2, "C", 10},
                {111, 3, 3, "D", 26},
                {111, 3, 4, "O", 21},
                {111, 3, 5, "I", 27},
                {111, 3, 6, "C", 28},
                {111, 3, 7, "I", 29},
                {111, 3, 8, "N", 30},
                {111, 3, 9, "E", 31},
                {111, 4, 1, "E", 18},
                {111, 4, 2, "T", 11},
                {111, 4, 3, "S", 17},
                {111, 4, 4, "R", 16},
                {111, 4, 5, "U", 15},
                {111, 4, 6, "N", 14},
                {111, 5, 2, "O", 12},
                {111, 5, 4, "O", 22},
                {111, 6, 2, "R", 13},
                {111, 6, 4, "D", 23},
                {112, 0, 4, "G", 28},
                {112, 1, 2, "T", 14},
                {112, 1, 4, "N", 27},
                {112, 2, 2, "N", 13},
                {112, 2, 4, "I", 26},
                {112, 3, 2, "E", 12},
                {112, 3, 4, "R", 25},
                {112, 4, 1, "S", 1},
                {112, 4, 2, "A", 2},
                {112, 4, 3, "V", 3},
                {112, 4, 4, "I", 4},
                {112, 4, 5, "N", 5},
                {112, 4, 6, "G", 6},
                {112, 4, 7, "S", 7},
                {112, 5, 0, "D", 19},
                {112, 5, 1, "E", 18},
                {112, 5, 2, "R", 11},
                {112, 5, 3, "X", 17},
                {112, 5, 4, "I", 16},
                {112, 5, 5, "F", 15},
                {112, 6, 2, "R", 10},
                {112, 6, 4, "R", 24},
                {112, 7, 2, "U", 9},
                {112, 7, 4, "U", 23},
                {112, 8, 2, "C", 8},
                {112, 8, 4, "C", 22},
                {112, 9, 4, "E", 21},
                {112, 10, 4, "R", 20},
                {113, 0, 5, "I", 17},
                {113, 1, 3, "S", 40},
                {113, 1, 4, "L", 16},
                {113, 1, 5, "N", 18},
                {113, 2, 3, "G", 39},
                {113, 2, 4, "I", 15},
                {113, 2, 5, "D", 19},
                {113, 3, 1, "C", 1},
                {113, 3, 2, "O", 2},
                {113, 3, 3, "M", 3},
                {113, 3, 4, "M", 4},
                {113, 3, 5, "E", 5},
                {113, 3, 6, "R", 6},
                {113, 3, 7, "C", 7},
                {113, 3, 8, "I", 8},
                {113, 3, 9, "A", 9},
                {113, 3, 10, "L", 10},
                {113, 4, 0, "L", 33},
                {113, 4, 1, "A", 32},
                {113, 4, 2, "R", 31},
                {113, 4, 3, "T", 30},
                {113, 4, 4, "A", 14},
                {113, 4, 5, "U", 20},
                {113, 4, 6, "N", 29},
                {113, 4, 7, "E", 28},
                {113, 4, 8, "C", 27},
                {113, 5, 3, "N", 38},
                {113, 5, 4, "T", 13},
                {113, 5, 5, "S", 21},
                {113, 6, 3, "I", 37},
                {113, 6, 4, "E", 12},
                {113, 6, 5, "T", 22},
                {113, 7, 3, "V", 36},
                {113, 7, 4, "R", 11},
                {113, 7, 5, "R", 23},
                {113, 8, 3, "A", 35},
                {113, 8, 5, "I", 24},
                {113, 9, 3, "S", 34},
                {113, 9, 5, "A", 25},
                {113, 10, 5, "L", 26},
                {114, 0, 5, "E", 32},
                {114, 1, 3, "P", 20},
                {114, 1, 5, "T", 31},
                {114, 2, 1, "R", 1},
                {114, 2, 2, "E", 2},
                {114, 2, 3, "G", 3},
                {114, 2, 4, "I", 4},
                {114, 2, 5, "S", 5},
                {114, 2, 6, "T", 6},
                {114, 2, 7, "E", 7},
                {114, 2, 8, "R", 8},
                {114, 2, 9, "E", 9},
                {114, 2, 10, "D", 10},
                {114, 3, 0, "Y", 41},
                {114, 3, 1, "R", 40},
                {114, 3, 2, "O", 39},
                {114, 3, 3, "U", 21},
                {114, 3, 4, "T", 38},
                {114, 3, 5, "A", 30},
                {114, 3, 6, "U", 37},
                {114, 3, 7, "T", 36},
                {114, 3, 8, "A", 35},
                {114, 3, 9, "T", 34},
                {114, 3, 10, "S", 33},
                {114, 4, 2, "D", 19},
                {114, 4, 3, "E", 18},
                {114, 4, 4, "R", 17},
                {114, 4, 5, "E", 16},
                {114, 4, 6, "T", 15},
                {114, 4, 7, "R", 14},
                {114, 4, 8, "A", 13},
                {114, 4, 9, "H", 12},
                {114, 4, 10, "C", 11},
                {114, 5, 3, "B", 22},
                {114, 5, 5, "V", 29},
                {114, 6, 3, "L", 23},
                {114, 6, 5, "I", 28},
                {114, 7, 3, "I", 24},
                {114, 7, 5, "R", 27},
                {114, 8, 3, "C", 25},
                {114, 8, 5, "P", 26},
                {115, 0, 2, "G", 7},
                {115, 0, 3, "L", 30},
                {115, 0, 4, "A", 16},
                {115, 1, 2, "U", 8},
                {115, 1, 3, "E", 29},
                {115, 1, 4, "D", 15},
                {115, 2, 1, "A", 1},
                {115, 2, 2, "R", 2},
                {115, 2, 3, "M", 3},
                {115, 2, 4, "A", 4},
                {115, 2, 5, "N", 5},
                {115, 2, 6, "I", 6},
                {115, 3, 0, "G", 17},
                {115, 3, 1, "I", 18},
                {115, 3, 2, "C", 9},
                {115, 3, 3, "V", 19},
                {115, 3, 4, "A", 14},
                {115, 3, 5, "E", 20},
                {115, 3, 6, "N", 21},
                {115, 3, 7, "C", 22},
                {115, 3, 8, "H", 23},
                {115, 3, 9, "Y", 24},
                {115, 4, 2, "C", 10},
                {115, 4, 3, "N", 28},
                {115, 4, 4, "R", 13},
                {115, 5, 2, "I", 11},
                {115, 5, 3, "A", 27},
                {115, 5, 4, "P", 12},
                {115, 6, 3, "H", 26},
                {115, 7, 3, "C", 25},
                {116, 0, 3, "T", 11},
                {116, 0, 4, "C", 17},
                {116, 1, 3, "O", 10},
                {116, 1, 4, "A", 18},
                {116, 2, 3, "L", 9},
                {116, 2, 4, "R", 19},
                {116, 3, 1, "X", 5},
                {116, 3, 2, "E", 4},
                {116, 3, 3, "L", 3},
                {116, 3, 4, "O", 2},
                {116, 3, 5, "R", 1},
                {116, 4, 3, "B", 8},
                {116, 4, 4, "T", 20},
                {116, 5, 0, "O", 12},
                {116, 5, 1, "M", 13},
                {116, 5, 2, "E", 14},
                {116, 5, 3, "U", 7},
                {116, 5, 4, "G", 15},
                {116, 5, 5, "A", 16},
                {116, 6, 3, "H", 6},
                {116, 6, 4, "I", 21},
                {116, 7, 4, "E", 22},
                {116, 8, 4, "R", 23},
                {117, 0, 2, "B", 30},
                {117, 0, 3, "H", 13},
                {117, 1, 2, "E", 31},
                {117, 1, 3, "P", 12},
                {117, 1, 4, "M", 22},
                {117, 2, 2, "N", 32},
                {117, 2, 3, "M", 11},
                {117, 2, 4, "T", 21},
                {117, 3, 2, "D", 1},
                {117, 3, 3, "U", 2},
                {117, 3, 4, "C", 3},
                {117, 3, 5, "A", 4},
                {117, 3, 6, "T", 5},
                {117, 3, 7, "I", 6},
                {117, 4, 1, "Y", 14},
                {117, 4, 2, "A", 15},
                {117, 4, 3, "U", 10},
                {117, 4, 4, "M", 16},
                {117, 4, 5, "A", 17},
                {117, 4, 6, "H", 18},
                {117, 4, 7, "A", 19},
                {117, 5, 0, "A", 23},
                {117, 5, 1, "P", 24},
                {117, 5, 2, "R", 25},
                {117, 5, 3, "I", 9},
                {117, 5, 4, "K", 20},
                {117, 5, 5, "I", 26},
                {117, 5, 6, "L", 27},
                {117, 5, 7, "I", 28},
                {117, 5, 8, "A", 29},
                {117, 6, 2, "E", 33},
                {117, 6, 3, "R", 8},
                {117, 7, 2, "L", 34},
                {117, 7, 3, "T", 7},
                {117, 8, 2, "I", 35},
                {118, 0, 3, "K", 25},
                {118, 0, 4, "D", 1},
                {118, 1, 3, "E", 26},
                {118, 1, 4, "I", 2},
                {118, 2, 3, "R", 27},
                {118, 2, 4, "E", 3},
                {118, 2, 5, "L", 14},
                {118, 3, 2, "E", 7},
                {118, 3, 3, "T", 8},
                {118, 3, 4, "S", 4},
                {118, 3, 5, "H", 9},
                {118, 3, 6, "A", 10},
                {118, 3, 7, "N", 11},
                {118, 3, 8, "O", 12},
                {118, 3, 9, "L", 13},
                {118, 4, 0, "E", 24},
                {118, 4, 1, "N", 23},
                {118, 4, 2, "I", 22},
                {118, 4, 3, "L", 21},
                {118, 4, 4, "E", 5},
                {118, 4, 5, "P", 15},
                {118, 4, 6, "O", 20},
                {118, 4, 7, "S", 19},
                {118, 4, 8, "A", 18},
                {118, 4, 9, "G", 17},
                {118, 5, 0, "N", 33},
                {118, 5, 1, "A", 34},
                {118, 5, 2, "P", 35},
                {118, 5, 3, "O", 28},
                {118, 5, 4, "L", 6},
                {118, 5, 5, "G", 16},
                {118, 5, 6, "H", 36},
                {118, 5, 7, "T", 37},
                {118, 5, 8, "H", 38},
                {118, 5, 9, "A", 39},
                {118, 6, 3, "S", 29},
                {118, 7, 3, "E", 30},
                {118, 8, 3, "N", 31},
                {118, 9, 3, "E", 32},
                {119, 0, 2, "L", 11},
                {119, 0, 3, "C", 1},
                {119, 0, 4, "N", 29},
                {119, 1, 2, "E", 12},
                {119, 1, 3, "O", 2},
                {119, 1, 4, "O", 28},
                {119, 2, 2, "A", 13},
                {119, 2, 3, "T", 3},
                {119, 2, 4, "L", 27},
                {119, 3, 1, "W", 7},
                {119, 3, 2, "O", 8},
                {119, 3, 3, "T", 4},
                {119, 3, 4, "O", 9},
                {119, 3, 5, "L", 10},
                {119, 4, 0, "S", 18},
                {119, 4, 1, "I", 19},
                {119, 4, 2, "T", 14},
                {119, 4, 3, "O", 5},
                {119, 4, 4, "L", 20},
                {119, 4, 5, "K", 21},
                {119, 5, 0, "R", 24},
                {119, 5, 1, "U", 23},
                {119, 5, 2, "H", 15},
                {119, 5, 3, "N", 6},
                {119, 5, 4, "F", 22},
                {119, 6, 2, "E", 16},
                {119, 6, 4, "Y", 26},
                {119, 7, 2, "R", 17},
                {119, 7, 4, "N", 25},
                {120, 0, 3, "C", 9},
                {120, 0, 4, "G", 20},
                {120, 1, 0, "L", 23},
                {120, 1, 1, "O", 24},
                {120, 1, 2, "T", 25},
                {120, 1, 3, "R", 10},
                {120, 1, 4, "E", 21},
                {120, 1, 5, "I", 26},
                {120, 1, 6, "O", 27},
                {120, 1, 7, "N", 28},
                {120, 2, 2, "L", 1},
                {120, 2, 3, "I", 2},
                {120, 2, 4, "P", 3},
                {120, 2, 5, "S", 4},
                {120, 2, 6, "T", 5},
                {120, 2, 7, "I", 6},
                {120, 2, 8, "C", 7},
                {120, 2, 9, "K", 8},
                {120, 3, 1, "P", 14},
                {120, 3, 2, "O", 15},
                {120, 3, 3, "E", 11},
                {120, 3, 4, "W", 16},
                {120, 3, 5, "D", 17},
                {120, 3, 6, "E", 18},
                {120, 3, 7, "R", 19},
                {120, 4, 3, "A", 12},
                {120, 4, 4, "L", 22},
                {120, 5, 3, "M", 13},
        };

    }

    /**
     * Returns the stage-one answer table itself, not a copy, so any element a caller overwrites
     * stays changed for every later call on this instance. To get a puzzle's words in the order
     * the position column of getQuizDataStage1 counts through, keep the rows whose first value
     * equals the ID, in array order. Those words are the ones that quizStage1 labels under the
     * same ID.
     */
    @Override
    public Object[][] getSolutionsStage1() {
        // The field is assigned only in the constructor, so it is non-null here and holds the same
        // 94 rows on every call.
        return solutionsStage1;
    }

    /**
     * Hands out the stage-one category table. Cast column 2 to String for the label and column 3
     * to Integer for the board size. A caller can allocate a size-by-size board and place each
     * cell of the matching ID from getQuizDataStage1 straight into it, because no coordinate of
     * that puzzle reaches the size. For example, puzzle 81 has size 10 and uses coordinates 0 to
     * 9.
     */
    @Override
    public Object[][] getQuizStage1() {
        // Returns the live array of twenty rows, so a caller that reorders it changes the order
        // every later caller sees.
        return quizStage1;
    }

    /**
     * Returns the stage-one cell table. The letter in column 3 is a one-character String, not a
     * char, and columns 1, 2 and 4 are Integer. Selecting the rows of one ID and sorting them by
     * column 4 yields that puzzle's words joined in table order. For puzzle 83 that gives
     * ICEWOODOILSHIPDUCK, which can be cut back into words using the lengths from
     * getSolutionsStage1.
     */
    @Override
    public Object[][] getQuizDataStage1() {
        // The same array instance is returned on each call, so edits through it persist for this
        // object.
        return quizDataStage1;
    }

    /**
     * Returns the stage-two answer table, rows for IDs 101 to 120, with the same {ID, word} layout
     * as stage one, so code written for getSolutionsStage1 works unchanged. Because IDs do not
     * overlap between stages, a caller holding an ID can tell its stage by range alone: 81 to 100
     * selects the stage-one getters, 101 to 120 the stage-two getters.
     */
    @Override
    public Object[][] getSolutionsStage2() {
        // The field is assigned only in the constructor, so it is non-null here and holds the same
        // 99 rows on every call.
        return solutionsStage2;
    }

    /**
     * Hands out the stage-two category table, twenty rows whose last value sizes each puzzle's
     * square board. Sizes here reach 11 for puzzles 112 to 114, so a board sized from this value,
     * not a fixed constant, is needed to hold coordinates up to 10 without an index error.
     */
    @Override
    public Object[][] getQuizStage2() {
        // Returns the live array rather than a copy, the same as the stage-one category getter.
        return quizStage2;
    }

    /**
     * Returns the stage-two cell table, in which puzzles follow one another without separators.
     * Consumers must group by column 0 and must not assume a fixed row count per puzzle, since the
     * row count equals that puzzle's letter total. For 101 the five three-letter words give 15
     * rows, while 118's six fuel names give 39.
     */
    @Override
    public Object[][] getQuizDataStage2() {
        // The same array instance is returned on each call, so edits through it persist for this
        // object.
        return quizDataStage2;
    }
}
