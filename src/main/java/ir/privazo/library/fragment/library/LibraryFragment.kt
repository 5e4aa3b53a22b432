/*
 * Runs a library list screen: it builds the list inside a swipe-refresh container and fills it
 * with rows made from the library view model's item state combined with the selection view model's
 * state. A center container takes the list's place for empty, guest and similar states. A long
 * press starts bulk selection. While selection is active, a selection action bar replaces the
 * normal one, and in portrait a bottom bulk bar appears; both route their slots to guarded click
 * handlers that confirm, load shelves or submit to the selection view model, and results come back
 * as toasts and analytics. For the main library, onCreate collects filter, sync and badge flows,
 * onResume registers a sync listener and onDestroy removes it. Methods that touch views first
 * check that binding and libraryList exist, because some flows emit before onCreateView.
 */
package ir.privazo.library.fragment.library

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Space

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

import unnamed.MainActivityInterface
import ir.zennetro.presentation.views.TextView
import ir.zennetro.presentation.components.CustomSwipeRefreshLayout
import ir.zennetro.presentation.views.EditText
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.LibraryUserCategory
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.library.R
import ir.privazo.library.filter.LibraryFilterViewModel
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment
import ir.privazo.library.selection.BulkShelfPickerBottomSheet
import ir.privazo.library.selection.LibrarySelectionViewModel
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import unnamed.ActionSlotStyler
import unnamed.Analytics
import unnamed.AppTheme
import unnamed.ThemeGetters
import unnamed.ThemeResourceProvider
import unnamed.RegisterBottomSheetRequest
import unnamed.AppUtils
import unnamed.BaseEmptyView
import unnamed.BulkActionResult
import unnamed.BulkActionSlot
import unnamed.BulkActionType
import unnamed.BulkDiscoveryType
import unnamed.ClickableListItem
import unnamed.DeleteConfirmType
import unnamed.EmptyView
import unnamed.LibraryCategory
import unnamed.LibraryEmptyView
import unnamed.LibraryFragmentAction
import unnamed.LibraryFragmentBinding
import unnamed.LibraryListPresenter
import unnamed.LibrarySelectionState
import unnamed.LibraryView
import unnamed.DiffableItem
import unnamed.FirstLastBookViewData
import unnamed.FirstPageHeader
import unnamed.ItemsState
import unnamed.LibraryDefaultHeaderItem
import unnamed.LibraryFilterEmptyItem
import unnamed.LibraryFirstPageHeaderItem
import unnamed.SectionItemState
import unnamed.SelectableBookViewData
import unnamed.LibraryItemUpdater
import unnamed.LoggedInChanged
import unnamed.NumberFormatter
import unnamed.DownloadFilterEvent
import unnamed.RealmCallback
import unnamed.SearchActionbarBinding
import unnamed.SearchQueryWatcher
import unnamed.SelectionActionBarBinding
import unnamed.SelectionCollector2
import unnamed.LibraryStateCollector2
import unnamed.SortOption
import unnamed.SortSelectedEvent
import unnamed.ThemeManager
import unnamed.TitledItem
import unnamed.ToastHelper
import unnamed.UiUtils
import unnamed.UsedActionSlots
import unnamed.ViewWithId

/**
 * A Hilt-injected fragment. Two of its three view models are scoped to this fragment instance, so
 * each LibraryFragment pushed by openLibraryList or showFinishedBooks keeps its own category,
 * paging and selection. The filter view model is scoped to the activity, so its selected filter
 * and result counts are shared with other fragments of the same activity.
 */
@AndroidEntryPoint
class LibraryFragment : Hilt_LibraryFragment() {
    /**
     * Holds the category, sort options, search query, page size and the item, loading and sync
     * flows that this fragment collects. Most branches in this fragment depend on
     * viewModel.category.
     */
    val viewModel: LibraryViewModel by viewModels()
    /**
     * Activity-scoped, so a filter chosen elsewhere in the activity reaches this fragment through
     * selectedFilter. Only the main library collects it and refreshes its results.
     */
    val filterViewModel: LibraryFilterViewModel by activityViewModels()
    /**
     * Owns the selection state, its saved-state copy, the shelf loading, the delete-confirm
     * resolution and the bulk submit that ends in showBulkActionResult.
     */
    val selectionViewModel: LibrarySelectionViewModel by viewModels()

    /**
     * Collected in onCreate for the main library, and each value it emits refreshes the action
     * bar. As a StateFlow it ignores a write of the value it already holds, so only a real change
     * triggers a refresh.
     */
    val readingStatsBadgeSeen = MutableStateFlow(false)

    /**
     * Assigned in setupLibraryListView during onCreateView. resetListInternal checks isInitialized
     * because the filter collector started in onCreate can call it before any view exists.
     */
    lateinit var libraryList: LibraryView

    private var fragmentSubTitle: CharSequence? = null
    /**
     * Assigned in onCreateView. renderSelection, renderBulkActionBar and resetState check
     * isInitialized before they use it.
     */
    private lateinit var binding: LibraryFragmentBinding
    /**
     * Replaced by a newly built view on every addEmptyView call, so each call picks up the current
     * category and theme.
     */
    private lateinit var emptyView: EmptyView
    /**
     * Left null unless setupSelectionOnboarding's conditions all pass. onDestroyView cancels its
     * countdown and callbacks, detaches its listener, dismisses its tooltip and clears it.
     */
    var selectionOnboarding: LibraryListPresenter? = null

    // Selection action bar, inflated the first time selection mode needs it.
    private var selectionActionbarBinding: SelectionActionBarBinding? = null

    // Whether the activity progress is currently shown for a bulk action, so start/stop calls stay paired.
    private var isBulkProgressShown = false

    // Set by loadShelvesForBulkPicker so overlapping taps don't trigger two shelf loads at once.
    @JvmField
    var isShelfPickerLoading = false

    // Distinct from isActionBarVisible: this tracks which action bar is actually being shown, so
    // we only refresh when the mode really changes.
    private var isSelectionActionbarShown = false

    // Which of the three bulk action slots this category uses; mirrored in the selection action bar.
    private var usedActionSlots = UsedActionSlots(true, true, true)

    /**
     * Every view is inserted at index 0, so the arguments end up in reverse order:
     * addCenterView(a, b) leaves b above a. Hiding the swipe-refresh layout keeps the list and the
     * center content from showing together; removeCenterView undoes both changes.
     */
    private fun addCenterView(vararg view: View) {
        binding.centerContainer.removeAllViews()
        for (v in view) {
            binding.centerContainer.addView(v, 0)
        }
        binding.centerContainer.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.GONE
    }

    /**
     * Builds a new empty view for the current category through createEmptyView, themes it with the
     * current theme and puts it in the center container. The result is always true.
     */
    fun addEmptyView(): Boolean {
        emptyView = createEmptyView()
        emptyView.createView(context)
        emptyView.applyTheme(context, ThemeManager.getCurrentTheme())
        addCenterView(emptyView.view as View)
        return true
    }

    /**
     * Shows the guest view only when the user is not logged in and the category is not the ebook
     * sample list. It tells the view model about the login state in either branch. The return
     * value says whether the guest view is now shown. The logged-in branch calls removeCenterView,
     * so it also removes an empty view that was already showing.
     */
    fun addLogoutViewIfNeed(): Boolean {
        if (!AppUtils.isLoggedIn() && viewModel.category != LibraryCategory.LIBRARY_CATEGORY_EBOOK_SAMPLE) {
            viewModel.onLibraryAction(LoggedInChanged(false))
            val logoutLayout = layoutInflater.inflate(R.layout.layout_empty_library, null, false)
            // Each lookup throws a NullPointerException that names the missing resource when the
            // inflated layout lacks that view. The same pattern is used for every binding built by
            // hand in this fragment.
            val emptyImage = ViewBindings.findChildViewById<ImageView>(logoutLayout, 2131363119)
                ?: throw NullPointerException("Missing required view with ID: " + logoutLayout.resources.getResourceName(2131363119))
            val loginButton = ViewBindings.findChildViewById<TextView>(logoutLayout, 2131363533)
                ?: throw NullPointerException("Missing required view with ID: " + logoutLayout.resources.getResourceName(2131363533))
            val messageContainer = ViewBindings.findChildViewById<LinearLayout>(logoutLayout, 2131363543)
                ?: throw NullPointerException("Missing required view with ID: " + logoutLayout.resources.getResourceName(2131363543))
            val sampleBooksButton = ViewBindings.findChildViewById<TextView>(logoutLayout, 2131364047)
                ?: throw NullPointerException("Missing required view with ID: " + logoutLayout.resources.getResourceName(2131364047))
            val root = logoutLayout as ScrollView
            val messageText = ViewBindings.findChildViewById<TextView>(logoutLayout, 2131364579)
                ?: throw NullPointerException("Missing required view with ID: " + logoutLayout.resources.getResourceName(2131364579))

            // Opens a new LibraryFragment for collection id 4 through openLibraryList, titled with
            // a string resource.
            sampleBooksButton.setOnClickListener {
                openLibraryList(4, resources.getString(2131953232))
            }
            // The login state is checked again at click time, because the user may have logged in
            // elsewhere after this view was built. In both cases the list is reset and the action
            // bar refreshed; the register path does this only after a successful login.
            // resetListInternal calls removeCenterView, which takes this guest view away.
            loginButton.setOnClickListener {
                if (!AppUtils.isLoggedIn()) {
                    (mActivity as MainActivityInterface).startRegisterBottomSheetActivity(onLoggedIn {
                        resetListInternal()
                        mActivity.refreshActionBar()
                    })
                } else {
                    resetListInternal()
                    mActivity.refreshActionBar()
                }
            }

            // The theme is read once, when the view is built, so later theme changes reach this
            // view only when it is built again.
            val theme = ThemeManager.getCurrentTheme()
            messageContainer.setBackgroundColor(theme.getBackgroundColor(context))
            root.setBackgroundColor(theme.getBackgroundColor(context))
            sampleBooksButton.background = theme.getButtonBackground(context)
            sampleBooksButton.setTextColor(theme.getPrimaryColor(context))

            emptyImage.setColorFilter(theme.getPrimaryColor(context))
            messageText.setTextColor(theme.getSecondaryTextColor(context))

            addCenterView(root)
            return true
        }
        removeCenterView()
        viewModel.onLibraryAction(LoggedInChanged(true))
        return false
    }

    /**
     * Runs once from setupBulkActionBar, after configureBulkActionSlots has set visibility. It
     * counts the visible slots. With two, it clears their weights and surrounds them with three
     * equal spacers. With three, it pins the first slot's content to the left and the last slot's
     * content to the right.
     */
    private fun alignOuterBulkActionSlots(
        firstSlot: BulkActionSlot,
        secondSlot: BulkActionSlot,
        thirdSlot: BulkActionSlot
    ) {
        val visibleSlots = listOf(firstSlot, secondSlot, thirdSlot).filter { it.container.visibility == View.VISIBLE }
        when (visibleSlots.size) {
            2 -> {
                // Treats the first visible slot's parent as the row that holds both visible slots.
                val row = visibleSlots[0].container.parent as LinearLayout
                // Drop the row's side padding; the spacers below set the outer gaps.
                row.setPadding(0, row.paddingTop, 0, row.paddingBottom)
                // Clear the slot weights so the spacers share the width instead.
                visibleSlots.forEach { slot ->
                    val slotLayoutParams = slot.container.layoutParams as LinearLayout.LayoutParams
                    slotLayoutParams.weight = 0f
                    slot.container.layoutParams = slotLayoutParams
                }
                // Equal spacers before, between and after the two slots.
                row.addView(evenSpacer(row), row.indexOfChild(visibleSlots[0].container))
                row.addView(evenSpacer(row), row.indexOfChild(visibleSlots[1].container))
                row.addView(evenSpacer(row), row.indexOfChild(visibleSlots[1].container) + 1)
            }

            3 -> {
                // Uses absolute LEFT and RIGHT rather than START and END, so the slots do not swap
                // sides in right-to-left layouts.
                visibleSlots.first().container.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                visibleSlots.last().container.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            }
            else -> {
                 // With one or no visible slot the default layout is kept.
            }
        }
    }

    /**
     * Width 0 with weight 1 means every spacer takes an equal share of the row's leftover width.
     */
    private fun evenSpacer(parent: LinearLayout): Space {
        return Space(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        }
    }

    /**
     * Does nothing until getSelectionActionBar has inflated the bar. It is called on every
     * selection emission through renderSelection, on theme sync, and when the bar is built. It
     * writes the formatted count of selected ids and the title colours. It also sets slot
     * visibility from usedActionSlots: in portrait all three slots are hidden because the bottom
     * bar carries them.
     */
    private fun bindSelectionActionBar(selection: LibrarySelectionState) {
        val binding = selectionActionbarBinding ?: return
        val context = binding.root.context
        val theme = ThemeManager.getCurrentTheme()
        binding.root.setBackgroundColor(theme.getBackgroundColor(context))

        binding.librarySelectionCount.text = NumberFormatter.format(selection.selectedIds.size)
        val textColor = theme.getActionBarTitleColor(context)
        binding.librarySelectionCount.setTextColor(textColor)
        binding.librarySelectionTitle.setTextColor(textColor)
        binding.librarySelectionClose.setColorFilter(textColor)
        // Any orientation other than landscape, including an undefined one, counts as portrait
        // here.
        val isPortrait = context.resources.configuration.orientation !=
            Configuration.ORIENTATION_LANDSCAPE
        // In landscape the bulk actions move from the bottom bar into the action bar.
        binding.librarySelectionActionPrimary.visibility =
            if (!isPortrait && usedActionSlots.primary) View.VISIBLE else View.GONE
        binding.librarySelectionActionShelf.visibility =
            if (!isPortrait && usedActionSlots.shelf) View.VISIBLE else View.GONE
        binding.librarySelectionActionMarkRead.visibility =
            if (!isPortrait && usedActionSlots.markRead) View.VISIBLE else View.GONE
    }

    /**
     * Maps each bulk type to the action name sent to analytics. The when is used as an expression
     * with no else, so adding an enum constant fails to compile until it is mapped here.
     */
    private fun bulkActionTypeParam(type: BulkActionType): String {
        return when (type) {
            BulkActionType.MARK_AS_READ -> "mark_as_read"
            BulkActionType.HIDE -> "hide"
            BulkActionType.REMOVE_FROM_SHELF -> "remove_from_shelf"
            BulkActionType.EDIT_SHELF -> "edit_shelf"
            BulkActionType.RESTORE_TO_LIBRARY -> "restore"
            BulkActionType.DELETE -> "delete_from_library"
            BulkActionType.DELETE_SAMPLE -> "delete_sample"
        }
    }

    /**
     * Branches are tried in order, so the main-library check wins first. Any category not listed
     * is reported as "auto_shelf".
     */
    private fun bulkAnalyticsPage(): String = when {
        viewModel.category.isMainLibrary() -> "main"
        viewModel.category == LibraryCategory.LIBRARY_USER_CATEGORY -> "shelf"
        viewModel.category == LibraryCategory.LIBRARY_CATEGORY_EBOOK_SAMPLE -> "sample"
        viewModel.category == LibraryCategory.LIBRARY_CATEGORY_ARCHIVE -> "hidden"
        else -> "auto_shelf"
    }

    /**
     * Maps the discovery type by ordinal. The third value is sent as the literal string "null",
     * not as a null. An ordinal above 2 throws.
     */
    private fun bulkDiscoveryParam(selection: BulkDiscoveryType): String = when (selection.ordinal) {
        0 -> "organic"
        1 -> "onboarded"
        2 -> "null"
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * A count of 1 uses the singular resource with no number. Any other count formats the plural
     * resource: b = 3 fills it with the formatted "3". Callers in this fragment only pass counts
     * above zero.
     */
    private fun bulkDoneMessage(b: Int, singleResId: Int, pluralResId: Int): String {
        return if (b == 1) resources.getString(singleResId) else resources.getString(pluralResId, NumberFormatter.format(b))
    }

    // Whether a dialog or sheet can still be shown from an async callback: the fragment is at
    // least STARTED and its child FragmentManager has not saved its state yet.
    fun canPresentFromCallback(): Boolean =
        lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            !childFragmentManager.isStateSaved

    // Common guard for the bulk actions. Returns false when nothing is selected, when the
    // warning toast is shown, or when the user is sent to register first; after registering
    // the action is run again through confirmAction.
    private fun canRunBulkAction(didLoginResId: Int, confirmAction: () -> Unit): Boolean {
        // An empty selection returns false without a toast or sheet. Offline is checked before
        // login, so an offline guest gets the warning toast built from didLoginResId rather than
        // the register sheet.
        if (selectionViewModel.selectionStateView.value.selectedIds.isEmpty()) return false
        return when {
            !AppUtils.isOnline() -> {
                (mActivity as MainActivityInterface).showWarningToast(resources.getString(didLoginResId))
                false
            }

            // After a successful registration, confirmAction re-enters the click handler, which
            // runs these checks again against the selection as it stands then.
            !AppUtils.isLoggedIn() -> {
                (mActivity as MainActivityInterface).startRegisterBottomSheetActivity(onLoggedIn { confirmAction() })
                false
            }

            else -> {
                true
            }
        }
    }

    /**
     * Wires the three slots by position and picks their actions by the category's ordinal. Ordinal
     * 0 gets remove-from-shelf and edit-shelf. Ordinal 14 gets delete and restore, with the third
     * slot hidden. Ordinal 5 keeps only delete-sample. Every other ordinal gets hide and
     * edit-shelf with the layout's own labels and icons. It is called for both the bottom bar and
     * the selection bar, and the later call sets usedActionSlots.
     */
    private fun configureBulkActionSlots(
        visibleSlot: BulkActionSlot,
        middleSlot: BulkActionSlot,
        hiddenSlot: BulkActionSlot
    ) {
        // The third slot's click listener is set for every category, even for those that then hide
        // the slot.
        hiddenSlot.button.setOnClickListener { onClickBulkMarkAsRead() }
        when (viewModel.category.ordinal) {
            0 -> {
                visibleSlot.label.setText(2131952565)
                visibleSlot.icon.setImageResource(R.drawable.ic_trash_filled_24)
                visibleSlot.button.setOnClickListener { onClickBulkRemoveFromShelf() }
                middleSlot.label.setText(2131952552)
                middleSlot.button.setOnClickListener { onClickBulkEditShelf() }
            }
            14 -> {
                hiddenSlot.container.visibility = View.GONE
                visibleSlot.label.setText(2131952544)
                visibleSlot.icon.setImageResource(R.drawable.ic_trash_filled_24)
                visibleSlot.button.setOnClickListener { onClickBulkDelete() }
                middleSlot.label.setText(2131952570)
                middleSlot.icon.setImageResource(2131231570)
                middleSlot.button.setOnClickListener { onClickBulkRestoreToLibrary() }
            }
            5 -> {
                middleSlot.container.visibility = View.GONE
                hiddenSlot.container.visibility = View.GONE
                visibleSlot.label.setText(2131952544)
                visibleSlot.icon.setImageResource(R.drawable.ic_trash_filled_24)
                visibleSlot.button.setOnClickListener { onClickBulkDeleteSample() }
            }
            else -> {
                visibleSlot.button.setOnClickListener { onClickBulkHide() }
                middleSlot.button.setOnClickListener { onClickBulkEditShelf() }
            }
        }
        // Visibility is read after the branch above has hidden slots. For example, with ordinal 5
        // only the first slot can still be visible. bindSelectionActionBar reads these flags to
        // decide which landscape actions to show.
        usedActionSlots = UsedActionSlots(
            visibleSlot.container.visibility == View.VISIBLE,
            middleSlot.container.visibility == View.VISIBLE,
            hiddenSlot.container.visibility == View.VISIBLE
        )
    }

    /**
     * Builds one item per sort option and checks the one whose id matches the current selection. A
     * tap goes through sortFieldChanged and then logs the option's title with the account id. The
     * event is logged even when the same option is picked again, because only sortFieldChanged
     * returns early. Nothing is logged when Analytics.tracker is null.
     */
    fun createSortBottomSheetItems(): List<TitledItem> {
        val selection = viewModel.selectedSortOption.id
        return viewModel.sortOptions.map { option ->
            ClickableListItem(
                option.title,
                option.id == selection,
                { _ ->
                    sortFieldChanged(option)
                    val title = option.title
                    val userId = viewModel.commonServiceProxy.getAccountId()
                    val tracker = Analytics.tracker
                    if (tracker != null) {
                        val bundle = Bundle()
                        bundle.putString("sort_type", title)
                        bundle.putInt("user_id", userId)
                        tracker.logEvent(bundle, "lb_click_mainSort")
                    }
                }
            )
        }
    }

    /**
     * Asks for confirmation, then deletes every BookWrapper whose ownership state is None in one
     * asynchronous transaction. The progress started on confirm is stopped by either callback.
     * Only success resets the list, clears a sample study bar and shows the success toast.
     */
    fun deleteAllSample() {
        mActivity.showConfirmDialog(
            null,
            resources.getString(R.string.will_delete_all_sample_books),
            resources.getString(R.string.txt_delete),
            resources.getString(R.string.label_cancel)
        ) { _ ->
            mActivity.startProgress()
            val viewModel = viewModel
            val onDeleted = Runnable {
                mActivity.stopProgress()
                resetListInternal()
                emptyStudyBarIfNeeded()
                ToastHelper.INSTANCE.showSuccess(mActivity, resources.getString(R.string.sample_books_successfully_deleted))
            }
            val onFailed = Runnable {
                mActivity.stopProgress()
            }
            // These casts reach the concrete local data source to get its realm. They throw
            // ClassCastException if the view model holds a different repository or data source
            // implementation.
            val repository = viewModel.repository as DefaultLibraryRepository
            val localDataSource = repository.localDataSource as DefaultLibraryLocalDataSource
            val coverRepository = viewModel.bookCoverRepository
            // The lock on the data source covers only getting the realm and scheduling the
            // transaction. Realm runs an async transaction on a background thread and posts its
            // callbacks back to the calling thread's looper.
            synchronized(localDataSource) {
                val realm: Realm = (localDataSource.realmDB as DefaultRealmDB).getRealm()
                // Success and error each get their own follow-up, run after the realm is closed.
                realm.executeTransactionAsync(
                    { transactionRealm ->
                        // Every book kept only as a sample (no owner) leaves the library.
                        val samples = transactionRealm.where(BookWrapper::class.java)
                            .equalTo(BookWrapper.COL_OWNERSHIP_STATE, BookWrapper.OWNERSHIP_STATE_None)
                            .findAll()
                        // Each cached cover is removed while the objects are still valid, before
                        // deleteAllFromRealm invalidates them and their ids can no longer be read.
                        samples.forEach { coverRepository.removeCachedCover(it.id) }
                        samples.deleteAllFromRealm()
                    },
                    RealmCallback(realm, onDeleted, 1),
                    RealmCallback(realm, onFailed, 2)
                )
            }
        }
    }

    /**
     * Picks the confirmation text by the type's ordinal, 0 to 2; any other ordinal throws.
     */
    fun deleteConfirmMessage(type: DeleteConfirmType): String = when (type.ordinal) {
        0 -> resources.getString(2131952545)
        1 -> resources.getString(2131953174)
        2 -> resources.getString(2131953175)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Clears the study bar only when it holds a book and that book is a sample. With no study-bar
     * book it does nothing.
     */
    private fun emptyStudyBarIfNeeded() {
        val activity = mActivity as MainActivityInterface
        viewModel.prefs.studyBarBook?.takeIf { it.isSample() }?.let { activity.emptyStudyBar() }
    }

    /**
     * Inflates a new search bar on every call. It fills in any saved query with the cursor at its
     * end, attaches a SearchQueryWatcher, and observes the theme for as long as the fragment's
     * view lives. The keyboard request is posted so that it runs once the field has been attached
     * and laid out.
     */
    private fun getSearchActionBar(): View {
        val searchLayout = layoutInflater.inflate(R.layout.search_actionbar_layout, null, false)
        val backButton = ViewBindings.findChildViewById<ImageView>(searchLayout, 2131363445)
            ?: throw NullPointerException("Missing required view with ID: " + searchLayout.resources.getResourceName(2131363445))
        val searchEditText = ViewBindings.findChildViewById<EditText>(searchLayout, 2131363446)
            ?: throw NullPointerException("Missing required view with ID: " + searchLayout.resources.getResourceName(2131363446))
        val searchIcon = ViewBindings.findChildViewById<ImageView>(searchLayout, 2131363447)
            ?: throw NullPointerException("Missing required view with ID: " + searchLayout.resources.getResourceName(2131363447))
        val root = searchLayout as LinearLayout
        val searchBinding = SearchActionbarBinding(root, backButton, searchEditText, searchIcon, 0)

        backButton.setOnClickListener {
            onSearchClearClick(searchEditText)
        }

        if (viewModel.searchQuery.isNotEmpty()) {
            searchEditText.setText(viewModel.searchQuery)
            searchEditText.setSelection(viewModel.searchQuery.length)
        }

        searchEditText.post { showSearchKeyboard(searchEditText) }
        searchEditText.addTextChangedListener(SearchQueryWatcher(this, 4))

        // LiveData delivers its current value once the owner is started, so the colours apply as
        // soon as the bar is shown, and again on each theme change.
        ThemeManager.getThemeLiveData().observe(viewLifecycleOwner) { theme ->
            val themedContext = searchBinding.root.context
            searchBinding.root.setBackgroundColor(theme.getBackgroundColor(themedContext))
            backButton.setColorFilter(theme.getActionBarTitleColor(themedContext))
            searchIcon.setColorFilter(theme.getActionBarTitleColor(themedContext))
            searchEditText.setTextColor(theme.getActionBarTitleColor(themedContext))
        }

        return root
    }

    /**
     * The back arrow does two jobs. With an empty query it leaves the screen through the
     * activity's back dispatcher. Otherwise it clears the text, and the watcher then sees an empty
     * query.
     */
    private fun onSearchClearClick(searchEditText: EditText) {
        if (viewModel.searchQuery.isEmpty()) mActivity.onBackPressedDispatcher.onBackPressed()
        else searchEditText.setText("")
    }

    private fun showSearchKeyboard(searchEditText: EditText) {
        UiUtils.showKeyboard(searchEditText)
    }

    /** Returns the action bar shown while bulk selection is active. */
    private fun getSelectionActionBar(): View {
        // After the first inflation the cached bar is reused, with the current selection bound
        // into it again. onDestroyView drops the cache because it refers to views of the destroyed
        // view hierarchy.
        selectionActionbarBinding?.let {
            bindSelectionActionBar(selectionViewModel.selectionStateView.value)
            return it.root
        }
        val layout = layoutInflater.inflate(R.layout.action_bar_bulk_select, null, false)
        val markRead = ViewBindings.findChildViewById<LinearLayout>(layout, 2131363448)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363448))
        val markReadIcon = ViewBindings.findChildViewById<ImageView>(layout, 2131363449)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363449))
        val markReadText = ViewBindings.findChildViewById<TextView>(layout, 2131363450)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363450))
        val primary = ViewBindings.findChildViewById<LinearLayout>(layout, 2131363451)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363451))
        val primaryIcon = ViewBindings.findChildViewById<ImageView>(layout, 2131363452)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363452))
        val primaryText = ViewBindings.findChildViewById<TextView>(layout, 2131363453)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363453))
        val shelf = ViewBindings.findChildViewById<LinearLayout>(layout, 2131363454)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363454))
        val shelfIcon = ViewBindings.findChildViewById<ImageView>(layout, 2131363455)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363455))
        val shelfText = ViewBindings.findChildViewById<TextView>(layout, 2131363456)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363456))
        val root = layout as LinearLayout
        // This lookup only confirms that the view exists; the view itself is not kept.
        ViewBindings.findChildViewById<LinearLayout>(layout, 2131363458)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363458))
        val count = ViewBindings.findChildViewById<TextView>(layout, 2131363459)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363459))
        val title = ViewBindings.findChildViewById<TextView>(layout, 2131363460)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363460))
        val close = ViewBindings.findChildViewById<ImageView>(layout, 2131363461)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363461))
        val binding = SelectionActionBarBinding(
            root, markRead, markReadIcon, markReadText, primary, primaryIcon, primaryText,
            shelf, shelfIcon, shelfText, count, title, close
        )
        // Stored before syncBulkActionBarTheme runs, because that method themes the selection bar
        // only when this field is set.
        selectionActionbarBinding = binding

        close.setOnClickListener { onSelectionCloseClick() }

        // Slots are passed in the same order as the bottom bar's: primary, shelf, mark-read. Here
        // each container also serves as its button.
        configureBulkActionSlots(
            BulkActionSlot(primary, primary, primaryText, primaryIcon),
            BulkActionSlot(shelf, shelf, shelfText, shelfIcon),
            BulkActionSlot(markRead, markRead, markReadText, markReadIcon)
        )
        syncBulkActionBarTheme(ThemeManager.getCurrentTheme())
        bindSelectionActionBar(selectionViewModel.selectionStateView.value)
        return binding.root
    }

    /**
     * The exit event is sent first because sendBulkExitEvent returns early once the selection is
     * inactive. Clearing the state and writing an empty sorted id array to the saved-state handle
     * are the same steps back() and onDestroyView perform.
     */
    private fun onSelectionCloseClick() {
        sendBulkExitEvent("close")
        val cleared = LibrarySelectionState.EMPTY
        selectionViewModel.selectionState.value = cleared
        selectionViewModel.savedStateHandle["library_selection.selected_ids"] = cleared.selectedIds.sorted().toIntArray()
    }

    /**
     * Lists every category that allows bulk selection; any other category returns false.
     * setupLibraryListView uses the result to pass null long-press and toggle handlers, which
     * turns selection off for the list, and setupSelectionOnboarding uses it to decide whether to
     * show the onboarding.
     */
    fun getSupportsBulkSelection(): Boolean = when {
        viewModel.category.isMainLibrary() -> true
        viewModel.category == LibraryCategory.LIBRARY_USER_CATEGORY -> true
        viewModel.category == LibraryCategory.LIBRARY_CATEGORY_ARCHIVE -> true
        viewModel.category == LibraryCategory.LIBRARY_CATEGORY_EBOOK_SAMPLE -> true
        viewModel.category == LibraryCategory.LIBRARY_CATEGORY_EBOOK -> true
        viewModel.category == LibraryCategory.LIBRARY_CATEGORY_AUDIO -> true
        viewModel.category == LibraryCategory.LIBRARY_CATEGORY_SUBSCRIPTION -> true
        viewModel.category == LibraryCategory.LIBRARY_CATEGORY_DOWNLOADED -> true
        else -> false
    }

    /**
     * Sets the loading flag and shows progress before starting the load in the selection view
     * model's scope, so the load is not tied to this fragment's view. Success goes to
     * onShelvesLoaded; the error callback invokes a LibraryFragmentAction created with 0.
     */
    private fun loadShelvesForBulkPicker() {
        isShelfPickerLoading = true
        renderBulkProgress(true)
        val onLoaded = { shelves: List<LibraryUserCategory> -> onShelvesLoaded(shelves) }
        val onError = { LibraryFragmentAction(this, 0).invoke(); Unit }
        // Takes a snapshot of the ids at tap time, so selection changes during the load do not
        // alter the request.
        val selectedIds = selectionViewModel.selectionState.value.selectedIds.toList()
        if (selectedIds.isNotEmpty()) {
            selectionViewModel.viewModelScope.launch {
                selectionViewModel.loadShelves(selectedIds, onLoaded, onError)
            }
        }
    }

    /** The shelves arrived for the shelf picker: it opens unless the screen can no longer show it. */
    private fun onShelvesLoaded(shelves: List<LibraryUserCategory>) {
        // The flag and progress are cleared before the lifecycle check, so they are released even
        // when the sheet can no longer be shown and is skipped.
        isShelfPickerLoading = false
        renderBulkProgress(false)
        if (!canPresentFromCallback()) return
        // Shown on the child FragmentManager. Its create-shelf request comes back through the
        // result listener registered in setupBulkShelfPickerResult.
        BulkShelfPickerBottomSheet.newInstance(shelves).show(childFragmentManager, BulkShelfPickerBottomSheet.TAG)
    }

    /** The delete's confirmation text is known; confirming deletes the selected books. */
    private fun onDeleteConfirmResolved(type: DeleteConfirmType) {
        if (!canPresentFromCallback()) return
        // The count is read when the confirmation arrives, not when delete was tapped, so
        // selection changes in between change the number that analytics receives.
        val size = selectionViewModel.selectionStateView.value.selectedIds.size
        showBulkConfirmModal(deleteConfirmMessage(type), size, "delete_from_library") { LibraryFragmentAction(this, 1).invoke() }
    }

    /**
     * After the shared guard, the selection view model works out which confirmation applies to
     * these ids. Its answer arrives in onDeleteConfirmResolved, which shows the modal; the delete
     * itself runs only on confirm.
     */
    fun onClickBulkDelete() {
        if (!canRunBulkAction(
                R.string.sign_in_to_delete,
                ::onClickBulkDelete
            )
        ) {
            return
        }
        val onResolved = { type: DeleteConfirmType -> onDeleteConfirmResolved(type) }
        val selectedIds = selectionViewModel.selectionState.value.selectedIds
        selectionViewModel.viewModelScope.launch {
            selectionViewModel.resolveDeleteConfirm(selectedIds, onResolved)
        }
    }

    /**
     * Unlike the other bulk handlers, this one does not go through canRunBulkAction. A selection
     * of exactly one uses the single-book text; any other size uses the all-samples text.
     */
    private fun onClickBulkDeleteSample() {
        val selectedBooks = selectionViewModel.selectionStateView.value.selectedIds
        val size = selectedBooks.size
        val message = resources.getString(if (size == 1) R.string.will_delete_sample_book else R.string.will_delete_all_sample_books)
        showBulkConfirmModal(message, size, "delete_sample") { LibraryFragmentAction(this, 2).invoke() }
    }

    /**
     * Taps while shelves are loading are ignored before any guard runs. After registration, the
     * re-entered call goes through this same check.
     */
    fun onClickBulkEditShelf() {
        if (isShelfPickerLoading) return
        if (!canRunBulkAction(
                R.string.sign_in_to_edit_shelf,
                ::onClickBulkEditShelf
            )
        ) {
            return
        }
        loadShelvesForBulkPicker()
    }

    /**
     * Hide submits at once with no confirmation dialog, passing an empty list and an empty set to
     * startSubmit.
     */
    fun onClickBulkHide() {
        if (!canRunBulkAction(
                R.string.sign_in_to_hide,
                ::onClickBulkHide
            )
        ) {
            return
        }
        selectionViewModel.startSubmit(BulkActionType.HIDE, emptyList(), emptySet())
    }

    /**
     * Mark-as-read also submits without confirmation. Its outcome, including the queued case, is
     * reported through showBulkActionResult.
     */
    fun onClickBulkMarkAsRead() {
        if (!canRunBulkAction(
                R.string.sign_in_to_mark_read,
                ::onClickBulkMarkAsRead
            )
        ) {
            return
        }
        selectionViewModel.startSubmit(BulkActionType.MARK_AS_READ, emptyList(), emptySet())
    }

    /**
     * Remove-from-shelf asks for confirmation, with a message that depends on the count, before
     * the action runs.
     */
    fun onClickBulkRemoveFromShelf() {
        if (!canRunBulkAction(
                R.string.sign_in_to_remove,
                ::onClickBulkRemoveFromShelf
            )
        ) {
            return
        }
        val size = selectionViewModel.selectionStateView.value.selectedIds.size
        showBulkConfirmModal(removeFromShelfConfirmMessage(size), size, "remove_from_shelf") { LibraryFragmentAction(this, 3).invoke() }
    }

    /**
     * Restore submits without confirmation, like hide and mark-as-read.
     */
    fun onClickBulkRestoreToLibrary() {
        if (!canRunBulkAction(
                R.string.sign_in_to_restore,
                ::onClickBulkRestoreToLibrary
            )
        ) {
            return
        }
        selectionViewModel.startSubmit(BulkActionType.RESTORE_TO_LIBRARY, emptyList(), emptySet())
    }

    /**
     * While selection is active, a long press toggles the pressed book. Otherwise it starts a new
     * selection that contains only that book. The list receives this handler only for categories
     * where getSupportsBulkSelection is true.
     */
    fun onLongPressBook(wrapper: BookWrapper) {
        val selectionViewModel = selectionViewModel
        val id = wrapper.id
        if (selectionViewModel.selectionState.value.isActive) {
            selectionViewModel.toggleSelection(id)
        } else {
            selectionViewModel.startSelection(setOf(id))
        }
    }

    fun onToggleBookSelection(wrapper: BookWrapper) {
        selectionViewModel.toggleSelection(wrapper.id)
    }

    /**
     * Once a new shelf is saved, the shelf picker is reopened through onClickBulkEditShelf, which
     * loads the shelves again so the new one appears. Its loading-flag and login checks still
     * apply.
     */
    fun openCreateShelfThenEditPicker() {
        (mActivity as MainActivityInterface).showCreateUserCategoryBottomSheet(unnamed.CategorySaveCallback { _: LibraryUserCategory -> onClickBulkEditShelf() }, null)
    }

    /**
     * Passes the downloaded-only choice to the view model, then reloads from the first page.
     */
    fun toggleOnlyDownloaded(onlyDownloaded: Boolean) {
        viewModel.onLibraryAction(DownloadFilterEvent(onlyDownloaded))
        resetListInternal()
    }

    /**
     * While selection is active, back is consumed: it returns true, logs a "back" exit and clears
     * the selection. Otherwise the base class handles it.
     */
    override fun back(): Boolean {
        return if (selectionViewModel.selectionStateView.value.isActive) {
            sendBulkExitEvent("back")
            val cleared = LibrarySelectionState.EMPTY
            selectionViewModel.selectionState.value = cleared
            selectionViewModel.savedStateHandle["library_selection.selected_ids"] = cleared.selectedIds.sorted().toIntArray()
            true
        } else {
            super.back()
        }
    }

    /**
     * Sends nothing when selection is inactive, so callers must call it before they clear the
     * state. The -1 goes where showBulkActionResult passes the shelf count.
     */
    private fun sendBulkExitEvent(reason: String) {
        val value = selectionViewModel.selectionStateView.value
        if (!value.isActive) return
        Analytics.sendBulkActionEvent(reason, value.selectedIds.size, -1, bulkAnalyticsPage(), bulkDiscoveryParam(selectionViewModel.lastSelection))
    }

    /**
     * Always themes the bottom bar, and themes the selection bar only once it has been inflated.
     * It reads binding, so it must not run before onCreateView.
     */
    private fun syncBulkActionBarTheme(theme: ThemeGetters) {
        val context = binding.root.context

        binding.bulkActionBar.setBackgroundColor(theme.getBackgroundColor(context))
        binding.bulkActionBarDivider.setBackgroundColor(theme.getDividerColor(context))

        binding.bulkActionPrimaryButton.background = theme.getSelectableBackground(context)
        binding.bulkActionShelfButton.background = theme.getSelectableBackground(context)
        binding.bulkActionMarkReadButton.background = theme.getSelectableBackground(context)

        // the labels (their layout gives them no colour) read on the bar, the icons take their colour
        for (label in listOf(binding.bulkActionPrimaryText, binding.bulkActionShelfText, binding.bulkActionMarkReadText)) label.setTextColor(theme.getPrimaryTextColor(context))
        // Each slot's text and icon are handed to ActionSlotStyler together.
        ActionSlotStyler.tint(binding.bulkActionPrimaryText, binding.bulkActionPrimaryIcon)
        ActionSlotStyler.tint(binding.bulkActionShelfText, binding.bulkActionShelfIcon)
        ActionSlotStyler.tint(binding.bulkActionMarkReadText, binding.bulkActionMarkReadIcon)
        selectionActionbarBinding?.let {
            it.librarySelectionActionPrimary.background = theme.getSelectableBackground(context)
            it.librarySelectionActionShelf.background = theme.getSelectableBackground(context)
            it.librarySelectionActionMarkRead.background = theme.getSelectableBackground(context)
            ActionSlotStyler.tint(it.librarySelectionActionPrimaryText, it.librarySelectionActionPrimaryIcon)
            ActionSlotStyler.tint(it.librarySelectionActionShelfText, it.librarySelectionActionShelfIcon)
            ActionSlotStyler.tint(it.librarySelectionActionMarkReadText, it.librarySelectionActionMarkReadIcon)
        }
    }

    /**
     * Chooses the empty view by the category's ordinal. Ordinals without a branch get a
     * BaseEmptyView.
     */
    fun createEmptyView(): EmptyView = when (viewModel.category.ordinal) {
        0 -> LibraryEmptyView(3)
        3 -> LibraryEmptyView(6)
        4 -> LibraryEmptyView(1)
        5 -> LibraryEmptyView(9)
        6 -> LibraryEmptyView(8)
        8 -> LibraryEmptyView(10)
        9 -> LibraryEmptyView(2)
        10 -> LibraryEmptyView(4)
        12 -> LibraryEmptyView(7)
        13 -> LibraryEmptyView(5)
        14 -> LibraryEmptyView(0)
        else -> BaseEmptyView(6, false)
    }

    /**
     * Only the logged-in main library gets a custom action view: a 40dp circle button centred in a
     * frame the size of an action-bar item. It has id 1, which onActionButtonSelected matches to
     * open search. Every other case falls back to the base class.
     */
    override fun getActionbarCustomViews(): ArrayList<ViewWithId>? {
        if (viewModel.category.isMainLibrary() && AppUtils.isLoggedIn()) {
            val context = requireContext()
            val itemSize = resources.getDimensionPixelSize(R.dimen.actionBarSize)
            val circleSize = UiUtils.dpToPx(40f, context)
            val wrap = FrameLayout(context).apply {
                // Offset by half the item/circle size difference so the 40dp circle keeps the start margin.
                layoutParams = FrameLayout.LayoutParams(itemSize, itemSize).apply {
                    // Shifts the frame left by half the size difference, so the circle, not the
                    // frame, sits at the standard margin. For example, with a 56px item and a 40px
                    // circle, the elevation dimension is reduced by 8px.
                    leftMargin = resources.getDimensionPixelSize(R.dimen.dimen_elevation_standard) -
                        (itemSize - circleSize) / 2
                    rightMargin = resources.getDimensionPixelSize(R.dimen.actionbar_item_padding_end)
                }
            }
            wrap.addView(
                ImageView(context).apply {
                    layoutParams =
                        FrameLayout.LayoutParams(circleSize, circleSize, Gravity.CENTER)
                    background = ThemeManager.getCurrentTheme().getCircleButtonBackground(context)
                    clipToOutline = false
                    outlineProvider = ViewOutlineProvider.BACKGROUND
                    val p = UiUtils.dpToPx(9f, context)
                    setPadding(p, p, p, p)
                    setImageResource(2131230919)
                    setColorFilter(ThemeManager.getCurrentTheme().getSecondaryTextColor(context))
                    contentDescription =
                        context.getString(2131952539)
                }
            )
            return arrayListOf(
                ViewWithId(
                    1,
                    wrap
                )
            )
        }

        return super.getActionbarCustomViews()
    }

    /**
     * The selection bar takes priority over the search bar. isSelectionActionbarShown is updated
     * in renderSelection before refreshActionBar is called, so this method sees the new mode.
     */
    override fun getActionbarFullView(): View? = when {
        isSelectionActionbarShown -> getSelectionActionBar()
        viewModel.category == LibraryCategory.LIBRARY_CATEGORY_SEARCH -> getSearchActionBar()
        else -> super.getActionbarFullView()
    }

    override fun getAnalyticPageName(): CharSequence {
        return resources.getString(R.string.page_library)
    }

    /**
     * The downloaded category reports its own id; every other category shares one.
     */
    override fun getFragmentID(): Int {
        return when (viewModel.category) {
            LibraryCategory.LIBRARY_CATEGORY_DOWNLOADED -> 10048
            else -> 10005
        }
    }

    override fun getFragmentSubTitle(): CharSequence? {
        return fragmentSubTitle
    }

    /**
     * The main library uses a fixed string. Every other category shows the view model's collection
     * title.
     */
    override fun getFragmentTitle(): CharSequence {
        return when {
            viewModel.category.isMainLibrary() -> resources.getString(R.string.library)
            else -> viewModel.collectionTitle
        }
    }

    override fun getFragmentTitleGravity(): Int {
        return if (viewModel.category.isMainLibrary()) Gravity.RIGHT else super.getFragmentTitleGravity()
    }

    override fun isActionBarVisible(): Boolean {
        return true
    }

    /**
     * Custom view id 1 opens a search list, collection id 8 with an empty title. The search click
     * is logged only when a tracker exists.
     */
    override fun onActionButtonSelected(view: View, resId: Int) {
        super.onActionButtonSelected(view, resId)
        if (resId == 1) {
            openLibraryList(8, "")
            Analytics.tracker?.logEvent(null, "lb_click_search")
        }
    }

    /**
     * Orientation decides whether the bottom bar shows, so it is rendered again for the current
     * selection. The page size is recomputed from the new column count.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // For example, 5 columns gives 50, which is over 40, so the size drops to 8 × 5 = 40. With
        // 4 columns it stays 40, and with 6 columns 60 becomes 48.
        viewModel.pageSize = 10 * columnCount()
        if (viewModel.pageSize > 40) viewModel.pageSize = 8 * columnCount()
        val isSelectionActive = selectionViewModel.selectionStateView.value.isActive
        renderBulkActionBar(isSelectionActive)
    }

    /**
     * These collectors run only for the main library. Because they use the fragment's
     * lifecycleScope, they keep running while the view is destroyed and are cancelled only when
     * the fragment itself is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.category.isMainLibrary()) {
            lifecycleScope.launch {
                // Collected on the fragment lifecycle rather than the view's; resetListInternal
                // returns early when the fragment is not added or the list has no adapter.
                // The view model takes the filter first (applyFilter, once a method reference here).
                filterViewModel.selectedFilter.collect { viewModel.applyFilter(it); resetListInternal() }
            }
            lifecycleScope.launch {
                // Every change to the badge flag rebuilds the action bar, so the custom views are
                // produced again.
                readingStatsBadgeSeen.collect { mActivity.refreshActionBar() }
            }
            lifecycleScope.launch {
                // The filter's result count goes into the list's header.
                filterViewModel.resultsFlow.collect(LibraryStateCollector2(this@LibraryFragment, 0))
            }
            lifecycleScope.launch {
                // A finished sync reloads the list, then emits here: the filter's count is taken again (kind 5).
                viewModel.loadMoreFlow.collect(LibraryStateCollector2(this@LibraryFragment, 5))
            }
        }
    }

    /**
     * Inflates and binds the layout by hand. It then sets the page size, creates the list, wires
     * the bottom bar and attaches the refresh listener. The list is created before onViewCreated,
     * because the onboarding and the row collector there use libraryList.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558651, container, false)
        val bulkActionBar = ViewBindings.findChildViewById<LinearLayout>(view, 2131362175)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362175))
        val bulkActionBarDivider = ViewBindings.findChildViewById<View>(view, 2131362176)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362176))
        val bulkActionMarkRead = ViewBindings.findChildViewById<LinearLayout>(view, 2131362177)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362177))
        val bulkActionMarkReadButton = ViewBindings.findChildViewById<LinearLayout>(view, 2131362178)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362178))
        val bulkActionMarkReadIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362179)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362179))
        val bulkActionMarkReadText = ViewBindings.findChildViewById<TextView>(view, 2131362180)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362180))
        val bulkActionPrimary = ViewBindings.findChildViewById<LinearLayout>(view, 2131362181)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362181))
        val bulkActionPrimaryButton = ViewBindings.findChildViewById<LinearLayout>(view, 2131362182)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362182))
        val bulkActionPrimaryIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362183)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362183))
        val bulkActionPrimaryText = ViewBindings.findChildViewById<TextView>(view, 2131362184)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362184))
        val bulkActionShelf = ViewBindings.findChildViewById<LinearLayout>(view, 2131362185)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362185))
        val bulkActionShelfButton = ViewBindings.findChildViewById<LinearLayout>(view, 2131362186)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362186))
        val bulkActionShelfIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362187)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362187))
        val bulkActionShelfText = ViewBindings.findChildViewById<TextView>(view, 2131362188)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362188))
        val centerContainer = ViewBindings.findChildViewById<FrameLayout>(view, 2131362332)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362332))
        val root = view as LinearLayout
        val swipeRefreshLayout = ViewBindings.findChildViewById<CustomSwipeRefreshLayout>(view, 2131364280)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364280))
        binding = LibraryFragmentBinding(
            root, bulkActionBar, bulkActionBarDivider,
            bulkActionMarkRead, bulkActionMarkReadButton, bulkActionMarkReadIcon, bulkActionMarkReadText,
            bulkActionPrimary, bulkActionPrimaryButton, bulkActionPrimaryIcon, bulkActionPrimaryText,
            bulkActionShelf, bulkActionShelfButton, bulkActionShelfIcon, bulkActionShelfText,
            centerContainer, swipeRefreshLayout
        )

        // Page size follows the grid's column count, capped for wide grids.
        viewModel.pageSize = 10 * columnCount()
        // For example, a 1000dp screen gives 6 columns, so 60 is capped to 48. A 360dp screen
        // gives 3 columns and 30.
        if (viewModel.pageSize > 40) viewModel.pageSize = 8 * columnCount()

        // setupBulkActionBar configures slots by category and sets usedActionSlots before any
        // selection bar exists.
        setupLibraryListView()
        setupBulkActionBar()

        binding.swipeRefreshLayout.setOnRefreshListener { onRefreshRequested() }

        return binding.root
    }

    private fun onRefreshRequested() {
        this.onSwipeRefreshed()
    }

    /**
     * The spinner is stopped at once, and the list's own loading state takes over. The main
     * library also forces a sync before the list restarts at the first page. The returned true is
     * not used by onRefreshRequested.
     */
    private fun onSwipeRefreshed(): Boolean {
        binding.swipeRefreshLayout.isRefreshing = false
        if (viewModel.category.isMainLibrary()) {
            viewModel.librarySyncProvider.sync(true, false)
        }
        resetListInternal()
        return true
    }

    /**
     * Removes the sync listener that onResume registered, so the listener stays registered across
     * pause and stop until the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (viewModel.category.isMainLibrary()) {
            val syncListener = viewModel.syncListener
            viewModel.librarySyncProvider.listeners.remove(syncListener)
        }
    }

    /**
     * When the view goes while selecting, a "change_tab" exit is logged and the selection cleared,
     * so a recreated view starts without one. The cached selection bar is dropped because it holds
     * old views, and the shown flag is reset so the next renderSelection refreshes the action bar.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (selectionViewModel.selectionStateView.value.isActive) {
            sendBulkExitEvent("change_tab")
            val cleared = LibrarySelectionState.EMPTY
            selectionViewModel.selectionState.value = cleared
            selectionViewModel.savedStateHandle["library_selection.selected_ids"] = cleared.selectedIds.sorted().toIntArray()
        }
        selectionActionbarBinding = null
        isSelectionActionbarShown = false
        // Stop any progress still shown for a bulk action.
        renderBulkProgress(false)
        val selectionOnboarding = this.selectionOnboarding
        if (selectionOnboarding != null) {
            // Cancels the countdown and removes both pending runnables before detaching the
            // listener, so none of them fires against a view that no longer exists.
            selectionOnboarding.cancelCountdown()
            val handler = selectionOnboarding.handler
            handler.removeCallbacks(selectionOnboarding.hideRunnable)
            handler.removeCallbacks(selectionOnboarding.retryRunnable)
            selectionOnboarding.listView.setInteractionListener(null)
            selectionOnboarding.dismissTooltip()
        }
        this.selectionOnboarding = null
    }

    /**
     * For the main library: the sync listener is registered once, since the contains check stops
     * duplicates on repeated resumes. The guest view is then shown or removed, a pending load is
     * consumed, and a sync is started. The stopProgress post runs for every category.
     */
    override fun onResume() {
        super.onResume()

        if (viewModel.category.isMainLibrary()) {
            val viewModel = viewModel
            if (viewModel.category.isMainLibrary()) {
                val syncListener = viewModel.syncListener
                val listeners = viewModel.librarySyncProvider.listeners
                if (!listeners.contains(syncListener)) {
                    listeners.add(syncListener)
                }
            }

            addLogoutViewIfNeed()

            // The pending-load flag is cleared before it is acted on, so it is handled only once.
            // The sample category reloads in place; any other category returns the library tab to
            // its stack root.
            if (viewModel.hasPendingLoad) {
                viewModel.hasPendingLoad = false
                if (viewModel.category == LibraryCategory.LIBRARY_CATEGORY_EBOOK_SAMPLE) resetListInternal()
                else mActivity.backLibraryTabToStackRoot()
            }

            // No sync while selecting, so the list is not reloaded under an active selection.
            if (AppUtils.isLoggedIn() &&
                !selectionViewModel.selectionStateView.value.isActive
            ) {
                if (viewModel.category.isMainLibrary()) {
                    viewModel.librarySyncProvider.sync(true, false)
                }
            }
        }

        // Posted to the main looper, so the progress stops on a later main-thread pass, after the
        // work already queued.
        val handler = Handler(Looper.getMainLooper())
        val activity = mActivity
        handler.post { activity.stopProgress() }
    }

    /**
     * The shelf-picker result listener and the onboarding are set up before the collectors start.
     * The onboarding needs libraryList from onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBulkShelfPickerResult()

        // Captured by the selection collector below. Starting at null means the first emission
        // always renders the bottom bar.
        var previousSelection: LibrarySelectionState? = null

        setupSelectionOnboarding()

        viewLifecycleOwner.lifecycleScope.launch {
            // The view model's items with the selection (the pair of PairSuspendLambda) become the list's rows.
            combine(viewModel.uiStateFlow, selectionViewModel.selectionStateView) { items, selection -> libraryRows(items as ItemsState, selection) }
                .collect { rows ->
                    val adapter = libraryList.listAdapter ?: return@collect
                    adapter.differ.submitList(rows) { adapter.refreshDownloadableFlags() }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The empty view, else the list (or the guest's logout view).
            viewModel.loadingFlow.collect(LibraryStateCollector2(this@LibraryFragment, 1))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A book past the selection limit: the limit is told in a toast.
            selectionViewModel.limitEvents.collect(LibraryStateCollector2(this@LibraryFragment, 4))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A finished bulk action's result is shown once (LibraryStateCollector2's kind 3).
            SelectionCollector2(this@LibraryFragment).collectSelection()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops the collection on stop and starts it again on start, and the
            // StateFlow replays its current value. previousSelection survives these restarts, so
            // the bar is rendered again only when the active flag has really changed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectionViewModel.selectionStateView.collect { selection ->
                    if (previousSelection?.isActive != selection.isActive) {
                        renderBulkActionBar(selection.isActive)
                    }
                    previousSelection = selection
                    renderSelection(selection)
                }
            }
        }
    }

    /**
     * Reloads from the first page. Incrementing scrollRequestId cancels any smooth scroll still
     * posted by resetState. The jump to position 0 and the removal of any center view happen
     * before the first page is requested. The main library also refreshes the filter's result
     * count.
     */
    fun resetListInternal() {
        // Also before the view exists (the filter's first value comes in onCreate): nothing to reset yet.
        if (!isAdded || !::libraryList.isInitialized) return
        val list = libraryList
        if (list.listAdapter == null) return

        list.scrollRequestId++
        val recyclerView = list.recyclerView
        val vf = recyclerView as RecyclerView
        vf.stopScroll()
        vf.scrollToPosition(0)
        // With the center view gone, any empty or guest view stays hidden until the loading
        // collector decides again.
        removeCenterView()
        viewModel.getMoreData(true)
        if (viewModel.category.isMainLibrary()) {
            filterViewModel.refreshResults()
        }
    }

    /**
     * Acts only when reset is true and the view is bound. The list is brought back to the top: a
     * smooth scroll when it is near the top, otherwise a jump near the top followed by a smooth
     * scroll.
     */
    override fun resetState(reset: Boolean) {
        super.resetState(reset)

        val showBackToTop = ::binding.isInitialized
        if (!reset || !showBackToTop) return

        val libraryList = libraryList
        val recyclerView = (libraryList.recyclerView)
        val vf = recyclerView as RecyclerView
        // Records this request. Any later resetState or resetListInternal increments the counter,
        // so the posted smooth scroll below sees a mismatch and does nothing.
        val scrollRequestId = ++libraryList.scrollRequestId
        vf.stopScroll()
        val lm = vf.layoutManager as? LinearLayoutManager
        val firstReferencePosition = lm?.findFirstVisibleItemPosition()
        val totalCount = vf.adapter?.itemCount ?: 0

        // With no linear layout manager, no visible item or an empty adapter, it falls back to a
        // plain smooth scroll to 0.
        if (lm == null || firstReferencePosition == null || firstReferencePosition == -1 || totalCount == 0) {
            vf.smoothScrollToPosition(0)
            return
        }
        // Jump close to the top first so the smooth scroll only covers a couple of rows.
        val defaultVisibleThreshold = 2
        val gridSpanCount = (lm as? GridLayoutManager)?.spanCount ?: 1
        // For example, a grid of 3 columns gives 3 × 2 + 1 = 7. If the first visible item is 20 of
        // 50, the list jumps to 7 and then smooth-scrolls to 0. If the first visible item is 5, it
        // smooth-scrolls directly. With only 4 items the target is capped at 3.
        val targetPositionForSmoothScroll = gridSpanCount * defaultVisibleThreshold + 1
        val maxSafetyPosition = totalCount - 1
        val finalSafePosition = when {
            targetPositionForSmoothScroll > maxSafetyPosition -> maxSafetyPosition
            else -> targetPositionForSmoothScroll
        }

        if (firstReferencePosition <= finalSafePosition) {
            vf.smoothScrollToPosition(0)
        } else {
            // Offset 0 places the target item at the top edge. The smooth scroll waits for the
            // next animation frame, after this jump has been laid out.
            lm.scrollToPositionWithOffset(finalSafePosition, 0)
            vf.postOnAnimation {
                if (libraryList.scrollRequestId == scrollRequestId) vf.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * The bottom bar's slots have separate container and button views, unlike the selection bar's.
     * Slots are configured before they are aligned, because alignment counts the visibility that
     * configuration leaves.
     */
    private fun setupBulkActionBar() {
        val primarySlot = BulkActionSlot(binding.bulkActionPrimary, binding.bulkActionPrimaryButton, binding.bulkActionPrimaryText, binding.bulkActionPrimaryIcon)
        val shelfSlot = BulkActionSlot(binding.bulkActionShelf, binding.bulkActionShelfButton, binding.bulkActionShelfText, binding.bulkActionShelfIcon)
        val markReadSlot = BulkActionSlot(binding.bulkActionMarkRead, binding.bulkActionMarkReadButton, binding.bulkActionMarkReadText, binding.bulkActionMarkReadIcon)
        configureBulkActionSlots(primarySlot, shelfSlot, markReadSlot)
        alignOuterBulkActionSlots(primarySlot, shelfSlot, markReadSlot)
    }

    /**
     * Registered on the child FragmentManager with the view lifecycle, so results arrive only
     * while the view exists.
     */
    private fun setupBulkShelfPickerResult() {
        // Opens the create-shelf flow when the bulk shelf picker asks for it.
        childFragmentManager.setFragmentResultListener("bulk_shelf_picker.create_shelf", viewLifecycleOwner) { _, _ ->
            openCreateShelfThenEditPicker()
        }
    }

    /**
     * When the category does not support selection, the long-press and toggle handlers are null.
     * The view model's getMoreData is passed for paging. The list is added inside the
     * swipe-refresh layout so the pull gesture wraps it.
     */
    private fun setupLibraryListView() {
        val context = requireContext()
        val activity = mActivity as MainActivityInterface
        val lifecycleOwner = viewLifecycleOwner

        libraryList = LibraryView(
            context,
            activity,
            lifecycleOwner,
            LibraryItemUpdater(this, 11),
            this,
            viewModel.category,
            viewModel.userCategoryId,
            if (getSupportsBulkSelection()) ::onLongPressBook else null,
            if (getSupportsBulkSelection()) ::onToggleBookSelection else null,
            viewModel::getMoreData
        )
        binding.swipeRefreshLayout.addView(libraryList)
    }

    /**
     * Shows the long-press onboarding only when the remote setting allows it, the category is the
     * main library with selection support, and this account has neither seen the onboarding nor
     * entered selection. Both preference keys are scoped by accountKey.
     */
    private fun setupSelectionOnboarding() {
        val appSettings = (mActivity as MainActivityInterface).commonServiceProxy
        if (!appSettings.getCoreUrl().showLibraryLongPressOnboarding) return
        if (!viewModel.category.isMainLibrary() || !getSupportsBulkSelection()) {
            return
        }
        val pref = (mActivity as MainActivityInterface).pref
        val shownPrefKey = pref.accountKey("PREFS_LIBRARY_SELECTION_ONBOARDING_SHOWN")
        if (pref.sharedPreferences.getBoolean(shownPrefKey, false) ||
            pref.sharedPreferences.getBoolean(pref.accountKey("PREFS_LIBRARY_SELECTION_ENTERED"), false)
        ) {
            return
        }

        // The presenter receives the view model's libraryBookCount as a function, so it reads the
        // count when it needs it.
        selectionOnboarding = LibraryListPresenter(
            this,
            pref,
            libraryList,
            viewModel::libraryBookCount
        )
    }

    /**
     * The analytics total adds done, failed and skipped. The message is picked in priority order:
     * any failure first, then a per-type done text, then a per-type queued text. The toast kind
     * follows the same order. For example, 2 done and 1 failed gives the partial text as an error
     * toast. For MARK_AS_READ, 0 done with 3 skipped gives the plural queued text as an info
     * toast.
     */
    fun showBulkActionResult(action: BulkActionResult) {
        // Reports the finished bulk action.
        val actionParam = bulkActionTypeParam(action.action)
        val done = action.succeeded
        val failed = action.failed
        val queued = action.skipped
        p@ run {
            Analytics.sendBulkActionEvent(actionParam, done + failed + queued, action.shelfCount, bulkAnalyticsPage(), bulkDiscoveryParam(selectionViewModel.lastSelection))
        }

        val message = when {
            failed > 0 -> resources.getString(R.string.bulk_delete_success_partial)
            done > 0 && action.action == BulkActionType.DELETE_SAMPLE -> resources.getString(if (done == 1) R.string.bulk_delete_sample_one else R.string.sample_books_successfully_deleted)
            done > 0 && action.action == BulkActionType.HIDE -> bulkDoneMessage(done, R.string.bulk_hide_done_one, R.string.bulk_hide_done_many)
            done > 0 && action.action == BulkActionType.MARK_AS_READ -> bulkDoneMessage(done, R.string.bulk_mark_read_done_one, R.string.bulk_mark_read_done_many)
            done > 0 && action.action == BulkActionType.RESTORE_TO_LIBRARY -> bulkDoneMessage(done, R.string.bulk_restore_done_one, R.string.bulk_restore_done_many)
            done > 0 && action.action == BulkActionType.DELETE -> bulkDoneMessage(done, R.string.bulk_delete_done_one, R.string.bulk_delete_done_many)
            done > 0 && action.action == BulkActionType.REMOVE_FROM_SHELF -> bulkDoneMessage(done, R.string.bulk_remove_done_one, R.string.bulk_remove_done_many)
            done > 0 && action.action == BulkActionType.EDIT_SHELF -> resources.getString(R.string.bulk_edit_shelf_done)
            done > 0 -> resources.getString(R.string.bulk_delete_success, NumberFormatter.format(done))
            action.action == BulkActionType.MARK_AS_READ -> resources.getString(if (queued == 1) R.string.bulk_mark_read_queued_one else R.string.bulk_mark_read_queued_many)
            action.action == BulkActionType.EDIT_SHELF -> resources.getString(if (queued == 1) R.string.bulk_edit_shelf_queued_one else R.string.bulk_edit_shelf_queued_many)
            else -> resources.getString(R.string.bulk_click_queued)
        }

        if (failed > 0) ToastHelper.INSTANCE.showError(mActivity, message)
        else if (done > 0) ToastHelper.INSTANCE.showSuccess(mActivity, message)
        else ToastHelper.INSTANCE.showInfo(mActivity, message)

        // Clean up the player and study bar for books that were deleted or hidden.
        @Suppress("UNCHECKED_CAST")
        val deleted = action.succeededBookIds as Set<Int>
        // Player cleanup runs only for delete and hide with at least one success; deleting samples
        // instead reloads the list.
        if (action.action == BulkActionType.DELETE && done > 0) stopPlayerIfActiveBookWasDeleted(deleted)
        if (action.action == BulkActionType.HIDE && done > 0) removeHiddenBookFromPlayerAndStudyBar(deleted)
        if (action.action == BulkActionType.DELETE_SAMPLE && done > 0) {
            // Reload the sample list and clear the study bar if it showed a sample.
            resetListInternal()
            emptyStudyBarIfNeeded()
        }

        // The main library refreshes the filter's counts after every bulk result, whether it
        // succeeded or not.
        if (viewModel.category.isMainLibrary()) {
            filterViewModel.refreshResults()
        }
    }

    /**
     * The positive button always uses the delete label, including for remove-from-shelf. Confirm
     * logs the event before running onPositive; cancel only logs.
     */
    fun showBulkConfirmModal(message: String, measure: Int, action: String, onPositive: () -> Unit) {
        mActivity.showConfirmDialog(
            null,
            message,
            resources.getString(R.string.txt_delete),
            resources.getString(R.string.label_cancel),
            { _ ->
                Analytics.sendBulkConfirmEvent(measure, "confirm", action)
                onPositive()
            },
            {
                Analytics.sendBulkConfirmEvent(measure, "cancel", action)
            }
        )
    }

    /**
     * Picking the already selected option returns early, so it causes no event and no reload.
     */
    private fun sortFieldChanged(it: SortOption) {
        if (viewModel.selectedSortOption.id == it.id) return
        viewModel.onLibraryAction(SortSelectedEvent(it))
        resetListInternal()
    }

    /**
     * Does nothing unless the player service runs and its active book is among the deleted ids; a
     * null active book also returns early. The order is: discard from the study bar, stop the
     * player, clear the active book, empty the study bar. A RuntimeException while reading the
     * service leaves the player untouched.
     */
    private fun stopPlayerIfActiveBookWasDeleted(deletedIds: Set<Int>) {
        val activity = mActivity as MainActivityInterface
        if (!activity.isPlayerServiceRunning()) return

        try {
            val service = activity.audioPlayerService
            if (service.activeBook?.id !in deletedIds) return
            service.discardActiveBookFromStudyBar()
            activity.stopPlayer()
            service.activeBook = null
            activity.emptyStudyBar()
        } catch (_: RuntimeException) {
            // The player state could not be read; leave it as it is.
        }
    }

    /**
     * The player part runs only when the service is running. The study-bar check runs in every
     * case and compares bookId, so a hidden book is cleared from the study bar even with the
     * player off.
     */
    private fun removeHiddenBookFromPlayerAndStudyBar(hiddenIds: Set<Int>) {
        val activity = mActivity as MainActivityInterface

        if (activity.isPlayerServiceRunning()) {
            try {
                val service = activity.audioPlayerService
                if (service.activeBook?.id in hiddenIds) {
                    service.discardActiveBookFromStudyBar()
                    activity.stopPlayer()
                    service.activeBook = null
                }
            } catch (_: RuntimeException) {
             // The player state could not be read; leave it as it is.
            }
        }

        // Clear the study bar if it shows one of the hidden books.
        viewModel.prefs.studyBarBook?.let { if (it.bookId in hiddenIds) activity.emptyStudyBar() }
    }

    /**
     * The inverse of addCenterView: the center container is emptied and hidden, and the list is
     * shown again.
     */
    fun removeCenterView() {
        binding.centerContainer.removeAllViews()
        binding.centerContainer.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Exactly one book uses the singular text; any other count formats the plural text with the
     * number.
     */
    private fun removeFromShelfConfirmMessage(size: Int): String = when {
            size == 1 ->
                // Single
                resources.getString(R.string.bulk_remove_confirm_one)
            else ->
                // Plural
                resources.getString(R.string.bulk_remove_confirm_many, NumberFormatter.format(size))
        }

    // Starts or stops the activity progress only when the shown state changes.
    fun renderBulkProgress(inFlight: Boolean) {
        // Keeps starts and stops paired. Two calls with true start progress only once, and a call
        // with false when nothing is shown does nothing.
        if (inFlight && !isBulkProgressShown) {
            isBulkProgressShown = true
            mActivity.startProgress()
        } else if (!inFlight && isBulkProgressShown) {
            isBulkProgressShown = false
            mActivity.stopProgress()
        }
    }

    /**
     * Pull-to-refresh is turned off while selecting. The action bar is refreshed only when the
     * mode flips, but the selection bar's count is rebound on every emission.
     */
    fun renderSelection(kv: LibrarySelectionState) {
        if (!::binding.isInitialized) return

        // No pull-to-refresh while selecting.
        binding.swipeRefreshLayout.isEnabled = !kv.isActive

        if (isSelectionActionbarShown != kv.isActive) {
            isSelectionActionbarShown = kv.isActive
            // Swap between the normal and the selection action bar.
            mActivity.refreshActionBar()
        }
        bindSelectionActionBar(kv)
    }

    /**
     * Shows or hides the bottom bulk action bar (portrait only), fading it in and scrolling the
     * list by the bar height when the list is not at its top.
     */
    fun renderBulkActionBar(active: Boolean) {
        if (!::binding.isInitialized) return
        val bar = binding.bulkActionBar
        // The bar shows only when selection is active and the device is not in landscape; in
        // landscape the actions are in the selection action bar.
        val wantVisible = active && bar.context.resources.configuration.orientation !=
                Configuration.ORIENTATION_LANDSCAPE
        val isVisible = bar.visibility == View.VISIBLE
        if (isVisible == wantVisible) return

        val list = libraryList
        if (list.listAdapter != null) {
            val vf = (list.recyclerView)
            val rv = vf as RecyclerView
            val lm = rv.layoutManager as? LinearLayoutManager
            // When the list is not at its top, it scrolls by the bar's height as the bar appears
            // or disappears, so the visible rows stay where they are. At the top no shift is made.
            // During a layout pass the scroll is posted, because scrolling is not allowed then.
            if (lm != null && lm.findFirstVisibleItemPosition() != 0) {
                val margin = list.resources.getDimensionPixelSize(R.dimen.actionBarSize)
                val change = if (wantVisible) margin else -margin
                if (rv.isComputingLayout) rv.post { rv.scrollBy(0, change) } else rv.scrollBy(0, change)
            }
        }

        // A fade still running is cancelled first, so hiding mid-fade does not leave the alpha
        // partly faded.
        bar.animate().cancel()
        if (wantVisible) {
            bar.alpha = 0f
            bar.visibility = View.VISIBLE
            bar.animate().alpha(1f).setDuration(200).start()
        } else {
            bar.visibility = View.GONE
            bar.alpha = 1f
        }
    }

    /**
     * The keys match the companion constants. Fragment.setArguments throws once the fragment's
     * state is saved, so this is used on new instances before they are started, as openLibraryList
     * and showFinishedBooks do.
     */
    fun setBundleArguments(collectionId: Int, title: String, userCategory: Int) {
        val bundle = Bundle()
        bundle.putInt("COLLECTION_ID", collectionId)
        bundle.putString("COLLECTION_TITLE", title)
        bundle.putInt("USER_CATEGORY", userCategory)
        arguments = bundle
    }

    /**
     * The main library hides the back button; every other list defers to the base class.
     */
    override fun showBackButton(): Boolean {
        return if (viewModel.category.isMainLibrary()) false else super.showBackButton()
    }

    /**
     * Sets the refresh spinner colours, themes both bulk bars and rebinds the selection bar's
     * colours. It reads binding, so it must not be called before onCreateView.
     */
    override fun syncTheme(appTheme: ThemeResourceProvider) {
        binding.swipeRefreshLayout.setColorSchemeResources(2131100362)
        syncBulkActionBarTheme(appTheme)
        bindSelectionActionBar(selectionViewModel.selectionStateView.value)
    }

    /** A chip of the main library's header was closed: that filter group is cleared. */
    fun onFilterGroupCleared(group: unnamed.SubtitleType) {
        // Updates the shared filter state; the onCreate collector then applies the new filter and
        // resets the list.
        filterViewModel.update { it.cleared(group) }
    }

    /** The reading-stats card's favourites: the bookmarked books. */
    fun openFavorites() {
        (mActivity as MainActivityInterface).startFragment(BookmarkedBooksFragment())
    }

    /** The reading-stats card's finished books: the library's finished list. */
    fun showFinishedBooks() {
        // Opens a new library list for the read category, titled as finished books, with user
        // category -1.
        val fragment = LibraryFragment()
        fragment.setBundleArguments(LibraryCategory.LIBRARY_CATEGORY_READ.id, resources.getString(R.string.library_finished_books), -1)
        (mActivity as MainActivityInterface).startFragment(fragment)
    }

    /** The reading-stats card's buy button: the search, to find a book to buy. */
    fun showBuyBook() {
        (mActivity as? ir.zennetro.mybook.core.MainActivity)?.goToSearch(false)
    }

    /** The reading-stats card's reminder: the reading-time screen, where reminders are set. */
    fun showReminder() {
        (mActivity as MainActivityInterface).startFragment(unnamed.ReadingTimeFragment())
    }

    /**
     * The rows of the list: the header of the view model's header state, the books (the finished
     * books as a timeline, the others as selectable cells) and the "nothing matches" row.
     */
    private fun libraryRows(state: ItemsState, selection: LibrarySelectionState): List<DiffableItem> {
        // Builds the header row first, then the books, then the empty-filter row. For example, a
        // read list of three books gives rows flagged first, middle and last, and a list with one
        // book flags it both first and last. Other lists mark each book selected when its id is in
        // selectedIds.
        val rows = ArrayList<DiffableItem>()
        when (val header = state.header) {
            is FirstPageHeader -> rows.add(
                LibraryFirstPageHeaderItem(header.sortItem.title, header.loading, header.isVisible, header.bookCount, header.filter, header.isLibraryEmpty, (mActivity as MainActivityInterface).commonServiceProxy.getCoreUrl().showReadingStats, false, selection.isActive)
            )
            is SectionItemState -> rows.add(LibraryDefaultHeaderItem(header.sortOption?.title, header.downloadFilter, header.removeAllVisible, header.isVisible, selection.isActive))
        }
        val books = state.books.filterIsInstance<BookWrapper>()
        if (state.isRead) {
            books.forEachIndexed { index, book -> rows.add(FirstLastBookViewData(book, index == 0, index == books.size - 1)) }
        } else {
            books.forEach { rows.add(SelectableBookViewData(it, selection.isActive, it.id in selection.selectedIds)) }
        }
        // Added only when filteredEmpty is exactly true; a null value adds nothing.
        if (state.filteredEmpty == true) rows.add(LibraryFilterEmptyItem.INSTANCE)
        return rows
    }

    /** A register-sheet request that runs block once the user has logged in. */
    private fun onLoggedIn(block: () -> Unit): RegisterBottomSheetRequest = object : RegisterBottomSheetRequest() {
        // Runs block only on successful registration; nothing here handles a dismissed sheet.
        override fun onSuccess() = block()
    }

    /** Opens a library list (a category by its COLLECTION_ID, or the search with id 8). */
    private fun openLibraryList(collectionId: Int, title: String) {
        // Each call pushes a new LibraryFragment instance with user category -1.
        val fragment = LibraryFragment()
        fragment.setBundleArguments(collectionId, title, -1)
        mActivity.startFragment(fragment)
    }

    /** Book columns of the grid: about one per 120dp of width, 2 to 6. */
    private fun columnCount(): Int {
        // For example, a 360dp-wide screen gives 3 columns. A 200dp width gives 1, which is raised
        // to 2, and 1000dp gives 8, which is cut to 6. The width is read from the current display
        // metrics, so it changes with rotation.
        val metrics = resources.displayMetrics
        val widthDp = metrics.widthPixels / metrics.density
        return (widthDp / 120f).toInt().coerceIn(2, 6)
    }

    /**
     * Argument keys with the same strings that setBundleArguments writes.
     */
    companion object {
        const val USER_CATEGORY: String = "USER_CATEGORY"
        const val COLLECTION_TITLE: String = "COLLECTION_TITLE"
        const val COLLECTION_ID: String = "COLLECTION_ID"
    }
}
