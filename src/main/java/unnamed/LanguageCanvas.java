package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.GameImages;
import app.MenuList;
import app.SplashCanvas;
import app.UiText;

/**
 * Language screen. It shows the main menu's MenuList, which its callers fill with
 * UiText.languageNames, over the game background. Fire loads the chosen language, rebuilds UiText
 * and opens the main menu.
 */
public final class LanguageCanvas extends Canvas
{
    private SplashCanvas splash;
    Localization localization;

    public LanguageCanvas(SplashCanvas splash)
    {
        this.splash = splash;
        this.setFullScreenMode(true);
    }

    protected final void paint(Graphics g)
    {
        g.setColor(UiText.highlightColor);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(GameImages.gameBackground, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        splash.mainMenu.menu.paintMenu(g);
    }

    protected final void keyPressed(int keyCode)
    {
        MenuList menu = splash.mainMenu.menu;
        switch (keyCode)
        {
            case -5:
            case -6:
                localization.load(menu.selectedIndex);
                new UiText();
                splash.mainMenu.start();
                return;
            default:
                menu.handleKey(keyCode);
        }
        repaint();
    }
}
