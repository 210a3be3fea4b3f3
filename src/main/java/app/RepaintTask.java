package app;

import java.util.TimerTask;

final class RepaintTask extends TimerTask
{
    private MainMenuCanvas menu;
    public RepaintTask(MainMenuCanvas menu)
    {
        this.menu = menu;
    }

    /**
     * Runs on the Timer's background thread. Each tick counts towards the next ad request and
     * repaints the menu.
     */
    public final void run()
    {
        menu.onTick();
    }
}
