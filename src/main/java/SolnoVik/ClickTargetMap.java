package SolnoVik;

/**
 * Maps each click target to the mode of ClickHelper.clickTabArea's switch.
 */
class ClickTargetMap {

	/**
	 * Sized from values(), so a constant without an entry maps to 0.
	 */
	static final int[] indices = new int[ClickTarget.values().length];

	static {
		indices[ClickTarget.FLEXO.ordinal()] = 1;
		indices[ClickTarget.CANVAS.ordinal()] = 2;
	}
}
