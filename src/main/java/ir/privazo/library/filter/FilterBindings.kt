/*
 * View bindings for the library filter screens. Each class's inflate loads one layout, and its
 * constructor looks up every view by id through need, so a missing or wrongly typed view fails
 * while the binding is built rather than at first use. Separate classes cover the filter page, its
 * count footer, the detail-page frame, the page and hour ranges, and the category and publisher
 * picker. Alias getters let callers that name the views differently share one binding, and no
 * binding keeps state beyond its views.
 */
package ir.privazo.library.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ir.zennetro.mybook.chips.RtlChipGroup
import ir.zennetro.presentation.views.EditText as PEditText
import ir.zennetro.presentation.views.TextView as PTextView
import ir.zennetro.mybook.R

/**
 * Searches this view's tree for the id; a miss throws a NullPointerException whose message carries
 * the id's full resource name. A view of the wrong type fails with ClassCastException when the
 * result is assigned to its typed property.
 */
private fun <T : View> View.need(id: Int): T =
    findViewById(id) ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(id)
    )

/** library_filter_page: the filter page's chip groups and rows (LibraryFilterFragment's body). */
class LibraryFilterBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    // Narrows ViewBinding's View return type, so callers get the LinearLayout without a cast.
    override fun getRoot(): LinearLayout = rootView

    // Property initializers run in the constructor in this order, so the first missing id stops
    // the binding from being built at all.
    val sectionBackgroundTop: LinearLayout = rootView.need(R.id.library_filter_section_top)
    val sectionBackgroundBottom: LinearLayout = rootView.need(R.id.library_filter_section_bottom)
    val bookTypeTitle: TextView = rootView.need(R.id.library_filter_book_type_title)
    val bookTypeChips: RtlChipGroup = rootView.need(R.id.library_filter_book_type_chips)
    val readStatusDivider: View = rootView.need(R.id.library_filter_read_status_divider)
    val readStatusTitle: TextView = rootView.need(R.id.library_filter_read_status_title)
    val readStatusChips: RtlChipGroup = rootView.need(R.id.library_filter_read_status_chips)
    val divider1: View = rootView.need(R.id.library_filter_divider1)
    val ownershipTitle: TextView = rootView.need(R.id.library_filter_ownership_title)
    val ownershipChips: RtlChipGroup = rootView.need(R.id.library_filter_ownership_chips)
    val divider2: View = rootView.need(R.id.library_filter_divider2)
    val downloadStatusTitle: TextView = rootView.need(R.id.library_filter_download_status_title)
    val downloadStatusChips: RtlChipGroup = rootView.need(R.id.library_filter_download_status_chips)
    val gapView1: LibraryFilterGroupGapView = rootView.need(R.id.library_filter_gap1)
    val gapView2: LibraryFilterGroupGapView = rootView.need(R.id.library_filter_gap2)
    val sizeRow: LinearLayout = rootView.need(R.id.library_filter_size_row)
    val sizeIcon: ImageView = rootView.need(R.id.library_filter_size_icon)
    val sizeTitle: TextView = rootView.need(R.id.library_filter_size_title)
    val pageRangeText: PTextView = rootView.need(R.id.library_filter_page_range_text)
    val divider3: View = rootView.need(R.id.library_filter_divider3)
    val categoryRow: LinearLayout = rootView.need(R.id.library_filter_category_row)
    val categoryIcon: ImageView = rootView.need(R.id.library_filter_category_icon)
    val categoryTitle: TextView = rootView.need(R.id.library_filter_category_title)
    val categoryText: PTextView = rootView.need(R.id.library_filter_category_text)
    val divider4: View = rootView.need(R.id.library_filter_divider4)
    val publisherRow: LinearLayout = rootView.need(R.id.library_filter_publisher_row)
    val publisherIcon: ImageView = rootView.need(R.id.library_filter_publisher_icon)
    val publisherTitle: TextView = rootView.need(R.id.library_filter_publisher_title)
    val publisherText: PTextView = rootView.need(R.id.library_filter_publisher_text)

    companion object {
        // Lets Java callers write LibraryFilterBinding.inflate(...) without going through
        // Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LibraryFilterBinding {
            // Passing attachToRoot as false makes the inflater return the layout's own root, with
            // layout params taken from parent, and that root is what the cast below needs.
            val view = inflater.inflate(R.layout.library_filter_page, parent, false)
            // When attach is true but parent is null, the view is simply left unattached, with no
            // error.
            if (attach) parent?.addView(view)
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return LibraryFilterBinding(view as LinearLayout)
        }
    }
}

/**
 * library_filter_footer: the button showing the count of books the filter lets through. The
 * filter page names its views frame/button/filterCountTxt/filterCountProgress, the detail pages
 * container/applyButton/countText/progress.
 */
class FooterBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    /**
     * This is a getter, not a stored field: each read returns rootView, so frame and getRoot() are
     * always the same view.
     */
    val frame: FrameLayout get() = rootView
    val button: FrameLayout = rootView.need(R.id.library_filter_footer_button)
    val filterCountTxt: TextView = rootView.need(R.id.library_filter_count_text)
    val filterCountProgress: ProgressBar = rootView.need(R.id.library_filter_count_progress)
    /**
     * The aliases chain back to the first set of names; for example, container reads frame, which
     * reads rootView. Both naming schemes therefore see the same views, and no id is looked up
     * twice.
     */
    val container: FrameLayout get() = frame
    val applyButton: FrameLayout get() = button
    val countText: TextView get() = filterCountTxt
    val progress: ProgressBar get() = filterCountProgress

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FooterBinding {
            val view = inflater.inflate(R.layout.library_filter_footer, parent, false)
            if (attach) parent?.addView(view)
            return FooterBinding(view as FrameLayout)
        }
    }
}

/** content_frame: a detail page's content and footer holders. */
class FilterFragmentBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /**
     * R is the app's resource class, so content here is the app's own id inside content_frame, not
     * the platform's android.R.id.content.
     */
    val maybeFilterContainer: FrameLayout = rootView.need(R.id.content)
    val footerContainer: FrameLayout = rootView.need(R.id.footer_panel)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FilterFragmentBinding {
            val view = inflater.inflate(R.layout.content_frame, parent, false)
            if (attach) parent?.addView(view)
            return FilterFragmentBinding(view as LinearLayout)
        }
    }
}

/** library_filter_size: the page and hour ranges. */
class SizeBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * The root stays a plain View and inflate does no cast, so the layout's root may be any view
     * type.
     */
    override fun getRoot(): View = rootView

    /**
     * This is the pages group: chip choices plus min and max fields, each with its own clear icon.
     * The hours group from hoursSection on has the same parts.
     */
    val pagesSection: LinearLayout = rootView.need(R.id.library_filter_pages_section)
    val pagesLabel: PTextView = rootView.need(R.id.library_filter_pages_label)
    val pagesChips: RtlChipGroup = rootView.need(R.id.library_filter_pages_chips)
    val pagesMin: PEditText = rootView.need(R.id.library_filter_pages_min)
    val pagesMax: PEditText = rootView.need(R.id.library_filter_pages_max)
    val clearPagesMin: ImageView = rootView.need(R.id.library_filter_pages_clear_min)
    val clearPagesMax: ImageView = rootView.need(R.id.library_filter_pages_clear_max)
    val pagesSeparator: PTextView = rootView.need(R.id.library_filter_pages_separator)
    val divider: View = rootView.need(R.id.library_filter_size_divider)
    val hoursSection: LinearLayout = rootView.need(R.id.library_filter_hours_section)
    val hoursLabel: PTextView = rootView.need(R.id.library_filter_hours_label)
    val hoursChips: RtlChipGroup = rootView.need(R.id.library_filter_hours_chips)
    val hoursMin: PEditText = rootView.need(R.id.library_filter_hours_min)
    val hoursMax: PEditText = rootView.need(R.id.library_filter_hours_max)
    val clearHoursMin: ImageView = rootView.need(R.id.library_filter_hours_clear_min)
    val clearHoursMax: ImageView = rootView.need(R.id.library_filter_hours_clear_max)
    val hoursSeparator: PTextView = rootView.need(R.id.library_filter_hours_separator)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SizeBinding {
            val view = inflater.inflate(R.layout.library_filter_size, parent, false)
            if (attach) parent?.addView(view)
            // Unlike the other bindings, no root cast happens here, so a change of the layout's
            // root type cannot fail at this point.
            return SizeBinding(view)
        }
    }
}

/**
 * library_filter_token: the category / publisher picker (TagChipGroup). TagChipGroup names the
 * list chipList, the list's box emptyHint2 and the "chosen" label emptyHint; the detail page
 * names them recycler, hintContainer and label.
 */
class TokenBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /**
     * As in the other bindings, every view is found once at construction; the getters below add no
     * further lookups.
     */
    val searchBox: FrameLayout = rootView.need(R.id.library_filter_token_search_box)
    val input: EditText = rootView.need(R.id.library_filter_token_input)
    val clearIcon: ImageView = rootView.need(R.id.library_filter_token_clear)
    val tagsContainer: LinearLayout = rootView.need(R.id.library_filter_token_tags)
    val label: TextView = rootView.need(R.id.library_filter_token_label)
    val scroll: HorizontalScrollView = rootView.need(R.id.library_filter_token_scroll)
    val chipContainer: LinearLayout = rootView.need(R.id.library_filter_token_chips)
    val hintContainer: FrameLayout = rootView.need(R.id.library_filter_token_list_box)
    val recycler: RecyclerView = rootView.need(R.id.library_filter_token_list)
    /**
     * These aliases read the primary properties on each call, so emptyHint is label, emptyHint2 is
     * hintContainer and chipList is recycler.
     */
    val emptyHint: TextView get() = label
    val emptyHint2: FrameLayout get() = hintContainer
    val chipList: RecyclerView get() = recycler

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TokenBinding {
            val view = inflater.inflate(R.layout.library_filter_token, parent, false)
            if (attach) parent?.addView(view)
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return TokenBinding(view as LinearLayout)
        }
    }
}
