package ir.privazo.library.filter

// The library filter detail page (LibraryFilterDetailFragment), rebuilt; the decompiled copy is
// kept whole in LibraryFilterDetailFragment.kt (left out of the build).

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.BookType3
import unnamed.CommonUtils
import unnamed.HourRange
import unnamed.LibraryFilter
import unnamed.PageRange
import unnamed.ThemeManager
import unnamed.ThemeResourceProvider
import unnamed.TypefaceCache

/**
 * A detail page of the library filter (job 11), by the "section" argument: SIZE (page and hour
 * ranges, presets or typed bounds; audiobooks have no pages and e-books no hours, so the section
 * the chosen book type excludes is greyed out), CATEGORY or PUBLISHER (a searchable list of the
 * library's values, several may be chosen). The footer shows the count and closes the page.
 */
@AndroidEntryPoint
class LibraryFilterDetailFragment : Hilt_LibraryFilterDetailFragment() {

    val viewModel: LibraryFilterViewModel by activityViewModels()

    /** Throws if the argument is missing or names no FilterSection. */
    val section: FilterSection
        get() = FilterSection.valueOf(requireArguments().getString(ARG_SECTION)!!)

    val currentFilter: LibraryFilter
        get() = viewModel.filterFlow.value

    private var binding: FilterDetailBinding? = null
    private var footer: FilterFooterBinding? = null
    private var sizeBinding: FilterSizeBinding? = null
    var tokenPicker: TokenPicker? = null

    /** Set while the views are filled from the filter, so their listeners don't write back. */
    var isBinding = false
    private var isNavaar = false

    override fun getFragmentID(): Int = 0

    override fun getFragmentSubTitle(): CharSequence? = null

    override fun isTabBarVisible(): Boolean = false

    override fun isPlayerBottomPanelVisible(): Boolean = false

    override fun getFragmentTitle(): CharSequence = getString(
        when (section) {
            FilterSection.SIZE -> R.string.library_filter_size
            FilterSection.CATEGORY -> R.string.library_filter_category
            FilterSection.PUBLISHER -> R.string.library_filter_publisher
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FilterDetailBinding.inflate(inflater, container, false)
        binding = b
        val f = FilterFooterBinding.inflate(inflater, b.footerContainer, true)
        footer = f
        f.button.setOnClickListener { applyAndClose() }
        when (section) {
            FilterSection.SIZE -> setupSizeContent(inflater, b.content)
            FilterSection.CATEGORY -> setupTokenContent(inflater, b.content, R.string.library_filter_search_category) { tags ->
                viewModel.applyFilter(currentFilter.copy(categories = tags))
            }
            FilterSection.PUBLISHER -> setupTokenContent(inflater, b.content, R.string.library_filter_search_publisher) { tags ->
                viewModel.applyFilter(currentFilter.copy(publishers = tags))
            }
        }
        syncTheme(ThemeManager.getCurrentTheme())
        return b.root
    }

    override fun onDestroyView() {
        tokenPicker = null
        sizeBinding = null
        footer = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mActivity?.refreshTabBar(this)
    }

    override fun back(): Boolean {
        // Typed bounds reach the filter before the page is left.
        flushSizeFields()
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            launch { viewModel.filterFlow.collect { render(it) } }
            launch {
                val values = if (section == FilterSection.PUBLISHER) viewModel.publishers else viewModel.categories
                values.collect { tokenPicker?.allItems = it }
            }
            viewModel.resultsFlow.collect { renderCount(it) }
        }
    }

    override fun syncTheme(theme: ThemeResourceProvider) {
        val context = context ?: return
        binding?.content?.setBackgroundColor(theme.getBackgroundColor(context))
        footer?.let { f ->
            f.frame.setBackgroundColor(theme.getBackgroundColor(context))
            AppUtils.applyFooterForeground(f.frame, theme)
            f.button.background = AppUtils.createRipple(context, theme)
        }
        tokenPicker?.let { picker ->
            val b = picker.binding
            b.searchBox.background = theme.getSearchBoxBackground(context)
            b.clearIcon.setColorFilter(theme.getTextColor(context))
            b.input.setTextColor(theme.getTextColor(context))
            b.input.setHintTextColor(theme.getSecondaryTextColor(context))
            b.label.setTextColor(theme.getSecondaryTextColor(context))
            b.tagsContainer.setBackgroundColor(theme.getBackgroundColor(context))
            b.emptyHint.setTextColor(theme.getSecondaryTextColor(context))
            picker.refreshChips(ScrollMode.PRESERVE)
            picker.adapter.notifyDataSetChanged()
        }
        sizeBinding?.let { b ->
            for (field in listOf(b.pagesMin, b.pagesMax, b.hoursMin, b.hoursMax)) {
                field.setHintTextColor(theme.getSecondaryTextColor(context))
            }
            val clearColor = theme.getSecondaryTextColor(context)
            for (icon in listOf(b.clearPagesMax, b.clearPagesMin, b.clearHoursMax, b.clearHoursMin)) {
                icon.drawable?.mutate()?.let { d ->
                    DrawableCompat.setTint(d, clearColor)
                    icon.setImageDrawable(d)
                }
            }
            b.divider.setBackgroundColor(ContextCompat.getColor(context, lineColorRes(theme.id())))
        }
        render(currentFilter)
    }

    /** Pushes the typed size bounds (if this is the size page) and returns the filter. */
    private fun flushSizeFields(): LibraryFilter =
        if (sizeBinding != null) updateSizeFilter { it } else currentFilter

    private fun applyAndClose() {
        val filter = flushSizeFields()
        CommonUtils.trackFilterApply(null, filter, viewModel.resultsFlow.value)
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun setupSizeContent(inflater: LayoutInflater, host: FrameLayout) {
        val b = FilterSizeBinding.inflate(inflater, host, true)
        sizeBinding = b
        val refreshCount: () -> Unit = { updateSizeFilter { it } }
        if (isNavaar) {
            b.pagesSection.visibility = View.GONE
            b.divider.visibility = View.GONE
        } else {
            buildPresetGroup(
                b.pagesChips, ChipPresets.PAGE_RANGES, { it.label(requireContext()) },
                { currentFilter.pageRange }, b.pagesMin,
            ) { range -> updateSizeFilter { it.copy(pageRange = range ?: PageRange()) } }
            onValueChanged(b.pagesMin, refreshCount)
            onValueChanged(b.pagesMax, refreshCount)
            bindClearIcon(b.pagesMax, b.clearPagesMax)
            bindClearIcon(b.pagesMin, b.clearPagesMin)
        }
        buildPresetGroup(
            b.hoursChips, ChipPresets.HOUR_RANGES, { it.label(requireContext()) },
            { currentFilter.hourRange }, b.hoursMin,
        ) { range -> updateSizeFilter { it.copy(hourRange = range ?: HourRange()) } }
        onValueChanged(b.hoursMin, refreshCount)
        onValueChanged(b.hoursMax, refreshCount)
        bindClearIcon(b.hoursMax, b.clearHoursMax)
        bindClearIcon(b.hoursMin, b.clearHoursMin)
        b.pagesLabel.boldenLeadingWord(getString(R.string.library_filter_pages_label), getString(R.string.library_filter_pages_word))
        b.hoursLabel.boldenLeadingWord(getString(R.string.library_filter_hours_label), getString(R.string.library_filter_hours_word))
    }

    private fun setupTokenContent(inflater: LayoutInflater, host: FrameLayout, hintRes: Int, apply: (Set<String>) -> Unit) {
        val b = FilterTokenBinding.inflate(inflater, host, true)
        val picker = TokenPicker(b, hintRes, apply)
        picker.isExpanded = true
        picker.allItems = if (section == FilterSection.PUBLISHER) viewModel.publishers.value else viewModel.categories.value
        tokenPicker = picker
    }

    fun render(filter: LibraryFilter) {
        val theme = ThemeManager.getCurrentTheme()
        sizeBinding?.let { b ->
            isBinding = true
            try {
                renderGroup(b.pagesChips, filter.pageRange, theme)
                renderGroup(b.hoursChips, filter.hourRange, theme)
                b.pagesMin.setTextIfChanged(filter.pageRange.min?.toString())
                b.pagesMax.setTextIfChanged(filter.pageRange.max?.toString())
                b.hoursMin.setTextIfChanged(filter.hourRange.min?.let { trimDouble(it) })
                b.hoursMax.setTextIfChanged(filter.hourRange.max?.let { trimDouble(it) })
                renderSizeAvailability(b, filter.bookType, theme)
            } finally {
                isBinding = false
            }
        }
        tokenPicker?.let { picker ->
            val tags = if (section == FilterSection.CATEGORY) filter.categories else filter.publishers
            if (picker.selectedTags != tags) {
                // A grown selection jumps to the last chip, the first change to the first one.
                val hadSelection = picker.isRecentlyChanged
                val grew = tags.size > picker.selectedTags.size && tags.containsAll(picker.selectedTags)
                picker.isRecentlyChanged = true
                picker.selectedTags = tags
                val mode = when {
                    tags.isEmpty() -> ScrollMode.PRESERVE
                    !hadSelection -> ScrollMode.FIRST
                    grew -> ScrollMode.LAST
                    else -> ScrollMode.PRESERVE
                }
                picker.refreshChips(mode)
                picker.adapter.notifyDataSetChanged()
            }
        }
    }

    private fun renderGroup(group: ChipGroup, selected: Any?, theme: ThemeResourceProvider) {
        for (index in 0 until group.childCount) {
            val chip = group.getChildAt(index) as? Chip ?: continue
            // A typed range equal to a preset checks that preset too.
            val checked = chip.tag == selected
            chip.isChecked = checked
            val context = chip.context
            val dark = theme.id() == 2
            chip.chipBackgroundColor = ColorStateList.valueOf(
                when {
                    checked -> ContextCompat.getColor(context, R.color.colorAccent)
                    dark -> ContextCompat.getColor(context, R.color.library_filter_chip_dark)
                    else -> theme.getChipBackgroundColor(context)
                }
            )
            chip.setTextColor(if (checked) Color.WHITE else theme.getTextColor(context))
            chip.chipStrokeWidth = 0f
            chip.isCheckedIconVisible = false
        }
    }

    private fun renderSizeAvailability(b: FilterSizeBinding, bookType: BookType3, theme: ThemeResourceProvider) {
        val pagesEnabled = bookType != BookType3.AUDIO
        val hoursEnabled = bookType != BookType3.EBOOK
        b.pagesSection.setSectionEnabled(pagesEnabled)
        b.hoursSection.setSectionEnabled(hoursEnabled)
        val context = b.root.context
        context.styleSizeHalf(theme, pagesEnabled, b.pagesLabel, b.pagesSeparator, listOf(b.pagesMin, b.pagesMax),
            b.pagesChips, getString(R.string.library_filter_pages_word))
        context.styleSizeHalf(theme, hoursEnabled, b.hoursLabel, b.hoursSeparator, listOf(b.hoursMin, b.hoursMax),
            b.hoursChips, getString(R.string.library_filter_hours_word))
    }

    private fun View.setSectionEnabled(enabled: Boolean) {
        isEnabled = enabled
        if (this is ViewGroup) {
            for (index in 0 until childCount) getChildAt(index).setSectionEnabled(enabled)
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
                    getString(R.string.library_filter_show_results, state.count.toString().toPersianDigits())
            }
        }
    }

    private fun EditText.normalizedText(): String = (text?.toString() ?: "").toEnglishDigits().trim()

    /** "12.5" gives null here: the page bound is dropped, not rounded. */
    private fun EditText.intValue(): Int? = normalizedText().toIntOrNull()

    private fun EditText.doubleValue(): Double? = normalizedText().toDoubleOrNull()

    fun sizeFilterDraft(): LibraryFilter = currentFilter.copy(
        pageRange = PageRange(sizeBinding?.pagesMin?.intValue(), sizeBinding?.pagesMax?.intValue()),
        hourRange = HourRange(sizeBinding?.hoursMin?.doubleValue(), sizeBinding?.hoursMax?.doubleValue()),
    )

    /** Re-reads both typed ranges, applies the reducer and stores the result. */
    fun updateSizeFilter(reduce: (LibraryFilter) -> LibraryFilter): LibraryFilter {
        val newFilter = reduce(sizeFilterDraft())
        viewModel.applyFilter(newFilter)
        return newFilter
    }

    private fun onValueChanged(field: EditText, onChange: () -> Unit) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!isBinding) onChange()
            }
        })
    }

    private fun Context.styleSizeHalf(
        theme: ThemeResourceProvider,
        enabled: Boolean,
        label: TextView,
        trailingUnit: TextView,
        fields: List<EditText>,
        chipGroup: ChipGroup,
        headerWord: String,
    ) {
        val dark = theme.id() == 2
        val disabled = ContextCompat.getColor(this, if (dark) R.color.library_filter_disabled_dark else R.color.library_filter_disabled)
        val primary = if (dark) Color.WHITE else theme.getTitleColor(this)
        val stroke = if (enabled) primary else disabled
        label.setTextColor(stroke)
        label.tintLeadingWord(headerWord, if (enabled && !dark) ContextCompat.getColor(this, R.color.library_filter_brand) else stroke)
        trailingUnit.setTextColor(if (enabled) theme.getSecondaryTextColor(this) else disabled)
        chipGroup.alpha = if (enabled) 1f else DISABLED_CHIPS_ALPHA
        val fieldStroke = if (enabled) theme.getSeparatorColor(this) else disabled
        for (field in fields) {
            field.background = GradientDrawable().apply {
                cornerRadius = resources.getDimension(R.dimen.library_filter_field_radius)
                setColor(Color.TRANSPARENT)
                setStroke(Math.round(resources.displayMetrics.density), fieldStroke)
            }
            field.setTextColor(if (enabled) theme.getTextColor(this) else disabled)
        }
    }

    /** Colors the word in the label's (spannable) text. */
    private fun TextView.tintLeadingWord(leading: String, tint: Int) {
        val current = text ?: return
        val start = current.indexOf(leading)
        if (start < 0) return
        val out = SpannableStringBuilder(current)
        out.setSpan(ForegroundColorSpan(tint), start, start + leading.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = out
    }

    /** Shows the label with the word in bold and a little larger. */
    private fun TextView.boldenLeadingWord(baseText: String, leading: String) {
        val start = baseText.indexOf(leading)
        if (start < 0) {
            text = baseText
            return
        }
        val out = SpannableStringBuilder("\u200F" + baseText)
        val end = start + leading.length
        out.setSpan(StyleSpan(Typeface.BOLD), start + 1, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        out.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.library_filter_label_word_size)),
            start + 1, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        text = out
    }

    /** One chip per preset; tapping the chosen preset clears the range. */
    private fun <T : Any> buildPresetGroup(
        group: ChipGroup,
        presets: List<T>,
        label: (T) -> CharSequence,
        currentValue: () -> T?,
        focusField: EditText,
        onSelected: (T?) -> Unit,
    ) {
        for (preset in presets) {
            val chip = layoutInflater.inflate(R.layout.library_filter_chip, group, false) as Chip
            chip.text = label(preset)
            chip.tag = preset
            TypefaceCache.loadTypeface(context, "Nazanintar")?.let { chip.typeface = it }
            chip.setOnClickListener {
                if (isBinding) return@setOnClickListener
                onSelected(if (currentValue() == preset) null else preset)
                focusField.requestFocus()
            }
            group.addView(chip)
        }
    }

    private fun bindClearIcon(field: EditText, clearIcon: ImageView) {
        clearIcon.visibility = if (field.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                clearIcon.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // The empty text fires the value watcher, which drops the bound.
        clearIcon.setOnClickListener { field.setText("") }
    }

    /** Sets the (Persian-digit) text unless the field already shows it; keeps the watchers quiet. */
    fun EditText.setTextIfChanged(value: String?): Boolean {
        val shown = (value ?: "").toPersianDigits()
        if ((text?.toString() ?: "") == shown) return false
        setText(shown)
        setSelection(shown.length)
        return true
    }

    /** 2.0 shows as "2", 1.5 as "1.5". */
    private fun trimDouble(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    companion object {
        const val ARG_SECTION = "section"
        private const val DISABLED_CHIPS_ALPHA = 0.38f
    }
}
