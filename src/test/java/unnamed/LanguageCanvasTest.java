/*
 * Checks language switching through the emulator and the localization data. The emulator starts
 * once for the whole class, so both tests share its screens and static text. The first test picks
 * a language on the language screen, checks that the UI strings turn French, then goes back
 * through the menu and switches back. The second checks that each of six language files resolves
 * every key that UiText looks up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.lcdui.Image;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.GameImages;
import app.MainMenuCanvas;
import app.UiText;

public class LanguageCanvasTest
{
    @BeforeClass
    public static void start()
    {
        Emulator.start("memory");
    }

    @AfterClass
    public static void stop()
    {
        Emulator.stop();
    }

    @Test
    public void choosingALanguageSwitchesEveryStringAndOpensTheMainMenu()
    {
        LanguageCanvas screen = Emulator.splash.languageScreen;
        Emulator.press(-2);
        Image image = Emulator.screen();
        screen.paint(image.getGraphics());
        int pitch = GameImages.menuBarSelected.getHeight() + 3;
        // Each menu row is one selected-bar height plus 3 pixels apart, so a bar 20 pixels high
        // gives a pitch of 23 and a sample at y = 160 - 69 + 2 = 93. That pixel must carry the
        // selected bar's colour, which proves where the highlight now sits.
        assertEquals(Emulator.colourOf(GameImages.menuBarSelected), Emulator.pixel(image, 120, 160 - 3 * pitch + 2));
        Emulator.press(-5);
        Emulator.waitFor(MainMenuCanvas.class);
        assertEquals("Jouer", UiText.mainMenuItems[0]);
        assertEquals("Langue", UiText.settingItems[0]);
        assertEquals("Partie terminée", UiText.gameOverText);
        assertEquals("Niveau: ", UiText.levelText);
        assertTrue(UiText.helpText.contains("Sauvez le temple"));

        // Option > Language brings the list back, in French, and English switches back.
        Emulator.press(-2, -2, -5, -5);
        assertSame(screen, Emulator.current());
        assertTrue(MainMenuCanvas.gameStarted);
        assertSame(UiText.languageNames, Emulator.splash.mainMenu.menu.items);
        assertEquals("Anglais", UiText.languageNames[0]);
        Emulator.press(-5);
        Emulator.waitFor(MainMenuCanvas.class);
        assertEquals("Play", UiText.mainMenuItems[0]);
        assertEquals("Game Over", UiText.gameOverText);
    }

    @Test
    public void everyLanguageFileHoldsEveryKeyUiTextReads() throws IOException
    {
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/app/UiText.java")), "UTF-8");
        // Keys come from the source text itself: each literal in a getText("...") call is one key
        // that must exist in every language.
        Matcher key = Pattern.compile("getText\\(\"([^\"]+)\"\\)").matcher(source);
        Localization localization = Emulator.splash.languageScreen.localization;
        try
        {
            for (int language = 0; language < 6; language++)
            {
                localization.load(language);
                // The matcher is used up after one pass, so it is rewound for each language;
                // without this only language 0 would be checked.
                key.reset();
                while (key.find())
                {
                    assertNotNull("language " + language + " lacks " + key.group(1), Localization.getText(key.group(1)));
                }
            }
        }
        finally
        {
            // Language 0 is loaded again even when an assertion fails, so that later tests sharing
            // this emulator see the same strings.
            localization.load(0);
        }
    }
}
