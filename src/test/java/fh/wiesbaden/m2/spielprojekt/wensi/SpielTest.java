package fh.wiesbaden.m2.spielprojekt.wensi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

//Prüft die Aufgaben des Spiels über das Fenster, das Main.main öffnet.
public class SpielTest
{
	JFrame frame;
	//Was der Event-Thread wirft, lässt den Test scheitern.
	volatile Throwable fehler;

	@Before
	public void oeffnen()
	{
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> fehler = e);
		Main.main(null);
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
		SwingUtilities.invokeAndWait(() -> frame.dispose());
		assertNull(fehler);
	}

	//Klickt einen Menüeintrag und gibt das zuletzt hinzugefügte Board mit angehaltenem Timer zurück.
	Board klicke(int menu, int eintrag) throws Exception
	{
		final Board[] board = new Board[1];
		SwingUtilities.invokeAndWait(() ->
		{
			frame.getJMenuBar().getMenu(menu).getItem(eintrag).doClick();
			Component[] inhalt = frame.getContentPane().getComponents();
			board[0] = (Board) inhalt[inhalt.length - 1];
			board[0].timer.stop();
		});
		return board[0];
	}

	void tick(Board board) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> board.actionPerformed(null));
	}

	String bild(Board board, int index)
	{
		return board.imgs.get(index).imgFile;
	}

	//Münze auf den Sammler legen, damit der nächste Tick sie fängt.
	void aufSammler(Board board)
	{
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
	public void startenNachSpielendeGibtFrischesSpiel() throws Exception
	{
		Board alt = klicke(0, 0);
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
		assertEquals(1, frame.getContentPane().getComponentCount());
		assertEquals("imgs/bg/start.jpg", bild(start, 0));
		assertEquals("imgs/bg/hinweis.jpg", bild(start, start.imgs.size() - 1));
		klicke(1, 0);
		Board board = klicke(0, 0);
		assertEquals(1, frame.getContentPane().getComponentCount());
		assertEquals("imgs/figur/sammler1.png", bild(board, 4));
	}
}
