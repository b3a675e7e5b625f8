// Stand-in for the RuneLite client API (not served by Maven Central): only what SolnoVik calls.
// A widget holds an item, the items of an inventory, or child widgets, as its maker gives them.
package net.runelite.api.widgets;

import java.util.Collection;

public class Widget
{
	private int itemId = -1;
	private Collection<WidgetItem> widgetItems;
	private Widget[] staticChildren;
	private Widget[] dynamicChildren;

	public Widget(int itemId)
	{
		this.itemId = itemId;
	}

	public Widget(Collection<WidgetItem> widgetItems)
	{
		this.widgetItems = widgetItems;
	}

	public Widget(Widget[] staticChildren, Widget[] dynamicChildren)
	{
		this.staticChildren = staticChildren;
		this.dynamicChildren = dynamicChildren;
	}

	public int getItemId()
	{
		return itemId;
	}

	public Collection<WidgetItem> getWidgetItems()
	{
		return widgetItems;
	}

	public Widget[] getStaticChildren()
	{
		return staticChildren;
	}

	public Widget[] getDynamicChildren()
	{
		return dynamicChildren;
	}
}
