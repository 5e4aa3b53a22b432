package unnamed

/**
 * One result tab of a search: its title, the filter string of the book lists that the tab adds to
 * the term (null for all books; the server's tabs give it as url), and the analytics event logged
 * when the tab is selected.
 */
data class TabOption(
    val title: String,
    val url: String?,
    val eventName: String,
) : java.io.Serializable
