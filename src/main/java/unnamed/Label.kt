/*
 * Pairs a numeric tag id with its tag text as value data.
 */
package unnamed

data class Label(val tagID: Int, val tag: String)
