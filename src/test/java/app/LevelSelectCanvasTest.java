package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LevelSelectCanvasTest extends AtMainMenu
{
    /** The screen's pixel at the top-left corner of the cell in row and column of the 4x3 grid. */
    private static int cell(Image shown, int row, int column)
    {
        return Emulator.pixel(shown, 35 + 60 * column + 1, 45 + 60 * row + 1);
    }

    private static Image paint(LevelSelectCanvas select)
    {
        Image shown = Emulator.screen();
        select.paint(shown.getGraphics());
        return shown;
    }

    /** Whether the dot of page (1 to 3) is the white one. */
    private static boolean onPage(Image shown, int page)
    {
        return Emulator.pixel(shown, 93 + 18 * (page - 1) + 4, 34) == 0xffffff;
    }

    @Test
    public void levelsShowLockedOrOpenAndOnlyOpenOnesStart()
    {
        Emulator.press(-5);
        Emulator.waitFor(LevelSelectCanvas.class);
        LevelSelectCanvas select = (LevelSelectCanvas) Emulator.current();
        Emulator.press(-4);
        Image shown = paint(select);
        assertEquals(Emulator.colourOf(GameImages.unlockIcon), cell(shown, 0, 0));
        assertEquals(Emulator.colourOf(GameImages.lockIcon), cell(shown, 0, 2));
        assertTrue(onPage(shown, 1));

        // Left from level 1 wraps to level 30 on page 3, down stops at the last row, up goes a row
        // back and right from level 30 wraps to level 1.
        Emulator.press(-3, -3, -2);
        assertTrue(onPage(paint(select), 3));
        Emulator.press(-1, -1);
        assertTrue(onPage(paint(select), 2));
        Emulator.press(-2, -2, -2, -4);
        assertTrue(onPage(paint(select), 1));

        // Fire on locked level 30 does nothing; the left soft key on level 1 starts it.
        Emulator.press(-3, -5, -6);
        assertSame(select, Emulator.current());
        Emulator.press(-4, -6);
        Emulator.waitFor(GameCanvas.class);
        assertEquals(1, menu.gameScreen.level);

        Emulator.backToMenu();
        Emulator.press(-5, -7);
        assertSame(menu, Emulator.current());
    }
}
