/*
 * Backs a list of library categories with three kinds of rows: a horizontal header (view type 0),
 * a create-category button row (type 2) and one row per user category (type 3). reloadItems
 * rebuilds items by reading the categories and their book counts from Realm while holding a lock
 * on the local data source, then notifies the list. getView builds a row by view type when no view
 * is recycled, or rebinds a recycled row through the holder kept in its tag. savedListState is
 * applied to the header's horizontal list each time that row is bound, and the constructor loads
 * items before first display.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import ir.zennetro.presentation.views.TextView
import ir.zennetro.presentation.views.ButtonWithLoading
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.LibraryUserCategory
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository

class LibraryCategoriesAdapter(activity: MainActivityInterface, viewModel: LibraryCategoriesV2ViewModel) : BaseAdapter() {
    val activity: MainActivityInterface
    /**
     * Position in this list is the row position; after reloadItems the header and button rows are
     * always at 0 and 1.
     */
    val items: ArrayList<CategoryListItem> = ArrayList<CategoryListItem>()

    val viewModel: LibraryCategoriesV2ViewModel
    val categoryListener: CategoryListenerAdapter
    val horizontalListener: DispatchRunnable
    /**
     * Layout manager state for the header's horizontal list; while it is null, that list is
     * scrolled back to its first item whenever the header row is bound.
     */
    var savedListState: Parcelable? = null

    /**
     * Clears and refills items on the calling thread, with the Realm reads done synchronously,
     * then calls notifyDataSetChanged.
     */
    fun reloadItems() {
        items.clear()

        items.add(CategoryListItem(0))
        items.add(CategoryListItem(2))

        // User categories, newest first, each with the number of its visible books
        val source = (viewModel.libraryRepository as DefaultLibraryRepository).libraryLocalDataSource as DefaultLibraryLocalDataSource
        // Locking the data source object serialises this Realm access with other code that
        // synchronizes on it; the block yields a plain list.
        val libraryUserCategoriesV2: List<LibraryUserCategory> = synchronized(source) {
            val realm: Realm = (source.realmDB as DefaultRealmDB).defaultRealm
            try {
                val results: RealmResults<LibraryUserCategory>? = realm.where(LibraryUserCategory::class.java).findAll()
                    .sort("id", Sort.DESCENDING)
                if (results != null) {
                    val categories = ArrayList<LibraryUserCategory>()
                    for (category in results) {
                        // copyFromRealm detaches each category, so the copies and the bookCount
                        // set on them stay usable after the realm is closed in finally.
                        val copy = realm.copyFromRealm(category)
                        copy.bookCount = realm.where(BookWrapper::class.java)
                            .equalTo("libraryUserCategories.id", category.id)
                            .equalTo("isVisible", true).count().toInt()
                        categories.add(copy)
                    }
                    categories
                } else {
                    ArrayList()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
                ArrayList()
            } finally {
                // Runs on every path, after all copies have been made.
                realm.close()
            }
        }
        // Each category becomes a type 3 row in sorted order, e.g. ids 7, 4, 2 give rows at
        // positions 2, 3 and 4.
        for (i in libraryUserCategoriesV2) {
            val lq = CategoryListItem(3)
            lq.libraryUserCategory = i
            items.add(lq)

        }


        notifyDataSetChanged()


    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(i: Int): Any {
        return items[i]
    }

    /**
     * The position doubles as the id, so ids follow positions and change when items are reloaded.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * ListView needs each getItemViewType result to be in 0 until this count; the types used here,
     * 0, 2 and 3, fit.
     */
    override fun getViewTypeCount(): Int {
        return 5
    }

    override fun getItemViewType(i: Int): Int {
        return items[i].viewType
    }

    /**
     * With no recycled view, a row is built for the item's view type and its holder is stored as
     * the tag; otherwise the tag's holder is rebound for position i.
     */
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        var view: View? = view
        try {
            val itemViewType = getItemViewType(i)
            val lq: CategoryListItem = items[i]
            if (view == null) {
                when (itemViewType) {
                    0 -> {
                        val context = activity as Context
                        val arrangementList = ArrayList<ArrangementItem>()
                        val type8Title = context.resources.getString(2131951773)
                        // Entries 8 and 12 pass -1 where the others pass a book count.
                        arrangementList.add(ArrangementItem(8, -1, 2131231209, type8Title))
                        val type12Title = context.resources.getString(2131952085)
                        arrangementList.add(ArrangementItem(12, -1, 2131231211, type12Title))
                        val textBooksTitle = context.resources.getString(2131952099)
                        val source = (viewModel.libraryRepository as DefaultLibraryRepository).libraryLocalDataSource as DefaultLibraryLocalDataSource
                        // Visible, owned text books
                        val textBookCount = synchronized(source) {
                            (source.realmDB as DefaultRealmDB).defaultRealm.use { realm ->
                                realm.where(BookWrapper::class.java).equalTo("type", "Text")
                                    .notEqualTo("ownershipState", 0).equalTo("isVisible", true)
                                    .count()
                            }
                        }
                        arrangementList.add(ArrangementItem(2, textBookCount.toInt(), 2131231212, textBooksTitle))
                        val type3Title = context.resources.getString(2131951713)
                        val type3Count = (viewModel.libraryRepository as DefaultLibraryRepository).getAudioBookCount().toInt()
                        arrangementList.add(ArrangementItem(3, type3Count, 2131231208, type3Title))
                        val type7Title = context.resources.getString(2131953379)
                        val type7Count = (viewModel.libraryRepository as DefaultLibraryRepository).getOwnedBookCount()
                        arrangementList.add(ArrangementItem(7, type7Count, 2131231213, type7Title))
                        val type4Title = context.resources.getString(2131952100)
                        val type4Count = (viewModel.libraryRepository as DefaultLibraryRepository).getTextBookCount().toInt()
                        arrangementList.add(ArrangementItem(4, type4Count, 2131231215, type4Title))
                        val type5Title = context.resources.getString(2131953042)
                        val type5Count = (viewModel.libraryRepository as DefaultLibraryRepository).getReadBookCount()
                        arrangementList.add(ArrangementItem(5, type5Count, 2131231214, type5Title))
                        val type13Title = context.resources.getString(2131951703)
                        val type13Count = (viewModel.libraryRepository as DefaultLibraryRepository).getHiddenBookCount()
                        arrangementList.add(ArrangementItem(13, type13Count, 2131231210, type13Title))

                        // Storing the holder as the container's tag is what lets the recycled-view
                        // branch find it again.
                        val businessHorizontalHolder: LibraryCategoriesHorizontalHolder = LibraryCategoriesHorizontalHolder(this, activity, arrangementList)
                        val container = businessHorizontalHolder.container
                        container.tag = businessHorizontalHolder
                        val state = savedListState
                        val recyclerView: RecyclerView = businessHorizontalHolder.rvArrangement
                        // Restoring saved state, or else scrolling to 0, keeps the horizontal list
                        // from showing a stale offset.
                        if (state != null) {
                            recyclerView.layoutManager!!.onRestoreInstanceState(state)
                        } else {
                            recyclerView.layoutManager!!.scrollToPosition(0)
                        }
                        // Downloaded-book counts come back through the view model callback, which
                        // updates this holder's counts.
                        viewModel.requestDownloadedBooksCount { businessHorizontalHolder.updateCounts(it) }

                        view = container
                    }
                    2 -> {
                        val buttonHolder = ButtonHolder(viewGroup, horizontalListener)
                        // The 360dp width is set both here and on reuse, so a recycled button row
                        // follows the same width rule.
                        if (BoxAdapter.isLargeLayout() || BoxAdapter.layoutConfig?.isWide() == true) {
                            (buttonHolder.binding.btnCreateCategory as ButtonWithLoading).layoutParams.width =
                                ViewUtils2.dpToPx(360.0f, buttonHolder.parent.context)
                        }
                        val container = buttonHolder.getView()
                        container.tag = buttonHolder
                        view = container
                    }
                    3 -> {
                        // Category rows are inflated by hand, and each view reference is put into
                        // the holder so rebinding needs no further lookups.
                        val itemHolder = CategoryItemHolder(activity as Context)
                        itemHolder.activity = activity
                        val itemView = itemHolder.inflater.inflate(2131558783, null, false)
                        itemHolder.container = itemView
                        itemHolder.titleView = itemView.findViewById<TextView>(2131364662)
                        itemHolder.countView = itemView.findViewById<TextView>(2131364655)
                        val iconView = itemView.findViewById<ImageView>(2131363181)
                        itemHolder.iconView = iconView
                        itemHolder.divider = itemView.findViewById<View>(2131362068)
                        iconView!!.setColorFilter(-16777216)
                        itemHolder.applyTheme(ThemeManager.getCurrentTheme())
                        itemView.tag = itemHolder

                        // Binds the row to this position's category and the shared category
                        // listener.
                        itemHolder.bind(lq.libraryUserCategory, categoryListener)
                        view = itemView
                    }
                    else -> {
                        // reloadItems only produces view types 0, 2 and 3, so any other value
                        // reaching here is rejected.
                        throw Exception("there is no type")
                    }
                }
            } else {
                // Every view built above carries a holder of one of the three checked kinds as its
                // tag, and this cast relies on that.
                val tag = view.getTag() as BaseViewHolder2
                if (tag is LibraryCategoriesHorizontalHolder) {
                    val state = savedListState
                    val recyclerView: RecyclerView = tag.rvArrangement
                    if (state != null) {
                        recyclerView.layoutManager!!.onRestoreInstanceState(state)
                    } else {
                        recyclerView.layoutManager!!.scrollToPosition(0)
                    }
                    // Counts are requested again on every rebind of the header, not only when it
                    // is first built.
                    viewModel.requestDownloadedBooksCount { tag.updateCounts(it) }
                } else if (tag is CategoryItemHolder) {
                    // A recycled row may have shown another category, so it is rebound with the
                    // one at position i.
                    tag.bind(lq.libraryUserCategory, categoryListener)

                } else if (tag is ButtonHolder) {
                    val holder = tag
                    // Button rows are widened to 360dp on large or wide layouts.
                    if (BoxAdapter.isLargeLayout() || BoxAdapter.layoutConfig?.isWide() == true) {
                        (holder.binding.btnCreateCategory as ButtonWithLoading).layoutParams.width =
                            ViewUtils2.dpToPx(360.0f, holder.parent.context)
                    }
                }
            }
            // Each branch above either assigns view or throws, so view is non-null here.
            return (view !!)
        } catch (t: Throwable) {
            throw t
        }
    }

    /**
     * Fields are assigned and listeners created before reloadItems runs, so items are filled
     * before the adapter is first used.
     */
    init {
        this.activity = activity
        this.viewModel = viewModel
        val layoutInflater = (activity as Context).getSystemService("layout_inflater") as LayoutInflater
        this.horizontalListener =
                DispatchRunnable(this,  27)
        this.categoryListener = CategoryListenerAdapter(this)
        reloadItems()
    }
}
