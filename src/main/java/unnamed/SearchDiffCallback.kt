/*
 * Compares search-list entries for DiffUtil by unwrapping each ItemWrapper to its SearchResultItem
 * and matching the inner search items by kind and key. Both methods apply identical rules, so any
 * pair judged the same item is also judged to have the same contents.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class SearchDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Wrapper types 4, 5 and 8 never match, even with themselves, so DiffUtil treats each such
     * entry as removed and re-added on every update.
     */
    val ignoredTypes = setOf(
        4,
        5,
        8
    )

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Any entry that is not an ItemWrapper makes this cast throw a ClassCastException.
        val oldWrapper = oldItem as ItemWrapper
        val newWrapper = newItem as ItemWrapper

        if (oldWrapper.type in ignoredTypes || newWrapper.type in ignoredTypes) {
            return false
        }

        // A payload that is not a SearchResultItem on either side makes the pair unequal.
        val oldSearchResult = oldWrapper.payload as? SearchResultItem ?: return false
        val newSearchResult = newWrapper.payload as? SearchResultItem ?: return false

        val oldSearchItem = oldSearchResult.searchItem
        val newSearchItem = newSearchResult.searchItem

        // Items match only when both sides are the same kind. For example, two BookSearchItems
        // with book id 12 match, but a book and an article that both have id 12 do not.
        return when {
            oldSearchItem is BookSearchItem && newSearchItem is BookSearchItem ->
                oldSearchItem.bookItem.id == newSearchItem.bookItem.id

            oldSearchItem is ExtraSearchItem && newSearchItem is ExtraSearchItem ->
                true

            oldSearchItem is QsAndHotPhraseItem && newSearchItem is QsAndHotPhraseItem ->
                oldSearchItem.title == newSearchItem.title

            oldSearchItem is IdentitySearchItem && newSearchItem is IdentitySearchItem ->
                oldSearchItem.id == newSearchItem.id

            oldSearchItem is ArticleSearchItem && newSearchItem is ArticleSearchItem ->
                oldSearchItem.article.id == newSearchItem.article.id

            else -> false
        }
    }

    /**
     * Contents are compared by the same keys as identity. So a book whose id is unchanged but
     * whose other fields changed is reported as unchanged, and its row is not rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldWrapper = oldItem as ItemWrapper
        val newWrapper = newItem as ItemWrapper

        if (oldWrapper.type in ignoredTypes || newWrapper.type in ignoredTypes) {
            return false
        }

        val oldSearchResult = oldWrapper.payload as? SearchResultItem ?: return false
        val newSearchResult = newWrapper.payload as? SearchResultItem ?: return false

        val oldSearchItem = oldSearchResult.searchItem
        val newSearchItem = newSearchResult.searchItem

        return when {
            oldSearchItem is BookSearchItem && newSearchItem is BookSearchItem ->
                oldSearchItem.bookItem.id == newSearchItem.bookItem.id

            oldSearchItem is ExtraSearchItem && newSearchItem is ExtraSearchItem ->
                true

            oldSearchItem is QsAndHotPhraseItem && newSearchItem is QsAndHotPhraseItem ->
                oldSearchItem.title == newSearchItem.title

            oldSearchItem is IdentitySearchItem && newSearchItem is IdentitySearchItem ->
                oldSearchItem.id == newSearchItem.id

            oldSearchItem is ArticleSearchItem && newSearchItem is ArticleSearchItem ->
                oldSearchItem.article.id == newSearchItem.article.id

            else -> false
        }
    }
}
