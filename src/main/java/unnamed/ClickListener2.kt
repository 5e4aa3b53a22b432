/*
 * Routes a view click to one of many handlers picked by the integer code. The code decides which
 * types clazz and parameter are cast to, and the matching branch calls back into that holder,
 * adapter, fragment, dialog or state object. One listener class thus serves many unrelated
 * screens. The caller packs the receiver and its argument into clazz and parameter, so the code
 * and both objects must match when the listener is built; the casts run only when a click arrives.
 * Several branches log an analytics event before navigating, and the banner and retry branches
 * check network availability first.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ResolvableApiException

import ir.zennetro.mybook.booklist.BookListFragment
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment
import ir.zennetro.mybook.fragments.CommentsListFragment
import ir.zennetro.mybook.fragments.ProfilePagerFragment
import unnamed.InvitationHistoryFragment
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment
import ir.zennetro.presentation.BookCoverImageView
import ir.zennetro.presentation.views.ButtonWithLoading
import ir.myket.billingclient.util.DialogActivity
import ir.privazo.dataprovider.data.BookHighlight
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.generics.base.EndlessSpinnerListFragment
import ir.privazo.library.filter.LibraryFilterViewModel
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment
import ir.privazo.library.fragment.library.LibraryFragment

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * generatedClassName selects the branch in onClick, clazz is the object that branch acts on and
 * parameter is its argument. Codes 0 to 28 each have their own branch, and any other value falls
 * to the reading-stats subtitle branch at the end.
 */
public class ClickListener2 public constructor(
		public val generatedClassName: Int,
		public val clazz: Any,
		public val parameter: Any,
) : View.OnClickListener {
	/**
	 * Builds the banner listener with the code fixed at 1; the trailing Int is not stored.
	 */
	public constructor(bannerHolder: BannerHolder, banner: Banner, unused: Int) : this(1, bannerHolder, banner)

	public override fun onClick(view: View): Unit {
		// Default label for the book analytics events of codes 4 and 7; those branches change it
		// to "Audio" when the book is an audiobook.
		var eventName: String = "Text"
		when (generatedClassName) {
			0 -> {
				val _this: AudioBookViewHolder = clazz as AudioBookViewHolder
				val _param: CorrespondingBook = parameter as CorrespondingBook
				// The box click is logged only when the corresponding book carries an event name;
				// the navigation below runs either way.
				if (_param.`eventName` != null) {
					AnalyticsHelper.logBoxClick(_this.`book`.`id`, _this.`host`.`commonServiceProxy`.currentUser().`id`)
				}

				// A book with a refId is opened through the refId-aware host call; otherwise only
				// the destination is passed.
				if (_this.`book`.`refId` != null) {
					_this.`host`.`actOnBoxClickedWithRefId`(_param.`destination`, _this.`book`.`refId`)
				} else {
					_this.`host`.`actOnBoxClicked`(_param.`destination`)
				}

				return
			}

			1 -> {
				val _this: BannerHolder = clazz as BannerHolder
				val _param: Banner = parameter as Banner
				val destination: Prize = _param.`destination`
				// While offline, destinations of type 3 or 15 stop here with a no-connection
				// toast. Every other destination still goes to the host together with the clicked
				// view, online or not. Code 23 repeats this check for full banners.
				if (FeatureFlags.isNetworkAvailable() == false) {
					if (destination.`type` == 3 || destination.`type` == 15) {
						_this.host.`showNoConnectionWarningToast`()
						return
					}
				}

				_this.host.`actOnBoxClicked`(destination, view)
				return
			}

			2 -> {
				val _this: Dialog = clazz as Dialog
				val _param: DeferredActionRunnable = parameter as DeferredActionRunnable
				// Dismissing first means the deferred action runs after the dialog is already
				// closed.
				_this.dismiss()
				_param.run()
				return
			}

			3 -> {
				val _this: InviteLinkBinding = clazz as InviteLinkBinding
				val _param: ShareLinkHolder = parameter as ShareLinkHolder
				// The loading indicator appears at once, and the link handler runs 300 ms later on
				// the main dispatcher, so the spinner is on screen before the share work starts.
				_this.actionButton.showLoading()
				CoroutineScope(Dispatchers.Main).launch {
					delay(300L)
					_param.onLinkButtonClicked(_this)
				}
				return
			}

			4 -> {
				val _this: AuthorsHolder = clazz as AuthorsHolder
				val _param: BookWrapper = parameter as BookWrapper
				if (_param.`isAudioBook`) {
					eventName = "Audio"
				}

				val bookId: Int = _param.`id`
				val userId: Int = _this.`session`.`commonServiceProxy`.currentUser().`id`
				val analytics: Analytics? = AnalyticsHelper.analytics
				if (analytics != null) {
					// Logged as bd_click_review with the book id, the current user id and the Text
					// or Audio label. Logging is skipped when no analytics instance is set, but
					// the comments screen still opens.
					analytics.logEvent(AnalyticsBundleFactory.bookEventParams(bookId,
					        userId,
					        eventName),
					        "bd_click_review")
				}

				// The comments screen builds its arguments from the whole book wrapper before the
				// host starts it.
				val commentListFragment: CommentsListFragment = CommentsListFragment()
				commentListFragment.setArguments(CommentsListFragment.prepareInputBundle(_param))
				_this.`host`.startFragment(commentListFragment)
				return
			}

			5 -> {
				val _this: ReviewViewHolder = clazz as ReviewViewHolder
				val _param: UserInfo = parameter as UserInfo
				_this.`host`.startUserProfileFragment(ProfilePagerFragment.TAB_COMMENTS,
				        _param.`id`,
				        _param.`profileImageUri`,
				        _param.`nickname`,
				        _param.`isVerified`)
				return
			}

			6 -> {
				val _this: DetailAdapter = clazz as DetailAdapter
				val _param: TaggedValue = parameter as TaggedValue
				_this.onItemClicked(_param)
				return
			}

			7 -> {
				val _this: BaseBookViewHolder = clazz as BaseBookViewHolder
				val _param: BookWrapper = parameter as BookWrapper
				if (_param.`isAudioBook`) {
					eventName = "Audio"
				}

				val bookId: Int = _param.`id`
				val userId: Int = _this.`host`.`commonServiceProxy`.currentUser().`id`
				val analytics: Analytics? = AnalyticsHelper.analytics
				// Same logging pattern as code 4, but under bd_click_quotes; the quote screen then
				// opens with the book's id and title.
				if (analytics != null) {
					analytics.logEvent(AnalyticsBundleFactory.bookEventParams(bookId,
					        userId,
					        eventName),
					        "bd_click_quotes")
				}

				_this.`host`.startQuoteFragment((0), (0), _param.`id`, _param.`title`, true)
				return
			}

			8 -> {
				val _this: HighlightListAdapter = clazz as HighlightListAdapter
				val _param: BookHighlight = parameter as BookHighlight
				_this.`highlightListener`.onHighlightClicked(_param)
				return
			}

			9 -> {
				val _this: BookListFragment = clazz as BookListFragment
				// Codes 9 to 13 and 25 to 27 all forward the receiver, the argument cast to its
				// expected type and the clicked view to a static handler on the owning fragment or
				// holder.
				val item: Any = parameter as Any
				BookListFragment.onSortOptionClicked(_this, item as SortOption, view)
				return
			}

			10 -> {
				val _this: BookListFragment = clazz as BookListFragment
				val item: Any = parameter as Any
				BookListFragment.onListItemClicked(_this, item as ListItem, view)
				return
			}

			11 -> {
				val _this: BookListFragment = clazz as BookListFragment
				val item: Any = parameter as Any
				BookListFragment.onSectionClicked(_this, item as BookListSection, view)
				return
			}

			12 -> {
				val _this: BookListItemViewHolder = clazz as BookListItemViewHolder
				val item: Any = parameter as Any
				BookActions.openBook(_this.`host`, item as BookWrapper, _this.`source`)
				return
			}

			13 -> {
				val _this: RatingInput = clazz as RatingInput
				val item: Any = parameter as Any
				CommentRatingFragment.onRatingClicked(_this, item as CommentRatingFragment, view)
				return
			}

			14 -> {
				val _this: MultiTypeHolder2 = clazz as MultiTypeHolder2
				val _param: BookWrapper = parameter as BookWrapper
				// The holder's owner and cover view are cast to their concrete types so the cover
				// can be passed with the book to the details screen.
				val bookPanelViewHolder: BookPanelViewHolder = _this.`owner` as BookPanelViewHolder
				val bookCoverImageView: BookCoverImageView = _this.`coverView` as BookCoverImageView
				bookPanelViewHolder.host.startBookDetailsFragment(_param, bookCoverImageView)
				return
			}

			15 -> {
				val _this: DialogActivity = clazz as DialogActivity
				val _param: BottomSheetDialogImpl = parameter as BottomSheetDialogImpl
				// The background task runs on a new single-thread executor. shutdown lets that
				// task finish but accepts no more work, and the sheet and activity close without
				// waiting for it.
				val executor: ExecutorService = Executors.newSingleThreadExecutor()
				val handler: Handler = Handler(Looper.getMainLooper())
				executor.execute(BackgroundRunnable(_this, TaskState(), 6, handler))
				executor.shutdown()
				_param.dismiss()
				_this.finish()
				return
			}

			16 -> {
				val _this: ItemListAdapter = clazz as ItemListAdapter
				val vh: ItemViewHolder = parameter as ItemViewHolder
				// The adapter position is read at click time, so it reflects where the holder sits
				// now rather than where it was bound. Code 17 works the same way.
				_this.onItemClick(vh.`getAdapterPosition`(), vh.`itemView`)
				return
			}

			17 -> {
				val _this: SelectableItemAdapter = clazz as SelectableItemAdapter
				val vh: SelectableItemViewHolder = parameter as SelectableItemViewHolder
				_this.onItemClick(vh.`getAdapterPosition`(), vh.`itemView`)
				return
			}

			18 -> {
				val _this: EndlessSpinnerListFragment = clazz as EndlessSpinnerListFragment
				val button: ButtonWithLoading = parameter as ButtonWithLoading
				button.showLoading()
				// Online, the list reloads and the spinner hides straight away. Offline, nothing
				// reloads and the spinner hides after 300 ms, so the press still gives brief
				// feedback.
				if (FeatureFlags.isNetworkAvailable()) {
					_this.resetList()
					_this.refreshReadingTimeView()
					button.hideLoading()
				} else {
					Handler().postDelayed(Runnable {
					    button.hideLoading()
					}, (300L))
				}

				return
			}

			19 -> {
				val _this: PageListAdapter = clazz as PageListAdapter
				val _param: PageItem = parameter as PageItem
				_this.`itemListener`.onItemSelected(_param)
				return
			}

			20 -> {
				val _this: BookCoverStackHolder = clazz as BookCoverStackHolder
				val bannerData: BannerData = parameter as BannerData
				_this.openDestination(bannerData.`destination`)
				return
			}

			21 -> {
				val _this: FollowHost = clazz as FollowHost
				val followData: FollowData = parameter as FollowData
				// Expands the description by marking the data as not collapsed and raising the
				// line limit to 1000.
				followData.isCollapsed = false
				_this.`descriptionView`.setMaxLines(1000)
				return
			}

			22 -> {
				val _this: FollowHost = clazz as FollowHost
				val bannerData: BannerData = parameter as BannerData
				_this.onBannerClicked(bannerData)
				return
			}

			23 -> {
				val _this: FullBannerHolder = clazz as FullBannerHolder
				val _param: Banner = parameter as Banner
				val destination: Prize = _param.`destination`
				if (FeatureFlags.isNetworkAvailable() == false) {
					if (destination.`type` == 3 || destination.`type` == 15) {
						_this.host.`showNoConnectionWarningToast`()
						return
					}
				}

				_this.host.`actOnBoxClicked`(destination, view)
				return
			}

			24 -> {
				// The exception must be a ResolvableApiException. Its resolution is started from
				// the state's context, cast to an Activity, with request code 1116, and a failed
				// send is ignored.
				val _param: Exception = parameter as Exception
				val locationState: LocationState = clazz as LocationState
				try {
					(_param as ResolvableApiException).startResolutionForResult(locationState.context as Activity, (1116))
				} catch (sendEx: IntentSender.SendIntentException) {
					// Ignore the error.
				}

				return
			}

			25 -> {
				val _this: InvitationHistoryFragment = clazz as InvitationHistoryFragment
				val item: Any = parameter as Any
				InvitationHistoryFragment.onInvitationClicked(_this, item as InvitationHistoryItem, view)
				return
			}

			26 -> {
				val _this: InviteLinkBinding = clazz as InviteLinkBinding
				val item: Any = parameter as Any
				InvitationLinkFragment.onShareLinkClicked(_this, item as InvitationLinkFragment, view)
				return
			}

			27 -> {
				val _this: LibraryBookBottomSheetDialogFragment = clazz as LibraryBookBottomSheetDialogFragment
				val bookCoverImageView: BookCoverImageView = parameter as BookCoverImageView
				LibraryBookBottomSheetDialogFragment.onCoverClicked(_this, bookCoverImageView, view)
				return
			}

			28 -> {
				val _this: LibraryShelfAdapter = clazz as LibraryShelfAdapter
				val libraryBookCase: LibraryShelf = parameter as LibraryShelf
				val context: BookContext = _this.context as BookContext
				// Shelf type 8 opens the bookmarked books screen; every other type opens the
				// generic library list with that shelf's type and title.
				if (libraryBookCase.type == (8)) {
					context.startFragment(BookmarkedBooksFragment())
				} else {
					context.startLibraryListFragment(libraryBookCase.type, libraryBookCase.title)
				}

				return
			}

			else -> {
				// Every code not matched above lands here; it clears the chosen subtitle type from
				// the library filter.
				val _this: ReadingStatsViewHolder = clazz as ReadingStatsViewHolder
				val item: Any = parameter as Any
				val selectedSubtitleType: SubtitleType = item as SubtitleType
				// With clicks disabled, or with no listener set, the click does nothing.
				if (_this.clicksDisabled) {
				} else {
					val listener: FilterClickListener? = _this.`listener`
					listener?.let {
					    val fragment: LibraryFragment = it.owner as LibraryFragment
					    val libraryList: LibraryListController = fragment.libraryList
					    // resetCount is bumped, and the list is stopped and jumped to the top
					    // before the filter changes, so the refreshed results are shown from the
					    // first item.
					    libraryList.resetCount++
					    val recyclerView: RecyclerView = libraryList.binding.recyclerView as RecyclerView
					    recyclerView.stopScroll()
					    recyclerView.scrollToPosition(0)
					    val model: LibraryFilterViewModel = fragment.filterViewModel
					    // The new filter is the current filter state with the chosen subtitle type
					    // cleared, passed to updateFilter.
					    model.updateFilter(model.filterState.value.cleared(selectedSubtitleType))
					}
				}

				return
			}
		}
	}
}
