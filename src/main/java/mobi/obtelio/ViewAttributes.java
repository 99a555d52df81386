/*
 * Holds the attribute id arrays for three custom views and the index of each attribute within its
 * array. An index constant picks a slot of the matching array: ListView_orientation is 0, the
 * first ListView entry, and ListView_selectWhileScrolling is 7, the last.
 */
package mobi.obtelio;

public final class ViewAttributes {
	public static final int GridPatternView_ratio = 0;
	public static final int GridView_gravity = 1;
	public static final int GridView_numberOfViewsPerCell = 0;
	public static final int ListView_cellSpacing = 1;
	public static final int ListView_isCircularScroll = 2;
	public static final int ListView_isViewPager = 5;
	public static final int ListView_orientation = 0;
	public static final int ListView_selectOnSnap = 4;
	public static final int ListView_selectWhileScrolling = 7;
	public static final int ListView_snapPosition = 6;
	public static final int ListView_snapToPosition = 3;
	public static final int[] GridPatternView = new int[] { 2130772061 };
	public static final int[] GridView = new int[] { 2130772062, 2130772063 };
	public static final int[] ListView = new int[] { 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073 };
}
