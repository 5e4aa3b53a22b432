/*
 * Holds audio, text and total reading-time amounts as integers.
 */
package unnamed

data class ReadingTime(val audio: Int, val text: Int, val total: Int)
