/*
 * Builds a stub client with three inventory items, two equipped items and one tab binding, then
 * runs each ClickHelper job and TabSettings.getTabValue once and prints the results. Moves sent to
 * the canvas update both the client's and Flexo's mouse position, and Flexo clicks at that last
 * position, so steps 4 and 5 print where their clicks landed.
 */
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import SolnoVik.ClickHelper;
import SolnoVik.ClickTarget;
import SolnoVik.TabSettings;
import SolnoVik.TabType;
import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.flexo.Flexo;

/**
 * Calls each job of the library once, as a plugin would, against the stand-in client of stubs/.
 */
public class Example {

	public static void main(String[] args)
	{
		Client client = new Client();
		client.setWidget(WidgetInfo.INVENTORY, new Widget(Arrays.asList(new WidgetItem(995), new WidgetItem(1511), new WidgetItem(590))));
		Widget weapon = new Widget(null, new Widget[] {new Widget(1277)});
		Widget shield = new Widget(null, new Widget[] {new Widget(1171)});
		// Equipment's static children are the slots, and each slot keeps its item widget among its
		// dynamic children.
		client.setWidget(WidgetInfo.EQUIPMENT, new Widget(new Widget[] {weapon, shield}, null));
		// Puts 4 in the four bits at shift 15, the bits TabSettingsTest reads for INVENTORY; varp
		// 1225, read for MAGIC, stays zero.
		client.getVarps()[1224] = 4 << 15;
		client.getCanvas().addMouseListener(new MouseAdapter()
		{
			// Only MOUSE_CLICKED is printed, so each press, release and click shows as one line.
			@Override
			public void mouseClicked(MouseEvent e)
			{
				System.out.println("  click reached the canvas at (" + e.getX() + ", " + e.getY() + ") with button " + e.getButton());
			}
		});
		Flexo flexo = new Flexo(client.getCanvas());

		int[] ids = ClickHelper.toIntArray("995, 1511, 1277");
		System.out.println("1. toIntArray(\"995, 1511, 1277\"): " + Arrays.toString(ids));

		List<WidgetItem> items = ClickHelper.getInventoryItems(ids, client);
		System.out.print("2. getInventoryItems:");
		items.forEach(item -> System.out.print(" " + item.getId()));
		System.out.println();

		List<Widget> equipped = ClickHelper.getEquipmentWidgets(ids, client);
		System.out.print("3. getEquipmentWidgets:");
		equipped.forEach(widget -> System.out.print(" " + widget.getItemId()));
		System.out.println();

		System.out.println("4. clickTabArea with FLEXO on (550, 200, 30, 36), then with CANVAS on (600, 200, 30, 36):");
		ClickHelper.clickTabArea(new Rectangle(550, 200, 30, 36), ClickTarget.FLEXO, flexo, client, 0, 0);
		// The sixth argument is a wait in milliseconds, 50 here, as the canvas test times it.
		ClickHelper.clickTabArea(new Rectangle(600, 200, 30, 36), ClickTarget.CANVAS, flexo, client, 0, 50);

		System.out.println("5. dispatchClickAt in stretched mode, 25 percent:");
		client.setStretchedEnabled(true);
		// The click goes to the client's mouse position, which step 4's move left behind, scaled
		// in stretched mode; the test sees a factor of 1.5 with 50.
		ClickHelper.dispatchClickAt(0, 0, client, 25);
		client.setStretchedEnabled(false);

		List<GameObject> objects = Arrays.asList(new GameObject(10820, new Rectangle(100, 100, 20, 20)),
				new GameObject(10820, new Rectangle(300, 300, 20, 20)), new GameObject(1276, new Rectangle(20, 20, 20, 20)));
		// Hull centres (110, 110) and (310, 310) lie about 155.6 and 438.4 from the origin, so the
		// first wins; the 1276 object is nearer but has another id.
		GameObject nearest = ClickHelper.getNearestObject(10820, objects, new java.awt.Point(0, 0));
		System.out.println("6. getNearestObject(10820): hull at " + nearest.getConvexHull().getBounds());

		System.out.println("7. getTabValue(INVENTORY): " + TabSettings.getTabValue(TabType.INVENTORY, client)
				+ ", getTabValue(MAGIC): " + TabSettings.getTabValue(TabType.MAGIC, client));
	}
}
