package ir.privazo.library.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.ChipGroup
import ir.zennetro.mybook.R

private fun <T : View> View.need(id: Int): T =
    findViewById(id) ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(id)
    )

/** library_filter_page: the filter page's chip groups and rows. */
class LibraryFilterBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    val body: LinearLayout = rootView.need(R.id.library_filter_body)
    val footerPanel: FrameLayout = rootView.need(R.id.library_filter_footer_panel)
    val sectionBackgroundTop: LinearLayout = rootView.need(R.id.library_filter_section_top)
    val sectionBackgroundBottom: LinearLayout = rootView.need(R.id.library_filter_section_bottom)
    val bookTypeTitle: TextView = rootView.need(R.id.library_filter_book_type_title)
    val bookTypeChips: ChipGroup = rootView.need(R.id.library_filter_book_type_chips)
    val readStatusDivider: View = rootView.need(R.id.library_filter_read_status_divider)
    val readStatusTitle: TextView = rootView.need(R.id.library_filter_read_status_title)
    val readStatusChips: ChipGroup = rootView.need(R.id.library_filter_read_status_chips)
    val divider1: View = rootView.need(R.id.library_filter_divider1)
    val ownershipTitle: TextView = rootView.need(R.id.library_filter_ownership_title)
    val ownershipChips: ChipGroup = rootView.need(R.id.library_filter_ownership_chips)
    val divider2: View = rootView.need(R.id.library_filter_divider2)
    val downloadStatusTitle: TextView = rootView.need(R.id.library_filter_download_status_title)
    val downloadStatusChips: ChipGroup = rootView.need(R.id.library_filter_download_status_chips)
    val gapView1: LibraryFilterGroupGapView = rootView.need(R.id.library_filter_gap1)
    val gapView2: LibraryFilterGroupGapView = rootView.need(R.id.library_filter_gap2)
    val sizeRow: LinearLayout = rootView.need(R.id.library_filter_size_row)
    val sizeIcon: ImageView = rootView.need(R.id.library_filter_size_icon)
    val sizeTitle: TextView = rootView.need(R.id.library_filter_size_title)
    val pageRangeText: TextView = rootView.need(R.id.library_filter_page_range_text)
    val divider3: View = rootView.need(R.id.library_filter_divider3)
    val categoryRow: LinearLayout = rootView.need(R.id.library_filter_category_row)
    val categoryIcon: ImageView = rootView.need(R.id.library_filter_category_icon)
    val categoryTitle: TextView = rootView.need(R.id.library_filter_category_title)
    val categoryText: TextView = rootView.need(R.id.library_filter_category_text)
    val divider4: View = rootView.need(R.id.library_filter_divider4)
    val publisherRow: LinearLayout = rootView.need(R.id.library_filter_publisher_row)
    val publisherIcon: ImageView = rootView.need(R.id.library_filter_publisher_icon)
    val publisherTitle: TextView = rootView.need(R.id.library_filter_publisher_title)
    val publisherText: TextView = rootView.need(R.id.library_filter_publisher_text)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LibraryFilterBinding {
            val view = inflater.inflate(R.layout.library_filter_page, parent, false)
            if (attach) parent?.addView(view)
            return LibraryFilterBinding(view as LinearLayout)
        }
    }
}

/** library_filter_footer: the button showing the count of books the filter lets through. */
class FilterFooterBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    val frame: FrameLayout get() = rootView
    val button: FrameLayout = rootView.need(R.id.library_filter_footer_button)
    val filterCountTxt: TextView = rootView.need(R.id.library_filter_count_text)
    val filterCountProgress: ProgressBar = rootView.need(R.id.library_filter_count_progress)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FilterFooterBinding {
            val view = inflater.inflate(R.layout.library_filter_footer, parent, false)
            if (attach) parent?.addView(view)
            return FilterFooterBinding(view as FrameLayout)
        }
    }
}

/** library_filter_detail: a detail page's content and footer holders. */
class FilterDetailBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    val content: FrameLayout = rootView.need(R.id.library_filter_detail_content)
    val footerContainer: FrameLayout = rootView.need(R.id.library_filter_detail_footer)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FilterDetailBinding {
            val view = inflater.inflate(R.layout.library_filter_detail, parent, false)
            if (attach) parent?.addView(view)
            return FilterDetailBinding(view as LinearLayout)
        }
    }
}

/** library_filter_size: the page and hour ranges. */
class FilterSizeBinding private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    val pagesSection: LinearLayout = rootView.need(R.id.library_filter_pages_section)
    val pagesLabel: TextView = rootView.need(R.id.library_filter_pages_label)
    val pagesChips: ChipGroup = rootView.need(R.id.library_filter_pages_chips)
    val pagesMin: EditText = rootView.need(R.id.library_filter_pages_min)
    val pagesMax: EditText = rootView.need(R.id.library_filter_pages_max)
    val clearPagesMin: ImageView = rootView.need(R.id.library_filter_pages_clear_min)
    val clearPagesMax: ImageView = rootView.need(R.id.library_filter_pages_clear_max)
    val pagesSeparator: TextView = rootView.need(R.id.library_filter_pages_separator)
    val divider: View = rootView.need(R.id.library_filter_size_divider)
    val hoursSection: LinearLayout = rootView.need(R.id.library_filter_hours_section)
    val hoursLabel: TextView = rootView.need(R.id.library_filter_hours_label)
    val hoursChips: ChipGroup = rootView.need(R.id.library_filter_hours_chips)
    val hoursMin: EditText = rootView.need(R.id.library_filter_hours_min)
    val hoursMax: EditText = rootView.need(R.id.library_filter_hours_max)
    val clearHoursMin: ImageView = rootView.need(R.id.library_filter_hours_clear_min)
    val clearHoursMax: ImageView = rootView.need(R.id.library_filter_hours_clear_max)
    val hoursSeparator: TextView = rootView.need(R.id.library_filter_hours_separator)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FilterSizeBinding {
            val view = inflater.inflate(R.layout.library_filter_size, parent, false)
            if (attach) parent?.addView(view)
            return FilterSizeBinding(view)
        }
    }
}

/** library_filter_token: the category / publisher picker. */
class FilterTokenBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    val searchBox: FrameLayout = rootView.need(R.id.library_filter_token_search_box)
    val input: EditText = rootView.need(R.id.library_filter_token_input)
    val clearIcon: ImageView = rootView.need(R.id.library_filter_token_clear)
    val tagsContainer: LinearLayout = rootView.need(R.id.library_filter_token_tags)
    val label: TextView = rootView.need(R.id.library_filter_token_label)
    val scroll: HorizontalScrollView = rootView.need(R.id.library_filter_token_scroll)
    val chipContainer: LinearLayout = rootView.need(R.id.library_filter_token_chips)
    val emptyHint: TextView = rootView.need(R.id.library_filter_token_empty)
    val recycler: RecyclerView = rootView.need(R.id.library_filter_token_list)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FilterTokenBinding {
            val view = inflater.inflate(R.layout.library_filter_token, parent, false)
            if (attach) parent?.addView(view)
            return FilterTokenBinding(view as LinearLayout)
        }
    }
}

/** library_filter_token_item: one row of the picker. */
class FilterTokenItemBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    val item: LinearLayout = rootView.need(R.id.library_filter_token_item)
    val checkBox: CheckBox = rootView.need(R.id.library_filter_token_check)
    val text: TextView = rootView.need(R.id.library_filter_token_text)
    val divider: View = rootView.need(R.id.library_filter_token_divider)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FilterTokenItemBinding {
            val view = inflater.inflate(R.layout.library_filter_token_item, parent, false)
            if (attach) parent?.addView(view)
            return FilterTokenItemBinding(view as LinearLayout)
        }
    }
}
