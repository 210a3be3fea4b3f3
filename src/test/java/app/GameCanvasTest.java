/*
 * Plays real levels in the emulator through key presses, as a user would. Emulator.move waits for
 * each slide to end, and Emulator.assertCell checks the player's row and column. The static flags
 * levelComplete, menuOpen and gameOver are read straight from GameCanvas, since they are the
 * game's shared state.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class GameCanvasTest extends AtMainMenu
{
    @Test
    public void directionKeysSlideThePlayerUntilABlockStopsIt()
    {
        GameCanvas game = Emulator.play(1);
        // Level 1 starts at row 11, column 4. Up slides to row 7, right to column 7, and KEY_NUM8
        // acts as down, ending at row 10.
        Emulator.assertCell(game, 11, 4);
        Emulator.move(-1);
        Emulator.assertCell(game, 7, 4);
        Emulator.move(-4);
        Emulator.assertCell(game, 7, 7);
        Emulator.move(Canvas.KEY_NUM8);
        Emulator.assertCell(game, 10, 7);
    }

    @Test
    public void touchingTheEnemyClearsTheExitAndNextStartsLevelTwo()
    {
        GameCanvas game = Emulator.play(1);
        assertEquals(1, game.enemyCount);
        Emulator.finishLevelOne();
        assertEquals(0, game.enemyCount);
        assertTrue(GameCanvas.levelComplete);
        Image image = Emulator.screen();
        game.paint(image.getGraphics());
        // Paints into an off-screen 240x320 image. The pixel at 25,105 must take the one colour of
        // the levelComplete image.
        assertEquals(Emulator.colourOf(GameImages.levelComplete), Emulator.pixel(image, 25, 105));
        Emulator.press(-5);
        assertEquals(2, game.level);
        assertFalse(GameCanvas.levelComplete);
        // Level 2 starts at row 6, column 1, and completing level 1 opened level 2, index 1 in
        // unlocked.
        Emulator.assertCell(game, 6, 1);
        assertTrue(LevelSelector.unlocked[1]);
    }

    @Test
    public void touchingAWalkingEnemyKillsItAndPlayGoesOn()
    {
        GameCanvas game = Emulator.play(5);
        // Level 5 holds 4 enemies. Up, right and down touch one, leaving 3, and the player can
        // still move left to row 9, column 1.
        assertEquals(4, game.enemyCount);
        Emulator.move(-1);
        Emulator.move(-4);
        Emulator.move(-2);
        assertEquals(3, game.enemyCount);
        Emulator.move(-3);
        Emulator.assertCell(game, 9, 1);
    }

    @Test
    public void pauseOffersResumeRetryAndMenu()
    {
        GameCanvas game = Emulator.play(1);
        Emulator.move(-1);
        Emulator.press(-7);
        assertTrue(GameCanvas.menuOpen);
        Emulator.press(-5);
        assertFalse(GameCanvas.menuOpen);
        // Fire on the first pause item resumes where the player stopped. One -4 then fire restarts
        // the level at its start, and two -4 presses then fire leave for the main menu.
        Emulator.assertCell(game, 7, 4);
        Emulator.press(-7, -4, -5);
        assertFalse(GameCanvas.menuOpen);
        Emulator.assertCell(game, 11, 4);
        Emulator.press(-7, -4, -4, -5);
        assertSame(menu, Emulator.current());
    }

    private static Object field(GameCanvas game, String name) throws Exception
    {
        // Reads a private field of the game by name through reflection.
        Field field = GameCanvas.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(game);
    }

    @Test
    public void anEnemyWhoseFloorIsGoneFallsAndTheEnemiesAfterItStillWalk() throws Exception
    {
        GameCanvas game = Emulator.play(7);
        // The exact one-pixel step checked below needs updateEnemies to run once, from here.
        // hideNotify is called first, and the sleep lets a tick already under way end.
        game.hideNotify();
        Emulator.sleep(300);
        Critter[][] enemies = (Critter[][]) field(game, "enemies");
        Block[][] cells = (Block[][]) field(game, "cells");
        // The enemy of row 6 walks right from the middle of column 8, over a floor now gone.
        enemies[6][8].x = game.originX + 8 * 24 + 12;
        enemies[6][8].active = true;
        cells[7][8] = null;
        // The enemy at row 7, column 3 comes after row 6 in the grid, so its x shows that the loop
        // carried on past the fallen enemy.
        int x = enemies[7][3].x;
        game.updateEnemies();
        assertNull(enemies[6][8]);
        assertEquals(3, game.enemyCount);
        assertEquals(1, Math.abs(enemies[7][3].x - x));
    }

    private static void dieOnASpike()
    {
        // From level 1's start, right and then up, then waits up to 5 s for gameOver.
        Emulator.move(-4);
        Emulator.move(-1);
        for (int i = 0; i < 50 && !GameCanvas.gameOver; i++)
        {
            Emulator.sleep(100);
        }
        assertTrue(GameCanvas.gameOver);
    }

    @Test
    public void aKilledPlayerIsOfferedRetryAndMenu()
    {
        GameCanvas game = Emulator.play(1);
        dieOnASpike();
        Emulator.press(-5);
        assertFalse(GameCanvas.gameOver);
        Emulator.assertCell(game, 11, 4);
        dieOnASpike();
        // After a death, fire retries from the start cell, while -4 and then fire return to the
        // main menu.
        Emulator.press(-4, -5);
        assertSame(menu, Emulator.current());
    }

    @Test
    public void finishingTheLastLevelOffersPlayAgainFromLevelOne()
    {
        GameCanvas game = Emulator.play(1);
        // Level 1's known solution, played as the last level.
        game.level = LevelLoader.levelCount;
        Emulator.finishLevelOne();
        assertTrue(GameCanvas.levelComplete);
        Emulator.press(-5);
        assertEquals(1, game.level);
        assertFalse(GameCanvas.levelComplete);
        Emulator.assertCell(game, 11, 4);
    }
}
