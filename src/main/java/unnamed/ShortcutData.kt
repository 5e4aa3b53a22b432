/*
 * Wraps a mutable list of shortcut items in a single data value.
 */
package unnamed

import java.util.ArrayList

data class ShortcutData(
	val items: ArrayList<ShortcutItem>,
)
