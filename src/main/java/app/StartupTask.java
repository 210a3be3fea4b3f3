package app;

import unnamed.Localization;

/**
 * Localization is created before UiText, which reads every string through Localization.getText.
 * loadingDone is set once both are built, so the splash then opens the language screen.
 */
final class StartupTask implements Runnable
{
    private SplashCanvas splash;
    StartupTask(final SplashCanvas splash)
    {
        this.splash = splash;
    }
    @Override
    public final void run()
    {
            new Localization(this.splash.languageScreen);
            new UiText();
            SplashCanvas.loadingDone = true;
    }
}
