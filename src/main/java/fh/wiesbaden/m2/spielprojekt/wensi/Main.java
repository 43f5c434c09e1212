/*
 * Builds the game window and a menu bar whose actions swap the panel shown in the frame. The
 * window starts with a start-screen board whose timer is stopped. The figure entries set the
 * shared static image, height and width. The start entry reads those values to build a fresh
 * running board holding a background, three digits, a collector and a coin, in the index order
 * that Board expects. The hinweis and choice flags record that the start board was shown again, so
 * starting a game removes it first.
 */
package fh.wiesbaden.m2.spielprojekt.wensi;

import java.awt.event.ActionEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

public class Main
{
	//Form des Sammlers: männlich oder weiblich
	static String figur = "imgs/figur/sammler1.png";
	//Positionskoordinaten des Sammlers
	static double hoehe = 470;
	//Breite des Sammlers
	static double breit = 140;
	
	/**
	 * Set when the help screen is shown, and cleared when a game starts.
	 */
	static boolean hinweis = false;
	/**
	 * Set when a figure is chosen, and cleared when a game starts.
	 */
	static boolean choice = false;
	
	public static void main(String[] args)
	{
		//Spielfenster.
		final JFrame frame = new JFrame("Münze-Sammler");
		frame.setSize(800, 600);

		final Board hauptmenue = new Board();
		//Der Startbildschirm zeigt nur Bilder, er führt kein Spiel.
		hauptmenue.timer.stop();
		// The start screen is the first image in the list.
		hauptmenue.imgs.add(new Hintergrund("imgs/bg/start.jpg", 0, 0, hauptmenue));
		
		frame.add(hauptmenue);
		// pack sizes the frame to Board's preferred 800 by 600, replacing the earlier setSize.
		frame.pack();
	
		//MenuBar definieren.
		final JMenuBar menuBar = new JMenuBar();
		frame.setJMenuBar(menuBar);
			
		final JMenu spiel = new JMenu("spiel");
		final JMenu spielFigur = new JMenu("spielfigur");
		final JMenu hilfe = new JMenu("Hilfe");

		menuBar.add(spiel);
		menuBar.add(spielFigur);
		menuBar.add(hilfe);

		frame.setVisible(true);
		//Menueeintraege mit Funktionalitaet
		spiel.add(new AbstractAction("starten")
			{

				public void actionPerformed(ActionEvent arg0) 
				{
					// The Board constructor starts its timer, so the new game runs at once.
					final Board neu = new Board();
					frame.getContentPane().removeAll();
					
					//Vor dem Start des Spiels wird das Hauptmenü entfernt, falls Hinweis oder Figurauswahl angezeigt wurde.
					if (hinweis == true || choice == true)
					{
						frame.remove(hauptmenue);
						hinweis = false;
						choice = false;
					}
					
					//Benötigt für Key Listener (Tastatur).
					for (KeyListener kl : neu.getKeyListeners()){
						// The board's key listeners are also added to the frame, so arrow keys
						// pressed while the frame has focus still move the collector.
						frame.addKeyListener(kl);
						}
					
					//Hauptinhalt des Spiels.
					neu.imgs.add(new Hintergrund("imgs/bg/background.jpg", 0, 0, neu));
					// This order must stay: Board reads index 0 as the background, 1 to 3 as the
					// hundreds, tens and units digits, 4 as the collector and 5 as the coin.
					neu.imgs.add(new Ziffer("imgs/ziffer/0.png", 20, 20, neu));
					neu.imgs.add(new Ziffer("imgs/ziffer/0.png", 55, 20, neu));
					neu.imgs.add(new Ziffer("imgs/ziffer/0.png", 90, 20, neu));		
					// The collector starts at x 300, with the height and width of the chosen
					// figure, and moves 25 pixels per key press.
					neu.imgs.add(new Sammler(figur, 300, hoehe, breit, 25, neu));
					// The first coin starts at the top at x 200 and falls 5 pixels per tick.
					neu.imgs.add(new Muenze("imgs/muenze/muenze.png", 200, 0, 5, neu));

					frame.add(neu);
					frame.pack();
				}
			});
		
		spiel.add(new AbstractAction("Beende")
			{

				public void actionPerformed(ActionEvent arg0)
				{
		            // Ends the program, closing the window.
		            System.exit(0);
				}
			
			});
	
		spielFigur.add(new AbstractAction("männlich")
		{

			public void actionPerformed(ActionEvent arg0)
			{
				//Festlegung der Sammlerform, Koordinaten und Breite.
				figur = "imgs/figur/sammler1.png";
				hoehe = 470;
				breit = 150;
				choice = true;
				
				frame.getContentPane().removeAll();
				// paintComponent draws the list in order, so this newly appended screen covers
				// every earlier one.
				hauptmenue.imgs.add(new Hintergrund("imgs/bg/maennlich.jpg", 0, 0, hauptmenue));
				
				frame.add(hauptmenue);
				frame.pack();
			}
			
		});
		
		spielFigur.add(new AbstractAction("weiblich")
		{

			public void actionPerformed(ActionEvent arg0)
			{
				figur = "imgs/figur/sammler3.png";
				hoehe = 465;
				breit = 140;
				choice = true;
				
				frame.getContentPane().removeAll();
				hauptmenue.imgs.add(new Hintergrund("imgs/bg/weiblich.jpg", 0, 0, hauptmenue));
				
				frame.add(hauptmenue);
				frame.pack();
			}
		
		});
		
		hilfe.add(new AbstractAction("Über das Spiel")
		{

			public void actionPerformed(ActionEvent arg0)
			{
				hinweis = true;
				frame.getContentPane().removeAll();
				hauptmenue.imgs.add(new Hintergrund("imgs/bg/hinweis.jpg", 0, 0, hauptmenue));
				
				frame.add(hauptmenue);
				frame.pack();
			}
		
		});
		
	}

}
