/*
 * Wraps a list of book ids in a BaseRequest with fixed constructor arguments.
 */
package unnamed

data class LibraryGetBookShelvesForBulkRequest(
    val bookIds: List<Int>,
) : BaseRequest("", false, false)
