package app;

import java.util.TimerTask;

final class TickTask extends TimerTask
{
    private SplashCanvas game;
    public TickTask(SplashCanvas game)
    {
        this.game = game;
    }

    /**
     * Runs on the Timer's background thread, not the UI thread. Each tick triggers one refresh.
     */
    public final void run()
    {
        game.refresh();
    }
}
