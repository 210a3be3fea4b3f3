package app;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Scrolling text. Each '>' in the text starts a new line, and each piece is wrapped to the width
 * in UiText.plainFont. position is the first line shown and offset the pixels the text is moved
 * up; both are shared, so a new text opens where the callers last set them.
 */
public final class ScrollState
{
    public static int position;
    public static int offset;
    private Vector lines = new Vector();
    private int height;
    private int lineHeight;

    public ScrollState(String text, int width, int height)
    {
        this.height = height;
        Font font = UiText.plainFont;
        lineHeight = font.getHeight();
        int start = 0;
        while (start <= text.length())
        {
            int end = text.indexOf('>', start);
            if (end < 0)
            {
                end = text.length();
            }
            wrap(text.substring(start, end), font, width);
            start = end + 1;
        }
    }

    /**
     * Adds piece as lines no wider than width, broken after a space where one fits, otherwise
     * after the last character that fits.
     */
    private void wrap(String piece, Font font, int width)
    {
        while (font.stringWidth(piece) > width)
        {
            int cut = piece.length() - 1;
            while (cut > 1 && font.substringWidth(piece, 0, cut) > width)
            {
                cut--;
            }
            int space = piece.lastIndexOf(' ', cut - 1);
            if (space > 0 && piece.substring(0, space).trim().length() > 0)
            {
                cut = space + 1;
            }
            lines.addElement(piece.substring(0, cut));
            piece = piece.substring(cut);
        }
        lines.addElement(piece);
    }

    /**
     * Draws in white the lines that fit in the height, from the current position.
     */
    public final void draw(Graphics g)
    {
        g.setColor(0xffffff);
        g.setFont(UiText.plainFont);
        for (int i = position; i < lines.size(); i++)
        {
            int y = i * lineHeight - offset;
            if (y + lineHeight > height)
            {
                break;
            }
            g.drawString((String) lines.elementAt(i), 0, y, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Up (-1) and down (-2) scroll one line, no further than the first line and no further than
     * the last line at the top. Other keys change nothing.
     */
    public final void handleKey(int keyCode)
    {
        if (keyCode == -1 && position > 0)
        {
            position--;
        }
        else if (keyCode == -2 && position < lines.size() - 1)
        {
            position++;
        }
        offset = position * lineHeight;
    }
}
