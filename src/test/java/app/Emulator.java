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

    /** Presses the keys one after another and waits until the MIDlet has handled them. */
    public static void press(int... keys)
    {
        for (int key : keys)
        {
            display().keyPressed(key);
            display().keyReleased(key);
        }
        settle();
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
