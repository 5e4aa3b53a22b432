package unnamed

/** A row of the search quick links: a category (viewType 0) or a loading placeholder (1). */
data class QuickLinkItem(val data: Any, val viewType: Int)
