/*
 * Each test opens the game window through Main.main and drives it with menu clicks, key presses
 * and single timer ticks, all run on the Swing event thread. The board's own timer is stopped, so
 * the game only moves when a test calls tick. Tests read and set the board's image list directly:
 * index 0 is the background, 1 to 3 are the score digits, 4 is the collector and 5 is the coin.
 * After each test the window is disposed, and the test fails if any thread threw an uncaught
 * exception.
 */
package fh.wiesbaden.m2.spielprojekt.wensi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

//Prüft die Aufgaben des Spiels über das Fenster, das Main.main öffnet.
public class SpielTest
{
	/**
	 * Set in oeffnen to the last displayable frame found.
	 */
	JFrame frame;
	//Was der Event-Thread wirft, lässt den Test scheitern.
	volatile Throwable fehler;

	@Before
	public void oeffnen()
	{
		// Replaces the handler for all threads, so exceptions thrown on the event thread are
		// stored here and checked in schliessen.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> fehler = e);
		Main.main(null);
		// Frames disposed by earlier tests are no longer displayable, so only the window just
		// opened is picked.
		for (Frame f : Frame.getFrames())
		{
			if (f.isDisplayable())
			{
				frame = (JFrame) f;
			}
		}
	}

	@After
	public void schliessen() throws Exception
	{
		// Runs on the event thread; once disposed, the frame is skipped by the next test's search.
		SwingUtilities.invokeAndWait(() -> frame.dispose());
		assertNull(fehler);
	}

	//Klickt einen Menüeintrag und gibt das zuletzt hinzugefügte Board mit angehaltenem Timer zurück.
	Board klicke(int menu, int eintrag) throws Exception
	{
		// A one-element array lets the lambda hand the board back to the calling thread.
		final Board[] board = new Board[1];
		SwingUtilities.invokeAndWait(() ->
		{
			frame.getJMenuBar().getMenu(menu).getItem(eintrag).doClick();
			Component[] inhalt = frame.getContentPane().getComponents();
			// Takes the last child of the content pane, the board just added by the click.
			board[0] = (Board) inhalt[inhalt.length - 1];
			// With the timer stopped, positions change only through tick.
			board[0].timer.stop();
		});
		return board[0];
	}

	void tick(Board board) throws Exception
	{
		// Calls the timer handler directly with a null event, which is one game step.
		SwingUtilities.invokeAndWait(() -> board.actionPerformed(null));
	}

	String bild(Board board, int index)
	{
		return board.imgs.get(index).imgFile;
	}

	//Münze auf den Sammler legen, damit der nächste Tick sie fängt.
	void aufSammler(Board board)
	{
		// Puts the coin 10 to the right of and 40 above the collector.
		board.imgs.get(5).x = board.imgs.get(4).x + 10;
		board.imgs.get(5).y = board.imgs.get(4).y - 40;
	}

	@Test
	public void startZeigtStartbild() throws Exception
	{
		Thread.sleep(100);
		assertEquals("Münze-Sammler", frame.getTitle());
		assertTrue(frame.isVisible());
		assertEquals(3, frame.getJMenuBar().getMenuCount());
		assertEquals("imgs/bg/start.jpg", bild((Board) frame.getContentPane().getComponent(0), 0));
	}

	@Test
	public void startenZeigtNeuesSpiel() throws Exception
	{
		Board board = klicke(0, 0);
		assertEquals("imgs/bg/background.jpg", bild(board, 0));
		for (int i = 1; i <= 3; i++)
		{
			assertEquals("imgs/ziffer/0.png", bild(board, i));
			// The three digits sit at x 20, 55 and 90.
			assertEquals(20 + 35 * (i - 1), board.imgs.get(i).x, 0);
		}
		assertEquals(Main.figur, bild(board, 4));
		assertEquals(300, board.imgs.get(4).x, 0);
		assertEquals("imgs/muenze/muenze.png", bild(board, 5));
		assertEquals(200, board.imgs.get(5).x, 0);
		assertEquals(0, board.imgs.get(5).y, 0);
		tick(board);
		assertEquals(5, board.imgs.get(5).y, 0);
	}

	@Test
	public void pfeiltastenBewegenSammlerBisZumRand() throws Exception
	{
		Board board = klicke(0, 0);
		MoveableObjects sammler = board.imgs.get(4);
		// One press moves 25 (300 to 275). Thirty more would reach -475, but the collector stops
		// at -50; forty presses right stop at 675.
		drueckeTaste(KeyEvent.VK_LEFT, 1);
		assertEquals(275, sammler.x, 0);
		drueckeTaste(KeyEvent.VK_LEFT, 30);
		assertEquals(-50, sammler.x, 0);
		drueckeTaste(KeyEvent.VK_RIGHT, 40);
		assertEquals(675, sammler.x, 0);
	}

	void drueckeTaste(int taste, int anzahl) throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			for (int i = 0; i < anzahl; i++)
			{
				for (KeyListener kl : frame.getKeyListeners())
				{
					// Calls keyPressed on each listener directly instead of posting events to the
					// queue.
					kl.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, taste, KeyEvent.CHAR_UNDEFINED));
				}
			}
		});
	}

	@Test
	public void gefangeneMuenzeZaehltUndBeschleunigt() throws Exception
	{
		Board board = klicke(0, 0);
		// The test expects a new generator to give the same values as the board's, so a caught
		// coin restarts at the next value plus 100.
		Pseudozufallszahlen zufall = new Pseudozufallszahlen();
		aufSammler(board);
		tick(board);
		assertEquals(1, board.counter);
		assertEquals("imgs/ziffer/1.png", bild(board, 3));
		assertEquals(zufall.getRandom() + 100, board.imgs.get(5).x, 0);
		assertEquals(5, board.imgs.get(5).y, 0);

		//Der 20. Fang macht die Münzen schneller.
		board.counter = 122;
		board.zaehler = 19;
		aufSammler(board);
		tick(board);
		assertEquals("imgs/ziffer/1.png", bild(board, 1));
		assertEquals("imgs/ziffer/2.png", bild(board, 2));
		assertEquals("imgs/ziffer/3.png", bild(board, 3));
		assertEquals(zufall.getRandom() + 100, board.imgs.get(5).x, 0);
		assertEquals(6, board.imgs.get(5).y, 0);
	}

	@Test
	public void muenzeAmBodenBeendetSpiel() throws Exception
	{
		Board board = klicke(0, 0);
		board.imgs.get(5).x = 600;
		board.imgs.get(5).y = 570;
		tick(board);
		assertEquals("imgs/muenze/zerlegen.png", bild(board, 5));
		assertEquals(520, board.imgs.get(5).y, 0);
		assertEquals("imgs/bg/background-gameover.jpg", bild(board, 0));

		//Danach bewegt sich nichts mehr und nichts wird gefangen.
		board.imgs.get(4).x = 580;
		tick(board);
		assertEquals(520, board.imgs.get(5).y, 0);
		assertEquals(0, board.counter);
	}

	@Test
	public void weiblichVorDemSpiel() throws Exception
	{
		// Menu 1, item 1 adds the female picture on top of the start screen.
		Board start = klicke(1, 1);
		assertEquals("imgs/bg/weiblich.jpg", bild(start, start.imgs.size() - 1));
		Board board = klicke(0, 0);
		assertEquals("imgs/figur/sammler3.png", bild(board, 4));
		assertEquals(465, board.imgs.get(4).y, 0);
		assertEquals(140, board.imgs.get(4).weit, 0);
	}

	@Test
	public void startenNachSpielendeGibtFrischesSpiel() throws Exception
	{
		Board alt = klicke(0, 0);
		// Ends the old game; the new one must start falling at 5 and count from 0.
		alt.imgs.get(5).y = 570;
		tick(alt);
		Board neu = klicke(0, 0);
		tick(neu);
		assertEquals(5, neu.imgs.get(5).y, 0);
		aufSammler(neu);
		tick(neu);
		assertEquals(1, neu.counter);
	}

	@Test
	public void hinweisUndFigurNachEinemSpiel() throws Exception
	{
		klicke(0, 0);
		Board start = klicke(2, 0);
		// Only one component remains, so the old board was removed.
		assertEquals(1, frame.getContentPane().getComponentCount());
		assertEquals("imgs/bg/start.jpg", bild(start, 0));
		assertEquals("imgs/bg/hinweis.jpg", bild(start, start.imgs.size() - 1));
		// Menu 1, item 0 brings back the first figure.
		klicke(1, 0);
		Board board = klicke(0, 0);
		assertEquals(1, frame.getContentPane().getComponentCount());
		assertEquals("imgs/figur/sammler1.png", bild(board, 4));
	}
}
