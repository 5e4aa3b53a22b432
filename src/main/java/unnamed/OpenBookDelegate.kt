package unnamed

/** Opens what a quick-link category without sub-categories leads to (its destination). */
fun interface OpenBookDelegate {
    fun openCategory(category: Category)
}
