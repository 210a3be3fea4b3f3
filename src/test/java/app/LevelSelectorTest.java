/*
 * Checks that levels opened in play are still open after the MIDlet is stopped and started again.
 * It runs on MicroEmulator's "file" record store, whose data outlives a stop, and starts clean by
 * deleting the game's store.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.junit.After;
import org.junit.Test;

public class LevelSelectorTest
{
    @After
    public void stop()
    {
        // This class does not extend AtMainMenu, so each case stops its own MIDlet.
        Emulator.stop();
    }

    /** Starts with MicroEmulator's file record store and opens the level select. */
    private static LevelSelectCanvas startToLevelSelect()
    {
        Emulator.start("file");
        Emulator.press(-5);
        Emulator.waitFor(MainMenuCanvas.class);
        Emulator.press(-5);
        Emulator.waitFor(LevelSelectCanvas.class);
        return (LevelSelectCanvas) Emulator.current();
    }

    @Test
    public void levelsOpenedThroughTheGameAreOpenAfterANewStart() throws RecordStoreException
    {
        startToLevelSelect();
        try
        {
            // Deleting the store clears saves from earlier runs. The exception thrown when no
            // store exists yet is ignored.
            RecordStore.deleteRecordStore("Temple Saviour");
        }
        catch (RecordStoreException nothingSavedYet)
        {
        }
        // Fire starts level 1, under the cursor at first. Fire after winning goes on to level 2,
        // which opens it in the store.
        Emulator.press(-5);
        Emulator.waitFor(GameCanvas.class);
        Emulator.finishLevelOne();
        Emulator.press(-5);
        Emulator.stop();

        // A new start holds nothing of the old one but the record store.
        Arrays.fill(LevelSelector.unlocked, false);
        // The new start must refill unlocked from the store alone.
        LevelSelectCanvas select = startToLevelSelect();
        assertTrue(LevelSelector.unlocked[1]);
        assertFalse(LevelSelector.unlocked[2]);
        Image shown = Emulator.screen();
        select.paint(shown.getGraphics());
        // 35 + 60 + 1, 45 + 1 is the corner of row 0, column 1, the cell of level 2.
        assertEquals(Emulator.colourOf(GameImages.unlockIcon), Emulator.pixel(shown, 35 + 60 + 1, 45 + 1));
    }
}
