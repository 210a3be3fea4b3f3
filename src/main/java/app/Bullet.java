package app;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Projectile that moves by a fixed step per move() call in one of four directions.
 */
public final class Bullet {
	protected int x;
	protected int y;
	private int step;
	private int direction;
	private Sprite sprite;

	public Bullet(int startX, int startY, int dir) {
		x = startX;
		y = startY;
		direction = dir;
		// A fifth of the tile image width; for example, a 40-px tile gives 8 px per move.
		// GameImages must already be loaded.
		step = GameImages.tileImage.getWidth() / 5; // Movement step size

		try {
			sprite = new Sprite(Image.createImage("/goli.png"));
		} catch (IOException e) {
			System.out.println("Bullet init............");
			e.printStackTrace();
		}
		// Centre reference pixel, so draw() places the sprite's centre at x, y.
		sprite.defineReferencePixel(sprite.getWidth() / 2, sprite.getHeight() / 2);
	}

	protected final void draw(Graphics g) {
		sprite.setRefPixelPosition(x, y);
		sprite.setFrame(0);
		sprite.paint(g);
	}

	/**
	 * 1 is up, 2 right, 3 down, 4 left; any other value leaves the bullet still.
	 */
	protected final void move() {
		if (direction == 1) {
			y -= step;
		} else if (direction == 2) {
			x += step;
		} else if (direction == 3) {
			y += step;
		} else if (direction == 4) {
			x -= step;
		}
	}

	/**
	 * A hit is any of the four corners of the sprite centred at this.x, this.y, from (x, y) to
	 * (x + w, y + h), lying in the target's box. Left and top edges count; right and bottom do not.
	 */
	public final boolean collidesWith(Sprite target) {
		int x = this.x - sprite.getWidth() / 2;
		int y = this.y - sprite.getHeight() / 2;
		int bulletRight = x + sprite.getWidth();
		int bulletBottom = y + sprite.getHeight();
		int targetRight = target.getX() + target.getWidth();
		int targetBottom = target.getY() + target.getHeight();
		int targetLeft = target.getX();
		int targetTop = target.getY();

		if ((x >= targetLeft && x < targetRight && y >= targetTop && y < targetBottom)
				|| (bulletRight >= targetLeft && bulletRight < targetRight && y >= targetTop && y < targetBottom)
				|| (x >= targetLeft && x < targetRight && bulletBottom >= targetTop && bulletBottom < targetBottom)
				|| (bulletRight >= targetLeft && bulletRight < targetRight && bulletBottom >= targetTop && bulletBottom < targetBottom)) {
			return true;
		}
		return false;
	}
}
