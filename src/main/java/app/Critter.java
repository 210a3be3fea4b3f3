/*
 * A drawable enemy at pixel x, y, built from a three-frame strip of manFrameBottom and centred on
 * its reference pixel. draw places and paints the sprite, advancing one frame and calling
 * owner.updateEnemies every third call unless the level is complete, the game is over or the menu
 * is open. hitsSprite tests for pixel collision.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class Critter
{
    private GameCanvas owner;
    protected int x;
    protected int y;
    
    protected boolean alive;
    protected boolean active;
    protected Sprite sprite;
    private int frameTicks;

    public Critter(int x, int y, GameCanvas parent)
    {
        this.owner = parent;
        this.x = x;
        this.y = y;
        alive = true;
        active = true;
        sprite = new Sprite(GameImages.manFrameBottom, GameImages.manFrameBottom.getWidth()/3, GameImages.manFrameBottom.getHeight());
        sprite.defineReferencePixel(sprite.getWidth()/2, sprite.getHeight()/2);
    }

    public final void draw(Graphics g)
    {
        sprite.setRefPixelPosition(x, y);

        // frameTicks counts 0, 1, 2, 3 between resets, so calls 1, 4, 7 and so on take this
        // branch.
        if(frameTicks%3 == 0)
        {
	    sprite.nextFrame();
            frameTicks = 0;
            if (!GameCanvas.levelComplete && !GameCanvas.gameOver && !GameCanvas.menuOpen)
            {
                 owner.updateEnemies();
            }
        } //Move 1 frame after 3 update
        if (sprite != null)
        {
            sprite.paint(g);
        }
        ++frameTicks;
    }
    public final boolean hitsSprite(Sprite other)
    {
        try
        {
            return sprite.collidesWith(other, true);
        }
        catch (IllegalArgumentException e)
        {
            // MicroEmulator's pixel check looks for frames past the first of a one-row strip
            // (the walking enemy's) below the image and throws: compare bounding boxes instead.
            return sprite.collidesWith(other, false);
        }
    }
}
