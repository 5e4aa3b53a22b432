/*
 * Runs a library filter screen with four single-choice chip groups, three rows that open a detail
 * screen for size, category and publisher, a footer that shows the result count, and a clear
 * action in the action bar. The filter and its result count live in an activity-scoped view model.
 * onViewCreated combines its uiState and results flows and calls render and renderCount on each
 * change, while chip taps and the clear action write back through viewModel.update or
 * viewModel.clear. View references are held in nullable fields that onCreateView sets and
 * onDestroyView clears, so the render and theme methods return early once the view is gone. An
 * apply event is tracked at most once, from back() or the footer button.
 */
package ir.privazo.library.filter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.chips.RtlChipGroup
import ir.zennetro.presentation.views.TextView
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AlternateTheme
import kotlin.Pair as AvatarPair
import unnamed.BookType3 as BookType
import ir.privazo.library.filter.ChipPresets
import unnamed.DarkTheme
import unnamed.DownloadStatus
import ir.privazo.library.filter.FilterCountState
import ir.privazo.library.filter.FilterSection
import ir.privazo.library.filter.FooterBinding
import unnamed.LibraryFilter
import ir.privazo.library.filter.LibraryFilterBinding
import unnamed.NumberFormatter
import unnamed.OwnershipFilter
import unnamed.ReadStatus
import unnamed.SubtitleType
import unnamed.ThemeManager
import unnamed.ThemeResourceProvider
import unnamed.TypefaceCache
import unnamed.ViewWithId
import unnamed.AppUtils.Companion.applyFooterForeground
import unnamed.AppUtils.Companion.createRipple
import unnamed.AppUtils.Companion.getSelectedChipColor as getThemeBackgroundColor
import unnamed.CommonUtils

/**
 * The tab bar and the player bottom panel are hidden while this fragment is shown. Because the
 * view model is taken from the activity, the filter state outlives this fragment's view and
 * instance.
 */
@AndroidEntryPoint
class LibraryFilterFragment : Hilt_LibraryFilterFragment() {
    override fun isTabBarVisible(): Boolean = false

    override fun isPlayerBottomPanelVisible(): Boolean = false

    val isStudyBarVisible: Boolean = false

    @Inject
    lateinit var commonServiceProxy: CommonServiceProxy
    /**
     * Shared with every fragment of the same activity that asks for this view model type, so
     * changes made elsewhere reach this screen through the same flows.
     */
    val viewModel: LibraryFilterViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; a null value means no view exists, and
     * render and syncTheme then skip the body.
     */
    private var body: LibraryFilterBinding? = null
    private var footer: FooterBinding? = null
    private var fragmentRoot: View? = null
    /**
     * Set only when getActionbarCustomViews succeeds; renderClearButton does nothing while it is
     * null.
     */
    private var clearButton: TextView? = null
    override fun getFragmentID(): Int = 0
    override fun getFragmentSubTitle(): CharSequence? = null

    /**
     * When true, setupChipGroups hides the book type section instead of building its chips.
     */
    private var isNavaar = false
    /**
     * True only inside render's try block, which lets chip click listeners tell programmatic
     * updates from user taps.
     */
    private var isBinding = false
    /**
     * Never reset in onDestroyView, so a fragment instance reports at most once even if its view
     * is recreated.
     */
    private var hasReportedApply = false

    /**
     * Reads the flow's current value synchronously, for callers that run outside the collector in
     * onViewCreated.
     */
    val currentFilter: LibraryFilter
        get() = viewModel.uiState.value

    /**
     * Called from both back() and leaveFilter; the flag keeps tracking to one event that carries
     * the current filter and the latest count state.
     */
    private fun reportApply() {
        if (hasReportedApply) return
        hasReportedApply = true
        CommonUtils.trackFilterApply(
            commonServiceProxy.getAccountInfo(), currentFilter,
            viewModel.results.value
        )
    }

    override fun getActionbarCustomViews(): ArrayList<ViewWithId>
        {
            // Inflated with no parent, so the layout params from XML are not applied; the clear
            // view gets fresh FrameLayout params below.
            val actions = layoutInflater.inflate(R.layout.library_filter_actions, null, false)
            // Records which required view was missing for the exception message: clear if it is
            // absent, otherwise title.
            var missingId = R.id.clear
            val clear = ViewBindings.findChildViewById<TextView>(actions, R.id.clear)
            if (clear != null) {
                // The title view must exist even though only the clear view is returned.
                if (ViewBindings.findChildViewById<TextView>(actions, R.id.title) != null) {
                    // The clear button is moved out of its layout into the action bar
                    (actions as ConstraintLayout).removeView(clear)
                    // Gravity.LEFT, not START, keeps the button on the physical left whatever the
                    // layout direction.
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.LEFT or Gravity.CENTER_VERTICAL
                    )
                    params.leftMargin = resources.getDimensionPixelSize(R.dimen.library_filter_clear_margin)
                    clear.layoutParams = params
                    clearButton = clear
                    // Sets the enabled state and color at once, so the button matches the filter
                    // before the first flow emission.
                    renderClearButton(currentFilter, ThemeManager.getCurrentTheme())
                    // The id lets onActionButtonSelected route taps on this view to clearFilters.
                    return arrayListOf(ViewWithId(ACTION_CLEAR_FILTER, clear))
                }
                missingId = R.id.title
            }
            // Reached when either clear or title is missing from the inflated layout.
            throw NullPointerException("Missing required view with ID: " + actions.resources.getResourceName(missingId))
        }
    override fun getFragmentTitle(): CharSequence
        = getString(R.string.filter2)

    /**
     * Tracks the apply event and returns false, leaving the back press to the default handling.
     */
    override fun back(): Boolean {
        reportApply()
        return false
    }

    override fun onActionButtonSelected(actionView: View, id: Int) {
        if (id == ACTION_CLEAR_FILTER)
            clearFilters()
    }

    /**
     * Builds the shell from content_frame, then inflates the body into its content view and the
     * footer into its footer panel. Both are inflated with attachToParent false and added by hand.
     * The chips are built before syncTheme runs, because syncTheme calls render, which colors the
     * existing chips.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = (inflater.inflate(R.layout.content_frame, container, false) as ViewGroup).also {
            fragmentRoot = it
        }
        val contentFrame = root.findViewById<ViewGroup>(R.id.content)!!
        val ir1 = LibraryFilterBinding.inflate(inflater, contentFrame, false).also {
            body = it
        }
        contentFrame.addView(ir1.root)
        val footerPanel = root.findViewById<ViewGroup>(R.id.footer_panel)!!
        val sd = FooterBinding.inflate(inflater, footerPanel, false).also { footer = it }
        footerPanel.addView(sd.root)
        sd.button.setOnClickListener { leaveFilter() }
        setupChipGroups(ir1)
        setupDetailNavigation(ir1)
        ir1.gapView2.doubleSided = false
        ir1.gapView2.invalidate()
        // Must run last: it needs body and footer to be set, and it restyles the chips that
        // setupChipGroups created.
        syncTheme(ThemeManager.getCurrentTheme())
        return root
    }

    /**
     * Clearing the references makes any later syncTheme, render or renderCount call return early
     * instead of touching detached views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        body = null
        footer = null
        clearButton = null
        fragmentRoot = null
    }

    override fun onResume() {
        super.onResume()
        mActivity.refreshTabBar(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super<Hilt_LibraryFilterFragment>.onViewCreated(view, bundle)
        // combine emits only after both flows have produced a value, and collectLatest cancels an
        // unfinished render when a newer pair arrives. The job is tied to the view lifecycle, so
        // it ends at onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(viewModel.uiState, viewModel.results) { filter, count ->
                filter to count
            }.collectLatest { (filter, count) ->
                render(filter)
                renderCount(count)
            }
        }
    }

    /**
     * Returns early when the fragment has no context or no view. It recolors the footer,
     * backgrounds, gap views, dividers, titles, subtitles and icons, then re-renders so the chip
     * colors follow the new theme.
     */
    override fun syncTheme(appTheme: ThemeResourceProvider) {
        val context = context ?: return
        val ir1 = body ?: return
        renderClearButton(currentFilter, appTheme)
        footer?.let { f ->
            val primary = appTheme.getFooterBackgroundColor(context)
            f.frame.setBackgroundColor(primary)
            applyFooterForeground(f.frame, appTheme)
            f.button.background = createRipple(context, appTheme)
        }
        fragmentRoot?.setBackgroundColor(appTheme.getBackgroundColor(context))
        ir1.root.setBackgroundColor(appTheme.getBackgroundColor(context))
        // Gap views use the separator color at 55% of its alpha
        ir1.gapView1.let { v ->
            val c = appTheme.getSeparatorColor(v.getContext())
            // The alpha is scaled while the RGB is kept; for an opaque separator, 0.55 × 255 =
            // 140.25, which truncates to alpha 140.
            v.color = Color.argb((0.55f * Color.alpha(c)).toInt(), Color.red(c), Color.green(c), Color.blue(c))
            // Both gradients are nulled so that only the flat color set above is applied.
            v.gradient = null
            v.mirroredGradient = null
            v.invalidate()
        }
        ir1.gapView2.let { v ->
            val c = appTheme.getSeparatorColor(v.getContext())
            v.color = Color.argb((0.55f * Color.alpha(c)).toInt(), Color.red(c), Color.green(c), Color.blue(c))
            v.gradient = null
            v.mirroredGradient = null
            v.invalidate()
        }
        ir1.sectionBackgroundTop.background = appTheme.getCardBackground(context)
        ir1.sectionBackgroundBottom.background = appTheme.getCardBackground(context)
        listOf(ir1.readStatusDivider, ir1.divider3, ir1.divider2, ir1.divider1, ir1.divider4).forEach { v ->
            val get = ContextCompat.getColor(v.context, if (appTheme is AlternateTheme) R.color.line_alt_theme else if (appTheme is DarkTheme) R.color.line_dark_theme else R.color.line)
            v.setBackgroundColor(get)
        }
        listOf(
            ir1.bookTypeTitle,
            ir1.readStatusTitle,
            ir1.ownershipTitle,
            ir1.downloadStatusTitle,
            ir1.sizeTitle,
            ir1.categoryTitle,
            ir1.publisherTitle
        ).forEach { it.setTextColor(appTheme.getPrimaryTextColor(context)) }
        listOf(ir1.pageRangeText, ir1.categoryText, ir1.publisherText)
            .forEach { it.setTextColor(appTheme.getSecondaryTextColor(context)) }
        listOf(ir1.sizeIcon, ir1.categoryIcon, ir1.publisherIcon).forEach {
            it.setColorFilter(appTheme.getIconColor(context))
        }
        // Chip checked colors depend on the theme, so the chips are repainted with the current
        // filter.
        render(currentFilter)
    }

    private fun setupChipGroups(ir1: LibraryFilterBinding) {
        if (isNavaar) {
            ir1.bookTypeTitle.visibility = View.GONE
            ir1.bookTypeChips.visibility = View.GONE
            ir1.readStatusDivider.visibility = View.GONE
        } else {
            // Tapping the chip already selected clears the field to ALL.
            buildSingleSelectGroup<BookType>(
                ir1.bookTypeChips,
                listOf(AvatarPair(BookType.EBOOK, getString(R.string.ebook2)), AvatarPair(BookType.AUDIO, getString(R.string.audioBook2)))
            ) { value -> viewModel.update { it.copy(bookType = selectSingleOrAll(it.bookType, value, BookType.ALL)) } }
        }
        // The read status, ownership and download groups are always built, whatever the value of
        // isNavaar.
        buildSingleSelectGroup<ReadStatus>(
            ir1.readStatusChips,
            listOf(AvatarPair(ReadStatus.READ, getString(R.string.read2)), AvatarPair(ReadStatus.NOT_READ, getString(R.string.notRead2)))
        ) { value -> viewModel.update { it.copy(readStatus = selectSingleOrAll(it.readStatus, value, ReadStatus.ALL)) } }
        buildSingleSelectGroup<OwnershipFilter>(
            ir1.ownershipChips,
            listOf(AvatarPair(OwnershipFilter.PURCHASED, getString(R.string.buyed2)), AvatarPair(OwnershipFilter.SUBSCRIPTION, getString(R.string.inSubscription2)))
        ) { value -> viewModel.update { it.copy(ownership = selectSingleOrAll(it.ownership, value, OwnershipFilter.ALL)) } }
        buildSingleSelectGroup<DownloadStatus>(
            ir1.downloadStatusChips,
            listOf(AvatarPair(DownloadStatus.DOWNLOADED, getString(R.string.downloaded2)), AvatarPair(DownloadStatus.NOT_DOWNLOADED, getString(R.string.notDownload2)))
        ) { value -> viewModel.update { it.copy(downloadStatus = selectSingleOrAll(it.downloadStatus, value, DownloadStatus.ALL)) } }
    }

    /**
     * Each chip's tag holds its option value; renderGroup later compares that tag with the
     * selected value to decide the checked state.
     */
    private fun <T> buildSingleSelectGroup(group: RtlChipGroup, options: List<AvatarPair<T, String>>, onSelected: (T) -> Unit) {
        options.forEach { option ->
            group.addView(this.newChip(group, option.second, option.first).also { chip ->
                chip.setOnClickListener {
                    // Ignore clicks caused while render() updates the checked state
                    if (isBinding) return@setOnClickListener
                    onSelected(option.first)
                }
            })
        }
    }

    /**
     * For example, if current is READ and READ is tapped, the result is ALL; if current is ALL and
     * NOT_READ is tapped, the result is NOT_READ.
     */
    fun <T> selectSingleOrAll(current: T, selected: T, allValue: T): T {
        return if (current == selected) allValue else selected
    }

    /**
     * Inflated against the group to get its layout params but not attached, so
     * buildSingleSelectGroup adds it. The font is loaded for each chip through TypefaceCache.
     */
    private fun newChip(group: RtlChipGroup, label: String, value: Any?): Chip = (layoutInflater.inflate(R.layout.ebook_type_chip, group, false) as Chip).apply {
        text = label
        tag = value
        typeface = TypefaceCache.loadTypeface(this@LibraryFilterFragment.context, "Nazanintar")
    }

    private fun setupDetailNavigation(ir1: LibraryFilterBinding) {
        ir1.sizeRow.setOnClickListener { openDetail(FilterSection.SIZE) }
        ir1.categoryRow.setOnClickListener { openDetail(FilterSection.CATEGORY) }
        ir1.publisherRow.setOnClickListener { openDetail(FilterSection.PUBLISHER) }
    }

    /**
     * Passes the section as its enum name under the key "section"; the detail screen runs in the
     * same activity and so can reach the same view model.
     */
    private fun openDetail(section: FilterSection) {
        val activity = mActivity
        val fragment = LibraryFilterDetailFragment()
        val bundle = Bundle()
        bundle.putString("section", section.name)
        fragment.arguments = bundle
        activity.startFragment(fragment)
    }

    /**
     * The cleared state comes back through the uiState flow, which re-renders the chips and the
     * clear button.
     */
    private fun clearFilters() {
        viewModel.clear()
    }

    /**
     * Reports first, then dispatches a back press through the activity's dispatcher.
     */
    private fun leaveFilter() {
        reportApply()
        mActivity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The clear button is updated even when the body is gone, and the !! throws if ThemeManager
     * has no current theme. The finally block resets isBinding even if a render step throws.
     */
    fun render(filter: LibraryFilter) {
        val appTheme = ThemeManager.getCurrentTheme()!!
        renderClearButton(filter, appTheme)
        val ir1 = body ?: return
        isBinding = true
        try {
            renderGroup(ir1.bookTypeChips, filter.bookType, appTheme)
            renderGroup(ir1.readStatusChips, filter.readStatus, appTheme)
            renderGroup(ir1.ownershipChips, filter.ownership, appTheme)
            renderGroup(ir1.downloadStatusChips, filter.downloadStatus, appTheme)
            renderSubtitles(ir1, filter)
        } finally {
            isBinding = false
        }
    }

    /**
     * A chip is checked only when its tag equals the selected value. When the field is ALL, no
     * chip carries that tag, so every chip in the group renders unchecked.
     */
    private fun renderGroup(group: ChipGroup, selected: Any?, appTheme: ThemeResourceProvider) {
        for (i in 0 until group.childCount) {
            (group.getChildAt(i) as? Chip)?.let { chip ->
                val isChecked = chip.tag == selected
                chip.isChecked = isChecked
                val context = chip.context
                // A checked chip uses the theme's selected color; an unchecked one uses the dark
                // surface color under DarkTheme and the theme's chip background otherwise.
                val selectedBgColor = if (isChecked) getThemeBackgroundColor(context, appTheme) else {
                    if (appTheme is DarkTheme) ContextCompat.getColor(context, R.color.surface_dark_theme)
                    else appTheme.getChipBackgroundColor(context)
                }
                chip.chipBackgroundColor = ColorStateList.valueOf(selectedBgColor)
                val textColor =
                    if (isChecked) ContextCompat.getColor(context, R.color.white) else appTheme.getPrimaryTextColor(context)
                chip.setTextColor(textColor)
                // The stroke and check icon are reset on every render, so whatever the chip layout
                // sets is always overridden.
                chip.chipStrokeWidth = 0.0f
                chip.isCheckedIconVisible = false
            }
        }
    }

    /**
     * The button is enabled only while the filter is not empty; when disabled, it takes the
     * theme's disabled text color instead of the accent color.
     */
    private fun renderClearButton(filter: LibraryFilter, appTheme: ThemeResourceProvider) {
        clearButton?.let {
            val isEmpty = filter.isEmpty()
            it.isEnabled = !isEmpty
            it.setTextColor(
                if (!isEmpty) ContextCompat.getColor(
                    it.context,
                    R.color.colorAccent
                ) else appTheme.getDisabledTextColor(it.context)
            )
        }
    }

    /**
     * The bindSubtitle calls must come first, because each row's height is chosen from the
     * visibility they set.
     */
    private fun renderSubtitles(ir1: LibraryFilterBinding, filter: LibraryFilter) {
        val context = ir1.root.context
        bindSubtitle(ir1.pageRangeText, ChipPresets.subtitle(context, filter, SubtitleType.PAGE_RANGE))
        bindSubtitle(ir1.categoryText, ChipPresets.subtitle(context, filter, SubtitleType.CATEGORY))
        bindSubtitle(ir1.publisherText, ChipPresets.subtitle(context, filter, SubtitleType.PUBLISHER))
        setSectionRowHeight(ir1.sizeRow, ir1.pageRangeText.isVisible)
        setSectionRowHeight(ir1.categoryRow, ir1.categoryText.isVisible)
        setSectionRowHeight(ir1.publisherRow, ir1.publisherText.isVisible)
    }

    /**
     * An empty string hides the subtitle, which then makes setSectionRowHeight pick the shorter
     * row height.
     */
    private fun bindSubtitle(view: TextView, value: String) {
        view.text = value
        view.visibility = if (value.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }

    private fun setSectionRowHeight(view: View, hasSubtitle: Boolean) {
        // Reassigning layoutParams, rather than only mutating them, makes the view request a new
        // layout so the height change takes effect.
        view.layoutParams = view.layoutParams.apply {
            height = view.resources.getDimensionPixelSize(
                if (hasSubtitle) R.dimen.library_filter_row_height_with_subtitle else R.dimen.library_filter_row_height
            )
        }
    }

    /**
     * Loading shows the spinner and hides the text, and Success shows the formatted count. Any
     * other state leaves the footer as it was.
     */
    fun renderCount(resultCountState: FilterCountState) {
        val footer = footer ?: return
        if (resultCountState == FilterCountState.Loading) {
            footer.filterCountProgress.visibility = View.VISIBLE
            footer.filterCountTxt.visibility = View.GONE
        } else if (resultCountState is FilterCountState.Success) {
            footer.filterCountProgress.visibility = View.GONE
            footer.filterCountTxt.visibility = View.VISIBLE
            // The count is converted to a string before NumberFormatter.format and then inserted
            // into the R.string.result template.
            footer.filterCountTxt.text = getString(R.string.result, NumberFormatter.format(resultCountState.count.toString()))
        }
    }

    companion object {
        /**
         * The id attached to the clear action view and matched in onActionButtonSelected.
         */
        private const val ACTION_CLEAR_FILTER = 101
    }
}
