/*
 * Holds a shortcut's title and its click listener, which may be absent.
 */
package unnamed

data class ShortcutItem(val title: String, val destination: BookClickListener3?)
