/*
 * Paged level picker: levels are shown twelve to a page in a 4 × 3 grid, each locked or unlocked
 * per LevelSelector.unlocked, with a selection marker, page dots and yes and back buttons.
 * selectedIndex is the zero-based level index across all pages; keyPressed moves it, derives
 * currentScreen from it and then repaints, and paint draws the page that currentScreen names. A
 * fire key on an unlocked level sets the game screen's level, stops the menu timer and shows the
 * game; the back key returns to the menu.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class LevelSelectCanvas extends Canvas
{
    private MainMenuCanvas owner;
    private int rows;
    private int columns;
    private int cellSpacing;
    private int gridOffsetX;
    private int gridOffsetY;
    private int screenCount;
    private int levelCount;
    private int currentScreen = 1;
    private int cellWidth;
    private int cellHeight;
    private int[][] arrToHoldTableNos;
    private Sprite levelSelectionIcon;
    private static boolean isInitialised = false;
    private int selectedIndex = 0;

    public LevelSelectCanvas(final MainMenuCanvas owner)
    {
        this.owner = owner;
        this.setFullScreenMode(true);
        this.rows = 4;
        this.columns = 3;
        this.cellSpacing = 10;
        this.levelCount = LevelLoader.levelCount;
        // Page count rounds up: 25 levels give 25 / 12 = 2 with an exact value of 2.08, so
        // screenCount becomes 3; 24 levels give exactly 2 and stay at 2.
        this.screenCount = this.levelCount/(rows*columns);
        float exactScreenCount = (float)(levelCount)/(rows*columns);
        System.out.println("SSSSSSS "+exactScreenCount);
        if(exactScreenCount > screenCount)
	    screenCount  = (int)(exactScreenCount+1);
        else
	    screenCount = this.levelCount/(rows*columns);
        int countValue = 1;
		// Cell size comes from the unlock icon; the lock icon is drawn in the same slot.
		cellWidth = GameImages.unlockIcon.getWidth();
        cellHeight = GameImages.unlockIcon.getHeight();
		
        // Filled with 1 to 12 in row-major order, e.g. row 1, column 2 holds 6.
        arrToHoldTableNos = new int[rows][columns];
        for(int rowIndex = 0;rowIndex < rows;++rowIndex)
        {
            for(int colIndex = 0;colIndex < columns;++colIndex)
            {
                arrToHoldTableNos[rowIndex][colIndex] = countValue;
                ++countValue;
            }
        }
        // Two frames side by side; paint only shows frame 0, and because the default reference
        // pixel is 0,0 its top-left lands on the cell's top-left.
        this.levelSelectionIcon = new Sprite(GameImages.levelSelection, GameImages.levelSelection.getWidth()/2, GameImages.levelSelection.getHeight());
    }
    /**
     * One dot per page, 8 pixels wide every 18 pixels, starting so the row is centred: width 240
     * and 3 pages give x 93, 111, 129. The current page is white and the others use
     * highlightColor. y depends on gridOffsetY, so paint must set the grid offsets before calling
     * this.
     */
    private void drawPageDots(Graphics g, int totalScreenCount,int currentScreen ) {

        int width = 8;
        int space = 18;
        int x = this.getWidth() / 2 - (totalScreenCount * space) / 2;
        int y = this.gridOffsetY - 15;

        for (int i = 1; i <= totalScreenCount; i++) {
             if (i != currentScreen) {
                   g.setColor(UiText.highlightColor);
             } else {
                   g.setColor(0xffffff);
             }
             g.fillRoundRect(x, y, width, width, width, width);
             x += space;
        }
    }
    protected final void paint(Graphics g)
    {
        //Back Ground
        g.setColor(0xffffff);
        g.setClip(0, 0, this.getWidth(), this.getHeight());
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(GameImages.gameBackground, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER|Graphics.VCENTER);

        // Page 2 starts at index 12, which is level 13.
        int firstIndex = (rows*columns)*(currentScreen - 1);
        // The grid is centred with half a spacing added: width 240, cell width 50 and spacing 10
        // give (240 - 180) / 2 + 5 = 35, putting the columns at 35, 95 and 155.
        gridOffsetX = (((this.getWidth() - ((cellWidth + cellSpacing) * columns)) / 2))+(cellSpacing/2);
        gridOffsetY = (((this.getHeight() - ((cellHeight + cellSpacing) * rows)) / 2))+(cellSpacing/2);
        //draw box
        for (int i = 0; i < rows; i++)
        {
            for(int j = 0; j < columns; j++)
            {
                // Cells past the last level stay empty, so the last page can be partial.
                if(firstIndex < levelCount)
                {
                    if(LevelSelector.unlocked[firstIndex] == true)//------Draw Unlock Levels Images
                    {
                        g.drawImage(GameImages.unlockIcon, (gridOffsetX + (cellWidth*j) + (cellSpacing*j)),(gridOffsetY + (cellHeight * i) + (i*cellSpacing)), Graphics.LEFT|Graphics.TOP);
                        int levelNumber = firstIndex+1;
                        g.setColor(0xFF);//Blue
                        g.setFont(UiText.scoreFont);
                        // The number is centred in the cell using the font's string width and
                        // height.
                        g.drawString(levelNumber+"",(gridOffsetX + (cellWidth*j) + (cellSpacing*j)) + (cellWidth/2) - (g.getFont().stringWidth((levelNumber)+"")/2),(gridOffsetY + (cellHeight * i) + (i*cellSpacing)) + (cellHeight/2) - (g.getFont().getHeight()/2) , Graphics.LEFT|Graphics.TOP);
                    }
                    else
                    {
                         g.drawImage(GameImages.lockIcon, (gridOffsetX + (cellWidth*j) + (cellSpacing*j)),(gridOffsetY + (cellHeight * i) + (i*cellSpacing)), Graphics.LEFT|Graphics.TOP);
                    }
                    // The marker shows only on the page that holds selectedIndex.
                    if(firstIndex == selectedIndex)
                    {
                        this.levelSelectionIcon.setRefPixelPosition((gridOffsetX + (cellWidth*j) + (cellSpacing*j)),(gridOffsetY + (cellHeight * i) + (i*cellSpacing)));
                        this.levelSelectionIcon.setFrame(0);
                        this.levelSelectionIcon.paint(g);
                    }
                    ++firstIndex;
                }
            }
        }
        //---Draw Dots
        g.setColor(0);
        drawPageDots(g,screenCount,currentScreen);

        //-------------Button Panel-------------------------
        final Image yesImage = GameImages.yesButton;
        final Image backImage = GameImages.backButton;
        if (yesImage != null){
            g.drawImage(yesImage, 0, getHeight(), Graphics.BOTTOM|Graphics.LEFT);
        }
        if (backImage != null){
            g.drawImage(backImage,getWidth(), getHeight(), Graphics.BOTTOM|Graphics.RIGHT);
        }
        //--------------------------------------------------
    }
    protected final void sizeChanged(int w, int h)
    {
        isInitialised = false;
    }
    protected final void keyPressed(int keyCode)
    {
        switch(keyCode)
        {
            case KEY_NUM2:
            case -1:
            {

                // The 2 key or code -1 moves up a row by subtracting columns; a result below 0 is
                // undone, so the top row stays put.
                if(selectedIndex >= 0 && selectedIndex < levelCount)
                {
                    selectedIndex-=columns;
                    if(selectedIndex < 0)
                    {
                        selectedIndex+=columns;
                    }

                }

                break;
            }
            
            case KEY_NUM8:
            case -2:
            {

                if(selectedIndex >= 0 && selectedIndex < levelCount)
                {
                    // Moving down adds columns and is undone past the last level: with 25 levels,
                    // index 23 would become 26, so it stays at 23.
                    selectedIndex+=columns;
                    if(selectedIndex > levelCount-1)
                    {
                        selectedIndex-=columns;
                    }
                }
                break;
            }

            case KEY_NUM4:
            case -3:
            {

                // Left steps back one and wraps from the first level to the last; it may cross
                // onto another page.
                selectedIndex--;
                if(selectedIndex < (rows*columns)*currentScreen - 1)
                {
                    if(selectedIndex < 0)
                    {
                        selectedIndex = levelCount - 1;
                    }
                }
                break;
            }

            case KEY_NUM6:
            case -4:
            {

                // Right steps forward one and wraps from the last level to 0.
                selectedIndex++;
                if(selectedIndex > levelCount - 1)
                {
                    selectedIndex = 0;
                }
                    break;
            }

            case -6:
            case -5:
            { 

                // Only unlocked levels start. The game screen's level is set, one-based, before
                // startLevel runs, and the timer stops before the screen switches.
                if(LevelSelector.unlocked[selectedIndex] == true)
                {
                    final int levelIndex = selectedIndex+1;
                    owner.gameScreen.level = levelIndex;
                    owner.stopTimer();
                    owner.gameScreen.startLevel();
                    owner.splash.midlet.setScreen(owner.gameScreen);
                }
                break;
            }

            case -7:
            {

                // Back resets the selection to the first level, which also brings currentScreen
                // back to 1 below, then returns to the menu.
                selectedIndex = 0;
                owner.start();
                break;
            }
        }
        // Pages are recomputed after every key: page ii covers indexes 12 × (ii - 1) to 12 × ii -
        // 1, e.g. index 13 gives page 2.
        for(int ii=1;ii<=screenCount;ii+=1) {

            if(selectedIndex >= (rows*columns)*(ii-1) && selectedIndex <= (rows*columns)*(ii-1)+(rows*columns)-1){
                currentScreen = ii;
                
            }

        }
		 System.out.println("TotalScreen "+screenCount);
                 System.out.println("currentScreen "+currentScreen);
                 System.out.println("CurentIndex "+selectedIndex);
                 System.out.println("---------------------");
		 
        repaint();
    }
}
