// Stand-in for the RuneLite client API (not served by Maven Central): only what SolnoVik calls.
package net.runelite.api;

/**
 * No equals here, unlike RuneLite's Point, which compares by x and y.
 */
public class Point
{
	private final int x;
	private final int y;

	public Point(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}
}
