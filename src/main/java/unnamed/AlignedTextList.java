/*
 * Draws several strings on one line inside a list widget, placing each by its own alignment code,
 * and turns arrow keys into focus movement. The constructor sets the height to the font height
 * plus 2, which matches paint's y+2 text offset.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Shows a row of texts, each with its own alignment
 */
public final class AlignedTextList extends AbstractWidget {

	private String[] labels;
	private int[] alignments;
	
	private TextFont font;

	public AlignedTextList(String[] labels, int[] aligns, ScrollableListCanvas screen) {
		super(screen);
		this.font = new TextFont(2);
		
		this.labels = labels;
		this.alignments = aligns;
		
		this.setHeight(2 + this.font.getHeight());
	}

	public void handleKey(int keyCode) {
		
		// Left and right act like up and down, because the row has nothing to move within.
		int gameAction = screen.getGameAction(keyCode);
		
		if (gameAction == Canvas.UP || gameAction == Canvas.LEFT)
		{
			moveFocusUp();
		}
		else if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT)
		{
			moveFocusDown();
		}
	}
	
	public void paint(Graphics g) {

		// all texts share the same row
		int xPos, yPos;
		yPos = this.y + 2;
		
		if (this.focused)
		{
			g.setColor(0x9aaeca);
			g.drawRect(x, y, this.width, this.height);
		}
			
		for (int i = 0; i < this.labels.length; i++)
		{
			String str = labels[i];
			
			// Code 1 anchors at the right edge, 0 at the left with a 2-pixel inset, and any other
			// code at the centre. The same code goes to drawString, so a width of 100 with code 2
			// anchors at x+50.
			if (1 == this.alignments[i])
			{
				xPos = x + this.width;
			}
			else if (0 == this.alignments[i])
			{
				xPos = x + 2;
			}
			else
			{
				xPos = x + this.width / 2;
			}
			
			// draw the text with the current alignment
			font.drawString(str, xPos, yPos, alignments[i], g);
		}
	}
}
