package app;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Saved progress. The open levels are kept as one record in a MIDP record store, a byte a level
 * (1 open, 0 locked), and read back into the shared unlocked array.
 */
public final class LevelSelector
{
    private static final String STORE_NAME = "Temple Saviour";
    /**
     * One entry a level, index 0 for level 1. The screens read it directly.
     */
    public static boolean[] unlocked = new boolean[LevelLoader.levelCount];

    /**
     * The menu that creates this selector; nothing of it is read here.
     */
    public LevelSelector(MainMenuCanvas owner)
    {
    }

    /**
     * Reads the saved levels into unlocked. A store that does not exist yet means nothing is saved,
     * and every entry stays as it is.
     */
    public final void loadLevels()
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore(STORE_NAME, false);
            try
            {
                if (store.getNumRecords() > 0)
                {
                    byte[] saved = store.getRecord(1);
                    for (int i = 0; i < saved.length && i < unlocked.length; i++)
                    {
                        unlocked[i] = saved[i] == 1;
                    }
                }
            }
            finally
            {
                store.closeRecordStore();
            }
        }
        catch (RecordStoreException e)
        {
            System.out.println("No saved levels: " + e);
        }
    }

    /**
     * Refreshes unlocked from the store before a level starts.
     */
    public final void prepare()
    {
        loadLevels();
    }

    /**
     * Sets level (one-based) to open in levels and writes every entry of levels to the store
     * storeName. The score and record arguments the game passes as 0 are not kept.
     */
    public final void unlockLevel(boolean open, int level, int score, boolean[] levels, int record, String storeName)
    {
        levels[level - 1] = open;
        byte[] data = new byte[levels.length];
        for (int i = 0; i < levels.length; i++)
        {
            data[i] = (byte) (levels[i] ? 1 : 0);
        }
        try
        {
            RecordStore store = RecordStore.openRecordStore(storeName, true);
            try
            {
                if (store.getNumRecords() == 0)
                {
                    store.addRecord(data, 0, data.length);
                }
                else
                {
                    store.setRecord(1, data, 0, data.length);
                }
            }
            finally
            {
                store.closeRecordStore();
            }
        }
        catch (RecordStoreException e)
        {
            e.printStackTrace();
        }
    }
}
