package SolnoVik;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;

import net.runelite.api.Client;
import org.junit.Test;

public class TabSettingsTest {

	private final Client client = new Client();

	/** A varp whose four bits at the shift hold the value, with every other bit set, the sign bit among them. */
	private static int packed(int value, int shift) {
		// For example, packed(12, 15) leaves every bit set except 15 to 18, which hold 1100. Only
		// a read masked to four bits after shifting gets 12.
		return ~(15 << shift) | value << shift;
	}

	@Test
	public void getTabValueReadsEachTabsBits() {
		// With varp 1224 still zero, INVENTORY reads -1.
		assertEquals(-1, TabSettings.getTabValue(TabType.INVENTORY, client));
		client.getVarps()[1224] = packed(12, 15);
		assertEquals(KeyEvent.VK_F12, TabSettings.getTabValue(TabType.INVENTORY, client));
		client.getVarps()[1225] = packed(13, 0);
		assertEquals(KeyEvent.VK_ESCAPE, TabSettings.getTabValue(TabType.MAGIC, client));
		client.getVarps()[1226] = packed(1, 25);
		assertEquals(KeyEvent.VK_F1, TabSettings.getTabValue(TabType.IGNORES, client));
	}
}
