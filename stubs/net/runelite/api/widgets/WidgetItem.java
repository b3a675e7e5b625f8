// Stand-in for the RuneLite client API (not served by Maven Central): only what SolnoVik calls.
package net.runelite.api.widgets;

/**
 * Only an id here, while RuneLite's WidgetItem also carries quantity, slot and bounds.
 */
public class WidgetItem
{
	private final int id;

	public WidgetItem(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
