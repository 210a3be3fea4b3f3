/*
 * Shared fonts and localized interface strings held in static fields. The fonts are set when the
 * class loads; the strings stay null until the constructor fills them through
 * Localization.getText, which StartupTask does after creating Localization, and each new instance
 * overwrites them.
 */
package app;

import javax.microedition.lcdui.Font;

import unnamed.Localization;

public final class UiText
{
    /**
     * Not final; LevelSelectCanvas paints the dots of pages other than the current one in this
     * colour.
     */
    public static int highlightColor = 0x660000;
    /**
     * All fonts here are small monospace; the Alt fonts use the same settings as the plain and
     * bold ones.
     */
    public static final Font plainFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN  , Font.SIZE_SMALL);
    public static final Font boldFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD  , Font.SIZE_SMALL);
    public static final Font plainFontAlt = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN  , Font.SIZE_SMALL);
    public static final Font boldFontAlt = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD  , Font.SIZE_SMALL);
    public static final Font scoreFont;
    public static String[] languageNames;
    public static String[] mainMenuItems;
    public static String[] settingItems;
    private static String[] optionMenuItems;
    private static String[] soundMenuItems;
    public static String gameOverText;
    public static String gameCompleteText;
    public static String levelCompleteText;
    public static String levelText;
    public static String helpText;

    static
    {
        Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN  , Font.SIZE_SMALL);
        // scoreFont, set here, is small bold monospace and draws the level numbers on the level
        // grid.
        scoreFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD  , Font.SIZE_SMALL);
    }

    public UiText()
    {
        // Language names keep a fixed order, English at 0 through Spanish at 5, so an index into
        // this array always means the same language.
        languageNames = new String[6];
        languageNames[0] = Localization.getText("Language.English");
        languageNames[1] = Localization.getText("Language.French");
        languageNames[2] = Localization.getText("Language.German");
        languageNames[3] = Localization.getText("Language.Portuguese");
        languageNames[4] = Localization.getText("Language.Russian");
        languageNames[5] = Localization.getText("Language.Spanish");

        mainMenuItems = new String[4];
        mainMenuItems[0] = Localization.getText("Main Menu.Play");
        mainMenuItems[1] = Localization.getText("Main Menu.More_Apps");
        mainMenuItems[2] = Localization.getText("Main Menu.Option");
        mainMenuItems[3] = Localization.getText("Main Menu.Exit");

        settingItems = new String[3];
        settingItems[0] = Localization.getText("Setting Menu.Language");
        settingItems[1] = Localization.getText("Option Menu.About");
        settingItems[2] = Localization.getText("Option Menu.Help");

        Localization.getText("Game Menu.Main_Menu");
        // The option and sound menus differ only at entry 1, Sound_On versus Sound_Off.
        optionMenuItems = new String[3];
        optionMenuItems[0] = Localization.getText("Option Menu.Continue");
        optionMenuItems[1] = Localization.getText("Setting Menu.Sound_On");
        optionMenuItems[2] = Localization.getText("Option Menu.Main_Menu");
        soundMenuItems = new String[3];
        soundMenuItems[0] = Localization.getText("Option Menu.Continue");
        soundMenuItems[1] = Localization.getText("Setting Menu.Sound_Off");
        soundMenuItems[2] = Localization.getText("Option Menu.Main_Menu");
        Localization.getText("Alert.Ready");
        gameOverText = Localization.getText("Alert.Gameover");
        gameCompleteText = Localization.getText("Alert.Game_Complete");
        levelCompleteText = Localization.getText("Alert.Level_Complete");
        (new StringBuffer(String.valueOf(Localization.getText("Game Menu.Score")))).append(": ").toString();
        (new StringBuffer(String.valueOf(Localization.getText("Game Menu.Bonus_Score")))).append(": ").toString();
        (new StringBuffer(String.valueOf(Localization.getText("Game Menu.Life")))).append(": ").toString();
        // levelText is the localized Level label followed by a colon and a space.
        levelText = (new StringBuffer(String.valueOf(Localization.getText("Game Menu.Level")))).append(": ").toString();
        Localization.getText("Alert.Submit_Score");
        // helpText puts fixed marker strings before and after the localized help text.
        helpText = (" >      >     ")+Localization.getText("Help")+" >     "+" >     "+" >     ";
    }
}
