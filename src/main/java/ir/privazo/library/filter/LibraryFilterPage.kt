package ir.privazo.library.filter

// The library filter page (LibraryFilterFragment), rebuilt; the decompiled copy is kept whole in
// LibraryFilterFragment.kt (left out of the build).

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.BookType3
import unnamed.CommonUtils
import unnamed.DownloadStatus
import unnamed.LibraryFilter
import unnamed.NumberFormatter
import unnamed.OwnershipFilter
import unnamed.ReadStatus
import unnamed.SubtitleType
import unnamed.ThemeManager
import unnamed.ThemeResourceProvider
import unnamed.TypefaceCache
import unnamed.ViewWithId

/**
 * The library filter page (job 11): single-choice chip groups for book type, read status,
 * ownership and download status (tapping the chosen chip clears the group), rows opening the
 * size, category and publisher pages, a clear button in the action bar and a footer showing how
 * many books the filter lets through. The filter lives in the activity's LibraryFilterViewModel,
 * which the library list reads too.
 */
@AndroidEntryPoint
class LibraryFilterFragment : Hilt_LibraryFilterFragment() {

    val viewModel: LibraryFilterViewModel by activityViewModels()

    private var body: LibraryFilterBinding? = null
    private var footer: FilterFooterBinding? = null
    private var clearButton: TextView? = null

    /** Navaar (the audio-only flavour) has no book type group. */
    private var isNavaar = false

    /** Set while render() fills the chips, so their clicks don't write back. */
    private var isBinding = false
    private var hasReportedApply = false

    val currentFilter: LibraryFilter
        get() = viewModel.filterFlow.value

    override fun getFragmentID(): Int = 0

    override fun getFragmentTitle(): CharSequence = getString(R.string.library_filter_title)

    override fun getFragmentSubTitle(): CharSequence? = null

    override fun isTabBarVisible(): Boolean = false

    override fun isPlayerBottomPanelVisible(): Boolean = false

    /** One report per screen: back() and the footer button both call this. */
    private fun reportApply() {
        if (hasReportedApply) return
        hasReportedApply = true
        CommonUtils.trackFilterApply(null, currentFilter, viewModel.resultsFlow.value)
    }

    /** The clear button, taken out of library_filter_actions into the action bar. */
    override fun getActionbarCustomViews(): ArrayList<ViewWithId> {
        val actions = layoutInflater.inflate(R.layout.library_filter_actions, null, false) as ViewGroup
        val clear = actions.findViewById<TextView>(R.id.library_filter_clear)
            ?: throw NullPointerException("Missing required view with ID: library_filter_clear")
        actions.removeView(clear)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.LEFT or Gravity.CENTER_VERTICAL,
        )
        params.leftMargin = resources.getDimensionPixelSize(R.dimen.library_filter_clear_margin)
        clear.layoutParams = params
        clearButton = clear
        renderClearButton(currentFilter, ThemeManager.getCurrentTheme())
        return arrayListOf(ViewWithId(ACTION_CLEAR_FILTER, clear))
    }

    override fun back(): Boolean {
        reportApply()
        return false
    }

    override fun onActionButtonSelected(actionButtonView: View, id: Int) {
        if (id == ACTION_CLEAR_FILTER) viewModel.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = LibraryFilterBinding.inflate(inflater, container, false)
        body = b
        val f = FilterFooterBinding.inflate(inflater, b.footerPanel, true)
        footer = f
        f.button.setOnClickListener { leaveFilter() }
        setupChipGroups(b)
        b.sizeRow.setOnClickListener { openDetail(FilterSection.SIZE) }
        b.categoryRow.setOnClickListener { openDetail(FilterSection.CATEGORY) }
        b.publisherRow.setOnClickListener { openDetail(FilterSection.PUBLISHER) }
        b.gapView2.doubleSided = false
        syncTheme(ThemeManager.getCurrentTheme())
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        body = null
        footer = null
        clearButton = null
    }

    override fun onResume() {
        super.onResume()
        mActivity?.refreshTabBar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            combine(viewModel.filterFlow, viewModel.resultsFlow) { filter, count -> filter to count }
                .collectLatest { (filter, count) ->
                    render(filter)
                    renderCount(count)
                }
        }
    }

    override fun syncTheme(theme: ThemeResourceProvider) {
        val context = context ?: return
        val b = body ?: return
        renderClearButton(currentFilter, theme)
        footer?.let { f ->
            f.frame.setBackgroundColor(theme.getBackgroundColor(context))
            AppUtils.applyFooterForeground(f.frame, theme)
            f.button.background = AppUtils.createRipple(context, theme)
        }
        b.root.setBackgroundColor(theme.getBackgroundColor(context))
        for (v in listOf(b.gapView1, b.gapView2)) {
            val c = theme.getSeparatorColor(v.context)
            v.color = Color.argb((0.55f * Color.alpha(c)).toInt(), Color.red(c), Color.green(c), Color.blue(c))
            v.gradient = null
            v.mirroredGradient = null
            v.invalidate()
        }
        b.sectionBackgroundTop.background = theme.getCardBackground(context)
        b.sectionBackgroundBottom.background = theme.getCardBackground(context)
        val line = ContextCompat.getColor(context, lineColorRes(theme.id()))
        listOf(b.readStatusDivider, b.divider1, b.divider2, b.divider3, b.divider4)
            .forEach { it.setBackgroundColor(line) }
        listOf(
            b.bookTypeTitle, b.readStatusTitle, b.ownershipTitle, b.downloadStatusTitle,
            b.sizeTitle, b.categoryTitle, b.publisherTitle,
        ).forEach { it.setTextColor(theme.getPrimaryTextColor(context)) }
        listOf(b.pageRangeText, b.categoryText, b.publisherText)
            .forEach { it.setTextColor(theme.getSecondaryTextColor(context)) }
        listOf(b.sizeIcon, b.categoryIcon, b.publisherIcon)
            .forEach { it.setColorFilter(theme.getIconColor(context)) }
        // The chip colors follow the theme.
        render(currentFilter)
    }

    private fun setupChipGroups(b: LibraryFilterBinding) {
        if (isNavaar) {
            b.bookTypeTitle.visibility = View.GONE
            b.bookTypeChips.visibility = View.GONE
            b.readStatusDivider.visibility = View.GONE
        } else {
            buildSingleSelectGroup(
                b.bookTypeChips,
                listOf(
                    BookType3.EBOOK to getString(R.string.library_filter_ebook),
                    BookType3.AUDIO to getString(R.string.library_filter_audio),
                ),
            ) { value -> viewModel.update { it.copy(bookType = selectSingleOrAll(it.bookType, value, BookType3.ALL)) } }
        }
        buildSingleSelectGroup(
            b.readStatusChips,
            listOf(
                ReadStatus.READ to getString(R.string.library_filter_read),
                ReadStatus.NOT_READ to getString(R.string.library_filter_not_read),
            ),
        ) { value -> viewModel.update { it.copy(readStatus = selectSingleOrAll(it.readStatus, value, ReadStatus.ALL)) } }
        buildSingleSelectGroup(
            b.ownershipChips,
            listOf(
                OwnershipFilter.PURCHASED to getString(R.string.library_filter_purchased),
                OwnershipFilter.SUBSCRIPTION to getString(R.string.library_filter_subscription),
            ),
        ) { value -> viewModel.update { it.copy(ownership = selectSingleOrAll(it.ownership, value, OwnershipFilter.ALL)) } }
        buildSingleSelectGroup(
            b.downloadStatusChips,
            listOf(
                DownloadStatus.DOWNLOADED to getString(R.string.library_filter_downloaded),
                DownloadStatus.NOT_DOWNLOADED to getString(R.string.library_filter_not_downloaded),
            ),
        ) { value ->
            viewModel.update { it.copy(downloadStatus = selectSingleOrAll(it.downloadStatus, value, DownloadStatus.ALL)) }
        }
    }

    private fun <T> buildSingleSelectGroup(group: ChipGroup, options: List<Pair<T, String>>, onSelected: (T) -> Unit) {
        for ((value, label) in options) {
            val chip = layoutInflater.inflate(R.layout.library_filter_chip, group, false) as Chip
            chip.text = label
            // render() checks the chip whose tag equals the filter's value.
            chip.tag = value
            TypefaceCache.loadTypeface(context, "Nazanintar")?.let { chip.typeface = it }
            chip.setOnClickListener {
                if (!isBinding) onSelected(value)
            }
            group.addView(chip)
        }
    }

    /** The tapped value, or allValue when it is already the current one (a second tap clears). */
    fun <T> selectSingleOrAll(current: T, selected: T, allValue: T): T =
        if (current == selected) allValue else selected

    private fun openDetail(section: FilterSection) {
        val fragment = LibraryFilterDetailFragment()
        fragment.arguments = Bundle().apply { putString(LibraryFilterDetailFragment.ARG_SECTION, section.name) }
        mActivity?.startFragment(fragment)
    }

    private fun leaveFilter() {
        reportApply()
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun render(filter: LibraryFilter) {
        val theme = ThemeManager.getCurrentTheme()
        renderClearButton(filter, theme)
        val b = body ?: return
        isBinding = true
        try {
            renderGroup(b.bookTypeChips, filter.bookType, theme)
            renderGroup(b.readStatusChips, filter.readStatus, theme)
            renderGroup(b.ownershipChips, filter.ownership, theme)
            renderGroup(b.downloadStatusChips, filter.downloadStatus, theme)
            val context = b.root.context
            bindSubtitle(b.pageRangeText, ChipPresets.subtitle(context, filter, SubtitleType.PAGE_RANGE))
            bindSubtitle(b.categoryText, ChipPresets.subtitle(context, filter, SubtitleType.CATEGORY))
            bindSubtitle(b.publisherText, ChipPresets.subtitle(context, filter, SubtitleType.PUBLISHER))
            setSectionRowHeight(b.sizeRow, b.pageRangeText.visibility == View.VISIBLE)
            setSectionRowHeight(b.categoryRow, b.categoryText.visibility == View.VISIBLE)
            setSectionRowHeight(b.publisherRow, b.publisherText.visibility == View.VISIBLE)
        } finally {
            isBinding = false
        }
    }

    private fun renderGroup(group: ChipGroup, selected: Any?, theme: ThemeResourceProvider) {
        for (i in 0 until group.childCount) {
            val chip = group.getChildAt(i) as? Chip ?: continue
            val checked = chip.tag == selected
            chip.isChecked = checked
            val context = chip.context
            val background = when {
                checked -> ContextCompat.getColor(context, R.color.colorAccent)
                theme.id() == 2 -> ContextCompat.getColor(context, R.color.library_filter_chip_dark)
                else -> theme.getChipBackgroundColor(context)
            }
            chip.chipBackgroundColor = ColorStateList.valueOf(background)
            chip.setTextColor(if (checked) Color.WHITE else theme.getPrimaryTextColor(context))
            chip.chipStrokeWidth = 0f
            chip.isCheckedIconVisible = false
        }
    }

    private fun renderClearButton(filter: LibraryFilter, theme: ThemeResourceProvider) {
        val button = clearButton ?: return
        val empty = filter.isEmpty()
        button.isEnabled = !empty
        button.setTextColor(
            if (!empty) ContextCompat.getColor(button.context, R.color.colorAccent)
            else ContextCompat.getColor(
                button.context,
                if (theme.id() == 2) R.color.library_filter_disabled_dark else R.color.library_filter_disabled,
            )
        )
    }

    private fun bindSubtitle(view: TextView, value: String) {
        view.text = value
        view.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setSectionRowHeight(view: View, hasSubtitle: Boolean) {
        view.layoutParams = view.layoutParams.apply {
            height = view.resources.getDimensionPixelSize(
                if (hasSubtitle) R.dimen.library_filter_row_height_with_subtitle else R.dimen.library_filter_row_height
            )
        }
    }

    fun renderCount(state: FilterCountState) {
        val f = footer ?: return
        when (state) {
            FilterCountState.Loading -> {
                f.filterCountProgress.visibility = View.VISIBLE
                f.filterCountTxt.visibility = View.GONE
            }
            is FilterCountState.Success -> {
                f.filterCountProgress.visibility = View.GONE
                f.filterCountTxt.visibility = View.VISIBLE
                f.filterCountTxt.text =
                    getString(R.string.library_filter_show_results, NumberFormatter.format(state.count.toString()))
            }
        }
    }

    companion object {
        /** The action bar id of the clear button. */
        private const val ACTION_CLEAR_FILTER = 101
    }
}
