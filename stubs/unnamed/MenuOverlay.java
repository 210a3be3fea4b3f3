/*
 * STAND-IN. This is not the ad overlay SDK the game was built against: that outside code is not
 * to be had, so this plain replacement lets the game run. It serves no ads: there is no ad to
 * request, show, open or draw, so hasTopAd and hasBottomAd answer false and the menus wrap within
 * their own items. The pressed flags it is handed are kept and read back; the selected flags are
 * kept, and nothing here reads them, as there is no ad to highlight.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class MenuOverlay {
	private static boolean upPressed;
	private static boolean downPressed;
	private static boolean topSelected;
	private static boolean bottomSelected;

	public MenuOverlay(MIDlet midlet) {
	}

	public static void init(int width, int height, int margin, int refreshSeconds) {
	}

	public static void show() {
	}

	public static void layout(int width, int height, int top, int bottom) {
	}

	public static void setArea(int width, int height, int top, int bottom) {
	}

	public static void setBackground(int color) {
	}

	public static void setHighlightColor(int color) {
	}

	public static void draw(Graphics g) {
	}

	public static void drawFooter(Graphics g) {
	}

	public static void paintTop(Graphics g) {
	}

	public static void paintBottom(Graphics g) {
	}

	public static void requestAds() {
	}

	public static void openTopAd() {
	}

	public static void openBottomAd() {
	}

	public static boolean hasTopAd() {
		return false;
	}

	public static boolean hasBottomAd() {
		return false;
	}

	public static void moveUp() {
	}

	public static void moveDown() {
	}

	public static boolean isUpPressed() {
		return upPressed;
	}

	public static void setUpPressed(boolean pressed) {
		upPressed = pressed;
	}

	public static boolean isDownPressed() {
		return downPressed;
	}

	public static void setDownPressed(boolean pressed) {
		downPressed = pressed;
	}

	public static void setTopSelected(boolean selected) {
		topSelected = selected;
	}

	public static void setBottomSelected(boolean selected) {
		bottomSelected = selected;
	}
}
