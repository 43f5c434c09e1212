package fh.wiesbaden.m2.spielprojekt.wensi;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * imgs is read by position: 0 background, 1 to 3 the hundreds, tens and ones digits, 4 the
 * Sammler, 5 the coin. actionPerformed and the key listener depend on this order.
 */
@SuppressWarnings("serial")
public class Board extends JPanel implements ActionListener
{
	/**
	 * counter is the shown total; zaehler restarts at 0 every 20 coins, and tempo adds to the base
	 * coin speed of 5.
	 */
	int counter = 0;
	int zaehler = 0;
	int tempo = 0;
	boolean gameover = false;
	Pseudozufallszahlen zufall = new Pseudozufallszahlen();
	List<MoveableObjects> imgs = new ArrayList<MoveableObjects>();

	@Override
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		
		for (MoveableObjects img : imgs)
		{
			img.paintMeTo(g);
		}
	}

	public Dimension getPreferredSize() 
	{
		return new Dimension(800, 600);
	}
	
	//Gibt den Dateinamen der Ziffer an der gegebenen Stelle je nach Anzahl der gesammelten Münzen zurück.
	public String getMuenzeFile(int stelle)
	{
		// Example: counter 347 gives 7 for stelle 1, 4 for stelle 2 and 3 for stelle 3. Any other
		// stelle gives 0.
		int index = 0;
		if (stelle == 1){
			index = counter % 10;
		}
		if (stelle == 2){
			index = counter % 100;
			index = index/10;
		}
		if (stelle == 3){
			index = counter/100;
		}
		return  "imgs/ziffer/" + index + ".png"; 
	}

	@Override
	public void actionPerformed(ActionEvent e) 
	{
		//Bei Berührung von Sammler und Münze wird der Zaehler inkrementiert.
		if (((Sammler)imgs.get(4)).touches(imgs.get(5)) == true && gameover == false)
		{
			counter ++;
			zaehler ++;
			//Jeden 20 Sammelvorgang, wird eine Münze schneller fallen.
			if (zaehler == 20)
			{
				zaehler = 0;
				tempo ++;
			}
			
			//Anzeige der Anzahl an gesammelten Münzen.
			imgs.set(3, new Ziffer(getMuenzeFile(1), imgs.get(3).x, imgs.get(3).y, imgs.get(3).observer));
			imgs.set(2, new Ziffer(getMuenzeFile(2), imgs.get(2).x, imgs.get(2).y, imgs.get(2).observer));
			imgs.set(1, new Ziffer(getMuenzeFile(3), imgs.get(1).x, imgs.get(1).y, imgs.get(1).observer));
			
			//Bei erfolgreicher Sammlung wird die Münze weggenommen und eine neue mit der Position vom Zufallszahlengenerator wird erzeugt.
			imgs.remove(5);
			// Adding after the removal puts the new coin back at index 5, since the list holds
			// exactly six entries. Its x lies between 100 and 649.
			imgs.add(new Muenze("imgs/muenze/muenze.png", zufall.getRandom()+100, 0, tempo + 5, this));
		}
		
		//Bei Berührung der Münze mit Boden wird das Zerbrechen der Münze visualisiert (Animation).
		//Der Hintergrundbild wird geändert und das Spiel stoppt.
		if (((Muenze)imgs.get(5)).obAufBoden() == true)
		{
			// The broken coin gets speed 0 and y 520, so obAufBoden (520 + 40 < 610) stays false
			// on later ticks.
			imgs.set(5, new Muenze("imgs/muenze/zerlegen.png", imgs.get(5).x, 520, 0, imgs.get(5).observer));
			imgs.set(0, new Hintergrund("imgs/bg/background-gameover.jpg", imgs.get(0).x, imgs.get(0).y, imgs.get(0).observer));
			gameover = true;

		}
		
		//Wenn das Spiel noch lauft, wird Münze gemoved.
		if (gameover == false)
		{
			imgs.get(5).move();
		}
		
		repaint();
	}
		
	//Ein Timer hält die Zeitintervalle der Methode actionPerformed.
	Timer timer = new Timer(10, this);

	Board()
	{
		// Field initializers run before this body, so timer exists here; every 10 ms it calls
		// actionPerformed.
		timer.start();
		//Um Sammler im Spiel via Tastatur zu bewegen.
		addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent e)
			{
				long w = 20; //Schrittweite für die Randprüfung
				switch(e.getKeyCode())
				{
					//Sammler nach links bewegen auf event von Pfeiltaste links.
					case KeyEvent.VK_LEFT:
						//Außerhalb des Spielfelds wird Sammler nicht weiter geschoben.
						if (imgs.get(4).x - w >= -65)
						{
							// move() steps left by the Sammler's speed, which Main sets to 25, not
							// by w.
							imgs.get(4).move();
						}
						break;
					
					//Sammler nach rechts bewegen auf event von Pfeiltaste rechts.
					case KeyEvent.VK_RIGHT:
						if (imgs.get(4).x + w <= 670)
						{
							((Sammler)imgs.get(4)).moveRechts();
						}
						break;
				}
			}
		});
	}	
}
