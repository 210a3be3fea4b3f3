/*
 * MIDlet entry point: the constructor shows a SplashCanvas built with this MIDlet, and startApp
 * creates and shows a MenuOverlay, logging any exception. Other screens switch the display through
 * setScreen.
 */
package app;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.MenuOverlay;

public class StartMidlet extends MIDlet
{
    public Display display;
    private SplashCanvas splash;
    public StartMidlet()
    {
        System.gc();
        splash = new SplashCanvas(this);
        System.out.println("Welcome pageeeeeeeee="+splash);
        // display must be set before setScreen runs, since it calls setCurrent on display.
        display = Display.getDisplay(this);
        setScreen(splash);
    }

    public void startApp ()
    {
        try
        {
            System.gc();
            new MenuOverlay(this);
            MenuOverlay.init(240,320,2,300);
            MenuOverlay.show();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

    }

    public void pauseApp()
    {
    }

    public void destroyApp(boolean unconditional)
    {
        try
        {
            System.gc();
            notifyDestroyed();

        }
        catch (Exception e)
        {
        }
    }

    public final void setScreen(Displayable screen)
    {
        display.setCurrent(screen);
    }
}
