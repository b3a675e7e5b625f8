// Stand-in for the RuneLite client (the host program, not served by Maven Central): only what SolnoVik calls.
// Like the game client, it keeps the mouse position from the MOUSE_MOVED events that reach its canvas.
package net.runelite.api;

import java.awt.Canvas;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EnumMap;
import java.util.Map;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

/**
 * A class with setters here, while RuneLite's Client is an interface without them.
 */
public class Client
{
	private final Map<WidgetInfo, Widget> widgets = new EnumMap<>(WidgetInfo.class);
	private final int[] varps = new int[4000];
	private final Canvas canvas = new Canvas();
	private boolean stretchedEnabled;
	private Point mouseCanvasPosition = new Point(-1, -1);

	public Client()
	{
		canvas.addMouseMotionListener(new MouseAdapter()
		{
			@Override
			public void mouseMoved(MouseEvent e)
			{
				mouseCanvasPosition = new Point(e.getX(), e.getY());
			}
		});
	}

	public Widget getWidget(WidgetInfo widgetInfo)
	{
		return widgets.get(widgetInfo);
	}

	public void setWidget(WidgetInfo widgetInfo, Widget widget)
	{
		widgets.put(widgetInfo, widget);
	}

	public int[] getVarps()
	{
		return varps;
	}

	public boolean isStretchedEnabled()
	{
		return stretchedEnabled;
	}

	public void setStretchedEnabled(boolean stretchedEnabled)
	{
		this.stretchedEnabled = stretchedEnabled;
	}

	public Point getMouseCanvasPosition()
	{
		return mouseCanvasPosition;
	}

	public Canvas getCanvas()
	{
		return canvas;
	}
}
