/*
 * Feeds a RecyclerView with a mixed library list held by an AsyncListDiffer: a reading-stats
 * header with filter chips, a default header with sort, "downloaded only" and "remove all" rows,
 * book cover cells, finished-book timeline rows, a filter-empty row and a footer. getItemViewType
 * maps each item class to a view type, onCreateViewHolder inflates and wires the matching holder,
 * and the two onBindViewHolder overloads either rebind a holder fully or apply only the keys of a
 * Bundle payload to the two header holders. Book cells read the per-position flags left by
 * refreshDownloadableFlags, which works in blocks of groupSize consecutive books and notifies only
 * the positions whose flag changed for a book id it saw before. Header actions and the footer's
 * retry reach the screen through displayOptions, and only when it is a LibraryFragment.
 */
package unnamed

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.Space

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import carbon.widget.LinearLayout

import com.google.android.material.chip.Chip

import ir.zennetro.mybook.chips.RtlChipGroup
import ir.zennetro.presentation.SwitchButton
import ir.zennetro.presentation.views.TextView
import ir.zennetro.presentation.views.ButtonWithLoading
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.repository.model.db.DbRepository

/**
 * selectionMode and selectable go to every book CoverView; together with editable and
 * onLongPressSelect they also decide whether the default header holder is created enabled.
 * themeProvider goes to the reading-stats holder, and displayOptions is what the listeners below
 * cast to a LibraryFragment.
 */
class LibraryAdapter(
	val activity: MainActivityInterface,
	val lifecycleOwner: LifecycleOwner,
	val selectionMode: Int,
	val selectable: Boolean,
	val editable: Boolean,
	val themeProvider: LibraryItemUpdater,
	val displayOptions: Any?,
	val onChangedCallback: (() -> Unit)?,
	val onLongPressSelect: ((Any) -> Unit)?,
	val onToggleSelect: (Any) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * One flag per adapter position, parallel to differ.currentList as it was at the last refresh.
	 * It starts empty, so until the first refresh every book cell is bound as downloadable through
	 * the out-of-range rule in the book bind.
	 */
	var downloadableFlags: BooleanArray = BooleanArray(0)
	/**
	 * The last computed flags keyed by book id rather than position, so a book that moved still
	 * compares against its own old flag. Each refresh replaces it, which drops ids that left the
	 * list.
	 */
	var previousFlags: SparseBooleanArray = SparseBooleanArray(0)

	/**
	 * Every count, id, view type and bind reads currentList, so all positions in this class refer
	 * to the list this differ last committed.
	 */
	val differ: AsyncListDiffer<DiffableItem> = AsyncListDiffer(this, DiffCallback())

	/**
	 * Size of a block of consecutive book items that share one downloadable flag; values below 1
	 * are treated as 1.
	 */
	@JvmField
	var groupSize: Int = 1

	/**
	 * Rebuilds downloadableFlags from the current list, then notifies the positions whose flag
	 * changed since the previous call and fires onChangedCallback if any did.
	 */
	fun refreshDownloadableFlags() {
		val items = differ.currentList
		val count = items.size
		val newFlags = BooleanArray(count)
		val downloadHandler = activity.downloadHandler
		val step = if (groupSize < 1) 1 else groupSize

		var index = 0
		while (index < items.size) {
			// Any non-book item ends a block and keeps the flag false at its own position.
			if (items[index] is SelectableBookViewData) {
				val blockStart = index
				var blockEnd = index

				// The block grows until it holds step items, the list ends or a non-book item
				// appears. Example with step 3 and items [header, book, book, book, book, footer]:
				// blocks cover positions 1 to 3 and then 4 alone.
				while (blockEnd < items.size &&
					blockEnd - blockStart < step &&
					items[blockEnd] is SelectableBookViewData
				) {
					blockEnd++
				}

				var downloadable = false

				var books = blockStart
				while (books < blockEnd) {
					val viewData = items[books] as SelectableBookViewData
					val book = viewData.book

					// A book marks its block only when it does not match filter 2 and its read
					// percent lies in 1..100; 0 or anything above 100 does not count. One such
					// book is enough, so the scan stops at the first.
					val statusMatched = book.matchWithFilter(2)
					if (!statusMatched) {
						val readPercent = BaseBookDownloader.getReadPercent(book, book)
						if (readPercent in 1..100) {
							downloadable = true
							break
						}
					}

					books++
				}

				// Every position of the block gets the same flag, so one qualifying book flags all
				// its block-mates.
				var li = blockStart
				while (li < blockEnd) {
					newFlags[li] = downloadable
					li++
				}

				// Continues right after the block, so blocks never overlap.
				index = blockEnd
			} else {
				index++
			}
		}

		val changedPositions = previousFlags
		val updated = SparseBooleanArray(count)
		var removed = false

		for (i in 0 until items.size) {
			// Non-book items and books whose book is null get no entry in updated and are never
			// notified.
			val item = items[i] as? SelectableBookViewData ?: continue
			val book = item.book ?: continue
			val id = book.id
			val nextFlag = newFlags[i]

			updated.put(id, nextFlag)
			val prevIndex = changedPositions.indexOfKey(id)
			// Only an id present last time with a different flag is notified; a book seen for the
			// first time gets its flag through its normal bind. Example: previous {7 to false},
			// book 7 now at position 4 with true, so position 4 is rebound. If an id appears
			// twice, updated keeps the later position's flag.
			if (prevIndex >= 0 && changedPositions.valueAt(prevIndex) != nextFlag) {
				notifyItemChanged(i)
				// Despite its name, removed records that at least one position was notified.
				removed = true
			}
		}

		// Both arrays are replaced only after the loop, so the comparison above always reads the
		// previous call's values.
		downloadableFlags = newFlags
		previousFlags = updated

		if (removed) {
			onChangedCallback?.invoke()
		}
	}

	override fun getItemCount(): Int {
		return this.differ.currentList.size
	}

	/**
	 * Widens the item's own itemId() to Long; the id comes from the item, not its position.
	 */
	override fun getItemId(position: Int): Long {
		return (this.differ.currentList[position] as DiffableItem).itemId().toLong()
	}

	/**
	 * An item class without a case here throws, and each returned type needs a matching branch in
	 * onCreateViewHolder.
	 */
	override fun getItemViewType(position: Int): Int {
		val item = this.differ.currentList[position] as DiffableItem
		return when (item) {
			is SelectableBookViewData -> VIEW_TYPE_BOOK
			is LibraryFirstPageHeaderItem -> VIEW_TYPE_READING_STATS_HEADER
			is LibraryDefaultHeaderItem -> VIEW_TYPE_SELECTION_HEADER
			is FirstLastBookViewData -> VIEW_TYPE_FINISHED_BOOK
			is LibraryFilterEmptyItem -> VIEW_TYPE_FILTER_EMPTY
			is FooterViewData -> VIEW_TYPE_FOOTER
			else -> throw IllegalStateException("wrong item type")
		}
	}

	/**
	 * Full bind: every holder state is set from the item, without animations; the payload overload
	 * below applies single changes with animation.
	 */
	override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
		val item = this.differ.currentList[position] as DiffableItem
		if (h is ReadingStatsViewHolder) {
			val data = item as LibraryFirstPageHeaderItem
			val filter = data.filter
			h.items = filter
			h.binding.root.visibility = if (data.visible) View.VISIBLE else View.GONE
			h.binding.libraryFilterRow.visibility = if (!data.libraryEmpty) View.VISIBLE else View.GONE
			h.setBadgeVisible(data.showReadingStats, data.showReadingStatsNewBadge)
			h.setSelectionMode(data.selectionActive)

			h.binding.titleView.text = data.sortText
			h.showCount(data.bookCount)
			h.setHighlighted(data.loading, false)

			val ctx = h.binding.root.context
			val inflater = LayoutInflater.from(ctx)
			val appliedGroups = filter.getAppliedGroups()
			val cg = h.binding.chipGroupContainer
			// The chips from a previous bind are removed first, so a recycled header does not
			// stack old chips.
			cg.removeAllViews()
			h.binding.chipGroupDivider.visibility = if (appliedGroups.isNotEmpty()) View.VISIBLE else View.GONE
			// The chip group is forced to right-to-left whatever the device direction.
			ViewCompat.setLayoutDirection(cg, ViewCompat.LAYOUT_DIRECTION_RTL)
			for (groupType in appliedGroups) {
				val chip = inflater.inflate(2131558775, cg, false) as Chip
				// One chip per applied group. For the four enum groups the label depends on the
				// chosen value, and ALL or NONE still add a chip with an empty label; range,
				// category and publisher chips show a fixed label whatever was chosen.
				val label = when (groupType) {
					SubtitleType.BOOK_TYPE -> when (filter.bookType) {
						BookType3.AUDIO -> ctx.getString(2131952533)
						BookType3.EBOOK -> ctx.getString(2131952534)
						BookType3.ALL -> ""
						BookType3.NONE -> ""
					}
					SubtitleType.READ_STATUS -> when (filter.readStatus) {
						ReadStatus.READ -> ctx.getString(2131952521)
						ReadStatus.NOT_READ -> ctx.getString(2131952508)
						ReadStatus.ALL -> ""
						ReadStatus.NONE -> ""
					}
					SubtitleType.OWNERSHIP -> when (filter.ownership) {
						OwnershipFilter.PURCHASED -> ctx.getString(2131952518)
						OwnershipFilter.SUBSCRIPTION -> ctx.getString(2131952530)
						OwnershipFilter.ALL -> ""
						OwnershipFilter.NONE -> ""
					}
					SubtitleType.DOWNLOAD_STATUS -> when (filter.downloadStatus) {
						DownloadStatus.DOWNLOADED -> ctx.getString(2131952499)
						DownloadStatus.NOT_DOWNLOADED -> ctx.getString(2131952507)
						// ALL, NONE and the count-only statuses add an empty chip.
						else -> ""
					}
					SubtitleType.PAGE_RANGE -> ctx.getString(2131952494)
					SubtitleType.HOUR_RANGE -> ctx.getString(2131952493)
					SubtitleType.CATEGORY -> ctx.getString(2131952491)
					SubtitleType.PUBLISHER -> ctx.getString(2131952516)
				}
				chip.text = label
				chip.typeface = TypefaceCache.loadTypeface(ctx, "Nazanintar")
				chip.isCheckable = false
				// Closing a chip reports its group type to the holder; the chip itself is only
				// removed by the next bind.
				chip.setOnCloseIconClickListener { h.onChipClosed(groupType) }
				chip.setOnClickListener(ChipClickListener2(chip, 1))
				h.styleChip(chip)
				cg.addView(chip)
			}
			// View.post runs the runnable later on the UI thread, after all the chips added above
			// are in the group.
			h.binding.chipGroupDivider.post(DispatchRunnable2(1, h, ctx))
			h.setTheme(ThemeManager.getCurrentTheme())
		} else if (h is BookViewHolder) {
			val data = item as SelectableBookViewData
			// A position outside downloadableFlags is shown as downloadable. This covers a list
			// that changed before the flags were recomputed. The cell takes the stored book: the
			// list keeps its first copy (BookWrapper equals by id), which predates a later download.
			val book = (activity.privazoAppRepository.dbRepository as DbRepository).getBookCopy(data.book.id) ?: data.book
			h.coverView.updateBook(book, false, (position < 0 || position > downloadableFlags.size - 1) || downloadableFlags[position], data.selectable, data.locked)
		} else if (h is SelectionViewHolder) {
			val data = item as LibraryDefaultHeaderItem
			h.binding.root.visibility = if (data.isVisible) View.VISIBLE else View.GONE
			// onlyDownloaded is three-state: null hides the switch row and disables the holder,
			// true or false shows the row with the switch set to that value.
			val downloadedFilterValue = data.onlyDownloaded
			h.enabled = downloadedFilterValue != null
			h.locked = data.showRemoveAll

			h.binding.removeAllRow.visibility = if (data.showRemoveAll) View.VISIBLE else View.GONE

			if (downloadedFilterValue == null) {
				h.binding.toggleRow.visibility = View.GONE
			} else if (downloadedFilterValue == true) {
				h.binding.toggleRow.visibility = View.VISIBLE
				h.binding.toggleSwitch.isChecked = true
			} else if (downloadedFilterValue == false) {
				h.binding.toggleRow.visibility = View.VISIBLE
				h.binding.toggleSwitch.isChecked = false
			}

			h.binding.titleView.text = data.sortText
			// The header reacts to taps only when there is a sort text or a "remove all" row.
			h.selectable = data.sortText != null || data.showRemoveAll

			// The footer row is made visible only for a compact holder without the "remove all"
			// row; in every other case this bind leaves its visibility as it was.
			if (h.compact && !data.showRemoveAll) {
				h.binding.footerRow.visibility = View.VISIBLE
			}
			h.setSelectedAnimated(data.selectionActive, false)
		} else if (h is FinishedBookViewHolder) {
			val data = item as FirstLastBookViewData
			val binding = h.binding
			// A missing done date shows as empty text; the digits of a present one are localized.
			binding.doneDateView.text = NumberFormatter.localizeDigits(data.book.doneDate ?: "")

			val title = data.book.title
			binding.titleView.text = title

			val authors = data.book.bookDetailsAuthorsStatement
			binding.authorsView.text = authors

			// Audio books get one-line title and authors and a 112 dp cover; every other book gets
			// two lines and 148 dp. Both branches set all three values, so a recycled row never
			// keeps the previous book's sizes.
			if (data.book.isAudioBook) {
				binding.titleView.maxLines = 1
				binding.authorsView.maxLines = 1
				binding.coverContainer.layoutParams.height = ViewUtils2.dpToPx(112.0f, binding.root.context)
			} else {
				binding.titleView.maxLines = 2
				binding.authorsView.maxLines = 2
				binding.coverContainer.layoutParams.height = ViewUtils2.dpToPx(148.0f, binding.root.context)
			}

			// Unlike the book cells, a finished row's cover is always bound as not downloadable,
			// not selectable and not locked.
			h.coverView.updateBook(data.book, true, false, false, false)

			// INVISIBLE rather than GONE, so a hidden line keeps its space in the row.
			binding.divider.visibility = if (data.hideDivider) View.INVISIBLE else View.VISIBLE
			binding.bottomDivider.visibility = if (data.hideBottomDivider) View.INVISIBLE else View.VISIBLE
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		when (viewType) {
			VIEW_TYPE_READING_STATS_HEADER -> {
				val view = LayoutInflater.from(parent.context).inflate(2131558781, parent, false)
				// Each lookup goes through requireChild, so a layout missing any of these ids
				// fails here with the id's resource name instead of at bind time.
				val statsBinding = ReadingStatsBinding(
					view as android.widget.LinearLayout,
					requireChild<ImageView>(view, 2131361952),
					requireChild<ImageView>(view, 2131363401),
					requireChild<AppCompatImageView>(view, 2131363402),
					requireChild<TextView>(view, 2131363404),
					requireChild<android.widget.LinearLayout>(view, 2131363418),
					requireChild<RtlChipGroup>(view, 2131363423),
					requireChild<HorizontalScrollView>(view, 2131363424),
					requireChild<ImageView>(view, 2131363425),
					requireChild<android.widget.LinearLayout>(view, 2131363426),
					requireChild<ConstraintLayout>(view, 2131363427),
					requireChild<TextView>(view, 2131363428),
					requireChild<Space>(view, 2131363429),
					requireChild<android.widget.LinearLayout>(view, 2131363430),
					requireChild<android.widget.LinearLayout>(view, 2131363436),
					requireChild<TextView>(view, 2131363437),
					requireChild<ImageView>(view, 2131363439),
					requireChild<TextView>(view, 2131363440),
					requireChild<android.widget.LinearLayout>(view, 2131363441),
					requireChild<ImageView>(view, 2131363442),
					requireChild<FrameLayout>(view, 2131363443),
					requireChild<TextView>(view, 2131363444),
					requireChild<android.widget.LinearLayout>(view, 2131363521),
					requireChild<TextView>(view, 2131364553),
				)
				return ReadingStatsViewHolder(statsBinding, this.themeProvider)
			}
			VIEW_TYPE_FINISHED_BOOK -> {
				return FinishedBookViewHolder(this, FinishedBookBinding.inflate(LayoutInflater.from(parent.context), parent, false))
			}
			VIEW_TYPE_BOOK -> {
				// Each book cell gets its own CoverView as its whole item view, built with this
				// adapter's selection settings.
				val coverView = CoverView(this.activity, this.lifecycleOwner, 5, this.selectionMode, this.selectable)
				// When a cover's progress visibility changes, the differ's current list is
				// submitted again.
				coverView.onProgressVisibilityChanged = { this.differ.submitList(this.differ.currentList) }
				coverView.onLongPressSelect = this.onLongPressSelect
				coverView.onToggleSelect = this.onToggleSelect
				return BookViewHolder(coverView)
			}
			VIEW_TYPE_SELECTION_HEADER -> {
				val view = LayoutInflater.from(parent.context).inflate(2131558770, parent, false)
				val leadingIcon = requireChild<AppCompatImageView>(view, 2131363110)
				val trailingIcon = requireChild<AppCompatImageView>(view, 2131363402)
				val selectionContainer = requireChild<LinearLayout>(view, 2131363431)
				val switchRow = requireChild<LinearLayout>(view, 2131363432)
				val toggleSwitch = requireChild<SwitchButton>(view, 2131363433)
				val switchLabel = requireChild<TextView>(view, 2131363434)
				val switchContainer = requireChild<android.widget.LinearLayout>(view, 2131363435)
				val titleRow = requireChild<LinearLayout>(view, 2131363436)
				val titleText = requireChild<TextView>(view, 2131363437)
				val subtitleText = requireChild<TextView>(view, 2131364621)
				// The binding's field names do not match these locals: titleRow becomes
				// endContainer (read as removeAllRow), subtitleText becomes title (read as
				// titleView), switchRow becomes middleContainer (toggleRow) and switchContainer
				// becomes compactContainer (footerRow).
				val v = HeaderBinding(
					view as android.widget.LinearLayout, leadingIcon, trailingIcon, selectionContainer, switchRow,
					toggleSwitch, switchLabel, switchContainer, titleRow, titleText, subtitleText
				)
				// Kind 0 opens the sort sheet, kind 2 handles switch changes, and kind 1 is
				// attached to the row the bind uses as the "remove all" row.
				selectionContainer.setOnClickListener(SelectionClickListener(this, 0))
				toggleSwitch.setOnCheckedChangeListener(SelectionClickListener(this, 2))
				// Tapping anywhere on the switch row flips the switch's checked state.
				switchRow.setOnClickListener { toggleSwitch.setChecked(!toggleSwitch.isChecked()) }
				titleRow.setOnClickListener(SelectionClickListener(this, 1))
				// The holder is created enabled when any selection or editing option is on; the
				// bind later overrides this from onlyDownloaded.
				return SelectionViewHolder(v, this.selectionMode > 0 || this.selectable || this.editable || this.onLongPressSelect != null)
			}
			VIEW_TYPE_FILTER_EMPTY -> {
				val view = LayoutInflater.from(parent.context).inflate(2131558772, parent, false)
				val iconView = requireChild<ImageView>(view, 2131362824)
				val rootLayout = view as android.widget.LinearLayout
				val hintView = requireChild<TextView>(view, 2131362826)
				val titleView = requireChild<TextView>(view, 2131362827)
				val holder = FilterEmptyViewHolder(rootLayout)
				// The theme is applied only here, at creation; onBindViewHolder has no branch for
				// this holder, so a later theme change does not reach an existing one.
				val theme = ThemeManager.getCurrentTheme()
				val ctx = rootLayout.context
				rootLayout.setBackgroundColor(theme.backgroundColor(ctx))
				iconView.setImageResource(theme.emptyIcon())
				titleView.setTextColor(theme.primaryTextColor(ctx))
				// The hint text is always hidden in this row.
				hintView.visibility = View.GONE
				return holder
			}
			VIEW_TYPE_FOOTER -> {
				val view = LayoutInflater.from(parent.context).inflate(2131558782, parent, false)
				val retryButton = requireChild<ButtonWithLoading>(view, 2131362932)
				val iconView = requireChild<ImageView>(view, 2131362933)
				val rootLayout = view as android.widget.LinearLayout
				val titleView = requireChild<TextView>(view, 2131362935)
				val retryListener = FooterRetryListener(this)
				val holder = FooterViewHolder(rootLayout)
				retryButton.setOnClickListener(retryListener)
				val theme = ThemeManager.getCurrentTheme()
				val ctx = rootLayout.context
				rootLayout.setBackgroundColor(theme.backgroundColor(ctx))
				// The footer icon is a fixed drawable rather than one taken from the theme.
				iconView.setImageResource(R.drawable.library_ic_restore)
				titleView.setTextColor(theme.primaryTextColor(ctx))
				return holder
			}
			else -> {
				throw IllegalStateException("wrong item type")
			}
		}
	}

	/**
	 * Partial bind: only the keys present in the payload Bundle change the two header holders.
	 */
	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
		payloads: MutableList<Any?>
	) {
		// Only the first payload is read. An empty list or a non-Bundle payload goes to super,
		// which makes RecyclerView run the full bind.
		val bundle = payloads.firstOrNull() as? Bundle
		if (bundle == null) {
			super.onBindViewHolder(holder, position, payloads)
			return
		}
		if (holder is ReadingStatsViewHolder) {
			if (bundle.containsKey("HEADER_TITLE")) {
				holder.binding.titleView.text = bundle.getString("HEADER_TITLE")
			}
			if (bundle.containsKey("HEADER_LOADING")) {
				holder.setHighlighted(bundle.getBoolean("HEADER_LOADING"), true)
			}
			if (bundle.containsKey("HEADER_IS_VISIBLE")) {
				holder.binding.root.visibility = if (bundle.getBoolean("HEADER_IS_VISIBLE")) View.VISIBLE else View.GONE
			}
			if (bundle.containsKey("HEADER_BOOK_COUNT")) {
				holder.showCount(bundle.getInt("HEADER_BOOK_COUNT"))
			}
			if (bundle.containsKey("HEADER_IS_LIBRARY_EMPTY")) {
				holder.binding.libraryFilterRow.visibility = if (!bundle.getBoolean("HEADER_IS_LIBRARY_EMPTY")) View.VISIBLE else View.GONE
			}
			// Bundle.getBoolean returns false for an absent key, so a payload carrying only one of
			// these two keys also sets the other one to false.
			if (bundle.containsKey("HEADER_SHOW_READING_STATS") || bundle.containsKey("HEADER_SHOW_READING_STATS_NEW_BADGE")) {
				holder.setBadgeVisible(bundle.getBoolean("HEADER_SHOW_READING_STATS"), bundle.getBoolean("HEADER_SHOW_READING_STATS_NEW_BADGE"))
			}
			if (bundle.containsKey("HEADER_SELECTION_ACTIVE")) {
				holder.setSelectionMode(bundle.getBoolean("HEADER_SELECTION_ACTIVE"))
			}
		} else if (holder is SelectionViewHolder) {
			if (bundle.containsKey("DEFAULT_HEADER_SELECTION_ACTIVE")) {
				holder.setSelectedAnimated(bundle.getBoolean("DEFAULT_HEADER_SELECTION_ACTIVE"), true)
			}
		} else {
			// Any other holder ignores the Bundle and is fully rebound.
			super.onBindViewHolder(holder, position, payloads)
		}
	}

	// Finds a required child view, failing like a generated view binding when it is absent
	private fun <T : View> requireChild(root: View, id: Int): T {
		return ViewBindings.findChildViewById<T>(root, id)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
	}

	/** A grid cell of the list: one book's CoverView. */
	class BookViewHolder(val coverView: CoverView) : RecyclerView.ViewHolder(coverView)

	/** The "no book matches the filter" row. */
	class FilterEmptyViewHolder(root: View) : RecyclerView.ViewHolder(root)

	/** The footer row (more pages are loading, or retry after a failure). */
	class FooterViewHolder(root: View) : RecyclerView.ViewHolder(root)

	/** The footer's retry: asks the screen for the next page again. */
	class FooterRetryListener(val adapter: LibraryAdapter) : View.OnClickListener {
		/**
		 * Nothing happens unless displayOptions is a LibraryFragment with a view model.
		 */
		override fun onClick(v: View?) {
			(adapter.displayOptions as? ir.privazo.library.fragment.library.LibraryFragment)?.viewModel?.getMoreData(false)
		}
	}

	/**
	 * The default header's actions: kind 0 the sort row (the sort options sheet), 1 the "remove
	 * all" row (deletes every sample), 2 the "downloaded only" switch.
	 */
	class SelectionClickListener(val adapter: LibraryAdapter, val kind: Int) : View.OnClickListener, SwitchButtonListener {
		override fun onClick(v: View?) {
			// Every action needs displayOptions to be a LibraryFragment; otherwise a tap is
			// ignored.
			val fragment = adapter.displayOptions as? ir.privazo.library.fragment.library.LibraryFragment ?: return
			// Kind 2 does nothing on a click; its switch changes arrive through onSwitchChanged.
			when (kind) {
				0 -> {
					val chooser = ir.privazo.generics.base.BottomSheetDialogFragmentRowChooser()
					chooser.setBundleArguments(fragment.createSortBottomSheetItems())
					// The sheet is shown on the fragment's child fragment manager under the tag
					// "LibrarySort".
					chooser.show(fragment.childFragmentManager, "LibrarySort")
				}
				1 -> fragment.deleteAllSample()
			}
		}

		/**
		 * Sends the switch's new state straight to the fragment, whatever kind this listener has.
		 */
		override fun onSwitchChanged(sb: SwitchButton, enabled: Boolean) {
			(adapter.displayOptions as? ir.privazo.library.fragment.library.LibraryFragment)?.toggleOnlyDownloaded(enabled)
		}
	}

	/**
	 * The default header (layout 0x7f0d0172): the sort row (container: icon, title = the sort
	 * text), the "downloaded only" switch row and the "remove all" row of the samples.
	 */
	class HeaderBinding(
		val root: android.widget.LinearLayout,
		val icon: AppCompatImageView,
		val valueIcon: AppCompatImageView,
		val container: LinearLayout,
		val middleContainer: LinearLayout,
		val switchButton: SwitchButton,
		val subtitle: TextView,
		val compactContainer: android.widget.LinearLayout,
		val endContainer: LinearLayout,
		val valueText: TextView,
		val title: TextView,
	) {
		/**
		 * Role names over the constructor fields, which is what the bind code reads.
		 */
		val toggleRow: LinearLayout get() = middleContainer
		val toggleSwitch: SwitchButton get() = switchButton
		val removeAllRow: LinearLayout get() = endContainer
		val titleView: TextView get() = title
		val footerRow: android.widget.LinearLayout get() = compactContainer
	}

	/**
	 * A finished book's row: the timeline row of item_library_finished_book (date, title, authors,
	 * cover; its date lines are the dividers).
	 */
	class FinishedBookBinding(val row: ir.zennetro.mybook.databinding.ItemLibraryFinishedBookBinding) {
		val root: View get() = row.root
		val doneDateView: TextView get() = row.finishedBookDate
		val titleView: TextView get() = row.finishedBookTitle
		val authorsView: TextView get() = row.finishedBookSubtitle
		val coverContainer: FrameLayout get() = row.finishedBookCover
		val divider: View get() = row.finishedBookTopDateLine
		val bottomDivider: View get() = row.finishedBookBottomDateLine

		companion object {
			/**
			 * Wraps the generated row binding, so callers build this wrapper the same way they
			 * would inflate that binding.
			 */
			fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): FinishedBookBinding =
				FinishedBookBinding(ir.zennetro.mybook.databinding.ItemLibraryFinishedBookBinding.inflate(inflater, parent, attach))
		}
	}

	/** A finished book's row; its cover is a CoverView in the row's cover container. */
	class FinishedBookViewHolder(adapter: LibraryAdapter, val binding: FinishedBookBinding) : RecyclerView.ViewHolder(binding.root) {
		/**
		 * Each finished row owns one CoverView, always created with selection off.
		 */
		val coverView: CoverView = CoverView(adapter.activity, adapter.lifecycleOwner, 5, adapter.selectionMode, false)

		init {
			// The cover fills its container; the container's height is set on each bind, depending
			// on whether the book is an audio book.
			binding.coverContainer.addView(coverView, FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
		}
	}

	companion object {
		/**
		 * These values link getItemViewType to onCreateViewHolder; both must change together.
		 */
		private const val VIEW_TYPE_READING_STATS_HEADER = 0
		private const val VIEW_TYPE_BOOK = 1
		private const val VIEW_TYPE_SELECTION_HEADER = 2
		private const val VIEW_TYPE_FINISHED_BOOK = 3
		private const val VIEW_TYPE_FILTER_EMPTY = 4
		private const val VIEW_TYPE_FOOTER = 5

		@JvmStatic
		fun assignRefIdForCategory(libraryBook: BookWrapper?, category: LibraryCategory) {
			// A null book is left as it is.
			if (libraryBook == null) {
				return
			}
			// Categories are told apart by their position in the enum
			when (category.ordinal) {
				// Ordinals not listed here, such as 1, 2 or 7, leave refId unchanged. Reordering
				// the enum changes which category gets which id.
				0 -> libraryBook.refId = "LibraryUserCategory"
				8 -> libraryBook.refId = "LibraryCategorySubscription"
				3 -> libraryBook.refId = "LibraryCategoryEbook"
				4 -> libraryBook.refId = "LibraryCategoryAudio"
				5 -> libraryBook.refId = "LibraryCategoryEbookSample"
				6 -> libraryBook.refId = "LibraryCategoryRead"
			}
		}
	}
}
