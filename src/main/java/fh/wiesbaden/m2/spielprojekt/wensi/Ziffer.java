package fh.wiesbaden.m2.spielprojekt.wensi;

import java.awt.image.ImageObserver;

//Ziffer ist für die Anzeige der gesammelten Münzen.
public class Ziffer extends MoveableObjects
{
	Ziffer (String imgFile, double x, double y, ImageObserver observer)
	{
		// A fixed image; Board swaps in a new Ziffer when the digit changes.
		super(imgFile, x, y, 0, 0, observer);
	}

}
