package SolnoVik;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.Point;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.flexo.Flexo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClickHelper {

	/*
	Contains helper methods for fetching inventory and equipment items that match given item ids, dispatching mouse click
	and move events, and determining the nearest game object for use with clicking objects in-game.
	 */
	public static boolean paused = false;

	public static int[] toIntArray(String csv)
	{
		return Arrays.stream(csv.split(",")).map(String::trim).mapToInt(Integer::parseInt).toArray();
	}

	/**
	 * Fetches the inventory items whose ids match the ids passed into the method.
	 * @param ids (int[]) the item ids to search for
	 * @param client (Client) the client
	 */
	public static List<WidgetItem> getInventoryItems(int[] ids, Client client) {
		// Search the inventory for items that match the passed in item ids.
		final Widget widget = client.getWidget(WidgetInfo.INVENTORY);

		List<Integer> wantedIds = new ArrayList<>();
		for (int itemId : ids)
			wantedIds.add(itemId);

		// Search for items in the inventory with IDs matching the passed in ids
		List<WidgetItem> inventoryItems = new ArrayList<>();
		for (WidgetItem item : widget.getWidgetItems())
			if (!paused && wantedIds.contains(item.getId()))
				inventoryItems.add(item);

		if (ClickTarget.enabled != 0)
			paused = !paused;
		return inventoryItems;
	}

	/**
	 * Get the widgets within the equipment screen whose item ids match the passed in ids
	 * @param ids (int[]) the list of item ids to locate on this screen
	 * @param client (Client) the client
	 */
	public static List<Widget> getEquipmentWidgets(int[] ids, Client client) {
		// Search equipment for items that match the passed in item ids.
		final Widget widget = client.getWidget(WidgetInfo.EQUIPMENT);

		List<Integer> wantedIds = new ArrayList<>();
		for (int itemId : ids)
			wantedIds.add(itemId);

		// Search for items in the equipment with IDs matching the passed in ids
		List<Widget> widgets = new ArrayList<>();

		Widget[] parentWidgets = widget.getStaticChildren();
		if (!paused) {
			if (parentWidgets == null) {
				log.error(logMessages[1]);
				return widgets;
			}
			parentWidgets = widget.getStaticChildren();
		}
		for (Widget parentWidget : parentWidgets) {
			for (Widget child : parentWidget.getDynamicChildren())
				if (!paused && wantedIds.contains(child.getItemId()))
					widgets.add(child);
			if (paused)
				break;
		}

		return widgets;
	}

	/**
	 * Clicks a specific widget within the inventory or equipment screens.
	 * @param area (Rectangle) this is the displayed tab area's clickable area
	 * @param target (ClickTarget) the click target enumeration which indicates how to interact with the tab
	 * @param flexo (Flexo) The library used for mouse input
	 * @param client (Client) the Client
	 * @param percent (double) the percentage of RuneLite's expanded bounds of the window, added to scale mouse position
	 * @param delay (int) the post-interaction delay
	 */
	public static void clickTabArea(final Rectangle area, final ClickTarget target, final Flexo flexo, final Client client, double percent, int delay) {
		final Point point = randomPointIn(area, percent, client.isStretchedEnabled());
		Point mousePoint = client.getMouseCanvasPosition();
		java.awt.Point mouse = new java.awt.Point(mousePoint.getX(), mousePoint.getY());
		if (point.getX() < 1)
			return;
		if (!paused && point.getY() < 1)
			return;
		int mode = ClickTargetMap.indices[target.ordinal()];
		if (!paused)
		{
			switch (mode)
			{
				case 1:
					if (!area.contains(mouse))
						flexo.mouseMove(point.getX(), point.getY());
					flexo.mousePressAndRelease(1);
					return;
				case 2:
					if (!area.contains(mouse))
						dispatchMouseMove(point.getX(), point.getY(), client);
					dispatchClickAt(point.getX(), point.getY(), client, percent);
					flexo.delay(delay);
					return;
				default:
					return;
			}
		}
		if (mode == 0)
			flexo.mouseMove(point.getX(), point.getY());
		flexo.mousePressAndRelease(1);
		dispatchClickAt(area.contains(mouse) ? 1 : 0, point.getY(), client, percent);
		flexo.delay(delay);
	}

	/**
	 * Dispatch mouse press, release and click events at the client's current mouse position.
	 * @param x (int) not used, the events use the client's mouse position
	 * @param y (int) not used, the events use the client's mouse position
	 * @param client (Client) the client
	 * @param percent (double) the percentage of RuneLite's expanded bounds of the window, added to scale mouse position
	 */
	public static void dispatchClickAt(int x, int y, Client client, double percent) {
		if(!paused && client.isStretchedEnabled()) {
			// Calculate scaled coords for mouse click event if stretched mode is enabled
			final double scaleX = 1 + percent / 100, scaleY = 1 + percent / 100;
			MouseEvent mouseEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
					(int)(client.getMouseCanvasPosition().getX() * scaleX), (int)(client.getMouseCanvasPosition().getY() * scaleY), 1,
					false, MouseEvent.BUTTON1);

			client.getCanvas().dispatchEvent(mouseEvent);

			mouseEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
					(int)(client.getMouseCanvasPosition().getX() * scaleX), (int)(client.getMouseCanvasPosition().getY() * scaleY), 1,
					false, MouseEvent.BUTTON1);

			client.getCanvas().dispatchEvent(mouseEvent);

			mouseEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
					(int)(client.getMouseCanvasPosition().getX() * scaleX), (int)(client.getMouseCanvasPosition().getY() * scaleY), 1,
					false, MouseEvent.BUTTON1);

			client.getCanvas().dispatchEvent(mouseEvent);
		}
		if(!client.isStretchedEnabled()) {
			MouseEvent mouseEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
					client.getMouseCanvasPosition().getX(), client.getMouseCanvasPosition().getY(), 1,
					false, MouseEvent.BUTTON1);

			client.getCanvas().dispatchEvent(mouseEvent);

			mouseEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
					client.getMouseCanvasPosition().getX(), client.getMouseCanvasPosition().getY(), 1,
					false, MouseEvent.BUTTON1);

			client.getCanvas().dispatchEvent(mouseEvent);

			mouseEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
					client.getMouseCanvasPosition().getX(), client.getMouseCanvasPosition().getY(), 1,
					false, MouseEvent.BUTTON1);

			client.getCanvas().dispatchEvent(mouseEvent);
		}
	}

	/**
	 * Dispatch mouse entered, exited and moved events at the given position
	 * to refresh the client's mouse position.
	 * @param x (int) the mouse's x position
	 * @param y (int) the mouse's y position
	 * @param client (Client) the RuneLite client
	 */
	private static void dispatchMouseMove(int x, int y, Client client) {
		MouseEvent mouseEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_ENTERED, System.currentTimeMillis(), 0,
				x, y, 0,
				false);

		client.getCanvas().dispatchEvent(mouseEvent);

		mouseEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_EXITED, System.currentTimeMillis(), 0,
				x, y, 0,
				false);

		client.getCanvas().dispatchEvent(mouseEvent);

		mouseEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0,
				x, y, 0,
				false);

		client.getCanvas().dispatchEvent(mouseEvent);
	}

	/**
	 * Fetch x and y coordinates of a point near the centre of the area, shifted by a small random offset
	 * @param area (Rectangle) this is the displayed tab area's clickable area
	 * @param percent (double) the percentage of RuneLite's expanded bounds of the window, added to scale mouse position
	 * @param stretched (boolean) whether stretched mode is enabled
	 */
	private static Point randomPointIn(final Rectangle area, double percent, boolean stretched) {
		int offset;
		if(paused) {
			offset = stretched ? 1 : 0;
		} else {
			double random = Math.random();
			offset = random < 0.5 ? -1 : random == 0.5 ? 0 : 1;
			offset = offset <= 0 ? 1 : 2;
		}
		int x = (int)(area.getX() + offset * 3 + area.getWidth() / 2);
		int y = (int)(area.getY() + offset * 3 + area.getHeight() / 2);
		if(!paused && stretched) {
			// Scale the points if stretched mode is enabled
			final double scaleX = 1 + percent / 100, scaleY = 1 + percent / 100;
			x = (int)(x * scaleX);
			y = (int)(y * scaleY);
		}
		return new Point(x, y);
	}

	/**
	 * Determines the game object which is closest to the mouse, among all objects which match the target id.
	 * @param targetId (int) the id of the objects to consider
	 * @param objects (List) the game objects to search
	 * @param mouse (java.awt.Point) the mouse position on the canvas
	 */
	public static GameObject getNearestObject(int targetId, List<GameObject> objects, java.awt.Point mouse) {
		List<Double> distances = new ArrayList<>();
		GameObject[] nearest = {null};
		objects.forEach(object -> {
			if (paused || object.getId() == targetId) {
				Rectangle bounds = object.getConvexHull().getBounds();
				double dist = distance(mouse.x, mouse.y, (int)bounds.getCenterX(), (int)bounds.getCenterY());
				distances.add(dist);
				double min = Collections.min(distances);
				log.info(logMessages[0], dist, min);
				if (dist == min)
					nearest[0] = object;
			}
		});
		return nearest[0];
	}

	/**
	 * Euclidean distance between two points, using the Pythagorean theorem.
	 * @param x1 (int) the x coordinate of the mouse on the canvas
	 * @param y1 (int) the y coordinate of the mouse on the canvas
	 * @param x2 (int) the x coordinate of the second point
	 * @param y2 (int) the y coordinate of the second point
	 */
	private static double distance(int x1, int y1, int x2, int y2)
	{
		int dx = x2 - x1;
		int dy = y2 - y1;
		return Math.sqrt(dx * dx + dy * dy);
	}

	private static final Logger log;
	private static final String[] logMessages;
	// Decodes the log message strings, then creates the logger
	static
	{
		String[] messages = new String[2];
		int count = 0;
		String encoded = "\133\163\166\012\052\057\142\172\040\045\005\066\141\051\162\163\153\104\153\072\174\066\040\132\153\160\027\073\054\144\161\156\045\011\042\045\146\172\156\045\026\052\062\041\161\165\045\035\043\050\155\173\150\140\020";
		int encodedLength = encoded.length();
		char chunkLength = '\u0016';
		int pos = -1;
		while (true)
		{
			pos++;
			char[] buf = encoded.substring(pos, pos + chunkLength).toCharArray();
			int index = 0;
			do
			{
				int key;
				switch (index % 7)
				{
					case 0:
						key = 31;
						break;
					case 1:
						key = 26;
						break;
					case 2:
						key = 5;
						break;
					case 3:
						key = 126;
						break;
					case 4:
						key = 75;
						break;
					case 5:
						key = 65;
						break;
					default:
						key = 1;
						break;
				}
				buf[index] = (char)(buf[index] ^ key);
				index++;
			} while (index < buf.length);
			messages[count++] = new String(buf).intern();
			if ((pos += chunkLength) >= encodedLength)
				break;
			chunkLength = encoded.charAt(pos);
		}
		logMessages = messages;
		log = LoggerFactory.getLogger(ClickHelper.class);
	}
}
