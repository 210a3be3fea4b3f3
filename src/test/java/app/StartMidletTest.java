/*
 * Starts the MIDlet in the emulator to check that the splash loads the strings and shows the
 * language names, and that leaving the menu ends the MIDlet. The emulator is stopped after each
 * test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartMidletTest
{
    @After
    public void stop()
    {
        Emulator.stop();
    }

    @Test
    public void splashLoadsTheStringsThenOpensTheLanguageScreen()
    {
        // The flag is static and outlives earlier tests, so it is cleared first to prove that this
        // start set it.
        SplashCanvas.loadingDone = false;
        // start() reads the splash as the first screen and waits for the language screen.
        Emulator.start("memory");
        assertTrue(SplashCanvas.loadingDone);
        assertEquals("Play", UiText.mainMenuItems[0]);
        assertEquals(UiText.languageNames, Emulator.splash.mainMenu.menu.items);
    }

    @Test
    public void exitEndsTheMidlet()
    {
        Emulator.startToMenu();
        Emulator.press(-2, -2, -2, -5);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof StartMidlet);
        // The MIDlet has ended here, so the emulator's reference to it is dropped.
        Emulator.midlet = null;
    }
}
