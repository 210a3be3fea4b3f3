package app;

import unnamed.Localization;

/**
 * Localization is created before UiText, which reads every string through Localization.getText.
 * loadingDone is set once both are built, so the splash then opens the language screen.
 */
final class StartupTask implements Runnable
{
    private SplashCanvas game;
    StartupTask(final SplashCanvas game)
    {
        this.game = game;
    }
    @Override
    public final void run()
    {
            final Localization hindienglish = new Localization(this.game.playScreen);
            final UiText languages = new UiText();
            SplashCanvas.loadingDone = true;
    }
}
