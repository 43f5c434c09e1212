/*
 * Collector that steps left or right by its speed and checks whether it has caught a coin.
 */
package fh.wiesbaden.m2.spielprojekt.wensi;

import java.awt.image.ImageObserver;

public class Sammler extends MoveableObjects
{
	Sammler(String imgFile, double x, double y, double weit, double dX, ImageObserver observer)
	{
		super(imgFile, x, y, weit, dX, observer);
	}

	//Sammlerfigur nach links bewegen
	@Override
	public void move()
	{
		x -= speed;
	}
		
	//Sammlerfigur nach rechts bewegen
	public void moveRechts()
	{
		x += speed;
	}
	
	public boolean touches(MoveableObjects that)
	{
		double this_l = this.x;
		double this_r = this.x + this.weit;
		double this_o = this.y;
		
		double that_l = that.x;
		double that_r = that.x + 40;
		double that_u = that.y + 40;
		
		// The coin's bottom must reach the collector's top, and its 40-pixel span must lie fully
		// inside the collector. For example, at x 300 with width 140, coins at x 300 to 400 fit.
		if (this_o <= that_u && this_l <= that_l && this_r >= that_r)
		{
			return true;
		}
		return false;
		
	}
}
