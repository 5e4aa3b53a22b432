/*
 * Holds a timestamp together with an optional session string.
 */
package unnamed

data class SessionInfo(val timestamp: Long, val session: String?)
