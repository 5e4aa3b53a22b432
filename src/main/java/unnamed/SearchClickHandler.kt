/*
 * Routes a list item click to the search view passed as handler, with handlerType choosing the
 * path: 0 treats it as a SearchHistoryView, 1 as a SearchQuickLinksView, and any other value as a
 * SearchResultView. invoke adapts the (view, position) callback to handleSuggestionClick. That
 * method reads the clicked item from the view's list and opens a book, opens a book list, shows
 * subcategories, sends a destination or forwards a filter click. The handler's type must match
 * handlerType, because each branch casts it directly.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import ir.zennetro.mybook.core.MainActivity
import ir.privazo.features.search.ui.SearchHistoryView
import ir.privazo.features.search.ui.SearchQuickLinksView
import ir.privazo.features.search.ui.SearchResultView

// Click callback bound to one of the search views; handlerType selects which view handles it.
class SearchClickHandler(handler: Any, handlerType: Int) : Function2<View, Int, Unit> {
    val handlerType: Int = handlerType
    /**
     * The view that handles the click; its required type depends on handlerType.
     */
    private val receiver: Any = handler

    fun handleSuggestionClick(i: Int, view: View) {

        when (this.handlerType) {
            0 -> {
                val searchHistoryView: SearchHistoryView = this.receiver as SearchHistoryView
                val onInputHistoryItemClickListener = searchHistoryView.onInputHistoryItemClickListener
                // The history listener runs before AppGlobals.canClick() is checked, so it fires
                // even for clicks that check then rejects.
                onInputHistoryItemClickListener?.invoke(view)
                if (AppGlobals.canClick()) {
                    val q: Collection<*>? = searchHistoryView.inputItems
                    // A missing or empty history ends handling here.
                    if (q == null || q.isEmpty()) {
                        return
                    }
                    // Position i indexes inputItems directly, so it must be within range.
                    val miniSearchItem: MiniSearchItem = searchHistoryView.inputItems!![i] as MiniSearchItem
                    val searchId = miniSearchItem.searchId
                    val searchValue = miniSearchItem.searchValue
                    // Books and audiobooks open by id. Publisher, label, category and author open
                    // a filtered book list, passing 3, 4, 1 and 2 respectively as addItem's first
                    // argument. Any other type does nothing.
                    when (miniSearchItem.searchType) {
                        "AudioBook" -> {
                            // Opening needs a searchDelegate; when it is null the click is
                            // dropped.
                            val r: BaseActivity? = searchHistoryView.searchDelegate
                            if (r != null) {
                                (r as MainActivity).openBook(searchId, null, 0)
                            }
                        }

                        "Publisher" -> {
                            val ti = PlayerMode()
                            ti.addItem(3, searchId, searchValue)
                            val r = searchHistoryView.searchDelegate
                            if (r != null) {
                                (r as MainActivity).openBookList(ti)
                            }
                        }

                        "Book" -> {
                            val r = searchHistoryView.searchDelegate
                            if (r != null) {
                                (r as MainActivity).openBook(searchId, null, 0)
                            }
                        }

                        "Label" -> {
                            val ti = PlayerMode()
                            ti.addItem(4, searchId, searchValue)
                            val r = searchHistoryView.searchDelegate
                            if (r != null) {
                                (r as MainActivity).openBookList(ti)
                            }
                        }

                        "Category" -> {
                            val ti = PlayerMode()
                            ti.addItem(1, searchId, searchValue)
                            val r = searchHistoryView.searchDelegate
                            if (r != null) {
                                (r as MainActivity).openBookList(ti)
                            }
                        }

                        "Author" -> {
                            val ti = PlayerMode()
                            ti.addItem(2, searchId, searchValue)
                            val r = searchHistoryView.searchDelegate
                            if (r != null) {
                                (r as MainActivity).openBookList(ti)
                            }
                        }
                    }
                }
            }

            1 -> {
                val searchQuickLinksView: SearchQuickLinksView = this.receiver as SearchQuickLinksView
                val adapter: ListAdapter<*, *>? = searchQuickLinksView.adapter
                if (adapter != null) {
                    val currentList = adapter.currentList
                    if (currentList != null) {
                        // Null entries in the quick-link list are ignored.
                        val s: MultiItemDataHolder? = currentList[i] as MultiItemDataHolder?
                        if (s != null) {
                            val a2: Any? = s.data
                            if (a2 is Category) {
                                val category: Category = a2
                                val h = searchQuickLinksView.onItemClickListener
                                if (h != null) {
                                    // The listener receives the category title before any
                                    // navigation happens.
                                    h.invoke(view, category.title)
                                }
                                val children: Collection<*>? = category.children
                                // A category with children becomes currentCategory and its
                                // children animate in from position i; a leaf category instead
                                // sends its destination through the view model.
                                if (children != null && !children.isEmpty()) {
                                    searchQuickLinksView.currentCategory = category
                                    searchQuickLinksView.animateChildren(i, SearchQuickLinksScroller(
                                        BooleanHolder(), searchQuickLinksView, 1
                                    ), true)
                                } else {
                                    val g = searchQuickLinksView.openBookDelegate
                                    if (g != null) {
                                        // openBookDelegate is cast to QuickLinkClickHandler to
                                        // reach its view model.
                                        val clickHandler = g as QuickLinkClickHandler
                                        val viewModel: SearchViewModel = clickHandler.viewModel
                                        when (clickHandler.type) {
                                            0 -> viewModel.destinationEvent.sendEvent(category.destination)
                                            else -> viewModel.destinationEvent.sendEvent(category.destination)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val searchResultView: SearchResultView = this.receiver as SearchResultView
                // Negative positions are rejected before the list is indexed.
                if (i < 0) {
                    return
                }
                if (searchResultView.suggestionAdapter?.currentList != null) {
                    val suggestionAdapter1: ListAdapter<*, *>? = searchResultView.suggestionAdapter
                    val integerVar: Int? = suggestionAdapter1?.currentList?.size
                    // Handling continues only when the suggestion list has at least one entry.
                    if (integerVar!! > 0) {
                        val suggestionAdapter: ListAdapter<*, *>? = searchResultView.suggestionAdapter
                        var a: Any? = null
                        if (suggestionAdapter != null) {
                            val currentList3 = suggestionAdapter.currentList
                            if (currentList3 != null) {
                                val resultItem: MultiItemDataHolder? = currentList3[i] as MultiItemDataHolder?
                                if (resultItem != null) {
                                    a = resultItem.data
                                }
                            }
                        }
                        // Only ContentTypeFilter payloads are forwarded, with their position, to
                        // onCategoryItemClick.
                        if (a is ContentTypeFilter) {
                            val f = searchResultView.onCategoryItemClick
                            f?.invoke(a, i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps the listener's (view, position) order into handleSuggestionClick's (position, view).
     */
    override fun invoke(view: View, position: Int) {
        handleSuggestionClick(position, view)
    }
}
