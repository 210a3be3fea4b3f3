package app;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/** Tests that start the MIDlet once, pick English, and begin each case at the main menu. */
public abstract class AtMainMenu
{
    protected static MainMenuCanvas menu;

    @BeforeClass
    public static void start()
    {
        menu = Emulator.startToMenu();
    }

    @AfterClass
    public static void stop()
    {
        Emulator.stop();
    }

    @Before
    public void backToMenu()
    {
        Emulator.backToMenu();
    }
}
