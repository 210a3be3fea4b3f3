/*
 * Opens About or Help from the Option entry of the main menu and paints the screen into an
 * off-screen image. Each expected line is drawn in white on black into a second image, and the two
 * are compared pixel by pixel over the line's area. The scroll checks read ScrollState.position
 * and offset, which are static and shared.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class HelpCanvasTest extends AtMainMenu
{
    /**
     * The height of one text line. ScrollState places line i at i * LINE minus the offset.
     */
    private static int LINE;

    @BeforeClass
    public static void lineHeight()
    {
        // JUnit runs AtMainMenu.start first, so UiText.plainFont already exists when this reads
        // it.
        LINE = UiText.plainFont.getHeight();
    }

    /** Opens Option, then the settings item at index (1 About, 2 Help). */
    private static HelpCanvas open(int index)
    {
        // Down twice and fire opens Option, the third main-menu item. Then index further downs
        // pick the settings entry.
        Emulator.press(-2, -2, -5);
        for (int i = 0; i < index; i++)
        {
            Emulator.press(-2);
        }
        Emulator.press(-5);
        Emulator.waitFor(HelpCanvas.class);
        return (HelpCanvas) Emulator.current();
    }

    /** Fails unless the screen shows text in white from the left edge at line number line. */
    private static void assertLine(HelpCanvas screen, String text, int line)
    {
        Image shown = Emulator.screen();
        screen.paint(shown.getGraphics());
        Image expected = Emulator.screen();
        Graphics g = expected.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 240, 320);
        g.setColor(0xffffff);
        g.setFont(UiText.plainFont);
        g.drawString(text, 0, line * LINE, Graphics.TOP | Graphics.LEFT);
        // Only the text's width over one line height is compared. Pixels outside that strip are
        // not checked.
        for (int x = 0; x < UiText.plainFont.stringWidth(text); x++)
        {
            for (int y = line * LINE; y < (line + 1) * LINE; y++)
            {
                assertEquals(text + " at " + x + "," + y, Emulator.pixel(expected, x, y), Emulator.pixel(shown, x, y));
            }
        }
    }

    @Test
    public void aboutShowsItsLinesAndScrollsWithKeysAndDrags()
    {
        HelpCanvas about = open(1);
        assertLine(about, "     Temple Saviour", 1);
        assertLine(about, "     Licence Version 2.0.0", 2);
        Emulator.press(-2);
        assertEquals(1, ScrollState.position);
        assertLine(about, "     Temple Saviour", 0);
        Emulator.drag(100, 150);
        // A 50-pixel drag from y 100 to 150 moves the position on by one, to 2. The reverse drag
        // and an up press together bring it back to 0.
        assertEquals(2, ScrollState.position);
        Emulator.drag(150, 100);
        Emulator.press(-1);
        assertEquals(0, ScrollState.position);
        Emulator.press(-7);
        assertSame(menu, Emulator.current());
    }

    @Test
    public void helpShowsTheLanguagesHelpTextAndTheBackButtonReturns()
    {
        HelpCanvas help = open(2);
        assertLine(help, "     Save the temple", 2);
        // The back button is tapped at 235,315, near the bottom-right corner of the 240x320
        // screen.
        Emulator.tap(235, 315);
        assertSame(menu, Emulator.current());
    }

    @Test
    public void scrollingStopsAtTheFirstAndTheLastLine()
    {
        HelpCanvas about = open(1);
        Emulator.press(-1);
        assertEquals(0, ScrollState.position);
        for (int i = 0; i < 40; i++)
        {
            Emulator.press(-2);
        }
        int last = ScrollState.position;
        assertTrue(last > 10);
        Emulator.press(-2);
        assertEquals(last, ScrollState.position);
        // Once no line is left below, a further down leaves position alone, and offset stays at
        // position * LINE.
        assertEquals(last * LINE, ScrollState.offset);
    }

    @Test
    public void aTextOfOneCharacterShowsNoHelpFileFound()
    {
        HelpCanvas empty = new HelpCanvas(menu);
        ScrollState.position = 0;
        ScrollState.offset = 0;
        empty.setHelpText(">");
        assertLine(empty, "No Help file found", 0);
    }
}
