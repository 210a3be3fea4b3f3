/*
 * Checks each kind of block by placing it beside a player block and calling applyTo directly,
 * without key presses. GameCanvas.isMoving is the result: applyTo leaves it true when the player
 * passes and clears it when the player is stopped. Visibility, the player's variant and the game's
 * player position show any other effect. The screen is menu.gameScreen, shared by every case, so a
 * case sets any game state it relies on.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The rules of Block.applyTo: what each kind of block does to the player moving into it. */
public class BlockTest extends AtMainMenu
{
    private GameCanvas game;
    private Block player;

    @Before
    public void moving()
    {
        game = menu.gameScreen;
        // The player is a kind-10 block at 5,5, and each tested block goes at 5,6, the next cell
        // along the same first index.
        player = new Block(5, 5, 10, game);
        GameCanvas.isMoving = true;
    }

    /**
     * Gives the player variant, re-arms isMoving, applies a fresh block of kind, and returns true
     * when the player passed through it and false when it was stopped.
     */
    private boolean hit(int kind, int variant)
    {
        player.variant = variant;
        GameCanvas.isMoving = true;
        new Block(5, 6, kind, game).applyTo(player);
        return GameCanvas.isMoving;
    }

    @Test
    public void stonesAndGunsStopThePlayerAndTheCrackedStoneBreaks()
    {
        // Seven kinds, tried one after another, each stop a variant-2 player.
        for (int kind : new int[] {1, 2, 3, 11, 12, 13, 14})
        {
            assertFalse("kind " + kind, hit(kind, 2));
        }
        Block stone = new Block(5, 6, 1, game);
        Block cracked = new Block(5, 6, 3, game);
        stone.applyTo(player);
        cracked.applyTo(player);
        assertTrue(stone.visible);
        // Of kinds 1 and 3, only kind 3 disappears when hit, and the player survives both.
        assertFalse(cracked.visible);
        assertTrue(player.visible);
    }

    @Test
    public void tntBlowsUpWithThePlayer()
    {
        Block tnt = new Block(5, 6, 4, game);
        tnt.applyTo(player);
        assertFalse(GameCanvas.isMoving);
        assertFalse(tnt.visible);
        assertFalse(player.visible);
    }

    @Test
    public void spikesKillOnlyAPlayerOfTheirColour()
    {
        assertFalse(hit(52, 1));
        assertTrue(player.visible);
        assertFalse(hit(52, 2));
        assertFalse(player.visible);
    }

    @Test
    public void gatesLetOnlyTheirColourPassAndPaintRecolours()
    {
        // Kind 63 lets variant 3 through but stops variant 1, and kind 74 lets variant 1 through
        // while setting its variant to 4.
        assertTrue(hit(63, 3));
        assertFalse(hit(63, 1));
        assertTrue(hit(74, 1));
        assertEquals(4, player.variant);
    }

    @Test
    public void portalsCarryOnlyTheirColourToTheirTwin()
    {
        // game.map is indexed [row][column], and the twin is the other 82 in it. playerX starts at
        // -1 so that a refused jump shows as an unchanged position.
        game.map = new int[13][10];
        game.map[5][6] = 82;
        game.map[9][2] = 82;
        game.playerX = -1;
        assertFalse(hit(82, 1));
        assertEquals(-1, game.playerX);
        assertTrue(hit(82, 2));
        // A twin at row 9, column 2 puts the player at originX + 48 and originY + 216, 24 pixels a
        // cell.
        assertEquals(game.originX + 2 * 24, game.playerX);
        assertEquals(game.originY + 9 * 24, game.playerY);
        // A twin in the portal's own column.
        game.map[9][2] = 0;
        game.map[1][6] = 82;
        assertTrue(hit(82, 2));
        assertEquals(game.originX + 6 * 24, game.playerX);
        assertEquals(game.originY + 24, game.playerY);
    }

    @Test
    public void blinkingBlocksStopOnlyWhileOn()
    {
        Block blinking = new Block(5, 6, 92, game);
        blinking.applyTo(player);
        assertTrue(GameCanvas.isMoving);
        // Kind 92 lets the player through while enabled is false, its starting value here, and
        // stops it once enabled is set.
        blinking.enabled = true;
        blinking.applyTo(player);
        assertFalse(GameCanvas.isMoving);
    }

    @Test
    public void theExitStopsThePlayerOnlyWhileEnemiesRemain()
    {
        game.enemyCount = 1;
        assertFalse(hit(-1, 2));
        // hit set variant 2, so the 0 shows that the exit reset it while an enemy remained.
        assertEquals(0, player.variant);
        game.enemyCount = 0;
        assertTrue(hit(-1, 2));
    }
}
