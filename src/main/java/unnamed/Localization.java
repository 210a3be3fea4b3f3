package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * The game's strings in one language at a time. Each language is a UTF-8 file of lines
 * "Section.Key=text" under /lang, in the order of UiText.languageNames: English, French, German,
 * Portuguese, Russian, Spanish. English is loaded when this is created.
 */
public final class Localization
{
    private static final String[] FILES = {"en", "fr", "de", "pt", "ru", "es"};
    private static Hashtable texts = new Hashtable();

    public Localization(LanguageCanvas screen)
    {
        screen.localization = this;
        load(0);
    }

    /**
     * Replaces the loaded strings with those of language, an index into UiText.languageNames.
     */
    public final void load(int language)
    {
        Hashtable loaded = new Hashtable();
        try
        {
            InputStream in = getClass().getResourceAsStream("/lang/" + FILES[language] + ".txt");
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            StringBuffer line = new StringBuffer();
            int c;
            do
            {
                c = reader.read();
                if (c == '\n' || c == -1)
                {
                    String entry = line.toString();
                    int split = entry.indexOf('=');
                    if (split > 0)
                    {
                        loaded.put(entry.substring(0, split), entry.substring(split + 1));
                    }
                    line.setLength(0);
                }
                else if (c != '\r')
                {
                    line.append((char) c);
                }
            }
            while (c != -1);
            reader.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        texts = loaded;
    }

    /**
     * The text for a "Section.Key" key in the loaded language, or null when the file lacks it.
     */
    public static String getText(String key)
    {
        return (String) texts.get(key);
    }
}
