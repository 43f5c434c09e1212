/*
 * Background image that stays still, with zero width and zero speed.
 */
package fh.wiesbaden.m2.spielprojekt.wensi;

import java.awt.image.ImageObserver;

public class Hintergrund extends MoveableObjects
{

	Hintergrund(String imgFile,double x, double y, ImageObserver observer)
	{
		super(imgFile, x, y, 0, 0, observer);
	}

}
