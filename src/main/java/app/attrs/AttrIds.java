/*
 * Holds two constant arrays of integer attribute ids, exposed as public static fields.
 */
package app.attrs;

public abstract class AttrIds {

	public static final int[] THEME_ATTRS = {2130903685, 2130904117};

	public static final int[] LAYOUT_ATTRS = {16842931, 2130903697, 2130903698, 2130903699, 2130903748, 2130903758, 2130903759};
}
