/*
 * Main menu screen that also hosts a settings submenu, both shown through one MenuList whose rows
 * setItems swaps. start resets to the main rows, schedules a RepaintTask once and shows this
 * canvas; keyPressed turns selections into screen changes through the midlet. Two selection values
 * outside the row range stand for the MenuOverlay ad areas: -1 for the top one and
 * menu.items.length for the bottom one, and the up and down handlers step through them before
 * letting the list wrap.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.MenuOverlay;

public final class MainMenuCanvas extends Canvas {
	public SplashCanvas splash;
	public MenuList menu;
	private HelpCanvas infoScreen;
	public GameCanvas gameScreen;
	private LevelSelectCanvas levelSelectScreen;
	public LevelSelector levelSelector;
	/**
	 * Static, so the flag is shared by every instance; true while the settings rows are loaded.
	 */
	private static boolean settingsOpen;
	public static boolean gameStarted;
	private boolean needsLayout = false;
	/**
	 * Created in start only when null and cleared by stopTimer, so repeated start calls keep a
	 * single timer.
	 */
	private Timer repaintTimer;
	private int adCounter = 0;

	public MainMenuCanvas(SplashCanvas splash) {
		this.splash = splash;
		this.setFullScreenMode(true);
		menu = new MenuList();
		levelSelector = new LevelSelector(this);
		infoScreen = new HelpCanvas(this);
		gameScreen = new GameCanvas(this);
		levelSelectScreen = new LevelSelectCanvas(this);
	}

	public final void start() {
		menu.setItems("Temple Saviour", UiText.mainMenuItems, getWidth(), getHeight());

		MenuOverlay.setTopSelected(false);
		MenuOverlay.setBottomSelected(false);
		if (repaintTimer == null) {
			repaintTimer = new Timer();
			// First run after five seconds, then once a second.
			repaintTimer.schedule(new RepaintTask(this), 5000L, 1000L);
		}
		settingsOpen = false;
		gameStarted = false;
		splash.midlet.setScreen(this);
	}

	protected final void paint(Graphics g) {
		g.setColor(UiText.highlightColor);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(GameImages.gameBackground, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		// settingsOpen marks the settings submenu (settingItems). In that mode the yes and back
		// images sit in the bottom corners.
		if (MainMenuCanvas.settingsOpen) {
			Image yesButton = GameImages.yesButton;
			Image backButton = GameImages.backButton;
			if (yesButton != null || backButton != null) {
				if (yesButton != null) {
					g.drawImage(yesButton, 0, getHeight(), Graphics.BOTTOM | Graphics.LEFT);
				}
				if (backButton != null) {
					g.drawImage(backButton, getWidth(), getHeight(), Graphics.BOTTOM | Graphics.RIGHT);
				}
				g.setFont(UiText.plainFont);
			}
		}
		menu.paintMenu(g);
		g.setClip(0, 0, getWidth(), getHeight());
		MenuOverlay.setArea(getWidth(), getHeight(), 2, getHeight() - GameImages.backButton.getHeight());
		MenuOverlay.setBackground(UiText.highlightColor);
		MenuOverlay.paintTop(g);
		MenuOverlay.paintBottom(g);
	}

	protected final void sizeChanged(int w, int h) {
		needsLayout = false;
	}

	protected final void keyPressed(int keyCode) {
		switch (keyCode) {
			case -5:
			case -6:
				// In both menus, -1 and items.length are the ad slots: they open the matching
				// MenuOverlay area and return the selection to row 0; other values index the
				// current rows.
				int selectedIndex = menu.selectedIndex;
				if (MainMenuCanvas.settingsOpen) {

					if (selectedIndex == -1) {
						MenuOverlay.openTopAd();
						MenuOverlay.setTopSelected(false);
						MenuOverlay.setBottomSelected(false);
						menu.selectedIndex = 0;
					} else if (selectedIndex == menu.items.length) {
						MenuOverlay.openBottomAd();
						MenuOverlay.setTopSelected(false);
						MenuOverlay.setBottomSelected(false);
						menu.selectedIndex = 0;
					} else {
						// Settings rows: 0 switches to the language rows and screen, 1 shows a
						// fixed about text and 2 the help text, both after rewinding ScrollState
						// so the text starts at its top.
						if (selectedIndex == 0) {

							MainMenuCanvas.gameStarted = true;
							this.menu.setItems("Temple Saviour", UiText.languageNames, getWidth(), getHeight());
							this.splash.midlet.setScreen(this.splash.languageScreen);
						} else if (selectedIndex == 1) {
							ScrollState.position = 0;
							ScrollState.offset = 0;
							this.infoScreen
									.setHelpText(" >     Temple Saviour >     Licence Version 2.0.0 >     Powered by Northwind Studio >      >     Email: info@northwind.example >     Support: support@northwind.example >     Sales: sales@northwind.example >      >     All Rights Reserved >     www.northwind.example >      >        ");
							this.splash.midlet.setScreen(this.infoScreen);
						} else if (selectedIndex == 2) {
							ScrollState.position = 0;
							ScrollState.offset = 0;
							this.infoScreen.setHelpText(UiText.helpText);
							this.splash.midlet.setScreen(this.infoScreen);
						} else {
							// This break leaves the whole switch, which still reaches repaint.
							break;
						}
					}
				} else {

					if (selectedIndex == -1) {
						MenuOverlay.openTopAd();
						MenuOverlay.setTopSelected(false);
						MenuOverlay.setBottomSelected(false);
						menu.selectedIndex = 0;
					} else if (selectedIndex == menu.items.length) {
						MenuOverlay.openBottomAd();
						MenuOverlay.setTopSelected(false);
						MenuOverlay.setBottomSelected(false);
						menu.selectedIndex = 0;
					} else {
						// Main rows: 0 stops the menu timer, loads levels and forces the first one
						// unlocked before showing level select; 1 asks the platform to open a web
						// page; 2 loads the settings rows on this same canvas; 3 destroys the
						// midlet.
						if (selectedIndex == 0) {
							stopTimer();
							levelSelector.loadLevels();
							LevelSelector.unlocked[0] = true;
							splash.midlet.setScreen(this.levelSelectScreen);
						} else if (selectedIndex == 1) {
							try {
								splash.midlet.platformRequest("http://www.northwind.example/wap/index.aspx?Appid=YOUR_APP_ID&Cid=YOUR_CID");
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else if (selectedIndex == 2) {

							settingsOpen = true;
							menu.setItems("Temple Saviour", UiText.settingItems, getWidth(), getHeight());
							splash.midlet.setScreen(this);
						} else if (selectedIndex == 3) {
							splash.midlet.destroyApp(true);
						}
						break;
					}

				}
				break;
			// Has an effect only in settings, where start reloads the main rows and resets the
			// selection to row 0.
			case -7:
				if (MainMenuCanvas.settingsOpen) {
					MainMenuCanvas.settingsOpen = false;
					start();
				}
				break;
			case -1:
			// Up from row 0 enters the top ad slot, or the bottom one when there is no top ad, and
			// wraps through the list only when neither exists.
			case KEY_NUM2:
				if (this.menu.selectedIndex == 0) {
					if (MenuOverlay.hasTopAd()) {
						menu.selectedIndex = -1;
						MenuOverlay.setTopSelected(true);
						MenuOverlay.setBottomSelected(false);
					} else if (MenuOverlay.hasBottomAd()) {
						MenuOverlay.setBottomSelected(true);
						MenuOverlay.setTopSelected(false);
						menu.selectedIndex = menu.items.length;
					} else {
						MenuOverlay.setBottomSelected(false);
						MenuOverlay.setTopSelected(false);
						this.menu.handleKey(keyCode);
					}
				} else if (this.menu.selectedIndex == -1) {
					if (MenuOverlay.hasBottomAd()) {
						MenuOverlay.setBottomSelected(true);
						MenuOverlay.setTopSelected(false);
						menu.selectedIndex = menu.items.length;
					} else {
						MenuOverlay.setBottomSelected(false);
						MenuOverlay.setTopSelected(false);
						// From the top slot with no bottom ad, handleKey decrements -1 to -2,
						// which its wrap turns into the last row; with four rows that is index 3.
						this.menu.handleKey(keyCode);
					}
				} else {
					MenuOverlay.setBottomSelected(false);
					MenuOverlay.setTopSelected(false);
					this.menu.handleKey(keyCode);
				}
				break;
			case -2:
			case KEY_NUM8:
				// Down from the last row mirrors the up case: bottom slot first, then top slot,
				// then the list's own wrap to row 0.
				if (this.menu.selectedIndex == this.menu.items.length - 1) {
					if (MenuOverlay.hasBottomAd()) {
						MenuOverlay.setBottomSelected(true);
						MenuOverlay.setTopSelected(false);
						menu.selectedIndex = menu.items.length;
					} else if (MenuOverlay.hasTopAd()) {
						MenuOverlay.setTopSelected(true);
						MenuOverlay.setBottomSelected(false);
						menu.selectedIndex = -1;
					} else {
						MenuOverlay.setTopSelected(false);
						MenuOverlay.setBottomSelected(false);
						this.menu.handleKey(keyCode);
					}
				} else if (this.menu.selectedIndex == this.menu.items.length) {
					if (MenuOverlay.hasTopAd()) {
						MenuOverlay.setTopSelected(true);
						MenuOverlay.setBottomSelected(false);
						menu.selectedIndex = -1;
					} else {
						MenuOverlay.setTopSelected(false);
						MenuOverlay.setBottomSelected(false);
						// The list restarts at row 0 without going through handleKey, so
						// firstItemY and scrollOffset keep their current values.
						menu.selectedIndex = 0;
					}
				} else {
					MenuOverlay.setBottomSelected(false);
					MenuOverlay.setTopSelected(false);
					this.menu.handleKey(keyCode);
				}
				break;
		}
		repaint();
	}

	protected final void hideNotify() {
		super.hideNotify();
	}

	protected final void showNotify() {
		super.showNotify();
	}

	/**
	 * Ads are re-requested when the count passes 20 and is a multiple of 30, so at ticks 30, 60,
	 * 90 and on; every tick repaints.
	 */
	public final void onTick() {
		adCounter++;
		if (adCounter > 20 && adCounter % 30 == 0) {
			System.out.println("---" + "In Mainmenu Requesting for updated Ads" + "----");
			MenuOverlay.requestAds();
		}
		repaint();
	}

	/**
	 * Nulling the field lets a later start schedule a fresh timer, since a cancelled Timer accepts
	 * no new tasks.
	 */
	public final void stopTimer() {
		if (repaintTimer != null) {
			repaintTimer.cancel();
			repaintTimer = null;
		}
	}
}
