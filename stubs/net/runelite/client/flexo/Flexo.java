// Stand-in for Flexo, the client's mouse library (not served by Maven Central): only what SolnoVik calls.
// Plays the mouse: it sends its events to the component it was made for, and follows the moves that reach it.
package net.runelite.client.flexo;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class Flexo
{
	private final Component target;
	private int x = -1;
	private int y = -1;

	public Flexo(Component target)
	{
		this.target = target;
		target.addMouseMotionListener(new MouseAdapter()
		{
			@Override
			public void mouseMoved(MouseEvent e)
			{
				x = e.getX();
				y = e.getY();
			}
		});
	}

	public void mouseMove(int x, int y)
	{
		// One MOUSE_MOVED here, while the real Flexo moves the system cursor.
		send(MouseEvent.MOUSE_MOVED, x, y, 0, MouseEvent.NOBUTTON);
	}

	public void mousePressAndRelease(int button)
	{
		send(MouseEvent.MOUSE_PRESSED, x, y, 1, button);
		send(MouseEvent.MOUSE_RELEASED, x, y, 1, button);
		send(MouseEvent.MOUSE_CLICKED, x, y, 1, button);
	}

	public void delay(int ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	private void send(int id, int x, int y, int clickCount, int button)
	{
		target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(), 0, x, y, clickCount, false, button));
	}
}
