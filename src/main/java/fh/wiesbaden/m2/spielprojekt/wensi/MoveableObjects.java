/*
 * Shared base for all drawn images. It holds the position, a width used for collisions, a step
 * size and the image loaded from the classpath. Subclasses override move, and paintMeTo draws at
 * the truncated x and y.
 */
package fh.wiesbaden.m2.spielprojekt.wensi;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

//Basisklasse für Sammler, Hintergrund, Muenze, Ziffer.
public class MoveableObjects
{
	Image img;
	String imgFile;
	double x;
	double y;
	/**
	 * Width used only by the collector's touches check.
	 */
	double weit;
	double speed;
	ImageObserver observer;

	MoveableObjects(String imgFile, double x, double y, double weit, double speed, ImageObserver observer)
	{
		this.imgFile = imgFile;
		this.x = x;
		this.y = y;
		this.weit = weit;
		this.speed = speed;
		this.observer = observer;
		// The path is resolved relative to the classpath root.
		this.img = Toolkit.getDefaultToolkit().createImage(
				this.getClass().getClassLoader().getResource(imgFile));
	}

	public void move(){}

	public void paintMeTo(Graphics g)
	{
		g.drawImage(img, (int) x, (int) y, observer);
	}

}
