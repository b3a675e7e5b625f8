// Stand-in for the RuneLite client API (not served by Maven Central): only what SolnoVik calls.
package net.runelite.api.widgets;

/**
 * No group or child ids here, unlike RuneLite's WidgetInfo constants.
 */
public enum WidgetInfo
{
	INVENTORY,
	EQUIPMENT
}
