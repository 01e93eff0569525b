/*
 * Full-screen loading view with a title bar, an optional status line, a progress bar scaled to
 * maxProgress, a row of animated dots and a footer. A RepaintThread started in the constructor
 * drives the animation through the static accessors that read and advance dotIndex, and stop
 * interrupts that thread. The right soft key calls the Action given to setListener.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class ProgressCanvas extends FocusableCanvas {

	private Image icon;
	
	private String title;
	private String footer;
	private String status;
	
	private int maxProgress;
	private int progress;
	
	private int barX;
	private int barY;
	private int barHeight;
	private int barWidth;
	private double scale;
	
	private Thread animThread;
	private int dotSpacing = 6;
	private int dotOffset = 1;
	private int dotIndex = 0;
	private int dotCount = 5;
	
	private Action listener;
	private int barColor = 0x7a92fb;
	
	public ProgressCanvas(String title, String footer, int maxProgress, int iconId, Image image)
	{
		setFullScreenMode(true);
		
		this.title = title;
		this.footer = footer;
		this.icon = image;
		
		this.maxProgress = maxProgress;
		this.progress = 0;
		this.barHeight = ScrollableListCanvas.fontHeight;
		this.barWidth = ScrollableListCanvas.screenWidth - 4;
		// Gives pixels per progress unit; for example, a 236-pixel bar with maxProgress 118 gives
		// 2.0.
		this.scale = barWidth / (double)maxProgress;
		
		this.barY = 2;
		this.barX = 2;
		
		// The animation thread starts with the canvas and is interrupted only by stop.
		this.animThread = new RepaintThread(this);
		this.animThread.start();
	}
	
	public void setProgress(int val)
	{
		this.progress = val;
		repaint();
	}
	
	public void setStatus(String label)
	{
		this.status = label;
		repaint();
	}
	
	public void keyPressed(int keyCode)
	{
		// Only the right soft key is handled, and every other key is ignored.
		if (keyCode == ScrollableListCanvas.rightKeyCode)
		{
			this.listener.perform();
		}
	}
	
	public void setListener(Action l) {
		this.listener = l;
	}

	
	public void paint(Graphics g)
	{
		setFullScreenMode(true);
		
		// draw background
		
		g.setColor(MainController.BACKGROUND);		
		g.fillRect(0, ScrollableListCanvas.titleHeight, ScrollableListCanvas.screenWidth, ScrollableListCanvas.listHeight);
		
		if (this.active)
		{
			ImageCache.getInstance().paintImages(g, ScrollableListCanvas.listHeight, ScrollableListCanvas.screenWidth, ScrollableListCanvas.titleHeight);			
		}
		
		drawTitleBar(g);
		
		// draw text label
		int yPos = this.barY + ScrollableListCanvas.fontHeight + 8;
		
		g.setColor(0x000000);
		if (this.status != null)
		{
			MainController.FONT.drawString(this.status, this.barX, yPos, 0, g);
			yPos += ScrollableListCanvas.fontHeight + 2;
		}
		
		////////////////////////////////////////////
		// draw static main progress bar
		
		g.setColor(0xdfecee);
		g.fillRect(this.barX, yPos, barWidth, barHeight);
		
		g.setColor(0x9cc7c3);
		g.drawRect(this.barX, yPos, this.barWidth, this.barHeight);

		    
	    // draw dynamic progress bar
	    
	    g.setColor(this.barColor);
	    
	    // Fill width is scale times progress, so progress 50 at scale 2.0 gives 100 pixels. At or
	    // past maxProgress the width is pinned to barWidth - 3, which fits inside the 2-pixel
	    // inset of the outline.
	    int val = (int)(scale * progress);
	    if (progress >= maxProgress)
	    {
	    	val = barWidth - 3;
	    }
	    
	    g.fillRect(this.barX + 2,  yPos + 2, val, barHeight - 3);
	    
	    ///////////////
		// draw the animated dots, centered
		
	    int curY = 2 + yPos + ScrollableListCanvas.fontHeight + 8;
	    
	    g.setColor(0x0079f2);
	    
	    // Each dot is dotSpacing wide with an equal gap, so the row spans
	    // (2*dotCount-1)*dotSpacing. Five 6-pixel dots span 54 pixels, and on a 240-pixel screen
	    // the row starts at 120-27=93.
	    int curX = (ScrollableListCanvas.screenWidth / 2) - ((2 * dotCount - 1) * dotSpacing / 2);
	    
	    for (int i = 0; i < dotCount; i++)
	    {
	    	g.fillRect(curX + (i * (dotSpacing << 1)), curY, dotSpacing, dotSpacing);
	    }
	    
	    // The current dot is redrawn dotOffset pixels larger on every side, so it is 8x8 instead
	    // of 6x6.
	    g.fillRect(curX + (dotIndex * (dotSpacing << 1)) - dotOffset, curY - dotOffset, dotSpacing + (dotOffset << 1), dotSpacing + (dotOffset << 1));

		drawFooter(g);
		
		System.gc();
	}
	
	// title bar with optional icon
	private void drawTitleBar(Graphics g)
	{
		g.drawImage(ScrollableListCanvas.titleImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(0xffffff);
		if (this.icon != null)
		{
			// With an icon, the title starts after it with a 4-pixel gap. Without one, the title
			// is centred, and a null or empty title draws nothing.
			int iconY = (ScrollableListCanvas.titleHeight - this.icon.getHeight()) / 2;
			g.drawImage(this.icon, 2, iconY, Graphics.TOP | Graphics.LEFT);
			int textX = 2 + (4 + this.icon.getWidth());
			int textY = (ScrollableListCanvas.titleHeight - ScrollableListCanvas.fontHeight) / 2;
			MainController.FONT_BOLD_WHITE.drawString(this.title, textX, textY, 0, g);
		}
		else if (this.title != null && !this.title.equals(""))
		{
			MainController.FONT_BOLD_WHITE.drawString(this.title, ScrollableListCanvas.screenWidth / 2, (ScrollableListCanvas.titleHeight - ScrollableListCanvas.fontHeight) / 2, 2, g);
		}
	}
	
	// footer bar with right-aligned text
	private void drawFooter(Graphics g)
	{
		int footerY = ScrollableListCanvas.screenHeight - ScrollableListCanvas.titleHeight;
		g.setColor(MainController.BACKGROUND_COMMAND_MENU);
		g.fillRect(0, footerY, ScrollableListCanvas.screenWidth, ScrollableListCanvas.titleHeight);
		int textY = footerY + (ScrollableListCanvas.titleHeight - ScrollableListCanvas.fontHeight) / 2;
		if (this.footer != null)
		{
			MainController.FONT_BOLD_WHITE.drawString(this.footer, ScrollableListCanvas.screenWidth - 2, textY, 1, g);
		}
	}
	
	// stop animation
	public void stop()
	{
		// Clearing the field makes later calls do nothing.
		if (this.animThread != null)
		{
			try 
			{this.animThread.interrupt();} 
			catch (Exception e) {}
			
			this.animThread = null;
		}
	}

	
	static int getDotIndex(ProgressCanvas c)
	{
		return c.dotIndex;
	}
	
	
	static int getDotCount(ProgressCanvas c)
	{
		return c.dotCount;
	}
	
	
	/**
	 * Sets dotIndex to 0 and returns 0.
	 */
	static int resetDotIndex(ProgressCanvas c, int v)
	{
		v = c.dotIndex = 0;
		return v;
	}
	
	
	static int incrementDotIndex(ProgressCanvas c)
	{
		// Returns the value from before the increment.
		return c.dotIndex++;
	}
	
	
	static int getProgress(ProgressCanvas c)
	{
		return c.progress;
	}
	
	
	static int getMaxProgress(ProgressCanvas c)
	{
		return c.maxProgress;
	}
}
