/*
 * Falling coin whose y grows by its speed on each move.
 */
package fh.wiesbaden.m2.spielprojekt.wensi;

import java.awt.image.ImageObserver;

public class Muenze extends MoveableObjects
{

	Muenze (String imgFile, double x, double y, double dY, ImageObserver observer)
	{
		super(imgFile, x, y, 0, dY, observer);
	}
	
	@Override
	public void move()
	{
		y += speed;
	}
	
	//Gibt "true" wieder, wenn die Münze den Boden berührt.
	public boolean obAufBoden()
	{
		// The coin counts as 40 pixels tall, so y 570 gives 610 and reaches the floor.
		double m_u = y+40;
		int boden = 610;
				
		if (m_u >= boden)
		{
			return true;
		}
		return false;
		
	}
	

}
