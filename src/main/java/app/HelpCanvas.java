/*
 * Full-screen help page: setHelpText wraps the text in a ScrollState sized to the screen minus the
 * back button's height, and paint draws it on black with the back button at the bottom right.
 * Drags and keys scroll through ScrollState.handleKey; code -7, from a key or a tap on the back
 * button, returns to the menu via owner.start. setHelpText must run before the first paint, since
 * helpScroll is null until then.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class HelpCanvas extends Canvas {

    private MainMenuCanvas owner;
    private ScrollState helpScroll;
    private boolean layoutDone = false;
    private int lastPointerY = 0;

    public HelpCanvas(MainMenuCanvas owner) {
	this.owner = owner;
	this.setFullScreenMode(true);
    }

    public final void setHelpText(String helptext) {
	// Text of length 0 or 1 is replaced with a fixed message.
	if (helptext.length() > 1) {
		helpScroll = new ScrollState(helptext, getWidth(), getHeight() - (GameImages.backButton.getHeight()));
	} else {
        helpScroll = new ScrollState("No Help file found", getWidth(), getHeight() - (GameImages.backButton.getHeight()));

	}
    }

    public final void paint(Graphics g) {
	g.setFont(UiText.plainFont);
	g.setColor(0x000000);
	g.fillRect(0, 0, this.getWidth(), this.getHeight());
	helpScroll.draw(g);
	g.setColor(255, 255, 255);
	g.setFont(UiText.boldFont);

        g.setClip(0, 0, this.getWidth(), this.getHeight());
	g.drawImage(GameImages.backButton,this.getWidth(), this.getHeight(),
			Graphics.RIGHT|Graphics.BOTTOM);


    }

    protected final void sizeChanged(int w, int h) {
        layoutDone = false;
    }
    protected final void pointerPressed(int x, int y) {
        lastPointerY = y;//store the y coordinate of the current position
        repaint();
    }
    protected final void pointerDragged(int x, int y) {
        // lastPointerY changes only on press, so each drag event scrolls one step in the direction
        // of the finger relative to the press point.
        if (y > lastPointerY) {
            helpScroll.handleKey(-2);
        }
        else if (y < lastPointerY) {
            helpScroll.handleKey(-1);
        }

        repaint();
    }
    protected final void pointerReleased(int x, int y) {
        // tapping the back button acts like the right soft key
        if ((x > this.getWidth() - (GameImages.backButton.getWidth())) && (y > this.getHeight() - (GameImages.backButton.getHeight()))) {
            keyPressed(-7);
        }

        repaint();
    }

    public final void keyPressed(int keyCode) {
	helpScroll.handleKey(keyCode);

	switch (keyCode)
	{
		case -7:
			owner.start();
                        break;
	}

	this.repaint();
    }
}
