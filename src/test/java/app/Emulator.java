package app;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator in-process at 240x320, as the README's start command does,
 * and hands it keys and taps through the platform, as a user's keypad does.
 */
public final class Emulator
{
    public static StartMidlet midlet;
    /** The splash the MIDlet opens with; it holds the main menu and the language screen. */
    public static SplashCanvas splash;

    /** Starts the MIDlet with the "memory" or "file" record store and waits for the language screen. */
    public static void start(String rms)
    {
        Headless.main(new String[] {"--resizableDevice", "240", "320", "--rms", rms,
                "--appclassloader", "system", "app.StartMidlet"});
        for (int i = 0; i < 100 && !(MIDletBridge.getCurrentMIDlet() instanceof StartMidlet
                && Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() != null); i++)
        {
            sleep(20);
        }
        midlet = (StartMidlet) MIDletBridge.getCurrentMIDlet();
        splash = (SplashCanvas) current();
        waitFor(unnamed.LanguageCanvas.class);
    }

    /** Starts the MIDlet and picks English, the first language, to reach the main menu. */
    public static MainMenuCanvas startToMenu()
    {
        start("memory");
        press(-5);
        waitFor(MainMenuCanvas.class);
        return splash.mainMenu;
    }

    /** Opens the main menu as the program's own start() does. */
    public static void backToMenu()
    {
        splash.mainMenu.start();
        settle();
        waitFor(MainMenuCanvas.class);
    }

    public static void stop()
    {
        if (midlet != null)
        {
            midlet.destroyApp(true);
            midlet = null;
        }
    }

    public static Displayable current()
    {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Presses the keys one after another, each once the MIDlet has handled the one before. */
    public static void press(int... keys)
    {
        for (int key : keys)
        {
            display().keyPressed(key);
            display().keyReleased(key);
            settle();
        }
    }

    public static void tap(int x, int y)
    {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
        settle();
    }

    public static void drag(int fromY, int toY)
    {
        display().pointerPressed(10, fromY);
        display().pointerDragged(10, toY);
        display().pointerReleased(10, toY);
        settle();
    }

    private static DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    /** Waits until every event put before this call has been handled, or the MIDlet has ended. */
    private static void settle()
    {
        final boolean[] ran = new boolean[1];
        Display.getDisplay(midlet).callSerially(new Runnable()
        {
            public void run()
            {
                ran[0] = true;
            }
        });
        for (int i = 0; i < 500 && !ran[0] && MIDletBridge.getCurrentMIDlet() == midlet; i++)
        {
            sleep(10);
        }
        assertTrue("the MIDlet did not handle its events", ran[0] || MIDletBridge.getCurrentMIDlet() != midlet);
    }

    public static void waitFor(Class screen)
    {
        for (int i = 0; i < 100 && !screen.isInstance(current()); i++)
        {
            sleep(100);
        }
        assertTrue("expected " + screen + " but shows " + current(), screen.isInstance(current()));
    }

    /**
     * From the main menu: Play, then level (opened first, as saved progress would) from the level
     * select. Back and Play again put the cursor on level 1 first.
     */
    public static GameCanvas play(int level)
    {
        press(-5);
        waitFor(LevelSelectCanvas.class);
        press(-7, -5);
        LevelSelector.unlocked[level - 1] = true;
        for (int i = 1; i < level; i++)
        {
            press(-4);
        }
        press(-5);
        waitFor(GameCanvas.class);
        return (GameCanvas) current();
    }

    /** Presses a direction key and waits until the player has stopped or won, and a few ticks more. */
    public static void move(int key)
    {
        press(key);
        for (int i = 0; i < 100 && GameCanvas.isMoving && !GameCanvas.levelComplete; i++)
        {
            sleep(50);
        }
        assertTrue("the player did not stop", !GameCanvas.isMoving || GameCanvas.levelComplete);
        sleep(400);
    }

    /** Fails unless the player stands, or comes to stand within 3 s, in row and column. */
    public static void assertCell(GameCanvas game, int row, int column)
    {
        int[] expected = {row, column};
        for (int i = 0; i < 30 && !java.util.Arrays.equals(expected, cell(game)); i++)
        {
            sleep(100);
        }
        org.junit.Assert.assertArrayEquals(expected, cell(game));
    }

    private static int[] cell(GameCanvas game)
    {
        return new int[] {(game.playerY - game.originY) / 24, (game.playerX - game.originX) / 24};
    }

    /** Level 1: up, right, down, left and up reach the enemy's row; right runs through it to the exit. */
    public static void finishLevelOne()
    {
        move(-1);
        move(-4);
        move(-2);
        move(-3);
        move(-1);
        move(-4);
    }

    public static Image screen()
    {
        return Image.createImage(240, 320);
    }

    public static int pixel(Image image, int x, int y)
    {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    /** The one colour of a placeholder image. */
    public static int colourOf(Image image)
    {
        return pixel(image, 0, 0);
    }

    public static void sleep(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException e)
        {
            throw new RuntimeException(e);
        }
    }
}
