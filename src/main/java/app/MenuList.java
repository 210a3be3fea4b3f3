/*
 * Holds one menu's state and draws it either as centred text rows over bar images (setItems) or as
 * a horizontal strip of image buttons (setImageItems). Callers load items first, then call
 * paintMenu each frame and handleKey for navigation; text mode reacts to up and down keys and
 * image mode to left and right. selectedIndex is public and callers may set it outside 0 to
 * itemCount-1, in which case no row is highlighted.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuList {
	public String[] items;
	private Image[] buttonImages;
	private Image backgroundImage;
	private int bgX;
	private int bgY;
	private Image selectionImage;
	public int selectedIndex;
	/**
	 * Vertical row pitch in text mode; in image mode the horizontal spacing between buttons.
	 */
	private int itemHeight;
	private String title;
	public int itemCount;
	private int visibleCount;
	private int firstItemY;
	private int height;
	private int width;
	private int scrollOffset;
	/**
	 * Lower limit for firstItemY in the text-mode scroll checks; in image mode the y of the button
	 * strip.
	 */
	private int minY;
	private int imageStartX;
	private boolean imageMode;

	static {
		Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	}

	public MenuList() {
		Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
		selectedIndex = 0;
		itemHeight = 0;
		title = " ";
		visibleCount = 0;
		firstItemY = 0;
		scrollOffset = 0;
		minY = 0;
		imageStartX = 0;
		imageMode = false;
	}

	/**
	 * Row pitch is the selected bar's height plus 3 px. With height 320, a 37-px bar (pitch 40)
	 * and four items, firstItemY is 160 - (40*2 + 40) = 40; a long list that would start above the
	 * screen is clamped to 0.
	 */
	public final void setItems(String title, String[] items, int width, int height) {
		imageMode = false;
		this.title = title;
		this.items = items;
		this.width = width;
		this.height = height;
		itemHeight = GameImages.menuBarSelected.getHeight();
		minY = UiText.boldFontAlt.getHeight() + UiText.boldFontAlt.getHeight() / 2;
		itemCount = this.items.length;
		itemHeight += 3;
		// Visible rows leave room for one and a half title-font lines; minY is reset to 0 right
		// after, so it feeds only this count.
		visibleCount = (this.height - minY) / itemHeight;
		selectedIndex = 0;
		minY = 0;
		firstItemY = this.height / 2 - (itemHeight * (this.items.length / 2) + itemHeight);
		if (firstItemY < minY) {
			firstItemY = minY;
		}
		scrollOffset = 0;
	}

	public final void setImageItems(String title, Image backgroundImage, Image[] buttonImages, int width,
			int height) {
		imageMode = true;
		this.title = title;
		this.buttonImages = buttonImages;
		this.width = width;
		this.height = height;
		this.backgroundImage = backgroundImage;
		// Pitch is button width plus 10 px, so a 240-px screen with three 40-px buttons gets pitch
		// 50 and starts at 120 - 150/2 = 45.
		itemHeight = this.buttonImages[0].getWidth() + 10;
		itemCount = this.buttonImages.length;
		visibleCount = this.buttonImages.length;
		selectedIndex = 0;
		imageStartX = this.width / 2 - itemHeight * this.buttonImages.length / 2;
		// Without a background the strip is centred vertically; with one it straddles the
		// background's bottom edge by half a pitch.
		if (backgroundImage == null) {
			minY = this.height / 2 - itemHeight / 2;
		} else {
			bgX = this.width / 2 - backgroundImage.getWidth() / 2;
			bgY = this.height / 2 - backgroundImage.getHeight() / 2;
			minY = bgY + backgroundImage.getHeight() - itemHeight / 2;
		}
		try {
			selectionImage = Image.createImage("/selectionrectangle.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Draws the title bar, then either text rows or the button strip; any exception thrown while
	 * drawing ends this frame's painting without a report.
	 */
	public final void paintMenu(Graphics g) {
		try {
			g.setFont(UiText.plainFont);
			// An empty title, as SplashCanvas passes, skips the bar; the constructor's single
			// space still draws it.
			if (this.title.length() > 0) {
				if (title.length() > 0) {
					g.setFont(UiText.boldFont);
					g.setColor(UiText.highlightColor);
					g.fillRect(0, 0, width, UiText.boldFontAlt.getHeight() + 2);
					g.setColor(0xffffff);
					g.setFont(UiText.boldFontAlt);
					g.setColor(0xffffff);
					g.drawString(title, (width / 2) - (UiText.boldFontAlt.stringWidth(title) / 2), 0,
							Graphics.TOP | Graphics.LEFT);
					g.setFont(UiText.plainFont);
				}
			}
			if (!imageMode) {
				for (int i = 0; i < items.length; i++) {
				
					// Row i sits at firstItemY + i * pitch with its text a sixth of a pitch lower;
					// the selected row gets the highlighted bar and black bold text, the others
					// the plain bar and white text.
					if (selectedIndex == i) {
						if (GameImages.menuBarSelected != null) {
							g.drawImage(GameImages.menuBarSelected, width / 2, firstItemY + itemHeight * i,
									Graphics.TOP | Graphics.HCENTER);
						}
						g.setColor(0x000000);
						g.setFont(UiText.boldFontAlt);
						g.drawString(items[i], width / 2, firstItemY + itemHeight * i + (itemHeight / 6),
								Graphics.TOP | Graphics.HCENTER);
						g.setFont(UiText.plainFont);
					} else {
						if (GameImages.menuBar != null) {
							g.drawImage(GameImages.menuBar, width / 2, firstItemY + itemHeight * i,
									Graphics.TOP | Graphics.HCENTER);
						}
						g.setFont(UiText.plainFontAlt);
						g.setColor(255, 255, 255);
						g.drawString(items[i], width / 2, firstItemY + itemHeight * i + (itemHeight / 6),
								Graphics.TOP | Graphics.HCENTER);
					}
				}
				return;
			}
			if (backgroundImage != null) {
				g.drawImage(backgroundImage, bgX, bgY, Graphics.TOP | Graphics.LEFT);
			}
			for (int i = 0; i < buttonImages.length; i++) {
				g.drawImage(buttonImages[i], imageStartX + i * itemHeight, minY, Graphics.TOP | Graphics.LEFT);
				if (selectedIndex == i) {
					g.drawImage(selectionImage, imageStartX + i * itemHeight, minY, Graphics.TOP | Graphics.LEFT);
				}
			}
		} catch (Exception e) {
		}
	}

	public final void handleKey(int keyCode) {
		switch (keyCode) {
			case -1:
			case Canvas.KEY_NUM2:
				// Up past row 0 wraps to the last row and, when that row lies beyond the visible
				// window, scrolls by the number of hidden rows; otherwise it scrolls back one row
				// when the selection rises above the window while the list is scrolled.
				if (!imageMode) {
					selectedIndex--;
					if (selectedIndex < 0) {
						selectedIndex = itemCount - 1;
						if (selectedIndex >= visibleCount - 1) {
							firstItemY -= (itemCount - visibleCount) * itemHeight;
							scrollOffset = itemCount - visibleCount;
						}
					} else {
						if (selectedIndex < scrollOffset && firstItemY < minY) {
							firstItemY += itemHeight;
							scrollOffset--;
						}
					}
				}
				break;
			case -2:
			case Canvas.KEY_NUM8:
				if (!imageMode) {
					// Down past the last row returns to row 0 at the position setItems computes;
					// otherwise it scrolls one row when the selection leaves the bottom of the
					// window.
					selectedIndex++;
					if (selectedIndex > itemCount - 1) {
						selectedIndex = 0;
						firstItemY = height / 2 - (itemHeight * (items.length / 2) + itemHeight);
						if (firstItemY < minY) {
							firstItemY = minY;
						}
						scrollOffset = 0;
					} else {
						if (selectedIndex >= visibleCount + scrollOffset) {
							firstItemY -= itemHeight;
							scrollOffset++;
						}
					}
				}
				break;
			case -3:
			case Canvas.KEY_NUM4:
				// Same arithmetic for left and right; since visibleCount equals itemCount here, a
				// wrap moves firstItemY by 0 and sets scrollOffset to 0, and paintMenu places
				// buttons by imageStartX and minY, so only selectedIndex changes what is seen.
				if (imageMode) {
					selectedIndex--;
					if (selectedIndex < 0) {
						selectedIndex = itemCount - 1;
						if (selectedIndex >= visibleCount - 1) {
							firstItemY -= (itemCount - visibleCount) * itemHeight;
							scrollOffset = itemCount - visibleCount;
						}
					} else {
						if (selectedIndex < scrollOffset && firstItemY < minY) {
							firstItemY += itemHeight;
							scrollOffset--;
						}
					}
				}
				break;
			case -4:
			case Canvas.KEY_NUM6:
				if (imageMode) {
					selectedIndex++;
					if (selectedIndex > itemCount - 1) {
						selectedIndex = 0;
						firstItemY = height / 2 - (itemHeight * (items.length / 2) + itemHeight);
						if (firstItemY < minY) {
							firstItemY = minY;
						}
						scrollOffset = 0;
					} else {
						if (selectedIndex >= visibleCount + scrollOffset) {
							firstItemY -= itemHeight;
							scrollOffset++;
						}
					}
				}
				break;
		}
		System.out.println("selectedItem ........." + selectedIndex);
	}
}
