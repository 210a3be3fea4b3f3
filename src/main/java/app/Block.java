/*
 * One cell of the level map: it keeps its grid row and column, a kind code, a variant, visibility
 * and state flags, and the sprite used to draw it. The constructor calls pickImage, which chooses
 * the image and sets active and variant as side effects, then cuts that image into frames. applyTo
 * applies this cell's effect to anotherBlock by kind: it may change that block's variant, sprite
 * or visibility, move game.playerX and playerY, or clear the shared static GameCanvas.isMoving
 * flag. Kinds 50 to 99 carry a family in the tens digit and a value in the units digit.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class Block
{
    private GameCanvas game; //Handle o principal objeto do loop do jogo
    protected int row;
    protected int column;
    protected boolean active;
    protected boolean visible;
    protected boolean enabled;
    protected int variant; //Possui 4 cores no miximo
    /**
     * Map code read by pickImage and applyTo: -1, 1 to 4 and 10 to 14 are matched whole, while 50
     * to 99 are split into tens and units, e.g. 63 is family 6 with units digit 3.
     */
    protected int kind;
    /**
     * Replaced in applyTo: kinds 3 and 4 swap in a new sprite of their own, and kinds 4 and 5x can
     * also replace anotherBlock's.
     */
    protected Sprite sprite;

    /**
     * Built only for kinds 11 to 14, from a five-frame strip; it stays null for other kinds or
     * when its image fails to load.
     */
    protected Sprite gunSprite;
    protected boolean highlighted;

    public Block(int row, int column, int kind, GameCanvas game)
    {
        this.game = game;
        // pickImage runs before row, column and kind are stored, and its side effects on active
        // and variant are kept; kind must map to an image, or getWidth below fails on null.
        Image spriteImage = pickImage(kind);

        int spriteFrameWidth ;
        int spriteFrameHeight;
        this.row = row;
        this.column = column;
        this.kind = kind;

        visible = true;

        if (sprite == null) {
            // Frame width is width / (width / height) in integer steps, e.g. a 96 × 32 strip gives
            // 96 / 3 = 32, so three 32 × 32 frames.
            spriteFrameWidth = spriteImage.getWidth() / (spriteImage.getWidth() / spriteImage.getHeight());
            spriteFrameHeight = spriteImage.getHeight();
            sprite = new Sprite(spriteImage, spriteFrameWidth, spriteFrameHeight);
        }
    }

    /**
     * Chooses the image by kind and sets active and variant along the way; a kind it does not
     * match, or a family digit 5 to 8 with a units digit outside 1 to 4, returns null.
     */
    private Image pickImage(int kind) {

	Image img = null;
        if (kind == -1)
        {
            active = true;
            variant = 0;
            img = GameImages.blockImageMinus1;
	} else if (kind == 1) {
            active = true;
            variant = 0;
            img = GameImages.blockImage1;

        } else if (kind == 2) {
	    active = true;
            variant = 0;
            img = GameImages.blockImage2;
	 } else if (kind == 3) {
            active = true;
            variant = 0;
            img = GameImages.blockImage3;

        } else if (kind == 4) {
	    active = true;
            variant = 0;
            img = GameImages.blockImage4;
	} else      if (kind/10 == 5) {
            active = true;
            // The units digit picks one of four images, e.g. kind 52 sets variant 2 and uses
            // blockImage52.
            variant = kind%10;

            if(variant == 1)
            {
                img = GameImages.blockImage51;
            }
            else if(variant == 2)
            {
                img = GameImages.blockImage52;
            }
            else if(variant == 3)
            {
                img = GameImages.blockImage53;
            }
            else if(variant == 4)
            {
                img = GameImages.blockImage54;
            }
        } else if (kind/10 == 6) {
            active = true;
            variant = kind%10;

            if(variant == 1)
            {
                img = GameImages.blockImage61;
            }
            else if(variant == 2)
            {
                img = GameImages.blockImage62;
            }
            else if(variant == 3)
            {
               img = GameImages.blockImage63;
            }
            else if(variant == 4)
            {
                img = GameImages.blockImage64;
            }

        } else if (kind/10 == 7) {
            variant = kind%10;
            if(variant == 1)
            {
                img = GameImages.blockImage71;
            }
            else if(variant == 2)
            {
                img = GameImages.blockImage72;
            }
            else if(variant == 3)
            {
                img = GameImages.blockImage73;
            }
            else if(variant == 4)
            {
                img = GameImages.blockImage74;
            }

        } else if (kind/10 == 8) {
            // Tunnel are active.  tunnel is Portals function
            active = true;
            variant = kind%10;
            if(variant == 1)
            {
                img = GameImages.blockImage81;
            }
            else if(variant == 2)
            {
                img = GameImages.blockImage82;
            }
            else if(variant == 3)
            {
                img = GameImages.blockImage83;
            }
            else if(variant == 4)
            {
               img = GameImages.blockImage84;
            }

        } else if (kind/10 == 9) {
            img = GameImages.blockImage91;
            active = true;
            variant = 0;
            // blinkCycle only ever rises here: building 93 then 97 leaves it at 7 unless it
            // already held more.
            if (GameCanvas.blinkCycle < kind%10) {
		GameCanvas.blinkCycle = kind%10;
            }
        } else if (kind == 10) {
			img = GameImages.blockImage10;
	}
        // Gun sprites.
          else if(kind == 11 || kind == 12 || kind == 13 || kind == 14)
        {
		active = true;
		variant = 0;
            try
            {
		// The gun image path uses the units digit, e.g. kind 12 loads /gun/2.png, and each frame
		// is a fifth of the image width.
		Image gunImg = Image.createImage("/gun/" + kind%10 + ".png");
                gunSprite = new Sprite(gunImg,(gunImg.getWidth() / 5), gunImg.getHeight());

		// Each gun kind sets its own reference pixel: 11 at the horizontal centre two thirds down
		// (height 30 gives y 20), 12 a third across and half down, 13 centred a third down, 14 two
		// thirds across and half down.
		if (kind%10 == 1) {
                        img = GameImages.blockImage11;
			gunSprite.defineReferencePixel(gunSprite.getWidth()/2, gunSprite.getHeight()-gunSprite.getHeight()/3);

		} else if (kind%10 == 2) {

                        img = GameImages.blockImage12;

			gunSprite.defineReferencePixel(gunSprite.getWidth()/3, gunSprite.getHeight()/2);

		} else if (kind%10 == 3) {
                        img = GameImages.blockImage13;
			gunSprite.defineReferencePixel(gunSprite.getWidth()/2,  gunSprite.getHeight()/3);

		} else if (kind%10 == 4) {
                        img = GameImages.blockImage14;
			gunSprite.defineReferencePixel(gunSprite.getWidth()- gunSprite.getWidth()/3, gunSprite.getHeight()/2);

		}
            }
            catch(IOException ioexp)
            {
                // A load failure is only logged; gunSprite may then stay null and img stays null.
                System.out.println("GUN................");
                ioexp.printStackTrace();
            }
	}
        return img;
    }

    /**
     * Effect of this cell on anotherBlock, chosen by kind; clearing GameCanvas.isMoving is how a
     * branch stops the movement, and each early return leaves that flag unchanged.
     */
    protected final void applyTo(Block anotherBlock)
    {
        if (kind == -1)
        {
            // With no enemies left kind -1 does nothing; otherwise it stops the movement and
            // resets anotherBlock's variant to 0.
            if (game.enemyCount != 0) {
		GameCanvas.isMoving = false;
                anotherBlock.variant = 0;
            }
            return;
        }
        else if(kind == 1 || kind == 2 || kind == 3)
        {

            GameCanvas.isMoving = false;

            // Kind 3 also hides itself and takes a new sprite from /dstones.png, cut into frames
            // the same way as in the constructor.
            if (kind == 3) {
                // stone disappears
                visible = false;
                try {
                    Image img = Image.createImage("/dstones.png");
                    int frameWidth = img.getWidth()/(img.getWidth()/img.getHeight());
                    int frameHeight = img.getHeight();
                    sprite = new Sprite(img, frameWidth, frameHeight);
                } catch (IOException ioexception) {
                    ioexception.printStackTrace();
                }
            }
        }
        else if (kind == 4)
        {
            GameCanvas.isMoving = false;
            visible = false;
            try
            {
                Image img = Image.createImage("/tnts.png");
                int frameWidth = img.getWidth()/(img.getWidth()/img.getHeight());
                int frameHeight = img.getHeight();
                sprite = new Sprite(img, frameWidth, frameHeight);
                // A new Sprite starts at 0,0, so it is centred on its cell using the sprite height
                // as the cell size on both axes, e.g. originX 10, column 2, height 24 gives x = 10
                // + 48 + 12 = 70.
                sprite.defineReferencePixel(sprite.getWidth()/2 , sprite.getHeight()/2);
                sprite.setRefPixelPosition(game.originX + (column * sprite.getHeight()) + sprite.getHeight()/2
                                           ,game.originY + (row * sprite.getHeight()) + sprite.getHeight()/2);
            }
            catch (IOException ioexception)
            {
                ioexception.printStackTrace();
            }
            // Kind 4 also hides anotherBlock and gives it a blast sprite centred on anotherBlock's
            // own cell, placed the same way.
            anotherBlock.visible = false;
            try
            {
                Image img = Image.createImage("/block_blast.png");
                int frameWidth = img.getWidth()/(img.getWidth()/img.getHeight());
                int frameHeight = img.getHeight();
                anotherBlock.sprite = new Sprite(img, frameWidth, frameHeight);
                anotherBlock.sprite.defineReferencePixel(anotherBlock.sprite.getWidth()/2 , anotherBlock.sprite.getHeight()/2);
                anotherBlock.sprite.setRefPixelPosition(game.originX + (anotherBlock.column * anotherBlock.sprite.getHeight()) + anotherBlock.sprite.getHeight()/2
                                                        ,game.originY + (anotherBlock.row * anotherBlock.sprite.getHeight()) + anotherBlock.sprite.getHeight()/2);
            }
            catch (IOException ioexception)
            {
                ioexception.printStackTrace();
            }
        }
        else if(kind/10 == 5)
        {
            GameCanvas.isMoving = false;
            // Only when anotherBlock's variant equals this kind's units digit is it hidden and
            // given the /playerDead.png sprite.
            if(anotherBlock.variant == kind%10)
            {
                try
                {
                    Image img = Image.createImage("/playerDead.png");
                    int frameWidth = img.getWidth()/(img.getWidth()/img.getHeight());
                    int frameHeight = img.getHeight();
                    anotherBlock.sprite = new Sprite(img, frameWidth, frameHeight);
                }
                catch (IOException ioexception)
                {
                    ioexception.printStackTrace();
                }
                // Placement runs outside the try, so on a load failure the old sprite is centred
                // instead.
                anotherBlock.sprite.defineReferencePixel(anotherBlock.sprite.getWidth()/2 , anotherBlock.sprite.getHeight()/2);
                anotherBlock.sprite.setRefPixelPosition(game.originX + (anotherBlock.column * anotherBlock.sprite.getHeight()) + anotherBlock.sprite.getHeight()/2
                                                        ,game.originY + (anotherBlock.row * anotherBlock.sprite.getHeight()) + anotherBlock.sprite.getHeight()/2);
                anotherBlock.visible = false;
            }
        }
        else if(kind/10 == 6)
        {
            // A matching variant passes through without stopping; any other variant stops the
            // movement.
            if(anotherBlock.variant == variant)
            {
                return;
            }
            GameCanvas.isMoving = false;

        }
        else if(kind/10 == 7)
        {
            // Kind 7x only recolours: kind 73 sets anotherBlock.variant to 3, which then decides
            // how 5x, 6x and 8x cells react to it.
            anotherBlock.variant = kind%10;
            return;
        }
        else if(kind/10 == 8)
        {
            // On a matching variant the 13 × 10 map is scanned row by row for other cells of the
            // same kind, and the player moves to that cell's top-left pixel; with several matches
            // the last one scanned wins. E.g. a match at row 4, column 7 with a 24 × 24 sprite
            // sets playerX to originX + 168 and playerY to originY + 96. A differing variant falls
            // through and stops the movement.
            if(anotherBlock.variant == variant)
            {
                for(int rr = 0;rr < 13;rr++)
                {
                    for(int rc = 0;rc < 10;rc++)
                    {
                        // Only this cell is skipped.
                        if(rr != row || rc != column)
                        {
                            if(game.map[rr][rc] == kind)
                            {
				game.playerX = game.originX + (rc*anotherBlock.sprite.getWidth());
                                game.playerY = game.originY + (rr*anotherBlock.sprite.getHeight());
                            }
                        }
                    }
                }
                return;
            }
        }
        else if (kind/10 == 9)
        {
            // A disabled 9x cell passes through; an enabled one falls through and stops the
            // movement.
            if (!enabled) {

		return;
            }
        }
        // Of the remaining kinds only gun blocks stop the movement.
        else if (kind != 11 && kind != 12 && kind != 13 && kind != 14) {

            return;
		 }
		 // Reached by every branch that does not return: kinds 1 to 4, 5x, 6x and 8x with
		 // differing variants, enabled 9x, and 11 to 14.
		 GameCanvas.isMoving = false;
    }
}
