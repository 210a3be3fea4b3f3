/*
 * Drives the main menu with keys and reads its state through menu.menu, its MenuList. Painted
 * colours are checked by painting into an off-screen image. The platform's messages are caught
 * through a MicroEmulator listener and console output through System.out, each gathered as text.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class MainMenuCanvasTest extends AtMainMenu
{
    /** The colour of the bar painted at item index. */
    private static int barAt(int index)
    {
        Image image = Emulator.screen();
        menu.paint(image.getGraphics());
        // Bars are one bar height plus 3 pixels apart, with item 0 at 160 - 3 * pitch. So item 2
        // is sampled at y = 160 - pitch + 2, two pixels into its bar.
        int pitch = GameImages.menuBarSelected.getHeight() + 3;
        return Emulator.pixel(image, 120, 160 - 3 * pitch + pitch * index + 2);
    }

    @Test
    public void upAndDownMoveThroughTheItemsAndWrap()
    {
        int selected = barAt(0);
        // Up from item 0 wraps to the last item, index 3, and the selected bar's colour moves
        // there with it.
        Emulator.press(-1);
        assertEquals(3, menu.menu.selectedIndex);
        assertEquals(selected, barAt(3));
        assertTrue(selected != barAt(0));
        Emulator.press(-2);
        assertEquals(0, menu.menu.selectedIndex);
        // KEY_NUM8 acts as down, so two presses from 0 reach 2.
        Emulator.press(Canvas.KEY_NUM8, Canvas.KEY_NUM8);
        assertEquals(2, menu.menu.selectedIndex);
    }

    @Test
    public void moreAppsHandsTheWebAddressToThePlatform()
    {
        final StringBuffer messages = new StringBuffer();
        // The listener gathers every text MicroEmulator shows. Down then fire picks the second
        // item, and the loop waits up to 5 s for the address.
        Message.addListener(new MessageListener()
        {
            public void showMessage(int level, String title, String text, Throwable throwable)
            {
                messages.append(text);
            }
        });
        Emulator.press(-2, -5);
        for (int i = 0; i < 50 && messages.indexOf("northwind.example/wap") < 0; i++)
        {
            Emulator.sleep(100);
        }
        assertTrue(messages.toString(), messages.indexOf("http://www.northwind.example/wap/index.aspx") >= 0);
        assertSame(menu, Emulator.current());
    }

    @Test
    public void optionOpensTheSettingsAndTheRightSoftKeyReturns()
    {
        Emulator.press(-2, -2, -5);
        assertSame(UiText.settingItems, menu.menu.items);
        Image image = Emulator.screen();
        menu.paint(image.getGraphics());
        // In the settings list, the pixel at 2,318 in the bottom-left corner takes the yesButton
        // colour.
        assertEquals(Emulator.colourOf(GameImages.yesButton), Emulator.pixel(image, 2, 318));
        Emulator.press(-7);
        assertSame(UiText.mainMenuItems, menu.menu.items);
        assertSame(menu, Emulator.current());
    }

    @Test
    public void adRequestsReachTheOverlayAndNoAdSlotIsOffered()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Console output is caught so that the ad-request lines can be searched. The finally
        // restores System.out even if a tick throws.
        System.setOut(new PrintStream(printed, true));
        try
        {
            // 30 menu ticks and 280 game ticks are enough for each screen to print its ad-request
            // line.
            for (int i = 0; i < 30; i++)
            {
                menu.onTick();
            }
            for (int i = 0; i < 280; i++)
            {
                menu.gameScreen.onTimerTick();
            }
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("In Mainmenu Requesting for updated Ads"));
        assertTrue(printed.toString().contains("In Game Requesting for updated Ads"));
        // Four downs wrap back to 0 with four items, which would not hold if an ad item had been
        // added.
        Emulator.press(-2, -2, -2, -2);
        assertEquals(0, menu.menu.selectedIndex);
    }
}
