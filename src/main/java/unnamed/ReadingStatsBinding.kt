package unnamed

import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.zennetro.mybook.chips.RtlChipGroup
import ir.zennetro.presentation.views.TextView

/**
 * The views of the main library's header (layout library_reading_stats_header, 0x7f0d017d), in
 * the order LibraryAdapter hands them over: the reading-stats cards (favourites with the status
 * row, finished books, buy a book, reminder), the overview title with its count, the "new" badge,
 * the sort title and the row of applied filter chips.
 */
class ReadingStatsBinding(
    val root: LinearLayout,
    val statusEndIcon: ImageView,
    val secondaryEndIcon: ImageView,
    val libraryReadingStatsBadge: AppCompatImageView,
    val overviewTitle: TextView,
    val badgeContainer: LinearLayout,
    val chipGroup: RtlChipGroup,
    val libraryFilterRow: HorizontalScrollView,
    val buyBookIcon: ImageView,
    val buyBookCard: LinearLayout,
    val favoritesCard: ConstraintLayout,
    val statusTitle: TextView,
    val badgeSpacer: Space,
    val cardsContainer: LinearLayout,
    val reminderCard: LinearLayout,
    val titleView: TextView,
    val statusIcon: ImageView,
    val reminderTitle: TextView,
    val finishedBooksCard: LinearLayout,
    val reminderIcon: ImageView,
    val highlightOverlay: FrameLayout,
    val secondaryTitle: TextView,
    val chipGroupDivider: LinearLayout,
    val buyBookTitle: TextView,
    val secondaryIcon: ImageView = root.findViewById<ImageView>(R.id.library_stats_secondary_icon)!!,
) {
    /** The chips of the applied filter groups go here (the same group as chipGroup). */
    val chipGroupContainer: RtlChipGroup
        get() = chipGroup

    /** The horizontal scroller of the chip row (scrolled to its end after the chips change). */
    val scrollView: HorizontalScrollView
        get() = libraryFilterRow
}
