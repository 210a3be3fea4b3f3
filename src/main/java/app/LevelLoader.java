/*
 * Holds thirty fixed 13-by-10 integer grids and copies the one chosen by number into the map array
 * of a GameCanvas. A static initializer builds every grid once, when the class is first
 * initialized. An instance is constructed with the canvas, and its loadLevel method does the rest
 * in order: it clears two public static flags, allocates a fresh map, copies the chosen grid cell
 * by cell, sets the flags for levels 28 to 30, and prints the level number. The grids and flags
 * are static and shared by every instance, while the map written belongs to the canvas passed in.
 */
package app;

public final class LevelLoader {
    /**
     * The canvas whose map field loadLevel replaces on every call. It is set only in the
     * constructor. A null canvas makes loadLevel throw a NullPointerException at its first write
     * to game.map.
     */
    private GameCanvas game;

    /**
     * Equals the highest level number that loadLevel recognizes, since its branches cover 1
     * through 30. The field is public, static and not final, but loadLevel never reads it, so
     * changing it does not change which numbers load.
     */
    public static int levelCount = 30;

    //--Creates an arrays to hold all levels--
    private static int[][] level1Layout;
    /**
     * Each layout field is private and static, so there is one copy for all instances. Each is
     * filled exactly once by the static initializer below and indexed as [row][column], with 13
     * rows of 10 ints. loadLevel only reads these arrays, which keeps their contents unchanged
     * across loads.
     */
    private static int[][] level2Layout;
    private static int[][] level3Layout;
    private static int[][] level4Layout;
    private static int[][] level5Layout;
    private static int[][] level6Layout;
    private static int[][] level7Layout;
    private static int[][] level8Layout;
    private static int[][] level9Layout;
    private static int[][] level10Layout;
    private static int[][] level11Layout;
    private static int[][] level12Layout;
    private static int[][] level13Layout;
    private static int[][] level14Layout;
    private static int[][] level15Layout;
    private static int[][] level16Layout;
    private static int[][] level17Layout;
    private static int[][] level18Layout;
    private static int[][] level19Layout;
    private static int[][] level20Layout;
    private static int[][] level21Layout;
    private static int[][] level22Layout;
    private static int[][] level23Layout;
    private static int[][] level24Layout;
    private static int[][] level25Layout;
    private static int[][] level26Layout;
    private static int[][] level27Layout;
    private static int[][] level28Layout;
    private static int[][] level29Layout;
    private static int[][] level30Layout;

    /**
     * Static, so other classes can read it without an instance and every LevelLoader shares one
     * value. loadLevel resets it to false on each call and sets it to true only for levels 28, 29
     * and 30.
     */
    public static boolean bonusActive;
    /**
     * Cleared on every loadLevel call like bonusActive, but set to true only for levels 28 and 30,
     * so after loadLevel(29) it is false while bonusActive is true.
     */
    public static boolean hardActive;

    /**
     * Only stores the canvas. The layouts need no setup here, because the static initializer runs
     * before the first instance can be created.
     */
    public LevelLoader(GameCanvas canvas) {
        this.game = canvas;
    }

    static {
        // Blank room layout; built but not assigned to any level
        int[][] emptyLayout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 10, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // The static initializer assigns the layouts in the order 10 to 30 and then 9 down to 1.
        // That order has no effect, because the whole block finishes before any constructor or
        // loadLevel call can run. In this layout the -1 cell is at [11][8] and the 10 cell at
        // [11][1], and every outer-ring cell is 1.
        level10Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 4, 3, 0, 0, 0, 0, 3, 4, 1},
                new int[]{1, 4, 0, 0, 99, 99, 0, 0, 0, 1},
                new int[]{1, 63, 0, 1, 1, 1, 1, 0, 0, 1},
                new int[]{1, 0, 0, 64, 0, 0, 64, 0, 0, 1},
                new int[]{1, 3, 0, 62, 0, 0, 62, 0, 3, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 3, 99, 0, 0, 0, 3, 0, 1},
                new int[]{1, 61, 0, 1, 1, 1, 1, 0, 61, 1},
                new int[]{1, 0, 0, 0, 0, 0, 62, 0, 0, 1},
                new int[]{1, 0, 0, 62, 0, 99, 0, 64, 0, 1},
                new int[]{1, 10, 2, 0, 0, 1, 0, 2, -1, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][8] and the 10 cell at [11][1]. The right edge holds 52
        // instead of 1 at rows 2, 8 and 9, and row 1 holds 51 in five inner columns.
        level11Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 51, 51, 51, 51, 1, 51, 2, -1, 1},
                new int[]{1, 71, 0, 0, 74, 0, 72, 0, 0, 52},
                new int[]{1, 72, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 3, 0, 0, 71, 0, 0, 2, 1},
                new int[]{1, 0, 0, 0, 62, 0, 3, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 3, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 3, 0, 0, 3, 0, 52},
                new int[]{1, 0, 0, 99, 0, 0, 99, 0, 3, 52},
                new int[]{1, 0, 0, 1, 0, 0, 1, 0, 0, 1},
                new int[]{1, 10, 0, 1, 99, 0, 1, 99, 0, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the 10 cell is at [1][7] and the -1 cell at [2][1]. Every side of the outer ring
        // mixes other codes with 1: 51 across the top, 54 down the left, 52 down the right and 53
        // along the bottom.
        level12Layout = new int[][]{new int[]{1, 1, 1, 51, 51, 1, 1, 51, 1, 1},
                new int[]{1, 1, 3, 0, 0, 0, 1, 10, 1, 52},
                new int[]{1, -1, 0, 0, 0, 0, 0, 0, 0, 52},
                new int[]{1, 1, 0, 0, 0, 0, 0, 0, 0, 52},
                new int[]{54, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{54, 0, 0, 0, 0, 0, 0, 0, 1, 1},
                new int[]{54, 0, 0, 0, 1, 0, 0, 0, 0, 52},
                new int[]{54, 0, 0, 0, 0, 0, 0, 0, 0, 52},
                new int[]{54, 0, 0, 0, 0, 0, 0, 0, 0, 52},
                new int[]{54, 0, 0, 0, 0, 99, 0, 0, 0, 52},
                new int[]{1, 0, 0, 99, 0, 1, 0, 99, 0, 1},
                new int[]{54, 0, 0, 1, 0, 0, 0, 1, 0, 52},
                new int[]{1, 53, 53, 1, 53, 53, 53, 1, 53, 1}};

        // Here the -1 cell is at [1][8] and the 10 cell at [5][1]. The outer ring is all 1, and
        // the inner cells use only 0, 1, 3, 4 and 99.
        level13Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 4, 0, 0, 0, 0, 3, 0, -1, 1},
                new int[]{1, 4, 0, 0, 0, 0, 3, 0, 1, 1},
                new int[]{1, 4, 3, 0, 0, 0, 0, 3, 4, 1},
                new int[]{1, 1, 0, 0, 0, 0, 0, 0, 3, 1},
                new int[]{1, 10, 0, 3, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 4, 4, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 4, 4, 0, 0, 0, 4, 1},
                new int[]{1, 4, 0, 4, 4, 0, 0, 0, 4, 1},
                new int[]{1, 4, 99, 4, 4, 99, 4, 99, 4, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the 10 cell is at [1][1] and the -1 cell at [11][8], at opposite corners of the
        // inner area. The outer ring is all 1.
        level14Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 10, 62, 0, 0, 3, 3, 0, 0, 1},
                new int[]{1, 63, 1, 0, 0, 3, 3, 0, 0, 1},
                new int[]{1, 0, 0, 1, 1, 0, 0, 1, 1, 1},
                new int[]{1, 0, 0, 1, 1, 0, 0, 1, 1, 1},
                new int[]{1, 3, 4, 0, 0, 4, 3, 0, 0, 1},
                new int[]{1, 3, 3, 0, 0, 3, 3, 0, 0, 1},
                new int[]{1, 0, 0, 1, 1, 0, 0, 1, 1, 1},
                new int[]{1, 0, 0, 1, 1, 0, 0, 1, 1, 1},
                new int[]{1, 4, 3, 0, 0, 3, 4, 0, 0, 1},
                new int[]{1, 3, 3, 0, 0, 3, 3, 0, 0, 1},
                new int[]{1, 4, 4, 1, 1, 4, 4, 1, -1, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][3] and the 10 cell at [1][5], in the same row. Column 0 holds
        // 54 for rows 1 to 9, and the bottom row holds 4 at columns 2, 3 and 5.
        level15Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{54, 4, 1, -1, 1, 10, 2, 2, 2, 1},
                new int[]{54, 0, 0, 0, 3, 0, 0, 99, 0, 1},
                new int[]{54, 0, 0, 0, 1, 3, 1, 1, 1, 1},
                new int[]{54, 0, 3, 0, 3, 0, 0, 0, 99, 1},
                new int[]{54, 0, 0, 0, 1, 3, 1, 1, 1, 1},
                new int[]{54, 0, 3, 0, 3, 0, 0, 99, 0, 1},
                new int[]{54, 0, 0, 4, 1, 3, 1, 1, 1, 1},
                new int[]{54, 3, 0, 0, 3, 0, 99, 0, 0, 1},
                new int[]{54, 0, 0, 3, 1, 3, 1, 1, 1, 1},
                new int[]{1, 0, 0, 0, 3, 0, 0, 0, 0, 1},
                new int[]{1, 1, 0, 0, 1, 3, 0, 0, 99, 1},
                new int[]{1, 1, 4, 4, 1, 4, 1, 1, 1, 1}};

        // Here the 10 cell is at [10][1] and the -1 cell at [11][7]. Column 9 holds 52 at rows 2,
        // 4, 5, 7, 8 and 10, and an inner 53 sits at [11][8].
        level16Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 0, 0, 62, 99, 0, 62, 0, 0, 1},
                new int[]{1, 0, 0, 2, 1, 1, 2, 0, 0, 52},
                new int[]{1, 61, 61, 1, 0, 0, 2, 63, 63, 1},
                new int[]{1, 0, 0, 64, 99, 0, 62, 0, 0, 52},
                new int[]{1, 0, 0, 2, 1, 61, 2, 0, 0, 52},
                new int[]{1, 63, 63, 1, 0, 0, 2, 63, 63, 1},
                new int[]{1, 0, 0, 62, 0, 99, 62, 0, 0, 52},
                new int[]{1, 0, 0, 2, 61, 1, 2, 0, 0, 52},
                new int[]{1, 61, 61, 2, 0, 0, 2, 63, 63, 1},
                new int[]{1, 10, 0, 62, 0, 0, 64, 0, 0, 52},
                new int[]{1, 0, 0, 1, 4, 4, 1, -1, 53, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][1] and the 10 cell at [11][8]. Row 4 breaks the outer ring at
        // both ends, with 62 at [4][0] and 64 at [4][9], and the bottom row holds 53 at columns 4
        // and 5.
        level17Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, -1, 62, 0, 0, 0, 0, 62, 0, 1},
                new int[]{1, 0, 62, 99, 0, 0, 99, 62, 0, 1},
                new int[]{1, 61, 1, 1, 1, 1, 1, 1, 63, 1},
                new int[]{62, 0, 64, 0, 0, 0, 0, 64, 0, 64},
                new int[]{1, 63, 1, 73, 0, 72, 0, 1, 61, 1},
                new int[]{1, 0, 72, 0, 73, 0, 74, 72, 0, 1},
                new int[]{1, 0, 71, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 71, 0, 0, 0, 1},
                new int[]{1, 63, 61, 1, 0, 0, 1, 61, 63, 1},
                new int[]{1, 0, 0, 62, 0, 0, 64, 0, 0, 1},
                new int[]{1, 99, 0, 64, 0, 0, 62, 0, 10, 1},
                new int[]{1, 1, 1, 1, 53, 53, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][5] and the 10 cell at [1][7]. The outer ring is all 1, and
        // the codes 51 to 54 appear only inside, around the 1 block in rows 4 and 5.
        level18Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 3, 3, 3, 1, -1, 1, 10, 3, 1},
                new int[]{1, 0, 0, 0, 62, 0, 64, 0, 0, 1},
                new int[]{1, 0, 0, 0, 53, 53, 0, 0, 0, 1},
                new int[]{1, 0, 0, 52, 1, 1, 54, 0, 0, 1},
                new int[]{1, 1, 0, 52, 1, 1, 54, 0, 1, 1},
                new int[]{1, 0, 0, 0, 51, 51, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 1, 0, 99, 1, 1, 0, 99, 1, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][1] and the 10 cell at [10][8]. Almost the whole outer ring
        // uses 51 at the top, 54 at the left, 52 at the right and 53 at the bottom, leaving 1 in
        // the corners.
        level19Layout = new int[][]{new int[]{1, 1, 1, 51, 51, 51, 51, 51, 51, 1},
                new int[]{1, -1, 1, 3, 73, 74, 0, 0, 0, 52},
                new int[]{54, 0, 0, 0, 0, 0, 73, 0, 0, 52},
                new int[]{54, 0, 0, 0, 0, 0, 0, 0, 0, 52},
                new int[]{54, 0, 0, 0, 0, 0, 0, 0, 74, 52},
                new int[]{54, 0, 73, 0, 99, 0, 73, 0, 0, 52},
                new int[]{54, 0, 0, 0, 1, 0, 0, 0, 0, 52},
                new int[]{54, 0, 0, 73, 0, 0, 0, 73, 0, 52},
                new int[]{54, 0, 0, 0, 0, 0, 0, 0, 71, 52},
                new int[]{54, 0, 0, 0, 0, 71, 0, 74, 0, 52},
                new int[]{54, 0, 0, 0, 71, 0, 0, 0, 10, 52},
                new int[]{54, 71, 3, 0, 0, 0, 74, 0, 1, 52},
                new int[]{1, 53, 53, 53, 53, 53, 53, 53, 53, 1}};

        // Here the -1 cell is at [11][5] and the 10 cell at [11][7]. Code 82 appears twice, once
        // on the right edge at [2][9] and once inside at [11][1].
        level20Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 0, 72, 0, 3, 4, 0, 74, 0, 1},
                new int[]{1, 99, 0, 0, 0, 0, 0, 0, 0, 82},
                new int[]{1, 1, 3, 0, 0, 0, 0, 3, 1, 1},
                new int[]{1, 0, 0, 0, 71, 71, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 99, 0, 0, 0, 0, 1},
                new int[]{1, 3, 0, 52, 1, 1, 54, 0, 3, 1},
                new int[]{1, 0, 0, 0, 51, 51, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 3, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 82, 99, 0, 1, -1, 0, 10, 1, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][8] and the 10 cell at [11][4]. Code 82 sits on the edge at
        // [1][0] and [11][9], and 4 sits at [6][0] and [6][9].
        level21Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{82, 0, 0, 72, 73, 0, 72, 73, -1, 1},
                new int[]{1, 72, 0, 0, 0, 0, 0, 0, 71, 1},
                new int[]{1, 71, 0, 0, 0, 0, 0, 0, 74, 1},
                new int[]{1, 72, 0, 0, 0, 0, 0, 0, 71, 1},
                new int[]{1, 71, 0, 0, 0, 0, 0, 0, 74, 1},
                new int[]{4, 0, 74, 0, 72, 0, 0, 0, 0, 4},
                new int[]{1, 0, 71, 0, 0, 0, 0, 74, 0, 1},
                new int[]{1, 71, 0, 0, 99, 0, 0, 0, 74, 1},
                new int[]{1, 72, 71, 71, 1, 71, 71, 72, 0, 1},
                new int[]{1, 0, 1, 0, 0, 0, 1, 0, 0, 1},
                new int[]{1, 0, 74, 0, 10, 0, 72, 71, 72, 82},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [2][1] and the 10 cell at [11][8]. Column 0 holds 54 for rows 4
        // to 8.
        level22Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 1, 0, 0, 3, 0, 0, 0, 0, 1},
                new int[]{1, -1, 0, 0, 0, 0, 0, 1, 0, 1},
                new int[]{1, 1, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{54, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{54, 0, 0, 0, 0, 0, 1, 61, 63, 1},
                new int[]{54, 0, 0, 0, 0, 0, 1, 0, 99, 1},
                new int[]{54, 0, 0, 0, 0, 0, 1, 1, 1, 1},
                new int[]{54, 0, 0, 62, 99, 0, 64, 0, 0, 1},
                new int[]{1, 0, 0, 1, 1, 1, 1, 61, 61, 1},
                new int[]{1, 0, 0, 64, 0, 0, 62, 0, 0, 1},
                new int[]{1, 53, 0, 62, 0, 99, 1, 0, 10, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][1] and the 10 cell at [10][7]. The top row holds 51 in two
        // runs of three, and the bottom row holds 53 at columns 3 to 6.
        level23Layout = new int[][]{new int[]{1, 1, 51, 51, 51, 1, 51, 51, 51, 1},
                new int[]{1, -1, 0, 0, 0, 1, 0, 0, 0, 1},
                new int[]{1, 0, 0, 99, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 1, 0, 0, 99, 0, 0, 1},
                new int[]{1, 3, 0, 99, 0, 0, 1, 0, 3, 1},
                new int[]{1, 3, 0, 1, 0, 0, 99, 0, 3, 1},
                new int[]{1, 1, 0, 0, 0, 0, 1, 0, 1, 1},
                new int[]{1, 3, 0, 0, 99, 0, 0, 3, 1, 1},
                new int[]{1, 1, 99, 0, 1, 0, 99, 0, 3, 1},
                new int[]{1, 3, 1, 0, 0, 0, 1, 0, 1, 1},
                new int[]{1, 1, 0, 3, 0, 0, 0, 10, 1, 1},
                new int[]{1, 1, 1, 0, 0, 0, 0, 1, 1, 1},
                new int[]{1, 1, 1, 53, 53, 53, 53, 1, 1, 1}};

        // Here the -1 cell is at [1][4] and the 10 cell at [11][4], in the same column. The inner
        // area is dense with 3 and 99 inside a frame of 51 to 54.
        level24Layout = new int[][]{new int[]{1, 51, 51, 1, 1, 1, 51, 51, 51, 1},
                new int[]{54, 0, 0, 1, -1, 1, 0, 0, 0, 52},
                new int[]{54, 3, 0, 3, 0, 0, 0, 0, 3, 52},
                new int[]{54, 0, 99, 3, 3, 3, 99, 0, 0, 52},
                new int[]{54, 0, 3, 3, 3, 3, 3, 3, 0, 52},
                new int[]{54, 0, 3, 3, 99, 3, 3, 3, 0, 52},
                new int[]{54, 0, 1, 3, 1, 3, 99, 1, 0, 52},
                new int[]{54, 0, 1, 3, 3, 3, 3, 1, 0, 52},
                new int[]{54, 0, 1, 99, 3, 99, 3, 1, 0, 52},
                new int[]{54, 0, 1, 1, 1, 1, 1, 1, 0, 52},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{54, 3, 0, 0, 10, 0, 0, 0, 3, 52},
                new int[]{1, 53, 53, 53, 53, 53, 53, 53, 53, 1}};

        // Here the -1 cell is at [1][1] and the 10 cell at [11][8]. Alternating rows repeat a 1
        // and 61 or 63 pattern, and the right edge holds 4 at rows 3 and 7.
        level25Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, -1, 0, 1, 4, 1, 4, 1, 4, 1},
                new int[]{1, 1, 61, 1, 61, 1, 61, 1, 63, 1},
                new int[]{1, 62, 0, 64, 0, 64, 0, 64, 0, 4},
                new int[]{1, 1, 63, 1, 61, 1, 63, 1, 61, 1},
                new int[]{1, 62, 0, 62, 0, 64, 0, 62, 99, 1},
                new int[]{1, 1, 63, 1, 61, 1, 61, 1, 1, 1},
                new int[]{1, 62, 0, 62, 0, 62, 0, 64, 0, 4},
                new int[]{1, 1, 61, 1, 61, 1, 63, 1, 61, 1},
                new int[]{1, 62, 0, 62, 0, 64, 0, 62, 0, 1},
                new int[]{1, 1, 61, 1, 63, 1, 61, 1, 61, 1},
                new int[]{1, 62, 99, 64, 0, 62, 0, 64, 10, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][5] and the 10 cell at [11][4]. Codes 81 to 84 each appear
        // twice, once on the outer ring ([0][1], [1][9], [12][6], [11][0]) and once in the inner
        // block at rows 5 and 6, columns 3 and 5.
        level26Layout = new int[][]{new int[]{1, 81, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 0, 0, 0, 4, -1, 4, 0, 0, 82},
                new int[]{1, 0, 0, 0, 0, 0, 0, 99, 0, 1},
                new int[]{1, 0, 0, 0, 0, 61, 0, 1, 0, 1},
                new int[]{1, 0, 0, 0, 99, 0, 0, 0, 0, 1},
                new int[]{4, 3, 0, 84, 1, 81, 0, 0, 1, 1},
                new int[]{1, 1, 0, 83, 1, 82, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 99, 0, 99, 0, 0, 0, 1},
                new int[]{1, 0, 0, 1, 0, 1, 0, 0, 0, 1},
                new int[]{84, 0, 99, 3, 10, 3, 99, 0, 0, 1},
                new int[]{1, 1, 1, 1, 1, 1, 83, 1, 1, 1}};


        // Here the 10 cell is at [1][8] and the -1 cell at [11][1]. The outer ring is mostly 4
        // rather than 1, with 83 at [0][6] and [12][2], and 84 at [5][0] and [10][9].
        level27Layout = new int[][]{new int[]{1, 4, 4, 4, 4, 4, 83, 4, 63, 1},
                new int[]{4, 0, 0, 72, 0, 0, 0, 64, 10, 64},
                new int[]{4, 3, 0, 0, 0, 74, 0, 0, 63, 4},
                new int[]{4, 0, 73, 3, 0, 0, 0, 99, 0, 4},
                new int[]{4, 0, 0, 0, 0, 0, 0, 1, 0, 4},
                new int[]{84, 0, 0, 74, 0, 0, 0, 0, 0, 4},
                new int[]{4, 0, 0, 0, 0, 0, 0, 73, 71, 4},
                new int[]{4, 0, 0, 0, 0, 0, 3, 0, 0, 4},
                new int[]{4, 0, 0, 0, 72, 0, 3, 0, 71, 4},
                new int[]{4, 0, 0, 0, 0, 0, 0, 0, 0, 4},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 84},
                new int[]{1, -1, 0, 71, 0, 0, 0, 74, 0, 4},
                new int[]{1, 1, 83, 4, 4, 4, 4, 4, 4, 1}};

        // This layout is loaded with both flags set. The 10 cell is at [5][3] and the -1 cell at
        // [6][4]. The edge holds 13 at [0][6], 14 at [4][9], 12 at [8][0] and 11 at [12][1] and
        // [12][6].
        level28Layout = new int[][]{new int[]{1, 1, 4, 4, 1, 4, 13, 4, 1, 1},
                new int[]{1, 99, 92, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 1, 0, 0, 99, 0, 0, 0, 91, 4},
                new int[]{1, 0, 0, 0, 1, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 14},
                new int[]{4, 91, 0, 10, 64, 0, 93, 0, 0, 1},
                new int[]{1, 0, 0, 63, -1, 64, 0, 92, 0, 1},
                new int[]{1, 0, 0, 0, 62, 0, 0, 0, 0, 4},
                new int[]{12, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 99, 0, 93, 0, 1},
                new int[]{1, 0, 0, 91, 0, 1, 0, 0, 0, 1},
                new int[]{4, 0, 0, 0, 0, 0, 0, 0, 0, 4},
                new int[]{1, 11, 1, 4, 1, 1, 11, 1, 1, 1}};

        // This layout is loaded with bonusActive only. The -1 cell is at [1][2] and the 10 cell at
        // [4][1]. The edge holds 14 at [2][9] and 12 at [11][0], and the codes 91 to 94 each
        // appear twice inside.
        level29Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 4, -1, 4, 51, 51, 1, 51, 51, 1},
                new int[]{4, 0, 93, 0, 0, 0, 0, 0, 0, 14},
                new int[]{4, 0, 0, 99, 0, 0, 99, 0, 93, 4},
                new int[]{1, 10, 0, 1, 0, 0, 1, 0, 0, 1},
                new int[]{4, 0, 91, 0, 0, 0, 0, 0, 0, 4},
                new int[]{4, 0, 0, 99, 0, 0, 99, 0, 91, 4},
                new int[]{1, 0, 0, 1, 0, 0, 1, 0, 0, 1},
                new int[]{4, 94, 0, 99, 0, 0, 99, 0, 0, 4},
                new int[]{1, 0, 0, 1, 0, 0, 1, 94, 0, 1},
                new int[]{4, 92, 0, 0, 0, 0, 0, 0, 0, 4},
                new int[]{12, 0, 0, 0, 0, 0, 0, 92, 0, 4},
                new int[]{1, 4, 4, 1, 4, 4, 1, 4, 4, 1}};

        // This layout is loaded with both flags set. The -1 cell is at [1][4] and the 10 cell at
        // [11][8]. Codes 95 and 96 appear in no other layout, and 11, 12 and 14 sit inside the
        // grid, in rows 5 to 7.
        level30Layout = new int[][]{new int[]{1, 4, 4, 1, 1, 1, 1, 4, 4, 1},
                new int[]{1, 96, 92, 0, -1, 0, 0, 91, 96, 1},
                new int[]{4, 0, 0, 0, 0, 0, 0, 0, 0, 4},
                new int[]{1, 0, 0, 94, 0, 0, 93, 0, 0, 1},
                new int[]{1, 0, 95, 94, 0, 0, 93, 95, 0, 1},
                new int[]{1, 0, 0, 1, 11, 11, 1, 0, 0, 1},
                new int[]{1, 0, 0, 0, 14, 12, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 14, 12, 0, 0, 0, 1},
                new int[]{1, 93, 0, 1, 1, 1, 1, 0, 94, 1},
                new int[]{1, 0, 0, 91, 0, 0, 92, 0, 0, 1},
                new int[]{1, 0, 0, 91, 0, 0, 92, 0, 0, 1},
                new int[]{1, 99, 1, 99, 0, 0, 99, 1, 10, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the 10 cell is at [3][6] and the -1 cell at [11][4]. A frame of 51 to 54 runs one
        // cell inside the outer ring of 1.
        level9Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 1, 51, 51, 51, 51, 51, 51, 1, 1},
                new int[]{1, 54, 0, 0, 0, 0, 0, 0, 52, 1},
                new int[]{1, 54, 0, 3, 3, 0, 10, 0, 52, 1},
                new int[]{1, 54, 0, 2, 3, 0, 0, 0, 52, 1},
                new int[]{1, 54, 3, 0, 0, 3, 3, 0, 52, 1},
                new int[]{1, 54, 0, 0, 0, 2, 3, 0, 52, 1},
                new int[]{1, 54, 3, 0, 0, 0, 0, 0, 52, 1},
                new int[]{1, 54, 3, 0, 0, 0, 0, 3, 52, 1},
                new int[]{1, 54, 0, 0, 3, 0, 0, 0, 52, 1},
                new int[]{1, 54, 0, 99, 0, 99, 0, 3, 52, 1},
                new int[]{1, 1, 53, 1, -1, 1, 53, 53, 1, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [11][1] and the 10 cell at [11][8], at the two ends of the bottom
        // inner row. The outer ring is all 1.
        level8Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 0, 1, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 99, 0, 0, 0, 61, 61, 63, 63, 1},
                new int[]{1, 1, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 63, 1, 0, 0, 0, 0, 1},
                new int[]{1, 0, 63, 0, 0, 0, 0, 61, 61, 1},
                new int[]{1, 63, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 1, 0, 0, 99, 99, 0, 0, 1},
                new int[]{1, 0, 1, 0, 1, 1, 1, 1, 0, 1},
                new int[]{1, -1, 1, 99, 0, 0, 0, 1, 10, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][1] and the 10 cell at [1][5]. Row 8 is blocked by 1 from
        // column 0 to column 4.
        level7Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, -1, 0, 1, 0, 10, 1, 0, 0, 1},
                new int[]{1, 1, 0, 0, 0, 0, 1, 0, 0, 1},
                new int[]{1, 1, 4, 0, 3, 0, 1, 0, 0, 1},
                new int[]{1, 54, 0, 0, 3, 0, 0, 0, 0, 1},
                new int[]{1, 1, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 1, 0, 0, 0, 0, 0, 0, 99, 1},
                new int[]{1, 54, 0, 99, 0, 0, 0, 3, 1, 1},
                new int[]{1, 1, 1, 1, 1, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 1, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 3, 52, 1},
                new int[]{1, 1, 99, 0, 99, 1, 53, 53, 1, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the 10 cell is at [1][2] and the -1 cell at [1][8]. Column 8 holds 52 for rows 2 to
        // 11.
        level6Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 1, 10, 0, 99, 0, 0, 0, -1, 1},
                new int[]{1, 0, 0, 0, 1, 0, 3, 0, 52, 1},
                new int[]{1, 0, 0, 0, 99, 0, 0, 0, 52, 1},
                new int[]{1, 0, 0, 0, 1, 3, 0, 0, 52, 1},
                new int[]{1, 0, 0, 0, 99, 0, 0, 0, 52, 1},
                new int[]{1, 0, 0, 0, 1, 0, 0, 0, 52, 1},
                new int[]{1, 63, 63, 3, 3, 0, 0, 0, 52, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 52, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 52, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 52, 1},
                new int[]{1, 0, 99, 0, 0, 0, 3, 3, 52, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [8][8] and the 10 cell at [11][1]. The top edge holds 4 at
        // [0][5], and column 0 holds 54 for rows 6 to 9.
        level5Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 4, 1, 1, 1, 1},
                new int[]{1, 0, 0, 0, 1, 0, 0, 0, 52, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 52, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 52, 1},
                new int[]{1, 99, 0, 0, 0, 0, 0, 0, 3, 1},
                new int[]{1, 1, 0, 0, 0, 0, 99, 0, 0, 1},
                new int[]{54, 0, 0, 0, 0, 0, 1, 0, 3, 1},
                new int[]{54, 0, 1, 0, 0, 0, 0, 0, 1, 1},
                new int[]{54, 0, 0, 0, 0, 0, 0, 0, -1, 1},
                new int[]{54, 0, 0, 0, 0, 99, 0, 1, 1, 1},
                new int[]{1, 0, 0, 99, 1, 1, 1, 0, 0, 1},
                new int[]{1, 10, 0, 1, 0, 0, 0, 0, 3, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][1] and the 10 cell at [11][8], in opposite corners. Column 1
        // holds 54 for rows 3 to 11, and the right edge holds 4 at [7][9].
        level4Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, -1, 3, 51, 3, 3, 51, 51, 51, 1},
                new int[]{1, 3, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 54, 0, 0, 0, 0, 0, 0, 3, 1},
                new int[]{1, 54, 0, 3, 0, 0, 99, 0, 0, 1},
                new int[]{1, 54, 0, 0, 0, 0, 1, 0, 0, 1},
                new int[]{1, 54, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 54, 99, 0, 0, 0, 0, 0, 0, 4},
                new int[]{1, 54, 1, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 54, 0, 0, 0, 0, 3, 3, 3, 1},
                new int[]{1, 54, 0, 0, 0, 0, 3, 0, 0, 1},
                new int[]{1, 54, 3, 0, 0, 99, 3, 0, 10, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][1] and the 10 cell at [4][4], inside a ring of 3s. The edge
        // holds 4 at [0][2], [0][7] and [9][0], plus 54 and 52 at rows 4 and 5.
        level3Layout = new int[][]{new int[]{1, 1, 4, 1, 1, 1, 1, 4, 1, 1},
                new int[]{1, -1, 0, 0, 99, 0, 0, 0, 3, 1},
                new int[]{1, 4, 0, 1, 1, 1, 1, 0, 0, 1},
                new int[]{1, 0, 0, 0, 3, 3, 0, 0, 0, 1},
                new int[]{54, 0, 0, 3, 10, 0, 3, 0, 0, 52},
                new int[]{54, 0, 0, 3, 0, 0, 3, 0, 0, 52},
                new int[]{1, 0, 0, 0, 3, 3, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 99, 99, 0, 0, 3, 1},
                new int[]{4, 99, 0, 1, 1, 1, 1, 99, 0, 1},
                new int[]{1, 1, 0, 0, 0, 0, 0, 1, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [1][7] and the 10 cell at [6][1]. Row 1 holds 51 at columns 1 to
        // 5, and row 4 has 4 at both edges.
        level2Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 51, 51, 51, 51, 51, 1, -1, 1, 1},
                new int[]{1, 3, 0, 0, 0, 0, 3, 0, 3, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 3, 1},
                new int[]{4, 0, 99, 0, 0, 0, 0, 0, 0, 4},
                new int[]{1, 1, 1, 1, 0, 0, 0, 0, 0, 1},
                new int[]{1, 10, 0, 0, 0, 0, 1, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 3, 0, 0, 1, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 1, 0, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};

        // Here the -1 cell is at [5][8] and the 10 cell at [11][4]. Row 1 holds 51 across all
        // eight inner columns.
        level1Layout = new int[][]{new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[]{1, 51, 51, 51, 51, 51, 51, 51, 51, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 1, 1},
                new int[]{1, 1, 0, 0, 0, 0, 0, 0, 1, 1},
                new int[]{1, 0, 0, 0, 99, 0, 0, 0, -1, 1},
                new int[]{1, 0, 0, 0, 1, 0, 0, 0, 1, 1},
                new int[]{1, 0, 0, 1, 0, 0, 0, 0, 1, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
                new int[]{1, 0, 0, 1, 10, 0, 0, 1, 0, 1},
                new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};
    }


    //--This method takes an int(levelNum) as its arguments and then it loads the appropriate level--
    public final void loadLevel(int levelNum) {
        // r and c are declared once and reused by every branch's loops. Their values after the
        // method ends have no use.
        int r;
        int c;
        // Both flags are cleared before the branch is chosen, so levels 1 to 27 never keep a true
        // value from an earlier load. For example, loadLevel(28) followed by loadLevel(5) leaves
        // both flags false.
        bonusActive = false;
        hardActive = false;
        // A new array replaces the canvas's previous map reference, so any code still holding the
        // old array keeps the old cells. If levelNum matches no branch, such as 0 or 31, the map
        // stays all zeros, which is Java's default for int arrays, and both flags stay false.
        game.map = new int[13][10];
        // Each number from 1 to 30 selects the layout field with the same number, so loadLevel(7)
        // copies level7Layout.
        if (levelNum == 1) {
            // Copying values cell by cell, instead of assigning the layout reference, means later
            // writes to game.map never alter the static layout. Reloading a level therefore
            // restores its original cells. The fixed bounds of 13 and 10 require every layout to
            // have at least 13 rows of at least 10 ints, or an ArrayIndexOutOfBoundsException is
            // thrown.
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    // Rows come first, so for this layout level1Layout[5][8], which is -1, lands
                    // in game.map[5][8].
                    game.map[r][c] = level1Layout[r][c];
                }
            }
        } else if (levelNum == 2) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level2Layout[r][c];
                }
            }
        } else if (levelNum == 3) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level3Layout[r][c];
                }
            }
        } else if (levelNum == 4) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level4Layout[r][c];
                }
            }
        } else if (levelNum == 5) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level5Layout[r][c];
                }
            }
        } else if (levelNum == 6) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level6Layout[r][c];
                }
            }
        } else if (levelNum == 7) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level7Layout[r][c];
                }
            }
        } else if (levelNum == 8) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level8Layout[r][c];
                }
            }
        } else if (levelNum == 9) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level9Layout[r][c];
                }
            }
        } else if (levelNum == 10) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    // The same copy applies to every branch. For level 10, game.map[11][1]
                    // receives 10 and game.map[11][8] receives -1.
                    game.map[r][c] = level10Layout[r][c];
                }
            }
        } else if (levelNum == 11) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level11Layout[r][c];
                }
            }
        } else if (levelNum == 12) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level12Layout[r][c];
                }
            }
        } else if (levelNum == 13) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level13Layout[r][c];
                }
            }
        } else if (levelNum == 14) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level14Layout[r][c];
                }
            }
        } else if (levelNum == 15) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level15Layout[r][c];
                }
            }
        } else if (levelNum == 16) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level16Layout[r][c];
                }
            }
        } else if (levelNum == 17) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level17Layout[r][c];
                }
            }
        } else if (levelNum == 18) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level18Layout[r][c];
                }
            }
        } else if (levelNum == 19) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level19Layout[r][c];
                }
            }
        } else if (levelNum == 20) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level20Layout[r][c];
                }
            }
        } else if (levelNum == 21) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level21Layout[r][c];
                }
            }
        } else if (levelNum == 22) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level22Layout[r][c];
                }
            }
        } else if (levelNum == 23) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level23Layout[r][c];
                }
            }
        } else if (levelNum == 24) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level24Layout[r][c];
                }
            }
        } else if (levelNum == 25) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level25Layout[r][c];
                }
            }
        } else if (levelNum == 26) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level26Layout[r][c];
                }
            }
        } else if (levelNum == 27) {
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level27Layout[r][c];
                }
            }
        } else if (levelNum == 28) {
            // Level 28 is the first of the three numbers that set flags, and it sets both before
            // the copy. The copy does not read the flags, so setting them first or last gives the
            // same result.
            bonusActive = true;
            hardActive = true;
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level28Layout[r][c];
                }
            }
        } else if (levelNum == 29) {
            // Only bonusActive is set here. hardActive keeps the false value assigned at the top
            // of the method.
            bonusActive = true;
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level29Layout[r][c];
                }
            }
        } else if (levelNum == 30) {
            // Both flags end up true, the same as for level 28. The order of these two assignments
            // does not matter.
            hardActive = true;
            bonusActive = true;
            for (r = 0; r < 13; r++) {
                for (c = 0; c < 10; c++) {
                    game.map[r][c] = level30Layout[r][c];
                }
            }
        }
        // This line prints for every levelNum, including numbers that loaded nothing, so
        // loadLevel(12) prints "Level loaded......... 12" and loadLevel(31) prints the same text
        // ending in 31.
        System.out.println(new StringBuffer().append("Level loaded......... ").append(levelNum).toString());
    }
}
