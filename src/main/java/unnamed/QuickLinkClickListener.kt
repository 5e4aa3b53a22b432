package unnamed

/** Told when a quick-link category is chosen in the search tab. */
fun interface QuickLinkClickListener {
    fun onQuickLinkClick(category: Category)
}
