/*
 * Runs one level of a tile puzzle on a 13-row by 10-column grid. startLevel builds blocks, the
 * player, the exit and walking enemies from the loaded map, then schedules a RefreshTask through a
 * java.util.Timer. paint both draws and advances the game: it steps the player one tile per frame,
 * fires turret bullets and finishes removal and death animations. updateEnemies, updateBlinks,
 * updateProjectiles and checkWin change the grid between frames. keyPressed turns keys into moves
 * or menu choices, and static flags for moving, animating, level complete, game over and menu open
 * decide which of these may act.
 */
package app;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.MenuOverlay;

/**
 * Full-screen MIDP canvas holding all per-level state; the owning MainMenuCanvas supplies the
 * shared menu, the level selector and the way back to the main screen.
 */
public final class GameCanvas extends Canvas {
	
	private MainMenuCanvas mainMenu;
	/**
	 * Null when stopped; startTimer and stopTimer use null to tell whether a schedule is running.
	 */
	private Timer gameTimer;
	private LevelLoader levelLoader;
	/**
	 * Translucent black layer built once in the constructor and drawn over the board under every
	 * menu and message.
	 */
	private Image overlay;
	/**
	 * Bullets fired by turrets; it can hold null entries when a turret's last digit is outside 1
	 * to 4, and both draw and update skip those.
	 */
	private Vector projectiles;
	
	/**
	 * Blocks indexed [row][column] over 13 rows and 10 columns; null means empty, and a cell whose
	 * removal animation finishes is set back to null.
	 */
	private Block[][] cells;
	/**
	 * Enemies indexed by their starting cell; the index stays fixed while the critter walks, and
	 * an entry is nulled once it falls or touches the player.
	 */
	private Critter[][] enemies;
	private boolean[] unlocked;
	/**
	 * 1-based level number passed to the loader; unlocked[level - 1] refers to the same level.
	 */
	public int level = 1;
	/**
	 * Enemies still on the board; the exit stays covered and checkWin refuses the win until this
	 * reaches zero.
	 */
	public int enemyCount;
	/**
	 * Level codes [row][column] read by startLevel: 0 is empty, 99 places an enemy, and any other
	 * value becomes a Block of that kind.
	 */
	public int[][] map;
	/**
	 * Pixel position of the grid's top-left corner; cell (row, col) starts at originX + col *
	 * tileSize, originY + row * tileSize.
	 */
	public int originX;
	public int originY;
	/**
	 * Kept out of cells so it can move freely; it is nulled when its death animation ends.
	 */
	private Block player;
	private Block exit;
	private int tileSize;
	/**
	 * Pixel position of the player sprite; paint moves it by whole tiles, so it stays on cell
	 * corners.
	 */
	public int playerX;
	public int playerY;
	
	/**
	 * Set by direction keys and read by paint to step the player each frame; startLevel is the
	 * only place in this class that clears it.
	 */
	protected static boolean isMoving;
	/**
	 * True while a removal or death animation plays; it blocks movement and opening the pause
	 * menu.
	 */
	private static boolean isAnimating;
	public static boolean levelComplete;
	public static boolean gameOver;
	public static boolean menuOpen;
	private static boolean gameComplete;
	
	private boolean layoutValid = false;
	private int frameCounter;
	/**
	 * Digit of the blink group currently shown, running from 1 to blinkCycle.
	 */
	private int blinkPhase = 1;
	/**
	 * Number of blink groups, reset to 0 on each level start; updateBlinks wraps blinkPhase back
	 * to 1 once it passes this.
	 */
	public static int blinkCycle;
	private int tickCount = 0;
	
	public GameCanvas(MainMenuCanvas owner) {
		mainMenu = owner;
		super.setFullScreenMode(true);
		levelLoader = new LevelLoader(this);
		
		// Sized by the level count, so index level - 1 is valid for every level.
		unlocked = new boolean[LevelLoader.levelCount];
		
		// Builds a screen-sized black image, runs its pixels through GameImages.setAlpha with 140,
		// and recreates the image with alpha processing enabled to get the overlay.
		Image baseImg = Image.createImage(getWidth(), getHeight());
		baseImg.getGraphics().setColor(0);
		baseImg.getGraphics().fillRect(0, 0, getWidth(), getHeight());

		int opacity = 140;
		int[] rgbData = new int[baseImg.getWidth() * baseImg.getHeight()];

		baseImg.getRGB(rgbData, 0, baseImg.getWidth(), 0, 0,
				baseImg.getWidth(), baseImg.getHeight());

		GameImages.setAlpha(rgbData, opacity, -1, -1);

		overlay = Image.createRGBImage(rgbData, baseImg
				.getWidth(), baseImg.getHeight(), true);
	}
	
	/**
	 * Rebuilds all per-level state for the current level; it serves the first start, retry, replay
	 * and next level alike.
	 */
	public final void startLevel() {
		mainMenu.levelSelector.prepare();
		for (int i = 0; i < LevelSelector.unlocked.length; i++) {
			unlocked[i] = LevelSelector.unlocked[i];
		}
		isAnimating = false;
		isMoving = false;
		menuOpen = false;
		gameOver = false;
		levelComplete = false;
		// The grid loops below read map, so loadLevel must leave a 13 by 10 map in place.
		levelLoader.loadLevel(level);
		exit = null;
		player = null;
		blinkCycle = 0;

		cells = new Block[13][10];
		for (int i = 0; i < 13; i++) {
			for (int j = 0; j < 10; j++) {
				// Code 0 is empty and 99 is an enemy spot handled by loadEnemies; neither gets a
				// Block.
				if (map[i][j] == 0 || map[i][j] == 99) 
				{
					continue;
				}
				
				cells[i][j] = new Block(i, j, map[i][j], this);
				
				final Block c = cells[i][j];
				// Kind 10 is the player and is taken out of the grid; kind -1 is the exit and
				// stays in it, so paint can draw and cover it.
				if (c.kind == 10)
				{
					player = c;
					cells[i][j] = null;
				}
				else if (c.kind == -1)
				{
					exit = c;
				}
			}
		}
		System.out.println("............Stone Loaded..........");
		tileSize = GameImages.tileImage.getWidth();

		projectiles = new Vector();
		// Centers the 10 columns and aligns the 13 rows to the bottom edge. For example, a 240 by
		// 320 screen with 24-pixel sprites gives originX 120 - 120 = 0 and originY 320 - 312 = 8.
		// The player must be found by now, because its sprite supplies the size.
		originX = getWidth() / 2 - player.sprite.getWidth() * 10 / 2;
		originY = getHeight()
				- player.sprite.getHeight() * 13;
		
		// Enemies need the origin, tileSize and the finished cells grid, so this call comes after
		// all three.
		loadEnemies();
		startTimer();
		System.out.println(".............Game Started..........");
	}

	private void loadEnemies() {
		enemyCount = 0;
		enemies = new Critter[13][10];
		for (int i = 0; i < 13; i++) {
			for (int j = 0; j < 10; j++) {
				if (map[i][j] == 99) {
					// Each critter starts centered in its cell; for example, cell (5, 3) with
					// tileSize 24 and origin (0, 8) gives (84, 140).
					enemies[i][j] = new Critter(originX + j * tileSize + tileSize
							/ 2, originY + i * tileSize + tileSize / 2, this);
					enemyCount++;
					// An enemy starts dead, drawn with enemyImage, when either diagonal cell below
					// it is empty. This reads row i + 1 and columns j - 1 and j + 1, so code 99
					// must not sit on the bottom row or an edge column.
					if ((cells[i + 1][j - 1] == null && cells[i + 1][j + 1] == null)
							|| (cells[i + 1][j - 1] != null && cells[i + 1][j + 1] == null)
							|| (cells[i + 1][j - 1] == null && cells[i + 1][j + 1] != null)) {
						enemies[i][j].alive = false;
						enemies[i][j].sprite.setImage(GameImages.enemyImage,
								GameImages.enemyImage.getWidth(),
								GameImages.enemyImage.getHeight());
					} else if ((cells[i + 1][j - 1] != null && cells[i + 1][j - 1]
							.kind != 1)
							&& (cells[i + 1][j + 1] != null && cells[i + 1][j + 1]
									.kind != 1)) {
						enemies[i][j].alive = false;
						enemies[i][j].sprite.setImage(GameImages.enemyImage,
								GameImages.enemyImage.getWidth(),
								GameImages.enemyImage.getHeight());
					} else if ((cells[i][j - 1] != null && cells[i][j + 1] != null)) {
						enemies[i][j].alive = false;
						enemies[i][j].sprite.setImage(GameImages.enemyImage,
								GameImages.enemyImage.getWidth(),
								GameImages.enemyImage.getHeight());
					}
				} else {
					enemies[i][j] = null;
				}
			}
		}
		System.out.println(new StringBuffer(".........Enemies Loaded......").append(enemyCount).toString());
	}
	
	protected final void sizeChanged(int w, int h) {
		layoutValid = false;
	}
	
	/**
	 * Draws one frame and advances it too: sprite frames, turret firing, player steps and
	 * animation endings all happen here, so each repaint moves the game forward.
	 */
	public final void paint(Graphics g) {
		g.setColor(0);
		g.setClip(0, 0, getWidth(), getHeight());
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(GameImages.gameBackgroundAlt, 0, 0, Graphics.TOP | Graphics.LEFT);
		
		int w = tileSize;
		
		/////////////////////////////// Paint Stones ////////////////////////
		g.setColor(0);
		
		for (int row = 0; row < 13; ++row) {
			for (int col = 0; col < 10; ++col) {
				
				if (cells[row][col] == null)
					continue;
					
					// Position is set even for invisible blocks; those are skipped here and drawn
					// by the removal loop further down.
					cells[row][col].sprite.setRefPixelPosition(originX + col * w, originY + row * w);
				
				if (!cells[row][col].visible)
					continue;
				
				// Kind 9x blocks blink, so they are drawn and animated only while updateBlinks has
				// enabled their group.
				if (cells[row][col].kind / 10 == 9) {
					if (cells[row][col].kind / 10 == 9
							&& cells[row][col].enabled) {
						cells[row][col].sprite.nextFrame();
						cells[row][col].sprite.paint(g);
					}
				} else if (cells[row][col].kind / 10 == 1) {
					g.drawImage(GameImages.tileImage, originX + col * w,
							originY + row * w, Graphics.TOP | Graphics.LEFT);
					cells[row][col].gunSprite.setRefPixelPosition(originX + col
							* w + w / 2, originY + row * w + w / 2);
					// A highlighted turret plays its firing animation once. On the last frame it
					// resets and spawns a bullet at the center of the cell it faces; for example,
					// kind 12 at row 4, column 2 fires from the center of row 4, column 3.
					if (cells[row][col].highlighted) {
						cells[row][col].gunSprite.nextFrame();
						cells[row][col].gunSprite.paint(g);
						if (cells[row][col].gunSprite.getFrame() == cells[row][col].gunSprite
								.getFrameSequenceLength() - 1) {
							cells[row][col].gunSprite.setFrame(0);
							cells[row][col].highlighted = false;

							Bullet b = null;
							if (cells[row][col].kind % 10 == 1) {
								b = new Bullet(originX + col * w + w / 2,
										originY + (row - 1) * w + w / 2,
										cells[row][col].kind % 10);
							} else if (cells[row][col].kind % 10 == 2) {
								b = new Bullet(originX + (col + 1) * w + w / 2,
										originY + row * w + w / 2,
										cells[row][col].kind % 10);
							} else if (cells[row][col].kind % 10 == 3) {
								b = new Bullet(originX + col * w + w / 2, 
										originY + (row + 1) * w + w / 2,
										cells[row][col].kind % 10);
							} else if (cells[row][col].kind % 10 == 4) {
								b = new Bullet(originX + (col - 1) * w + w / 2,
										originY + row * w + w / 2,
										cells[row][col].kind % 10);
							}
							projectiles.addElement(b);
						}
					} else {
						// An idle turret is highlighted when the visible player shares its row or
						// column on the side it faces; for example, kind 11 arms when the player
						// is in the same column and above it.
						if (player != null) {
							if (player.visible) {
								if (player.row == cells[row][col].row
										|| player.column == cells[row][col].column) 
								{
									if (cells[row][col].kind % 10 == 1) {
										if (player.row < cells[row][col].row)
											cells[row][col].highlighted = true;
									} 
									else if (cells[row][col].kind % 10 == 2) {
										if (player.column > cells[row][col].column)
											cells[row][col].highlighted = true;
									} 
									else if (cells[row][col].kind % 10 == 3) {
										if (player.row > cells[row][col].row)
											cells[row][col].highlighted = true;
									} 
									else if (cells[row][col].kind % 10 == 4) {
										if (player.column < cells[row][col].column)
											cells[row][col].highlighted = true;
									}
								}
							}
						}
						cells[row][col].sprite.setFrame(0);
						cells[row][col].sprite.paint(g);
					}
				} else {
					// All other kinds animate continuously.
					cells[row][col].sprite.nextFrame();
					cells[row][col].sprite.paint(g);
				}
				
				// The exit is covered while any enemy remains.
				if (cells[row][col].kind == -1 && enemyCount != 0) {
					g.drawImage(GameImages.exitCover, originX + col * w,
							originY + row * w, Graphics.TOP | Graphics.LEFT);
				}
			}
		}
		
		if (player != null) {
			if (player.visible) {
				// While a move is in progress and no overlay is up, the player jumps one whole
				// tile per frame in the direction held in variant (1 up, 3 down, 2 right, 4 left).
				// movePlayer then lets the block it reached act on it.
				if (isMoving && !menuOpen && !gameComplete && !levelComplete
						&& !gameOver) {
					if (player.variant == 1) {
						playerY -= w;
						player.sprite.setRefPixelPosition(playerX, playerY);
					} else if (player.variant == 3) {
						playerY += w;
						player.sprite.setRefPixelPosition(playerX, playerY);
					} else if (player.variant == 2) {
						playerX += w;
						player.sprite.setRefPixelPosition(playerX, playerY);
					} else if (player.variant == 4) {
						playerX -= w;
						player.sprite.setRefPixelPosition(playerX, playerY);
					}
					movePlayer(player.variant);
				} else {
					// Otherwise the sprite is snapped to the cell in player.row and player.column.
					playerX = originX + player.column * w;
					playerY = originY + player.row * w;
					player.sprite.setRefPixelPosition(playerX, playerY);
				}
				player.sprite.nextFrame();
				player.sprite.paint(g);
			}
		}
		 
		// Enemies are drawn after the player, so they appear on top of it.
		for (int i = 0; i < 13; i++) {
			for (int j = 0; j < 10; j++) {
				if (enemies[i][j] != null) 
					enemies[i][j].draw(g);
			}
		}

		/////////////////////////////// Paint removed stones ////////////////////////
		for (int row = 0; row < 13; ++row) {
			for (int col = 0; col < 10; ++col) {
				if (cells[row][col] == null)
					continue;
				
				// Invisible blocks are playing their removal animation, centered on the cell. When
				// it reaches its last frame, the cell and its map code are cleared and isAnimating
				// drops, which lets input through again.
				if (cells[row][col].visible) {
					continue;
				}
					isAnimating = true;
					cells[row][col].sprite.defineReferencePixel(
							cells[row][col].sprite.getWidth() / 2,
							cells[row][col].sprite.getHeight() / 2);
					cells[row][col].sprite.setRefPixelPosition(originX	+ col
							* w + w
							/ 2, originY + row * w + w / 2);
					cells[row][col].sprite.nextFrame();
					cells[row][col].sprite.paint(g);
					if (cells[row][col].sprite.getFrame() == cells[row][col].sprite
							.getFrameSequenceLength() - 1) {
						cells[row][col] = null;
						map[row][col] = 0;
						isAnimating = false;
					}
				}
			}
		
		if (player != null) {
			// An invisible player is dying: the death sheet loaded in updateProjectiles plays at
			// the cell center, and its last frame ends the game with the game-over buttons and
			// stops the timer.
			if (!player.visible) {
				isAnimating = true;
				player.sprite.setRefPixelPosition(playerX + w / 2, playerY
						+ w / 2);
				player.sprite.nextFrame();
				player.sprite.paint(g);
				if (player.sprite.getFrame() == player.sprite
						.getFrameSequenceLength() - 1) {
					player = null;
					isAnimating = false;
					gameOver = true;
					mainMenu.menu.setImageItems("", GameImages.levelComplete,
							GameImages.gameOverButtons, getWidth(),
							getHeight());
					stopTimer();
				}
			}
		}
		
		// The size is read once; nothing in this loop adds or removes elements.
		int size = projectiles.size();
		for (int i = 0; i < size; i++) {
			Bullet b = (Bullet) projectiles.elementAt(i);
			if (b != null) 
				b.draw(g);
		}
		
		
		g.drawImage(GameImages.levelText, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(255, 255, 255);
		g.drawString(new StringBuffer(String.valueOf(UiText.levelText)).append(level).toString(), 3, 3, Graphics.TOP | Graphics.LEFT);
		
		// The three flags are tested so that only one overlay shows; each draws the translucent
		// layer, the menu and a centered message.
		if (gameOver && !levelComplete && !menuOpen) {
			g.drawImage(overlay, 0, 0, Graphics.TOP | Graphics.LEFT);
			mainMenu.menu.paintMenu(g);
			drawMessage(g, UiText.gameOverText, new StringBuffer(String.valueOf(UiText.levelText)).append(level).toString(), "", "");
		} 
		else if (levelComplete && !menuOpen && !gameOver) 
		{
			if (gameComplete) {
				g.drawImage(overlay, 0, 0, Graphics.TOP | Graphics.LEFT);
				mainMenu.menu.paintMenu(g);
				drawMessage(g, UiText.gameCompleteText, "", "", "");
			} else {
				g.drawImage(overlay, 0, 0, Graphics.TOP | Graphics.LEFT);
				mainMenu.menu.paintMenu(g);
				drawMessage(g, UiText.levelCompleteText, new StringBuffer(String.valueOf(UiText.levelText)).append(level).toString(), "", "");
			}
		} 
		else if (menuOpen && !levelComplete && !gameOver) 
		{
			// The pause menu also lays MenuOverlay out above the back button and draws its footer.
			g.drawImage(overlay, 0, 0, Graphics.TOP | Graphics.LEFT);
			mainMenu.menu.paintMenu(g);
			
			g.setClip(0, 0, getWidth(), getHeight());
			MenuOverlay.layout(getWidth(), getHeight(), 0, getHeight()
					- GameImages.backButton.getHeight());
			MenuOverlay
					.setHighlightColor(UiText.highlightColor);
			MenuOverlay.draw(g);
			MenuOverlay.drawFooter(g);
		} 
		else 
		{
			// With no overlay, MenuOverlay sits 2 pixels above the pause button, with the go and
			// pause buttons in the bottom corners.
			g.setClip(0, 0, getWidth(), getHeight());
			MenuOverlay.layout(getWidth(), getHeight(), 0, getHeight()
					- (GameImages.pauseButton.getHeight() + 2));
			MenuOverlay.setHighlightColor(UiText.highlightColor);
			MenuOverlay.draw(g);
			g.drawImage(GameImages.goButton, 0, getHeight(), Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(GameImages.pauseButton, getWidth(), getHeight(), Graphics.BOTTOM | Graphics.RIGHT);
		}
	}
		
	/**
	 * Centers each string horizontally by subtracting half its width from the screen center; the
	 * three plain lines sit one bold-font height apart below the title.
	 */
	private void drawMessage(Graphics g2, String title, String levelLine, String line1, String line2) {
		int textHeight = UiText.boldFont.getHeight() * 5;
		// For example, with a 16-pixel bold font on a 320-high screen, textHeight is 80 and the
		// top is 120. The lines then land at 152, 168 and 184, and the title at 128.
		int textTop = getHeight() / 2 - textHeight / 2;
		int backColor = 0xFFFFFF;
		
		g2.setColor(backColor);
		g2.setFont(UiText.plainFont);
		
		//draw bottom line first
		g2.drawString(line2, getWidth() / 2	- UiText.plainFont.stringWidth(line2) / 2,
				textTop + UiText.boldFont.getHeight() + 3* UiText.boldFont.getHeight(), Graphics.TOP | Graphics.LEFT);
		
		//then middle line
		g2.drawString(line1, getWidth() / 2 - UiText.plainFont.stringWidth(line1) / 2,
				textTop + UiText.boldFont.getHeight() + 2 * UiText.boldFont.getHeight(), Graphics.TOP | Graphics.LEFT);
		
		//top line last
		g2.drawString(levelLine, getWidth() / 2 - UiText.plainFont.stringWidth(levelLine) / 2,
				textTop + UiText.boldFont.getHeight() + UiText.boldFont.getHeight(), Graphics.TOP | Graphics.LEFT);
		
		// The title uses boldFontAlt, but its position is still measured in boldFont heights.
		g2.setFont(UiText.boldFontAlt);
		g2.drawString(title, getWidth() / 2 - UiText.boldFontAlt.stringWidth(title) / 2,
				getHeight() / 2 - 2* UiText.boldFont.getHeight(), Graphics.TOP | Graphics.LEFT);
		g2.setColor(255, 0, 0);
		g2.setColor(backColor);
	}
	
	/**
	 * Needs non-null player and exit; the win counts only with all enemies gone and the player on
	 * the exit cell.
	 */
	protected final void checkWin() {
		if (enemyCount == 0 && player.row == exit.row
				&& player.column == exit.column) 
		{
			levelComplete = true;
			// Deactivates the exit and stops the timer before the result menu is built.
			exit.active = false;
			stopTimer();
			
			// The last level sets gameComplete, which selects the game-complete buttons instead of
			// the level-complete buttons.
			if(level == LevelLoader.levelCount)
			{
				gameComplete = true;
			}
			// The fire key reads selectedIndex from the menu built here: level-complete items are
			// 0 next, 1 replay, 2 next and leave; game-complete items are 0 restart at level 1, 1
			// leave.
			if (levelComplete && !gameComplete) {
				mainMenu.menu.setImageItems("", GameImages.levelComplete,
						GameImages.levelCompleteButtons, getWidth(),
						getHeight());
			} else if (gameComplete && levelComplete) {
				mainMenu.menu.setImageItems("", GameImages.levelComplete,
						GameImages.gameCompleteButtons, getWidth(),
						getHeight());
			}
		}
	}
	
	/**
	 * Enables only the blink blocks whose last digit equals blinkPhase, then advances the phase.
	 * The first call moves straight from 1 to 2, and after that each phase is held for 20 calls.
	 * For example, with blinkCycle 3 the phases run 1, 2, 3, 1; with blinkCycle 0 the phase stays
	 * at 1.
	 */
	protected final void updateBlinks() 
	{
		for (int i = 0; i < 13; i++) 
		{
			for (int j = 0; j < 10; j++) 
			{
				if (cells[i][j] == null)
					continue;
				
				if (cells[i][j].kind / 10 == 9) 
				{
					if (cells[i][j].kind % 10 == blinkPhase) 
					{
						cells[i][j].enabled = true;
					}
					else 
					{
						cells[i][j].enabled = false;
					}
				}
			}
		}
		if (frameCounter % 20 == 0) 
		{
			frameCounter = 0;
			blinkPhase++;
			if (blinkPhase > blinkCycle) 
			{
				blinkPhase = 1;
			}
		}
		
		frameCounter++;
	}
	
	/**
	 * Walks each live enemy one pixel per call along the blocks below it, and removes enemies that
	 * lose their footing or touch the player.
	 */
	protected final void updateEnemies() {
		int w = tileSize;
		try {
			for (int i = 0; i < 13; i++) {
				for (int j = 0; j < 10; j++) {
					if (enemies[i][j] == null) {
						continue;
					}
					// grid cell the enemy currently stands in
					int enemyRow = (enemies[i][j].y - this.originY) / w;
					// For example, with tileSize 24 and origin (0, 8), an enemy at (84, 140) is in
					// row 5, column 3.
					int enemyCol = (enemies[i][j].x - this.originX) / w;
					
					if (enemies[i][j].alive) {
						// Only enemies away from the edge columns are moved or turned; an alive
						// enemy in column 0 or 9 is still checked for touching the player.
						if (enemyCol + 1 < 10 && enemyCol - 1 >= 0) {
							// Losing both diagonal supports below kills the enemy in place.
							if (cells[enemyRow + 1][enemyCol + 1] == null 
									&& cells[enemyRow + 1][enemyCol - 1] == null) {
								enemies[i][j].alive = false;
								enemies[i][j].sprite.setImage(GameImages.enemyImage,
										GameImages.enemyImage.getWidth(),
										GameImages.enemyImage.getHeight());
							}
							// Active means walking right. The enemy advances x while the cell
							// below is a kind 1 to 4 block or a turret, and it is removed at once
							// if that cell is empty.
							if (enemies[i][j].active && enemies[i][j].alive) {
								if (cells[enemyRow + 1][enemyCol] != null) {
									if (cells[enemyRow + 1][enemyCol].kind == 1
											|| cells[enemyRow + 1][enemyCol].kind == 2
											|| cells[enemyRow + 1][enemyCol].kind == 3
											|| cells[enemyRow + 1][enemyCol].kind == 4
											|| cells[enemyRow + 1][enemyCol].kind / 10 == 1) {
										enemies[i][j].x++;
									}
								} else {
									enemies[i][j] = null;
									enemyCount--;
									continue;
								}
								// Once past its cell's center, it turns and switches to the
								// manFrameTop sheet if the next cell right is a solid kind (1 to
								// 4, 5x, 6x, 8x or 9x) or has no floor below it. For example, with
								// tileSize 24 and originX 0, an enemy at x 40 in column 1 is past
								// the center at 36.
								if (this.originX + enemyCol * tileSize + tileSize / 2 < enemies[i][j].x) {
									if (cells[enemyRow][enemyCol + 1] != null) {
										if (cells[enemyRow][enemyCol + 1].kind == 1
												|| cells[enemyRow][enemyCol + 1].kind == 2
												|| cells[enemyRow][enemyCol + 1].kind == 3
												|| cells[enemyRow][enemyCol + 1].kind == 4
												|| cells[enemyRow][enemyCol + 1].kind / 10 == 5
												|| cells[enemyRow][enemyCol + 1].kind / 10 == 6
												|| cells[enemyRow][enemyCol + 1].kind / 10 == 8
												|| cells[enemyRow][enemyCol + 1].kind / 10 == 9) {
											enemies[i][j].active = false;
											enemies[i][j].sprite.setImage(
													GameImages.manFrameTop,
													GameImages.manFrameTop.getWidth() / 3,
													GameImages.manFrameTop.getHeight());
										}
									} else if (cells[enemyRow + 1][enemyCol + 1] == null) {
										enemies[i][j].active = false;
										enemies[i][j].sprite.setImage(
												GameImages.manFrameTop,
												GameImages.manFrameTop.getWidth() / 3,
												GameImages.manFrameTop.getHeight());
									}
								}
							} else if (!enemies[i][j].active && enemies[i][j].alive) {
								if (cells[enemyRow + 1][enemyCol] != null) {
									if (cells[enemyRow + 1][enemyCol].kind == 1
											|| cells[enemyRow + 1][enemyCol].kind == 2
											|| cells[enemyRow + 1][enemyCol].kind == 3
											|| cells[enemyRow + 1][enemyCol].kind == 4
											|| cells[enemyRow + 1][enemyCol].kind / 10 == 1) {
										enemies[i][j].x = enemies[i][j].x - 1;
									}
								} else {
									enemies[i][j] = null;
									enemyCount--;
									continue;
								}
								if (this.originX + enemyCol * tileSize + tileSize / 2 > enemies[i][j].x) {
									if (cells[enemyRow][enemyCol - 1] != null) {
										if (cells[enemyRow][enemyCol - 1].kind == 1
												|| cells[enemyRow][enemyCol - 1].kind == 2
												|| cells[enemyRow][enemyCol - 1].kind == 3
												|| cells[enemyRow][enemyCol - 1].kind == 4
												|| cells[enemyRow][enemyCol - 1].kind / 10 == 5
												|| cells[enemyRow][enemyCol - 1].kind / 10 == 6
												|| cells[enemyRow][enemyCol - 1].kind / 10 == 8
												|| cells[enemyRow][enemyCol - 1].kind / 10 == 9) {
											enemies[i][j].active = true;
											enemies[i][j].sprite.setImage(
													GameImages.manFrameBottom,
													GameImages.manFrameTop.getWidth() / 3,
													GameImages.manFrameTop.getHeight());
										}
									} else if (cells[enemyRow + 1][enemyCol - 1] == null) {
										enemies[i][j].active = true;
										enemies[i][j].sprite.setImage(
												GameImages.manFrameBottom,
												GameImages.manFrameTop.getWidth() / 3,
												GameImages.manFrameTop.getHeight());
									}
								}
							}
						}
					} 
					else if (cells[enemyRow + 1][enemyCol] == null) {
						enemies[i][j] = null;
						enemyCount--;
						continue;
					}
				
					// Touching the player removes the enemy and lowers enemyCount, which is how
					// the exit opens.
					if (enemies[i][j].hitsSprite(player.sprite)) {
						enemies[i][j] = null;
						enemyCount--;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs only the player-contact test from updateEnemies and needs a non-null player.
	 */
	protected final void removeCollidedEnemies() 
	{
		for (int i = 0; i < 13; i++) 
		{
			for (int j = 0; j < 10; j++) 
			{
				if (enemies[i][j] != null) {
					if (enemies[i][j].hitsSprite(player.sprite)) {
						enemies[i][j] = null;
						enemyCount--;
					}
				}
			}
		}
	}
	
	/**
	 * Converts the player's pixel position to a cell and stores it in player.row and
	 * player.column. A block acts through applyTo only when the sprite sits exactly on that cell's
	 * corner; for example, with originX 0 and tileSize 24, playerX 48 gives column 2. It is called
	 * when a direction key starts a move and after each step in paint.
	 */
	private void movePlayer(int direction) {
		int checkerX = (playerX - originX) / tileSize;
		int checkerY = (playerY - originY) / tileSize;

		if (player != null) {
			player.row = checkerY;
			player.column = checkerX;

			if (playerX == originX + checkerX * tileSize) {
				if (playerY == originY + checkerY * tileSize) {
					// The cell under the player acts first, except blocks with kind / 10 == 9.
					// Otherwise the neighbour in that direction acts, but only if it is visible and
					// active.
					if (cells[checkerY][checkerX] != null
							&& cells[checkerY][checkerX].kind / 10 != 9) {
						cells[checkerY][checkerX].applyTo(player);
					} else if (direction == 1) {
						if (cells[checkerY - 1][checkerX] != null
								&& cells[checkerY - 1][checkerX].visible
								&& cells[checkerY - 1][checkerX].active) {
							cells[checkerY - 1][checkerX].applyTo(player);
						}
					} else if (direction == 3) {
						if (cells[checkerY + 1][checkerX] != null
								&& cells[checkerY + 1][checkerX].visible
								&& cells[checkerY + 1][checkerX].active) {
							cells[checkerY + 1][checkerX].applyTo(player);
						}
					} else if (direction == 4) {
						if (cells[checkerY][checkerX - 1] != null
								&& cells[checkerY][checkerX - 1].visible
								&& cells[checkerY][checkerX - 1].active) {
							cells[checkerY][checkerX - 1].applyTo(player);
						}
					} else if (direction == 2) {
						if (cells[checkerY][checkerX + 1] != null
								&& cells[checkerY][checkerX + 1].visible
								&& cells[checkerY][checkerX + 1].active) {
							cells[checkerY][checkerX + 1].applyTo(player);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Moves each bullet, kills the player on contact and drops bullets that leave the screen.
	 */
	protected final void updateProjectiles() {
		Image image;
		for (int i = 0; i < projectiles.size(); i++) {
			Bullet b = (Bullet) projectiles.elementAt(i);
			if (b != null) {
				b.move();

				if (player != null) {
					if (player.visible) {
						if (b.collidesWith(player.sprite)) {
							// Making the player invisible hands it to paint's death animation and
							// keeps further bullets from hitting it.
							player.visible = false;
							try {
								image = Image.createImage("/playerDead.png");
								// Frame width is width / (width / height), which equals the height
								// for a strip of square frames; for example, a 240 by 40 sheet
								// gives 40-pixel frames.
								int w = image.getWidth()
										/ (image.getWidth() / image
												.getHeight());
								int h = image.getHeight();

								player.sprite = new Sprite(image, w, h);

								// The centered reference pixel lets paint place the death
								// animation at the cell center.
								player.sprite.defineReferencePixel(
										player.sprite.getWidth() / 2,
										player.sprite.getHeight() / 2);
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}
				if (b.x > getWidth() || b.x < 0 || b.y > getHeight()
						|| b.y < 0) {
					// The i-- keeps the element that slides into slot i from being skipped.
					projectiles.removeElementAt(i--);
				}
			}
		}
	}
	
	/**
	 * Only levels above 1 are passed to levelSelector.unlockLevel, together with the unlocked
	 * array.
	 */
	private void saveProgress(int levelNumber) {
		if(levelNumber > 1)
		{
			mainMenu.levelSelector.unlockLevel(true, levelNumber, 0, unlocked, 0, "Temple Saviour");
		}
	}
	
	/**
	 * Each key has a numeric-pad alias and a negative code named by its comment. Direction keys
	 * start a move only with a player present, no animation, no overlay and no move already
	 * running.
	 */
	public final void keyPressed(int key) 
	{
		switch (key) 
		{
			case Canvas.KEY_NUM8:
			case -2: // down
				if (player != null) 
				{
					if (!isAnimating) 
					{
						if (!levelComplete && !gameOver 
								&& !menuOpen && !gameComplete 
								&& !isMoving) 
						{
							// Setting isMoving first keeps further direction keys out until the
							// move ends; movePlayer then lets the current cell or its neighbour
							// act before paint starts stepping.
							isMoving = true;
							player.variant = 3;
							movePlayer(player.variant);	
						}
					}
				}
				break;

			case Canvas.KEY_NUM6:
			case -4: // right
				
				// In the pause menu, left and right move around a ring with two extra positions,
				// -1 and itemCount, which the fire key maps to MenuOverlay.moveUp and moveDown.
				// From the last item, the MenuOverlay flags decide whether to jump to itemCount or
				// -1 or let the menu handle the key; from itemCount it goes to -1 or wraps to 0.
				if ((menuOpen && !gameComplete && !levelComplete && !gameOver))
				{
					if(mainMenu.menu.selectedIndex == mainMenu.menu.itemCount-1)
					{
						if(MenuOverlay.isDownPressed())
						{
							MenuOverlay.setDownPressed(true);
							MenuOverlay.setUpPressed(false);
							mainMenu.menu.selectedIndex = mainMenu.menu.itemCount;
						}		
						else if(MenuOverlay.isUpPressed())
						{
							MenuOverlay.setUpPressed(true);
							MenuOverlay.setDownPressed(false);
							mainMenu.menu.selectedIndex = -1;
						}
						else
						{
							MenuOverlay.setUpPressed(false);
							MenuOverlay.setDownPressed(false);
							mainMenu.menu.handleKey(key);	
						}
					}
					else if(mainMenu.menu.selectedIndex == mainMenu.menu.itemCount)
					{
						if(MenuOverlay.isUpPressed())
						{
							MenuOverlay.setUpPressed(true);
							MenuOverlay.setDownPressed(false);
							mainMenu.menu.selectedIndex = -1;
						}
						else
						{
							MenuOverlay.setUpPressed(false);
							MenuOverlay.setDownPressed(false);
							mainMenu.menu.selectedIndex = 0;
						}
					}
					else
					{			
						MenuOverlay.setDownPressed(false);
						MenuOverlay.setUpPressed(false);
						mainMenu.menu.handleKey(key);
					}
					repaint();
				} 
				else if (player != null && !isAnimating
						&& !levelComplete && !gameOver 
						&& !menuOpen && !gameComplete 
						&& !isMoving) 
				{
					isMoving = true;
					player.variant = 2;
					movePlayer(player.variant);
				} 
				else if ((levelComplete || gameOver|| gameComplete)) 
				{
					mainMenu.menu.handleKey(key);
					repaint();
				}
				break;
			case Canvas.KEY_NUM4:
			case -3: // left
				// Mirrors the right key: from item 0 it jumps to -1 or itemCount according to the
				// MenuOverlay flags, and from -1 it jumps to itemCount.
				if ((menuOpen && !gameComplete && !levelComplete && !gameOver))
				{
					if(mainMenu.menu.selectedIndex == 0)
					{
						if(MenuOverlay.isUpPressed())
						{
							mainMenu.menu.selectedIndex = -1;
							MenuOverlay.setUpPressed(true);
							MenuOverlay.setDownPressed(false);
						}
						else if(MenuOverlay.isDownPressed())
						{
							MenuOverlay.setDownPressed(true);
							MenuOverlay.setUpPressed(false);
							mainMenu.menu.selectedIndex = mainMenu.menu.itemCount;
						}
						else
						{			
							MenuOverlay.setDownPressed(false);
							MenuOverlay.setUpPressed(false);
							mainMenu.menu.handleKey(key);
						}
					}
					else if(mainMenu.menu.selectedIndex == -1)
					{
						if(MenuOverlay.isDownPressed())
						{
							MenuOverlay.setDownPressed(true);
							MenuOverlay.setUpPressed(false);
							mainMenu.menu.selectedIndex = mainMenu.menu.itemCount;
						}
						else
						{
							MenuOverlay.setDownPressed(false);
							MenuOverlay.setUpPressed(false);
							mainMenu.menu.handleKey(key);
						}
					}
					else
					{
						MenuOverlay.setDownPressed(false);
						MenuOverlay.setUpPressed(false);
						mainMenu.menu.handleKey(key);
					}
					
					repaint();
				} 
				else if (player != null && !isAnimating
						&& !levelComplete && !gameOver
						&& !menuOpen && !gameComplete
						&& !isMoving) 
				{
					isMoving = true;
					player.variant = 4;
					movePlayer(player.variant);
				} 
				else if (levelComplete || gameOver
						|| gameComplete) 
				{
					mainMenu.menu.handleKey(key);
					repaint();
				}
				break;
			case Canvas.KEY_NUM2:
			case -1: // up
				if (player != null) 
				{
					if (!isAnimating) 
					{
						if (!levelComplete && !gameOver
								&& !menuOpen && !gameComplete
								&& !isMoving) 
						{
							isMoving = true;
							player.variant = 1;
							movePlayer(player.variant);
						}
					}
				}
				break;
			// Opening the pause menu loads its buttons into mainMenu.menu; the timer keeps
			// running.
			case -7: // right soft key
				if (!menuOpen && !isAnimating && !levelComplete 
						&& !gameOver && !gameComplete)
				{
					menuOpen = true;
					mainMenu.menu.setImageItems("",null,
							GameImages.pauseMenuButtons, getWidth(), getHeight());
					repaint();
				} 
				break;
			// Outside any menu, the left soft key triggers MenuOverlay.moveUp or moveDown,
			// depending on which flag is set, and returns without repainting.
			case -6: // left soft key
				if (!menuOpen && !levelComplete && !gameOver && !gameComplete)
				{
					if (MenuOverlay.isUpPressed())
					{
						MenuOverlay.moveUp();
						return;
					}
					if (MenuOverlay.isDownPressed())
					{
						MenuOverlay.moveDown();
						return;
					}
				}
				break;
			case Canvas.KEY_NUM5:
			// Fire acts only with an overlay up and dispatches on selectedIndex within whichever
			// overlay is showing.
			case -5: // fire
				if (levelComplete || gameOver ||
						menuOpen || gameComplete) 
				{
					int index = mainMenu.menu.selectedIndex;
					if (menuOpen && !levelComplete && !gameOver && !gameComplete)
					{
						// Positions -1 and itemCount run the MenuOverlay action and reset the
						// selection to the first item.
						if (index == -1) 
						{
							MenuOverlay.moveUp();
							MenuOverlay.setUpPressed(false);
							MenuOverlay.setDownPressed(false);
							mainMenu.menu.selectedIndex = 0;
						}
						else if (index == mainMenu.menu.itemCount) 
						{
							MenuOverlay.moveDown();
							MenuOverlay.setUpPressed(false);
							MenuOverlay.setDownPressed(false);
							mainMenu.menu.selectedIndex = 0;
						}
						
						else if (index == 0) 
						{
							// Pause items: 0 resumes, 1 restarts the level, 2 stops the timer and
							// returns to the main menu.
							menuOpen = false;
						} 
						else if (index == 1) 
						{
							menuOpen = false;
							startLevel();
						} 
						else if (index == 2) 
						{
							menuOpen = false;
							stopTimer();
							mainMenu.start();
						}
					} 
					else if (levelComplete && !menuOpen && !gameOver) 
					{
						if (gameComplete) 
						{
							if (index == 0) 
							{
								gameComplete = false;
								levelComplete = false;
								level = 1;
								startLevel();
							} 
							else if (index == 1) 
							{
								levelComplete = false;
								gameComplete = false;
								saveProgress(level);
								stopTimer();
								mainMenu.start();
							}
						} 
						else 
						{
							if (index == 0) 
							{
								levelComplete = false;
								// This branch is reached only before the last level, so level
								// after the increment is at most levelCount and unlocked[level -
								// 1] stays in range; finishing level 3 sets unlocked[3] for level
								// 4.
								level++;
								unlocked[level - 1] = true;
								saveProgress(level);
								startLevel();
							} 
							else if (index == 1) 
							{
								levelComplete = false;
								startLevel();
							} 
							else if (index == 2) 
							{
								levelComplete = false;
								level++;
								unlocked[level - 1] = true;
								saveProgress(level);
								stopTimer();
								mainMenu.start();
							}
						}
					} 
					else if (gameOver && !levelComplete && !menuOpen) 
					{
						// Game-over items: 0 retries the level, 1 returns to the main menu.
						if (index == 0) 
						{
							gameOver = false;
							startLevel();
						} 
						else if (index == 1) 
						{
							gameOver = false;
							stopTimer();
							mainMenu.start();
						}
					}
					
					System.out.println("...Handle Ok........");
					repaint();
					repaint();
				}
				break;
			default:
				break;
		}
	}
	
	
	protected final void showNotify() 
	{
		// startTimer does nothing when a timer already runs, so showing the canvas after
		// startLevel does not schedule twice.
		startTimer();
		super.showNotify();
	}

	protected final void hideNotify() 
	{
		stopTimer();
		super.hideNotify();
	}
	
	private void startTimer() 
	{
		if (gameTimer == null) 
		{
			gameTimer = new Timer();
			// The first run comes after 200 ms, then one every 100 ms.
			gameTimer.schedule(new RefreshTask(this), 200, 100);
		}
	}
	private void stopTimer()
	{
		if (gameTimer != null) 
		{
			// A cancelled java.util.Timer cannot be rescheduled, so the field is cleared and
			// startTimer creates a new one.
			gameTimer.cancel();
			gameTimer = null;
		}
	}
	
	public final void onTimerTick() {
		tickCount++;
		// After 50 ticks, ads are requested on every 280th tick, starting at tick 280.
		if (tickCount > 50) {
			if (tickCount % 280 == 0) {
				System.out.println("---In Game Requesting for updated Ads----");
				MenuOverlay.requestAds();
			}
		}
	}	
}
