/*
 * Splash screen that loads the shared images, builds the language and main menu screens, and
 * starts a TickTask timer (after 100 ms, then every second) plus a background StartupTask. Each
 * paint counts one frame: the first four show the logo over a progress bar, and after that the
 * timer is cancelled and control passes to the main menu or, once loadingDone is set, to the
 * language screen.
 */
package app;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas {
	public StartMidlet midlet;
	public MainMenuCanvas mainMenu;
	private Image logo;
	public unnamed.LanguageCanvas languageScreen;
	private Timer animationTimer;
	private int frameCount = 0;
	public static boolean loadingDone = false;
	private int splashFrames = 4;
	private boolean needsLayout = false;

	public SplashCanvas(StartMidlet midlet) {
		this.midlet = midlet;
		this.setFullScreenMode(true);
		// Must run first: the static images it fills are read when the main menu lays out and
		// paints.
		new GameImages();
		try {
			logo = Image.createImage("/logo.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		languageScreen = new unnamed.LanguageCanvas(this);
		mainMenu = new MainMenuCanvas(this);

		// Start animation timer if not already started
		if (animationTimer == null) {
			animationTimer = new Timer();
			animationTimer.schedule(new TickTask(this), 100L, 1000L);
		}

		// Start loading initialization data
		try {
			new Thread(new StartupTask(this)).start();
		} catch (Exception e) {
			System.out.println("tInitLangData: Exception Found = " + e);
		}
	}

	public final void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, getWidth(), getHeight());

		if (frameCount >= 0 && frameCount < splashFrames) {
			// Draw splash logo
			g.drawImage(logo, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		} else {
			// Stop animation timer
			if (animationTimer != null) {
				animationTimer.cancel();
				animationTimer = null;
			}

			// Check loading status and switch screens
			if (!loadingDone) {
				mainMenu.start();
			} else {
				mainMenu.menu.setItems("", UiText.languageNames, getWidth(), getHeight());
				midlet.display.setCurrent(languageScreen);
			}
		}

		// Draw progress bar
		g.setColor(0x3090C7);
		g.drawRect(20, getHeight() - 20, getWidth() - 40, 15);
		g.setColor(0xCC9900);
		// Each frame adds (width - 40) / 4 pixels, so a 240-px screen grows the bar by 50 px per
		// paint up to 200.
		g.fillRect(21, getHeight() - 19, (getWidth() - 40) / splashFrames * frameCount, 14);
		frameCount++;
	}

	protected final void sizeChanged(int w, int h) {
		needsLayout = false;
	}

	public final void keyPressed(int keyCode) {
	}

	public final void refresh() {
		repaint();
	}
}
