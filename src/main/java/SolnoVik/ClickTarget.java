package SolnoVik;

/**
 * How ClickHelper.clickTabArea interacts with a tab: moving the mouse with Flexo, or sending events to the client's canvas.
 */
public enum ClickTarget {
	/**
	 * ClickTargetMap indexes by ordinal, so a new constant needs an entry there too.
	 */
	FLEXO,
	CANVAS;

	public static int enabled;
}
