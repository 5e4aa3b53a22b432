/*
 * Holds category labels plus the index of the default one.
 */
package unnamed

data class SearchCategory(val categories: List<String>, val defaultIndex: Int)
