/*
 * Checks ClickHelper against the stub client by recording, in dispatch order, every mouse event
 * that reaches the canvas, and by capturing standard error, where ClickHelper's log lines are
 * expected. JUnit builds a fresh instance per test, so each test has its own client, Flexo, record
 * and buffer, and the stretched flag never carries over. The helpers read the record from a given
 * index: an optional move into an area, then exactly one press, release and click with button 1 at
 * one point.
 */
package SolnoVik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.flexo.Flexo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ClickHelperTest {

	private final Client client = new Client();
	private final Flexo flexo = new Flexo(client.getCanvas());
	private final List<MouseEvent> events = new ArrayList<>();
	private final ByteArrayOutputStream logged = new ByteArrayOutputStream();
	/**
	 * Kept so restore can put the real stream back after each test.
	 */
	private final PrintStream stderr = System.err;

	@Before
	public void record() {
		MouseAdapter recorder = new MouseAdapter() {
			@Override public void mousePressed(MouseEvent e) { events.add(e); }
			@Override public void mouseReleased(MouseEvent e) { events.add(e); }
			@Override public void mouseClicked(MouseEvent e) { events.add(e); }
			@Override public void mouseMoved(MouseEvent e) { events.add(e); }
			@Override public void mouseEntered(MouseEvent e) { events.add(e); }
			@Override public void mouseExited(MouseEvent e) { events.add(e); }
		};
		client.getCanvas().addMouseListener(recorder);
		client.getCanvas().addMouseMotionListener(recorder);
		// Autoflush makes each log line readable from the buffer as soon as it is written.
		System.setErr(new PrintStream(logged, true));
	}

	@After
	public void restore() {
		System.setErr(stderr);
	}

	private void moveMouse(int x, int y) {
		// Both the client and Flexo follow MOUSE_MOVED events on the canvas, so this sets the
		// point either one clicks at. Clearing keeps the move out of assertions that count from
		// index 0.
		client.getCanvas().dispatchEvent(new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
		events.clear();
	}

	private void assertClickAt(int from, int x, int y) {
		// The three events must be the last ones: with from at 3, as after entered, exited and a
		// move, the list holds exactly six.
		assertEquals(from + 3, events.size());
		int[] ids = {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED};
		for (int i = 0; i < 3; i++) {
			MouseEvent e = events.get(from + i);
			assertEquals(ids[i], e.getID());
			assertEquals(new java.awt.Point(x, y), e.getPoint());
			assertEquals(MouseEvent.BUTTON1, e.getButton());
		}
	}

	private void assertMovedIntoAndClicked(Rectangle area, int at) {
		MouseEvent move = events.get(at);
		assertEquals(MouseEvent.MOUSE_MOVED, move.getID());
		assertTrue(area.contains(move.getPoint()));
		// The click must land on the very point of the move, not just anywhere in the area.
		assertClickAt(at + 1, move.getX(), move.getY());
	}

	@Test
	public void toIntArrayTrimsIdsAndRejectsWords() {
		assertArrayEquals(new int[] {995, 1511}, ClickHelper.toIntArray(" 995 ,1511 "));
		try {
			ClickHelper.toIntArray("995, coins");
			// An AssertionError is not a NumberFormatException, so it escapes the catch and fails
			// the test only when no exception came.
			throw new AssertionError("no NumberFormatException");
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void getInventoryItemsReturnsOnlyGivenIds() {
		client.setWidget(WidgetInfo.INVENTORY, new Widget(Arrays.asList(new WidgetItem(995), new WidgetItem(1511), new WidgetItem(590))));
		List<WidgetItem> items = ClickHelper.getInventoryItems(new int[] {590, 995}, client);
		// The order follows the inventory, 995 before 590, not the order asked, and 1511 is left
		// out.
		assertEquals(Arrays.asList(995, 590), items.stream().map(WidgetItem::getId).collect(Collectors.toList()));
	}

	@Test
	public void getEquipmentWidgetsSearchesEverySlot() {
		Widget sword = new Widget(1277), shield = new Widget(1171);
		Widget[] slots = {new Widget(null, new Widget[] {sword}), new Widget(null, new Widget[] {new Widget(1351), shield})};
		client.setWidget(WidgetInfo.EQUIPMENT, new Widget(slots, null));
		// 1351 is not asked for, so only the sword from the first slot and the shield from the
		// second come back.
		assertEquals(Arrays.asList(sword, shield), ClickHelper.getEquipmentWidgets(new int[] {1277, 1171}, client));
	}

	@Test
	public void getEquipmentWidgetsWithoutChildrenLogsAnError() {
		client.setWidget(WidgetInfo.EQUIPMENT, new Widget(null, null));
		assertTrue(ClickHelper.getEquipmentWidgets(new int[] {1277}, client).isEmpty());
		// (?s) lets the match span lines, and \S demands a message after the dash.
		assertTrue(logged.toString(), logged.toString().matches("(?s).*ERROR SolnoVik.ClickHelper - \\S.*"));
	}

	@Test
	public void clickTabAreaWithFlexoMovesIntoTheAreaAndClicks() {
		Rectangle area = new Rectangle(550, 200, 30, 36);
		ClickHelper.clickTabArea(area, ClickTarget.FLEXO, flexo, client, 0, 0);
		assertMovedIntoAndClicked(area, 0);
	}

	@Test
	public void clickTabAreaWithTheMouseInsideClicksWithoutMoving() {
		moveMouse(560, 210);
		ClickHelper.clickTabArea(new Rectangle(550, 200, 30, 36), ClickTarget.FLEXO, flexo, client, 0, 0);
		// The mouse is already inside, so the first three events are the click at that point, with
		// no move.
		assertClickAt(0, 560, 210);
	}

	@Test
	public void clickTabAreaOnTheCanvasClicksInsideAndWaits() {
		Rectangle area = new Rectangle(550, 200, 30, 36);
		long start = System.nanoTime();
		ClickHelper.clickTabArea(area, ClickTarget.CANVAS, flexo, client, 0, 100);
		// 100 ms is 100,000,000 ns, so the call must have waited at least its sixth argument.
		assertTrue(System.nanoTime() - start >= 100_000_000L);
		assertEquals(MouseEvent.MOUSE_ENTERED, events.get(0).getID());
		assertEquals(MouseEvent.MOUSE_EXITED, events.get(1).getID());
		// Entered and exited come first, so the move is at index 2 and the click at 3 to 5.
		assertMovedIntoAndClicked(area, 2);
	}

	@Test
	public void clickTabAreaScalesThePointWhenStretched() {
		client.setStretchedEnabled(true);
		ClickHelper.clickTabArea(new Rectangle(100, 100, 20, 20), ClickTarget.FLEXO, flexo, client, 50, 0);
		// the centre (110, 110) shifted by 3 or 6, times 1.5
		int x = events.get(0).getX(), y = events.get(0).getY();
		// 113 times 1.5 is 169.5, which must come out as 169, and 116 times 1.5 is 174; y equal to
		// x means both axes got the same shift.
		assertTrue(x + "," + y, (x == 169 || x == 174) && y == x);
	}

	@Test
	public void dispatchClickAtClicksAtTheMousePosition() {
		moveMouse(40, 60);
		ClickHelper.dispatchClickAt(0, 0, client, 50);
		assertClickAt(0, 40, 60);
		events.clear();
		client.setStretchedEnabled(true);
		ClickHelper.dispatchClickAt(0, 0, client, 50);
		// The same point (40, 60) times 1.5 gives (60, 90) once stretched is on.
		assertClickAt(0, 60, 90);
	}

	@Test
	public void getNearestObjectPicksTheNearestWithTheId() {
		GameObject near = new GameObject(1, new Rectangle(20, 20, 10, 10));
		List<GameObject> objects = Arrays.asList(near, new GameObject(1, new Rectangle(50, 50, 10, 10)),
				new GameObject(2, new Rectangle(0, 0, 10, 10)));
		// The centres are (25, 25), (55, 55) and (5, 5); the last is nearest the origin but has id
		// 2, so near, about 35.355 away, wins.
		assertSame(near, ClickHelper.getNearestObject(1, objects, new java.awt.Point(0, 0)));
		// one line for each object with the id: its distance, then the smallest so far
		String[] lines = logged.toString().trim().split("\\R");
		assertEquals(logged.toString(), 2, lines.length);
		assertTrue(lines[0], lines[0].matches(".*INFO SolnoVik.ClickHelper - .*35\\.355\\d*\\D+35\\.355.*"));
		// The second object, about 77.781 away, leaves the smallest at 35.355; the id 2 object
		// logs nothing, hence two lines.
		assertTrue(lines[1], lines[1].matches(".*INFO SolnoVik.ClickHelper - .*77\\.781\\d*\\D+35\\.355.*"));
		// No object has id 3, so null comes back.
		assertNull(ClickHelper.getNearestObject(3, objects, new java.awt.Point(0, 0)));
	}
}
