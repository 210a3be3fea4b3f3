/*
 * Loads the game's bitmaps from the JAR into static fields when SplashCanvas constructs it, so
 * menus, canvases and bullets read them directly without holding an instance. Construction has to
 * finish before those readers run: MenuList.setItems sizes its rows from menuBarSelected, Bullet
 * derives its step from tileImage, and MainMenuCanvas.paint draws gameBackground and the yes and
 * back buttons. setAlpha is a separate helper that rewrites the alpha byte of an ARGB pixel array
 * in place.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class GameImages {
	public static Image gameBackground;
	public static Image gameBackgroundAlt;
	public static Image menuBar;
	public static Image menuBarSelected;
	public static Image backButton;
	public static Image goButton;
	private static Image[] animationFrames;
	protected static Image lockIcon;
	protected static Image unlockIcon;
	public static Image levelComplete;
	public static Image levelText;
	public static Image pauseButton;
	public static Image yesButton;
	public static Image homeButton;
	protected static Image levelSelection;
	protected static Image blockImage1;
	protected static Image blockImage2;
	protected static Image blockImage3;
	protected static Image blockImage4;
	protected static Image blockImage51;
	protected static Image blockImage52;
	protected static Image blockImage53;
	protected static Image blockImage54;
	protected static Image blockImage61;
	protected static Image blockImage62;
	protected static Image blockImage63;
	protected static Image blockImage64;
	protected static Image blockImage71;
	protected static Image blockImage72;
	protected static Image blockImage73;
	protected static Image blockImage74;
	protected static Image blockImage81;
	protected static Image blockImage82;
	protected static Image blockImage83;
	protected static Image blockImage84;
	protected static Image blockImage91;
	protected static Image blockImage11;
	protected static Image blockImage12;
	protected static Image blockImage13;
	protected static Image blockImage14;
	protected static Image blockImage10;
	protected static Image blockImageMinus1;
	/**
	 * Source sheet for manFrameTop and manFrameBottom, which are cut from it.
	 */
	private static Image manSheet;
	protected static Image manFrameTop;
	protected static Image manFrameBottom;
	protected static Image enemyImage;
	protected static Image doneIcon;
	/**
	 * Loaded from the same file as blockImage1 and read by Bullet for its step size, so replacing
	 * this file changes bullet speed.
	 */
	protected static Image tileImage;
	protected static Image exitCover;
	protected static Image[] pauseMenuButtons;
	protected static Image[] levelCompleteButtons;
	protected static Image[] gameOverButtons;
	protected static Image[] gameCompleteButtons;

	/**
	 * All loads share one try block, so the first resource that fails ends the constructor with
	 * only a stack trace: fields assigned before it keep their images and every later field stays
	 * null. Because the fields are static, constructing again reloads and replaces them for all
	 * readers.
	 */
	protected GameImages() {
		try {
			Image.createImage("/no.png");
			goButton = Image.createImage("/go.png");
			yesButton = Image.createImage("/yes.png");
			homeButton = Image.createImage("/home.png");
			pauseButton = Image.createImage("/pause.png");
			backButton = Image.createImage("/back.png");
			Image.createImage("/prev.png");
			Image.createImage("/next.png");
			levelText = Image.createImage("/level_text.png");
			menuBarSelected = Image.createImage("/menubar1.png");
			menuBar = Image.createImage("/menubar.png");
			gameBackground = Image.createImage("/gamebg.png");
			gameBackgroundAlt = Image.createImage("/gamebg.png");
			levelComplete = Image.createImage("/level_complete.png");
			Image.createImage("/trans.png");
			Image.createImage("/icon.png");
			levelSelection = Image.createImage("/LevelSelection.png");
			lockIcon = Image.createImage("/lock.png");
			unlockIcon = Image.createImage("/unlock.png");
			blockImage1 = Image.createImage("/1.png");
			blockImage2 = Image.createImage("/2.png");
			blockImage3 = Image.createImage("/3.png");
			blockImage4 = Image.createImage("/4.png");
			blockImage51 = Image.createImage("/51.png");
			blockImage52 = Image.createImage("/52.png");
			blockImage53 = Image.createImage("/53.png");
			blockImage54 = Image.createImage("/54.png");
			blockImage61 = Image.createImage("/61.png");
			blockImage62 = Image.createImage("/62.png");
			blockImage63 = Image.createImage("/63.png");
			blockImage64 = Image.createImage("/64.png");
			blockImage71 = Image.createImage("/71.png");
			blockImage72 = Image.createImage("/72.png");
			blockImage73 = Image.createImage("/73.png");
			blockImage74 = Image.createImage("/74.png");
			blockImage81 = Image.createImage("/81.png");
			blockImage82 = Image.createImage("/82.png");
			blockImage83 = Image.createImage("/83.png");
			blockImage84 = Image.createImage("/84.png");
			blockImage91 = Image.createImage("/91.png");
			blockImage11 = Image.createImage("/11.png");
			blockImage12 = Image.createImage("/12.png");
			blockImage13 = Image.createImage("/13.png");
			blockImage14 = Image.createImage("/14.png");
			blockImage10 = Image.createImage("/10.png");
			blockImageMinus1 = Image.createImage("/-1.png");
			manSheet = Image.createImage("/man.png");
			// Cuts the sheet into two stacked frames of full width and half height; with integer
			// division a 65-px sheet gives rows 0 to 31 and 32 to 63 and drops its last row.
			manFrameTop = Image.createImage(manSheet, 0, 0, manSheet.getWidth(), manSheet.getHeight() / 2, 0);
			manFrameBottom = Image.createImage(manSheet, 0, manSheet.getHeight() / 2, manSheet.getWidth(), manSheet.getHeight() / 2, 0);
			enemyImage = Image.createImage("/enemy.png");
			doneIcon = Image.createImage("/don.png");
			tileImage = Image.createImage("/1.png");
			exitCover = Image.createImage("/1.png");
			// The pause and level-complete sets load the same three files in the same order, and
			// the game-complete and game-over sets share the same two.
			pauseMenuButtons = new Image[3];
			pauseMenuButtons[0] = Image.createImage("/resume_btn1.png");
			pauseMenuButtons[1] = Image.createImage("/retry_btn1.png");
			pauseMenuButtons[2] = Image.createImage("/menu_btn1.png");
			levelCompleteButtons = new Image[3];
			levelCompleteButtons[0] = Image.createImage("/resume_btn1.png");
			levelCompleteButtons[1] = Image.createImage("/retry_btn1.png");
			levelCompleteButtons[2] = Image.createImage("/menu_btn1.png");
			gameCompleteButtons = new Image[2];
			gameCompleteButtons[0] = Image.createImage("/retry_btn1.png");
			gameCompleteButtons[1] = Image.createImage("/menu_btn1.png");
			gameOverButtons = new Image[2];
			gameOverButtons[0] = Image.createImage("/retry_btn1.png");
			gameOverButtons[1] = Image.createImage("/menu_btn1.png");
			animationFrames = new Image[10];
			// Files are numbered from 1 while slots start at 0, so /animation/3.png lands in
			// animationFrames[2].
			for (int i = 1; i <= 10; i++) {
				String frameName = "/animation/" + i + ".png";
				animationFrames[i - 1] = Image.createImage(frameName);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps each pixel's low 24 colour bits and writes a new alpha into the top byte: threshold
	 * when it is positive, otherwise zero. For example threshold 0x80 turns 0xFF123456 into
	 * 0x80123456, and threshold 0 makes the pixel fully transparent.
	 */
	public static void setAlpha(int[] pixels, int threshold, int minAlphaLimit, int offset) {
		int totalPixels = pixels.length;
		for (int i = 0; i < totalPixels; i++) {
			int alpha = 0x00;
			int rgb = pixels[i] & 0x00FFFFFF;
			if (0xFFFFFFFF == rgb) {
				alpha = 0x00;
			} else if (0xFFFFFFFF == rgb) {
				alpha = 0x000000FF;
			} else if (threshold > 0) {
				alpha = threshold;
			} else {
				alpha = 0x00;
			}
			// Since rgb has nothing above bit 23, the addition acts as a bitwise OR; only the low
			// eight bits of alpha survive the shift, so 0x1FF yields the same 0xFF as 0xFF.
			pixels[i] = rgb + (alpha << 24);
		}

	}
}
