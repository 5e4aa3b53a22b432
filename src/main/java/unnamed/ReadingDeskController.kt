/*
 * Drives the reading-desk card inside a ReadingTimeLayout by swapping one of three inflated views
 * (book list, empty state, header/error) into the layout's desk container. It keeps an in-memory
 * desk list, capped at 21 entries when loaded, and mirrors every add, remove, update and move to
 * the adapter with the matching notify call. The card assigns deskBooksList and calls
 * setupAdapter; later addBook, removeBook and updateBook change the list, and placeBook reorders a
 * book by pin, finished and recency. showEmptyView sets needsRebuild so the next addBook reloads
 * from storage, and updateCount shows the repository's full desk size in the header. The
 * companion's openBookOnDesk stamps reading times, hands the book to the view model and sets a
 * shared-preferences flag.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.shape.CornerFamily
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import ir.zennetro.presentation.views.ButtonWithLoading
import ir.privazo.dataprovider.data.BookWrapper
import ir.zennetro.mybook.databinding.LayoutReadingDeskContentBinding as ViewBindingHolder
import ir.zennetro.mybook.databinding.LayoutReadingDeskErrorBinding as HeaderBinding
import ir.zennetro.mybook.databinding.LayoutReadingDeskNoBookBinding as EmptyStateBinding

class ReadingDeskController(
    parentLayout: ReadingTimeLayout,
    viewModel: ReadingDeskViewModel
) : ViewTypeInfo, DeskListener {

    /**
     * Assigned only in setupAdapter when the list is non-empty; placeBook reads it, so placing a
     * book before that throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: BaseLinearLayoutManager
    @JvmField val readingTimeLayout = parentLayout
    val viewModel = viewModel
    /**
     * The card assigns this (stored books or loading placeholders), as does addBook on its rebuild
     * path; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var deskBooksList: ArrayList<BookWrapper>

    /**
     * Binding for the book-list view; setupAdapter puts its root into the desk container and
     * placeBook scrolls its RecyclerView.
     */
    @JvmField val deskBinding: ViewBindingHolder
    private val emptyBinding: EmptyStateBinding
    private val headerBinding: HeaderBinding
    /**
     * Three separate stylers; colorStyler also supplies the colors and theme mode used for the
     * header icon and title in applyTheme.
     */
    private val readingTimeStyler: Styler
    private val emptyStateStyler: Styler
    private val colorStyler: Styler
    val disposables: DisposableBag

    /**
     * Null until setupAdapter finds a non-empty list; every adapter call uses ?., so list changes
     * made before then update only the list.
     */
    @JvmField var adapter: DeskAdapter? = null
    /**
     * Set by showEmptyView so the next addBook reloads and re-shows the whole desk instead of
     * appending.
     */
    var needsRebuild: Boolean = false

    init {
        // All three layouts are inflated with attachToRoot false, so they can later be added to
        // deskContainer one at a time; each cast below throws ClassCastException if a child has a
        // different type.
        val booksView = LayoutInflater.from(parentLayout.context)
            .inflate(2131558917, parentLayout, false)
        val shimmer = childOf(booksView, 2131362532)
        val recyclerView = childOf(booksView, 2131364039)
        this.deskBinding = ViewBindingHolder(
            booksView as ConstraintLayout,
            shimmer as ShimmerFrameLayout,
            recyclerView as RecyclerView
        )

        val emptyView = LayoutInflater.from(parentLayout.context)
            .inflate(2131558920, parentLayout, false)
        // The guidelines are only required to be present (the layout's binding holds them too)
        val emptyGuideStart = childOf(emptyView, 2131363005)
        val emptyGuideEnd = childOf(emptyView, 2131363006)
        val emptyIcon = childOf(emptyView, 2131363216)
        val emptyTitle = childOf(emptyView, 2131364573)
        val emptyMessage = childOf(emptyView, 2131364574)
        this.emptyBinding = EmptyStateBinding(
            emptyView as ConstraintLayout,
            emptyGuideStart as Guideline, emptyGuideEnd as Guideline,
            emptyIcon as AppCompatImageView,
            emptyTitle as AppCompatTextView,
            emptyMessage as AppCompatTextView
        )

        val headerView = LayoutInflater.from(parentLayout.context)
            .inflate(2131558918, parentLayout, false)
        // Looked up here so a missing child fails with its resource name.
        val headerGuideStart = childOf(headerView, 2131363005)
        val headerGuideEnd = childOf(headerView, 2131363006)
        val headerIcon = childOf(headerView, 2131363215)
        val headerRetry = childOf(headerView, 2131363958)
        val headerTitle = childOf(headerView, 2131364607)
        this.headerBinding = HeaderBinding(
            headerView as ConstraintLayout,
            headerGuideStart as Guideline, headerGuideEnd as Guideline,
            headerIcon as AppCompatImageView,
            headerRetry as ButtonWithLoading,
            headerTitle as AppCompatTextView
        )

        this.readingTimeStyler = Styler()
        this.emptyStateStyler = Styler()
        this.colorStyler = Styler()
        this.disposables = DisposableBag()
    }

    // Finds a required child view or fails with the missing view's resource name
    private fun childOf(parent: View, id: Int): View {
        return ViewBindings.findChildViewById<View>(parent, id)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + parent.resources.getResourceName(id)
            )
    }

    /**
     * true shows the header root and the count text; false sets the whole header root to GONE.
     */
    fun setDeskHeaderVisible(isVisible: Boolean) {
        if (isVisible) {
            (this.readingTimeLayout
                .readingTimeBinding.deskHeader.root as ConstraintLayout).setVisibility(View.VISIBLE)
            val view = this.readingTimeLayout
                .readingTimeBinding.deskHeader.txtDeskBooksNumber as AppCompatTextView
            view.setVisibility(View.VISIBLE)
        } else {
            val view = this.readingTimeLayout
                .readingTimeBinding.deskHeader.root as ConstraintLayout
            view.setVisibility(View.GONE)
        }
    }

    // The card's name for the other side of showEmptyView: the header's count shows again.
    fun hideEmptyView() = setDeskHeaderVisible(true)

    /**
     * The header is hidden and needsRebuild is set on both branches. Only when hasData is false is
     * the title replaced with a string resource; when it is true the view keeps whatever title it
     * already shows. Both branches then swap the empty view in and restyle it.
     */
    fun showEmptyView(hasData: Boolean) {
        this.setDeskHeaderVisible(false)
        this.needsRebuild = true

        val emptyState = this.emptyBinding
        if (hasData) {
            this.readingTimeLayout.readingTimeBinding.deskContainer.removeAllViews()
            this.readingTimeLayout.readingTimeBinding.deskContainer.addView(emptyState.root)
        } else {
            val context = this.readingTimeLayout.context
            val string = context.getString(2131952751)
            emptyState.txtNoReadingBooksTitle.setText(string)
            this.readingTimeLayout.readingTimeBinding.deskContainer.removeAllViews()
            this.readingTimeLayout.readingTimeBinding.deskContainer.addView(emptyState.root)
        }
        this.emptyStateStyler.styleEmptyState(emptyState, this.readingTimeLayout.parentActivity)
    }


    /**
     * Clears the rebuild flag, refreshes the header count and pushes the whole list to the
     * adapter; with no adapter only the count changes. deskBooksList must already be assigned.
     */
    fun bindDeskBooks() {
        this.needsRebuild = false
        this.updateCount()
        val adapter: DeskAdapter? = this.adapter
        adapter?.setItems(this.deskBooksList, true)
    }

    /**
     * Example: 30 stored books give a new ArrayList of the first 21, copied out of the subList
     * view; 21 or fewer return the very list the view model produced.
     */
    fun localDeskBooks(): ArrayList<BookWrapper> {
        val deskBooks = this.viewModel.loadDeskBookIds()
        val max = 21
        return if (deskBooks.size > max) ArrayList(
            deskBooks.subList(
                0,
                max
            )
        ) else deskBooks
    }


    /**
     * Can run more than once; each call with a non-empty list creates a new adapter and layout
     * manager, replacing the old ones. With an empty list the book view is still shown, but the
     * adapter stays as it was and layoutManager is not assigned. The theme is applied in every
     * case.
     */
    fun setupAdapter() {
        // Outside full-width mode all four card corners get the same rounded radius and the
        // collapse icon is updated; full-width mode keeps the card's existing shape.
        if (!this.readingTimeLayout.readingTimeBinding.displayMode.isFullWidth()) {
            val card = this.readingTimeLayout.readingTimeBinding.deskCard
            val shapeBuilder = card.shapeAppearanceModel.toBuilder()

            shapeBuilder.setTopLeftCorner(CornerFamily.ROUNDED, cardCornerRadius(card.context))
            shapeBuilder.setTopRightCorner(CornerFamily.ROUNDED, cardCornerRadius(card.context))
            shapeBuilder.setBottomRightCorner(CornerFamily.ROUNDED, cardCornerRadius(card.context))
            shapeBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, cardCornerRadius(card.context))

            card.shapeAppearanceModel = shapeBuilder.build()

            ReadingTimeLayout.updateHeaderIcon(
                this.readingTimeLayout.readingTimeBinding.deskHeader.imgDeskCollapseIcon as AppCompatImageView,
                true
            )
        }
        this.readingTimeLayout.readingTimeBinding.deskContainer.removeAllViews()
        this.readingTimeLayout.readingTimeBinding.deskContainer.addView(
            deskBinding.root as ConstraintLayout
        )
        if (!this.deskBooksList.isEmpty()) {
            this.adapter = DeskAdapter(
                this.readingTimeLayout.parentActivity, viewModel,
                this, this, readingTimeLayout
            )
            val context = this.readingTimeLayout.context
            LayoutSetup.createLayoutManager(
                context,
                Orientation.HORIZONTAL, true, true
            ).also { this.layoutManager = it }
            val layoutManager2 = this.layoutManager
            val adapter = this.adapter
            if (adapter != null) {
                LayoutSetup.attach(
                    layoutManager2, this
                        .deskBinding.rvReadingDesk as RecyclerView, adapter, 24
                )
            }
            this.adapter?.setItems(this.deskBooksList, true)
        }
        this.applyTheme()
    }


    /**
     * A copy found in the database takes the server fields from book; otherwise book itself is
     * used after clearDbFiles. A null book returns without changes, and a book not in the list is
     * merged but nothing is replaced or notified.
     */
    fun updateBook(book: BookWrapper?) {
        var existingBook: BookWrapper? = if (book != null) {
            this.viewModel.dbRepository.getBookCopy(book.id)
        } else {
            null
        }
        if (existingBook != null) {
            existingBook.copyServerObject(book)
        } else {
            book?.clearDbFiles()
            existingBook = book
        }
        val bookToUpdate = existingBook ?: return
        // indexOf uses BookWrapper equality, and the merged object goes back at the same position,
        // so the desk order is unchanged.
        val position = this.deskBooksList.indexOf(book)
        if (position > -1) {
            this.deskBooksList.remove(book)
            this.deskBooksList.add(position, bookToUpdate)
            this.adapter?.notifyItemChanged(position)
        }
    }

    fun addBook(book: BookWrapper) {
        if (this.needsRebuild) {
            // After an empty view the list is reloaded from storage instead of being appended to,
            // so book is not added here. placeBook then only reorders it if the reloaded list
            // contains it, since moveBook ignores books it cannot find.
            this.readingTimeLayout.readingTimeBinding.deskContainer.removeAllViews()
            this.deskBooksList = this.localDeskBooks()
            this.setupAdapter()
            this.hideShimmer()
            this.needsRebuild = false
        } else {
            // Keeps the list from growing past 21 while storage holds more. Example: 21 entries
            // and 22 stored desk books removes index 20, then the add restores 21 entries. With 21
            // or fewer stored books nothing is removed and the list simply grows.
            val lastIndex = 20
            if (this.deskBooksList.size > lastIndex
                && this.viewModel.dbRepository.getDeskBooks().size > lastIndex + 1
            ) {
                this.deskBooksList.removeAt(lastIndex)
            }
            this.deskBooksList.add(book)
            // A whole-set notify covers both the possible removal at index 20 and the append at
            // the end.
            this.adapter?.notifyDataSetChanged()
        }
        // The appended book is moved to its sorted slot and scrolled to, then the header count is
        // refreshed from storage.
        this.placeBook(book, true)
        this.updateCount()
    }

    fun removeBook(book: BookWrapper) {
        var index = this.deskBooksList.indexOf(book)
        val lastIndex = 20
        if (index != -1) {
            // When the list is full at 21 and storage has more than 20 books, the stored entry at
            // index 20 is inserted first, so the list still holds 21 after the removal. Example:
            // removing the book at index 20 pushes it to 21, so index becomes 21 and the refill
            // stays.
            if (this.deskBooksList.size == lastIndex + 1
                && this.viewModel.dbRepository.getDeskBooks().size > lastIndex
            ) {
                val deskBooks = this.viewModel.loadDeskBookIds()
                this.deskBooksList.add(lastIndex, deskBooks[lastIndex])
                this.adapter?.notifyItemInserted(lastIndex)
                if (index >= lastIndex) index++
            }

            this.deskBooksList.removeAt(index)
            this.adapter?.notifyItemRemoved(index)
            // Rebinds every row from the removed index onward, because their positions have
            // shifted by one.
            this.adapter?.notifyItemRangeChanged(index, this.deskBooksList.size)
            ToastHelper.INSTANCE.show(
                this.readingTimeLayout.parentActivity,
                this.readingTimeLayout.parentActivity.getString(2131953088)
            )
        }
        // The count refresh and empty check run even when book was not in the list; the toast
        // above appears only for a real removal.
        this.updateCount()
        if (this.deskBooksList.isEmpty()) {
            // An emptied list switches to the empty view, and emptyDeskState decides which title
            // branch showEmptyView takes.
            val hasBooks = this.viewModel.emptyDeskState()
            this.showEmptyView(hasBooks)
        }
    }

    /**
     * The target index is clamped against the size before removal. Example: 5 books and toIndex 7
     * gives 4, which after the removal is the append position. A book not in the list, including
     * any book when the list is empty, changes nothing.
     */
    fun moveBook(book: BookWrapper, toIndex: Int) {
        var toIndex2 = toIndex
        val fromIndex = deskBooksList.indexOf(book)
        if (toIndex2 >= deskBooksList.size) {
            toIndex2 = deskBooksList.size - 1
        }
        if (fromIndex > -1) {
            deskBooksList.removeAt(fromIndex)
            deskBooksList.add(toIndex2, book)
            adapter?.notifyItemMoved(fromIndex, toIndex2)
        }
    }

    /**
     * Books pinned to the desk are never moved. A readPortion of 0.95 or more counts as finished:
     * the book goes to index 1 when the view model reports a pinned book, otherwise to index 0.
     * The finished branch always scrolls to the start, whatever shouldScroll says.
     */
    fun placeBook(book: BookWrapper, shouldScroll: Boolean) {
        if (book.isPinnedToDesk) return
        if (book.readPortion >= 0.95) {
            val pinned: BookWrapper? = viewModel.findPinnedBook()
            val desk = deskBinding
            if (pinned != null) {
                moveBook(book, 1)

                // When the list is already scrolled past its first item, the layout manager jumps
                // with an offset; otherwise the RecyclerView scrolls to position 0 itself.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    layoutManager.scrollToPositionWithOffset(0, 5)
                } else {
                    (desk.rvReadingDesk as RecyclerView).scrollToPosition(0)
                }
            } else {
                moveBook(book, 0)
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    layoutManager.scrollToPositionWithOffset(0, 5)
                } else {
                    (desk.rvReadingDesk as RecyclerView).scrollToPosition(0)
                }
                adapter?.notifyItemChanged(0)
            }
        } else {
            // Pinned, finished and more recently read books stay ahead of this one
            var i = 0
            // Example: [pinned P, finished F, A read at 100, book read at 80, C read at 50] counts
            // P, F and A, giving i = 3. The book never counts itself, because it is neither pinned
            // nor finished and its time is not below its own.
            for (other in deskBooksList) {
                if (other.isPinnedToDesk || other.readPortion >= 0.95 || book.lastReadingTime < other.lastReadingTime) {
                    i++
                }
            }
            moveBook(book, i)
            if (shouldScroll) {
                layoutManager.scrollToPositionWithOffset(i, 5)
            }
        }
    }

    /**
     * The sync icon is made visible at zero alpha before the 500 ms fade-in, so the fade starts
     * from transparent; the end-of-animation work belongs to the listener built from the mode-0
     * spinner callback.
     */
    fun loadDesk() {
        val callback = ReadingTimeSpinnerAnimation(this, 0)
        val progressCover2 = readingTimeLayout.readingTimeBinding.deskHeader.imgDeskSync as AppCompatImageView
        progressCover2.apply {
            visibility = View.VISIBLE
            alpha = 0.0f
            animate()
                .setDuration(500)
                .alpha(1.0f)
                .setListener(ModeAnimatorListener(callback, 2))
                .start()
        }
    }

    // Offline the sync spinner stops (the card's refreshConnectionState).
    fun showOfflineState() = hideCover()

    /**
     * Fades the sync icon from full to zero alpha over 500 ms without changing its visibility
     * here; the listener with the mode-1 callback handles the end of the animation.
     */
    fun hideCover() {
        val callback = ReadingTimeSpinnerAnimation(this, 1)
        val progressCover2 = readingTimeLayout.readingTimeBinding.deskHeader.imgDeskSync as AppCompatImageView
        progressCover2.apply {
            alpha = 1.0f
            animate()
                .setDuration(500)
                .alpha(0.0f)
                .setListener(ModeAnimatorListener(callback, 3))
                .start()
        }
    }

    /**
     * Clears the adapter's shimmer flag when an adapter exists, then stops the shimmer animation
     * and hides its effect.
     */
    fun hideShimmer() {
        val adapter = this.adapter
        if (adapter != null) {
            adapter.isShimmer = false
        }
        val shimmerLayout = this.deskBinding.deskShimmerContainer as ShimmerFrameLayout
        shimmerLayout.stopShimmer()
        shimmerLayout.hideShimmer()
    }

    /**
     * Restyles the book-list, empty-state and header views for the parent activity, then sets the
     * header's no-connection icon and title color from colorStyler's palette.
     */
    fun applyTheme() {
        this.readingTimeStyler.styleReadingTime(
            this.readingTimeLayout.readingTimeBinding,
            this.readingTimeLayout.parentActivity
        )

        this.emptyStateStyler.styleEmptyState(this.emptyBinding, this.readingTimeLayout.parentActivity)

        this.colorStyler.styleHeader(this.headerBinding, this.readingTimeLayout.parentActivity)

        val colors = this.colorStyler.colors()
        this.colorStyler.themeMode()
        val iconRes = colors.deskIconRes()
        this.headerBinding.imgNoConnection.setImageResource(iconRes)
        val textColor = this.colorStyler.colors().textColor(this.colorStyler.themeMode())
        this.headerBinding.txtReadingDeskErrorTitle.setTextColor(textColor)
    }

    /**
     * Position and view are ignored: every click opens the library list fragment with 9 and a
     * string resource. The cast throws if the parent activity does not implement
     * MainActivityInterface.
     */
    override fun onItemClick(position: Int, view: View?) {
        val activity = this.readingTimeLayout.parentActivity as MainActivityInterface
        val resources = this.readingTimeLayout.context.resources

        activity.startLibraryListFragment(9, resources.getString(2131953054))
    }

    // The card's name after another screen changed the desk (keyRequiresDeskUpdate).
    fun onDeskUpdated() = updateCount()

    /**
     * The count comes from the repository's full desk, not from deskBooksList, so it can exceed
     * the 21 shown. Re-showing the header here undoes the hiding done by showEmptyView.
     */
    fun updateCount() {
        this.setDeskHeaderVisible(true)
        val countTextView = this.readingTimeLayout.readingTimeBinding.deskHeader.txtDeskBooksNumber as AppCompatTextView
        val count = this.viewModel.dbRepository.getDeskBooks().size
        countTextView.setText("(" + StorageUtils.formatCount(count) + ")")
    }

    companion object {
        /**
         * Preferences file that openBookOnDesk writes keyRequiresDeskUpdate to.
         */
        const val PREFS_NAME: String =
            " ir.privazo.readingtime.persistence.STORAGE"

        /**
         * Returns early only when the book is already flagged on the desk and present in the list;
         * thanks to short-circuiting, deskBooksList is read only when isOnDesk is true.
         */
        fun openBookOnDesk(
            controller: ReadingDeskController,
            book: BookWrapper,
            needsServerUpdate: Boolean
        ) {

            if (book.isOnDesk && controller.deskBooksList.contains(book)) {
                return
            }

            val layout = controller.readingTimeLayout
            val viewModel = controller.viewModel

            // With a server update, both times get the same timestamp, and the repository stores
            // that timestamp for the book id; without one, a toast is shown instead.
            if (needsServerUpdate) {
                val now = System.currentTimeMillis()
                book.lastReadingTime = now
                book.lastActivityTime = now
                viewModel.dbRepository.setBookReadingTimes(book.id, now)
            } else {
                val activity = layout.parentActivity
                val message = layout.parentActivity.getString(2131953086)
                ToastHelper.INSTANCE.show(activity, message)
            }

            viewModel.updateOnDesk(book, controller, true)
            // The flag is written with apply, so the save happens in the background after
            // updateOnDesk has been called.
            layout.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("keyRequiresDeskUpdate", true).apply()
        }
    }
}
