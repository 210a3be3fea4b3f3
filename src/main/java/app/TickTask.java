/*
 * Timer task that calls splash.refresh on every run.
 */
package app;

import java.util.TimerTask;

final class TickTask extends TimerTask
{
    private SplashCanvas splash;
    public TickTask(SplashCanvas splash)
    {
        this.splash = splash;
    }

    public final void run()
    {
        splash.refresh();
    }
}
