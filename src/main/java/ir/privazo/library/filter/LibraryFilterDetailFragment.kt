/*
 * A screen that edits one section of a shared library filter: a size page with page and hour
 * ranges, or a searchable category or publisher tag list, picked by the fragment argument. Edits
 * flow one way into the activity-scoped view model through applyFilter. The view model's filter
 * flow then flows back through render, which rewrites chips, fields and tags. The isBinding flag
 * stops that write-back from firing the edit listeners again. A footer shows the live result count
 * from resultsFlow, and its apply button pushes any typed size values, records the apply and pops
 * the screen.
 */
package ir.privazo.library.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import dagger.hilt.android.AndroidEntryPoint

import ir.zennetro.mybook.chips.RtlChipGroup
import ir.zennetro.presentation.CustomTypefaceSpan
import ir.zennetro.presentation.views.TextView
import ir.zennetro.presentation.views.EditText
import ir.privazo.repository.model.shareprefs.CommonServiceProxy

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.AlternateTheme
import unnamed.AppUtils
import unnamed.BookType3 as BookType
import ir.privazo.library.filter.ChipPresets
import unnamed.CommonUtils
import ir.privazo.library.filter.FilterCountState.Success as CountState
import unnamed.DarkTheme
import ir.privazo.library.filter.FilterCountState.Loading as EmptyCountState
import ir.privazo.library.filter.FilterCountState
import ir.privazo.library.filter.FilterFragmentBinding
import ir.privazo.library.filter.FilterSection
import ir.privazo.library.filter.FooterBinding
import unnamed.HourRange
import ir.zennetro.mybook.core.MainActivity as IMainActivity
import unnamed.LibraryFilter
import unnamed.PageRange
import ir.privazo.library.filter.ScrollMode
import ir.privazo.library.filter.SizeBinding
import unnamed.TagChipGroup
import unnamed.ThemeManager as ThemeHelper
import unnamed.ThemeResourceProvider
import ir.privazo.library.filter.TokenBinding
import unnamed.TypefaceCache
import ir.privazo.library.filter.toEnglishDigits
import ir.privazo.library.filter.toPersianDigits

/**
 * Hosts exactly one FilterSection per instance; the view bindings and tokenPicker live only
 * between onCreateView and onDestroyView, so every later access goes through a null-checked
 * property.
 */
@AndroidEntryPoint
class LibraryFilterDetailFragment : Hilt_LibraryFilterDetailFragment() {
    override fun getFragmentID() = 0

    /**
     * Read from the arguments on each access; it throws if the ARG_SECTION string is missing or is
     * not a FilterSection name, so the fragment must be created with that argument.
     */
    val section: FilterSection
        get() = FilterSection.valueOf(requireArguments().getString(ARG_SECTION)!!)

    override fun isTabBarVisible() = false

    fun isStudyBarVisible() = false

    override fun isPlayerBottomPanelVisible() = false

    /**
     * Always the view model's latest value rather than a local copy, so edits made from other
     * screens sharing the activity-scoped view model are seen here too.
     */
    val currentFilter: LibraryFilter
        get() = viewModel.filterFlow.value

    /**
     * Null once the view is destroyed; syncTheme and renderCount rely on that to skip work when no
     * view exists.
     */
    private var binding: FilterFragmentBinding? = null

    private var footer: FooterBinding? = null

    private var sizeBinding: SizeBinding? = null

    private var tokenBinding: TokenBinding? = null

    val viewModel: LibraryFilterViewModel by activityViewModels()

    var tokenPicker: TagChipGroup? = null

    // Set while the views are filled from the filter, so their listeners don't write back.
    var isBinding = false

    @Inject
    lateinit var commonServiceProxy: CommonServiceProxy

    override fun getFragmentSubTitle(): CharSequence? = null

    /**
     * Each section maps to its own string resource; the when is exhaustive, so a new FilterSection
     * value must add a title here.
     */
    override fun getFragmentTitle(): CharSequence {
        val titleRes = when (section) {
            FilterSection.SIZE -> 2131952489
            FilterSection.CATEGORY -> 2131952491
            FilterSection.PUBLISHER -> 2131952516
        }
        return getString(titleRes)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the root is returned to the fragment framework,
        // which attaches it.
        val binding = FilterFragmentBinding.inflate(inflater, container, false)
        this.binding = binding

        // The footer is attached by hand into its container, so it sits outside the section
        // content that follows.
        val footerBinding = FooterBinding.inflate(inflater, binding.footerContainer, false)
        this.footer = footerBinding
        binding.footerContainer.addView(footerBinding.root)
        footerBinding.applyButton.setOnClickListener { applyAndClose() }

        // Only one of the size or token bindings is created, which is why the other stays null and
        // every later branch checks it.
        when (section) {
            FilterSection.SIZE -> setupSizeContent(inflater, binding.maybeFilterContainer)
            FilterSection.CATEGORY ->
                setupTokenContent(
                    inflater,
                    binding.maybeFilterContainer,
                    2131952492,
                ) { tags -> viewModel.applyFilter(currentFilter.copy(categories = tags)) }

            FilterSection.PUBLISHER ->
                setupTokenContent(
                    inflater,
                    binding.maybeFilterContainer,
                    2131952517,
                ) { tags -> viewModel.applyFilter(currentFilter.copy(publishers = tags)) }
        }
        // Colors are applied before the view is returned, and syncTheme ends with render, so the
        // fields and chips show the current filter before any flow collector runs.
        syncTheme(ThemeHelper.getCurrentTheme())

        return binding.root
    }

    private var isNavaar = false

    override fun onDestroyView() {
        // Clears the picker's list, hint and scroll state before dropping the reference, so
        // nothing from this view is left in it.
        tokenPicker?.apply {
            isExpanded = false
            adapter.items = emptyList()
            adapter.notifyDataSetChanged()
            filteredItems = emptyList()
            binding.hintContainer.visibility = View.INVISIBLE
            binding.recycler.stopScroll()
            binding.recycler.scrollToPosition(0)
        }
        tokenPicker = null
        tokenBinding = null
        sizeBinding = null

        footer = null
        binding = null
        // The bindings are released before super so nothing after this point can reach the
        // destroyed views.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mActivity.refreshTabBar(this)
    }

    override fun back(): Boolean {
        // Typed range values are pushed into the view model when leaving by back, just as the
        // apply button does.
        flushSizeFields()
        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // All collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and restart with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { viewModel.filterFlow.collect { render(it) } }
            // The token pages list the library's categories / publishers (the view model's lists).
            launch { (if (section == FilterSection.PUBLISHER) viewModel.pendingFlow else viewModel.selectionFlow).collect { tokenPicker?.apply { allItems = it; applyFilter(true) } } }
            // Collected directly in the outer coroutine after the two child launches, which have
            // already started, so all three flows are observed at once.
            viewModel.resultsFlow.collect { renderCount(it) }
        }
    }

    override fun syncTheme(appTheme: ThemeResourceProvider) {
        val context = context ?: return
        // Every step is null-safe, because theme changes can arrive when only one section's
        // bindings exist or when no view exists at all.
        binding?.maybeFilterContainer?.setBackgroundColor(appTheme.getBackgroundColor(context))

        footer?.let { f ->
            val panelBg = appTheme.getBackgroundColor(context)
            f.container.setBackgroundColor(panelBg)
            AppUtils.applyFooterForeground(f.container, appTheme)
            f.applyButton.background = AppUtils.createRipple(context, appTheme)
        }

        tokenPicker?.let { picker ->
            val b = picker.binding
            b.searchBox.background = appTheme.getInputBackground(picker.context)
            b.clearIcon.setColorFilter(appTheme.getTextColor(picker.context))
            b.input.setTextColor(appTheme.getTextColor(picker.context))
            b.input.setHintTextColor(appTheme.getSecondaryTextColor(picker.context))
            b.label.setTextColor(
                ContextCompat.getColor(
                    picker.context,
                    if (appTheme is DarkTheme) 2131100392 else 2131100391,
                ),
            )
            b.tagsContainer.setBackgroundColor(appTheme.getBackgroundColor(picker.context))
            b.recycler.background = null
            // PRESERVE keeps the chip strip's scroll position while the chips are recolored.
            picker.refreshChips(ScrollMode.PRESERVE)
            if (picker.isExpanded) picker.applyFilter(true)
        }

        sizeBinding?.let { b ->
            for (f in listOf(b.pagesMin, b.pagesMax, b.hoursMin, b.hoursMax)) {
                f.setHintTextColor(appTheme.getTertiaryTextColor(context))
            }
            val clearColor = appTheme.getTertiaryTextColor(context)
            for (ic in listOf(b.clearPagesMax, b.clearPagesMin, b.clearHoursMax, b.clearHoursMin)) {
                // mutate gives each icon its own drawable before tinting, so tinting one clear
                // icon does not recolor other users of the same drawable.
                ic.drawable?.mutate()?.let { d ->
                    DrawableCompat.setTint(d, clearColor)
                    ic.setImageDrawable(d)
                }
            }
            b.divider.let { d ->
                val c = d.context
                d.setBackgroundColor(
                    ContextCompat.getColor(
                        c,
                        when {
                            appTheme is AlternateTheme -> 2131100390
                            appTheme is DarkTheme -> 2131100389
                            else -> 2131100388
                        },
                    ),
                )
            }
        }

        // Colors set on chips and size labels depend on the filter state, so rendering again
        // reapplies them with the new theme.
        render(currentFilter)
    }

    /**
     * On the size page, reads the text fields into the filter, applies it and returns it; on the
     * token pages it just returns the current filter unchanged.
     */
    private fun flushSizeFields() = if (sizeBinding != null) updateSizeFilter { it } else currentFilter

    private fun applyAndClose() {
        // Typed but not yet applied range values are applied first, so the tracked filter matches
        // what the user sees.
        val currentFilter = flushSizeFields()
        CommonUtils.trackFilterApply(
            commonServiceProxy.getAccountInfo(),
            currentFilter,
            viewModel.resultsFlow.value,
        )
        (requireActivity() as IMainActivity).mFragmentStackManager.popScreen()
    }

    private fun setupSizeContent(
        inflater: LayoutInflater,
        host: FrameLayout,
    ) {
        val b = SizeBinding.inflate(inflater, host, false).also {
            sizeBinding = it
            host.addView(it.root)
        }
        // Any keystroke rebuilds the ranges from the fields and applies them, so the footer count
        // follows the typing.
        val refreshCount: () -> Unit = { updateSizeFilter { it } }

        if (isNavaar) {
            // Navaar has no page filter.
            b.pagesSection.visibility = View.GONE
            b.divider.visibility = View.GONE
        } else {
            buildPresetGroup(
                b.pagesChips,
                ChipPresets.PAGE_RANGES,
                label = { it.label(requireContext()) },
                currentValue = { currentFilter.pageRange },
                focusField = b.pagesMin,
                onSelected = { range -> updateSizeFilter { it.copy(pageRange = range ?: PageRange(null, null)) } },
            )
            onValueChanged(b.pagesMin, refreshCount)
            onValueChanged(b.pagesMax, refreshCount)
            bindClearIcon(b.pagesMax, b.clearPagesMax)
            bindClearIcon(b.pagesMin, b.clearPagesMin)
        }

        buildPresetGroup(
            b.hoursChips,
            ChipPresets.HOUR_RANGES,
            label = { it.label(requireContext()) },
            currentValue = { currentFilter.hourRange },
            focusField = b.hoursMin,
            onSelected = { range -> updateSizeFilter { it.copy(hourRange = range ?: HourRange(null, null)) } },
        )
        onValueChanged(b.hoursMin, refreshCount)
        onValueChanged(b.hoursMax, refreshCount)
        bindClearIcon(b.hoursMax, b.clearHoursMax)
        bindClearIcon(b.hoursMin, b.clearHoursMin)
        // The full label and the word in it to set in bold come from separate strings; if the word
        // is missing, the label is shown plain.
        b.pagesLabel.boldenLeadingWord(getString(2131952529), getString(2131952528))
        b.hoursLabel.boldenLeadingWord(getString(2131952527), getString(2131952526))
    }

    private fun setupTokenContent(
        inflater: LayoutInflater,
        host: FrameLayout,
        titleRes: Int,
        apply: (Set<String>) -> Unit,
    ) {
        val b = TokenBinding.inflate(inflater, host, false).also {
            tokenBinding = it
            host.addView(it.root)
        }
        // The apply callback given here is how the picker reports tag changes back to the view
        // model.
        val picker = TagChipGroup(b, titleRes, apply)
        // The searchable list is always open.
        if (!picker.isExpanded) {
            b.root.visibility = View.VISIBLE
            picker.isExpanded = true
            picker.applyFilter(false)
        }
        tokenPicker = picker
    }

    fun render(filter: LibraryFilter) {
        val appTheme = ThemeHelper.getCurrentTheme()

        sizeBinding?.let { b ->
            isBinding = true
            try {
                renderGroup(b.pagesChips, filter.pageRange, appTheme!!)
                renderGroup(b.hoursChips, filter.hourRange, appTheme)
                // Writes go through setTextIfChanged, so a field the user is typing in keeps its
                // text and cursor when the view model echoes the same value back.
                b.pagesMin.setTextIfChanged(filter.pageRange.min?.toString())
                b.pagesMax.setTextIfChanged(filter.pageRange.max?.toString())
                // Hours are shown without a decimal part when whole: 2.0 becomes "2", while 1.5
                // stays "1.5".
                b.hoursMin.setTextIfChanged(filter.hourRange.min?.let { trimDouble(it.toDouble()) })
                b.hoursMax.setTextIfChanged(filter.hourRange.max?.let { trimDouble(it.toDouble()) })
                renderSizeAvailability(b, filter.bookType, appTheme)
            } finally {
                isBinding = false
            }
        }

        tokenPicker?.let { picker ->
            val tags = if (section == FilterSection.CATEGORY) filter.categories else filter.publishers
            // Runs only on a real change, so renders of other fields leave the tag chips and
            // scroll alone.
            if (picker.selectedTags != tags) {
                val hadSelection = picker.isRecentlyChanged
                val grew = tags.size > picker.selectedTags.size && tags.containsAll(picker.selectedTags)
                picker.isRecentlyChanged = true
                picker.selectedTags = tags
                // Example: from no tags and no recent change, {A} scrolls FIRST; then {A, B} over
                // {A} grew, so LAST; then {B} keeps the position; clearing to empty also keeps it.
                val scrollMode = when {
                    tags.isEmpty() -> ScrollMode.PRESERVE
                    !hadSelection -> ScrollMode.FIRST
                    grew -> ScrollMode.LAST
                    else -> ScrollMode.PRESERVE
                }
                picker.refreshChips(scrollMode)
                if (picker.isExpanded) picker.applyFilter(false)
            }
        }
    }

    private fun renderGroup(
        group: ChipGroup,
        selected: Any?,
        appTheme: ThemeResourceProvider,
    ) {
        // Children that are not chips are skipped; a chip counts as selected when its tag, the
        // preset, equals the filter's current range.
        for (index in 0 until group.childCount) {
            val chip = group.getChildAt(index) as? Chip ?: continue
            val checked = chip.tag == selected
            chip.isChecked = checked
            val context = chip.context
            val checkedText = ContextCompat.getColor(context, 2131100362)
            val dark = appTheme is DarkTheme
            val uncheckedText = if (dark) appTheme.getTextColor(context) else ContextCompat.getColor(context, 2131100116)
            chip.chipBackgroundColor =
                ColorStateList.valueOf(
                    when {
                        checked -> AppUtils.getSelectedChipColor(context, appTheme)
                        dark -> ContextCompat.getColor(context, 2131100387)
                        else -> appTheme.getChipBackgroundColor(context)
                    },
                )
            chip.setTextColor(if (checked) checkedText else uncheckedText)
            // The stroke and check icon are turned off on every pass, leaving only the background
            // and text color to show selection.
            chip.chipStrokeWidth = 0f
            chip.isCheckedIconVisible = false
        }
    }

    private fun renderSizeAvailability(
        binding: SizeBinding,
        bookType: BookType,
        appTheme: ThemeResourceProvider,
    ) {
        // AUDIO turns off the page range, EBOOK turns off the hour range, and any other book type
        // keeps both enabled.
        val pagesEnabled = bookType != BookType.AUDIO
        val hoursEnabled = bookType != BookType.EBOOK
        binding.pagesSection.setSectionEnabled(pagesEnabled)
        binding.hoursSection.setSectionEnabled(hoursEnabled)
        binding.root.context.styleSizeHalf(
            appTheme,
            pagesEnabled,
            binding.pagesLabel,
            binding.pagesSeparator,
            listOf(binding.pagesMin, binding.pagesMax),
            binding.pagesChips,
            getString(2131952528),
        )
        binding.root.context.styleSizeHalf(
            appTheme,
            hoursEnabled,
            binding.hoursLabel,
            binding.hoursSeparator,
            listOf(binding.hoursMin, binding.hoursMax),
            binding.hoursChips,
            getString(2131952526),
        )
    }

    /**
     * Disables the view and, for groups, every descendant, so fields and chips inside a section
     * stop taking input.
     */
    private fun View.setSectionEnabled(enabled: Boolean) {
        isEnabled = enabled
        if (this is ViewGroup) {
            for (index in 0 until childCount) getChildAt(index).setSectionEnabled(enabled)
        }
    }

    fun renderCount(state: FilterCountState) {
        val f = footer ?: return

        // Loading shows the spinner; Success shows the count with toPersianDigits; any other state
        // leaves both views as they were.
        val isLoading = state == EmptyCountState
        val spinner = f.progress
        val countText = f.countText

        if (isLoading) {
            spinner.visibility = View.VISIBLE
            countText.visibility = View.GONE
        } else if (state is CountState) {
            spinner.visibility = View.GONE
            countText.visibility = View.VISIBLE
            countText.text = getString(2131952496, state.count.toString().toPersianDigits())
        }
    }

    /**
     * Null text counts as empty; the text goes through toEnglishDigits and is trimmed before
     * parsing.
     */
    private fun EditText.normalizedText() = (text?.toString() ?: "").toEnglishDigits().trim()

    /**
     * Empty or non-numeric text gives null, which becomes an open end of the range.
     */
    private fun EditText.intValue(): Int? = normalizedText().toIntOrNull()

    private fun EditText.doubleValue(): Double? = normalizedText().toDoubleOrNull()

    private fun readPageRange() = PageRange(sizeBinding?.pagesMin?.intValue(), sizeBinding?.pagesMax?.intValue())

    private fun readHourRange() = HourRange(sizeBinding?.hoursMin?.doubleValue(), sizeBinding?.hoursMax?.doubleValue())

    /**
     * Builds the filter the fields describe now, without applying it; the other fields come from
     * the current filter.
     */
    fun sizeFilterDraft(): LibraryFilter = currentFilter.copy(pageRange = readPageRange(), hourRange = readHourRange())

    /**
     * The reducer sees the field-based draft, so a preset chip's range replaces what was typed,
     * and the result is both applied and returned.
     */
    fun updateSizeFilter(reduce: (LibraryFilter) -> LibraryFilter): LibraryFilter {
        val newFilter = reduce(sizeFilterDraft())
        viewModel.applyFilter(newFilter)
        return newFilter
    }

    private fun onValueChanged(
        field: EditText,
        onChange: () -> Unit,
    ) {
        field.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Skipped while render fills the fields, which would otherwise apply the
                    // filter again for every field it sets.
                    if (!isBinding) onChange()
                }
            },
        )
    }

    private fun Context.styleSizeHalf(
        appTheme: ThemeResourceProvider,
        enabled: Boolean,
        label: TextView,
        trailingUnit: TextView,
        fields: List<EditText>,
        chipGroup: ChipGroup,
        headerWord: String,
    ) {
        val dark = appTheme is DarkTheme
        val accent = ContextCompat.getColor(this, if (dark) 2131100394 else 2131100393)
        val primary = if (dark) Color.WHITE else appTheme.getTitleColor(this)
        // When a half is disabled, the label, unit, field text and field stroke all use the accent
        // color, and the chips are faded to DISABLED_CHIPS_ALPHA.
        val stroke = if (enabled) primary else accent
        label.setTextColor(stroke)
        // The leading word gets its own tint only when enabled in a non-dark theme; otherwise it
        // matches the rest of the label.
        val brandBlue = if (enabled && !dark) ContextCompat.getColor(this, 2131100114) else stroke
        label.tintLeadingWord(headerWord, brandBlue)
        trailingUnit.setTextColor(if (enabled) appTheme.getSecondaryTextColor(this) else accent)
        chipGroup.alpha = if (enabled) 1f else DISABLED_CHIPS_ALPHA
        for (field in fields) {
            // The field background is rebuilt on each render as a transparent rounded box with a
            // one-dp stroke; only the stroke color differs between the two branches.
            field.background =
                if (enabled) {
                    val fieldStroke = appTheme.getStrokeColor(this)
                    GradientDrawable().apply {
                        cornerRadius = resources.getDimension(2131166363)
                        setColor(Color.TRANSPARENT)
                        setStroke(CommonUtils.dpToPx(1f, this@styleSizeHalf), fieldStroke)
                    }
                } else {
                    GradientDrawable().apply {
                        cornerRadius = resources.getDimension(2131166363)
                        setColor(Color.TRANSPARENT)
                        setStroke(CommonUtils.dpToPx(1f, this@styleSizeHalf), accent)
                    }
                }
            field.setTextColor(if (enabled) appTheme.getTextColor(this) else accent)
        }
    }

    /** Tints [leading] in the receiver's text with [tint], if the text is spannable. */
    private fun TextView.tintLeadingWord(
        leading: String,
        tint: Int,
    ) {
        // The index is found in the text as displayed, which already includes the leading mark, so
        // no offset is needed here, unlike in boldenLeadingWord.
        val spannable = text!!
        val start = spannable.indexOf(leading)
        if (start >= 0 && spannable is Spannable) {
            spannable.setSpan(
                ForegroundColorSpan(tint),
                start,
                start + leading.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    private fun TextView.boldenLeadingWord(
        baseText: String,
        leading: String,
    ) {
        val start = baseText.indexOf(leading)
        if (start < 0) {
            setText(baseText)
            return
        }
        // The text is prefixed with a right-to-left mark, so the spans move by one.
        val out =
            SpannableStringBuilder("\u200F" + baseText).apply {
                // Example: leading at index 3 with length 4 gives end 7, and both spans cover
                // indexes 4 to 8 after the prepended mark.
                val end = start + leading.length
                setSpan(
                    CustomTypefaceSpan(TypefaceCache.loadTypeface(context, "NazanintarB")),
                    start + 1,
                    end + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                setSpan(
                    AbsoluteSizeSpan(resources.getDimensionPixelSize(2131166833)),
                    start + 1,
                    end + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        // The built text is kept spannable, so tintLeadingWord can later add its color span to it.
        setSpannableStringBuilder(out)
    }

    /** Adds one chip per preset; clicking the selected preset clears it. */
    private fun <T : Any> buildPresetGroup(
        group: RtlChipGroup,
        presets: List<T>,
        label: (T) -> CharSequence,
        currentValue: () -> T?,
        focusField: EditText,
        onSelected: (T?) -> Unit,
    ) {
        for (preset in presets) {
            // Each chip's tag holds its preset, which renderGroup compares against the filter to
            // mark the selection.
            val chip = layoutInflater.inflate(2131558776, group, false) as Chip
            chip.text = label(preset)
            chip.tag = preset
            chip.typeface = TypefaceCache.loadTypeface(context, "Nazanintar")
            chip.checkedIcon?.mutate()
            chip.setOnClickListener {
                if (isBinding) return@setOnClickListener
                // Ignored during render; otherwise a click on the chip already in the filter sends
                // null, and any other click sends its preset.
                onSelected(if (currentValue() == preset) null else preset)
                // Focus moves to the first field of the same half after a choice.
                focusField.requestFocus()
            }
            group.addView(chip)
        }
    }

    private fun bindClearIcon(
        field: EditText,
        clearIcon: ImageView,
    ) {
        // The initial visibility matches the current text, and the watcher keeps it in step after
        // that.
        clearIcon.visibility = if (field.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
        field.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    clearIcon.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            },
        )
        // Clearing the text goes through the same watchers, so the icon hides and the size filter
        // is applied again.
        clearIcon.setOnClickListener { field.setText("") }
    }

    fun EditText.setTextIfChanged(
        value: String?,
        cursor: Int? = null,
    ): Boolean {
        // Null means an empty field; the comparison uses the toPersianDigits form, which is what
        // the fields display.
        val normalisedValue = (value ?: "").toPersianDigits()
        if ((text?.toString() ?: "") == normalisedValue) {
            return false
        }
        setText(normalisedValue)
        // The cursor defaults to the end and is clamped, so a cursor of 5 on "12" lands at 2.
        setSelection((cursor ?: normalisedValue.length).coerceIn(0, normalisedValue.length))
        return true
    }

    /**
     * A whole value prints without a decimal part, so 3.0 gives "3" and 2.25 gives "2.25".
     */
    private fun trimDouble(value: Double): String = if (value % 1.0 == 0.0) value.toInt().toString() else value.toString()

    companion object {
        private const val ARG_SECTION = "section"
        // Alpha for preset chips in a disabled half.
        private const val DISABLED_CHIPS_ALPHA = 0.38f
    }
}
