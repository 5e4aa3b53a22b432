/*
 * Immutable search entry of ID, type and value, compared by value.
 */
package unnamed

data class MiniSearchItem(val searchId: Int, val searchType: String, val searchValue: String)
