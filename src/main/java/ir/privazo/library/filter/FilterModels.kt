/*
 * Turns a library filter's chosen values into the text shown under each group's title, and holds
 * the preset page and hour ranges offered as chips. subtitle picks one branch per group. For the
 * range groups it builds the text through the PageRange and HourRange label extensions, which pick
 * one of three formats by which bounds are non-null. The two digit helpers convert text one
 * character at a time, and nothing here keeps state.
 */
package ir.privazo.library.filter

import android.content.Context
import ir.zennetro.mybook.R
import unnamed.BookType3
import unnamed.DownloadStatus
import unnamed.HourRange
import unnamed.LibraryFilter
import unnamed.OwnershipFilter
import unnamed.PageRange
import unnamed.ReadStatus
import unnamed.SubtitleType

/** The filter's detail pages. */
enum class FilterSection { SIZE, CATEGORY, PUBLISHER }

/** The count of books the filter lets through: counting, or the count. */
sealed class FilterCountState {
    object Loading : FilterCountState()
    data class Success(val count: Int) : FilterCountState()
}

/** How the token page's chip row scrolls after the chips are rebuilt. */
enum class ScrollMode { PRESERVE, FIRST, LAST }

/** The preset ranges of the size page and the subtitles of the filter page. */
object ChipPresets {
    @JvmField
    val PAGE_RANGES: List<PageRange> = listOf(
        PageRange(null, 100),
        PageRange(100, 300),
        PageRange(300, null),
    )

    @JvmField
    val HOUR_RANGES: List<HourRange> = listOf(
        HourRange(null, 3.0),
        HourRange(3.0, 10.0),
        HourRange(10.0, null),
    )

    /** The chosen values of one group, for the row under its title ("" when none). */
    @JvmStatic
    fun subtitle(context: Context, filter: LibraryFilter, type: SubtitleType): String = when (type) {
        // Only the two named book types produce text; any other value of bookType gives an empty
        // string.
        SubtitleType.BOOK_TYPE -> when (filter.bookType) {
            BookType3.EBOOK -> context.getString(R.string.library_filter_ebook)
            BookType3.AUDIO -> context.getString(R.string.library_filter_audio)
            else -> ""
        }
        SubtitleType.READ_STATUS -> when (filter.readStatus) {
            ReadStatus.READ -> context.getString(R.string.library_filter_read)
            ReadStatus.NOT_READ -> context.getString(R.string.library_filter_not_read)
            else -> ""
        }
        SubtitleType.OWNERSHIP -> when (filter.ownership) {
            OwnershipFilter.PURCHASED -> context.getString(R.string.library_filter_purchased)
            OwnershipFilter.SUBSCRIPTION -> context.getString(R.string.library_filter_subscription)
            else -> ""
        }
        SubtitleType.DOWNLOAD_STATUS -> when (filter.downloadStatus) {
            DownloadStatus.DOWNLOADED -> context.getString(R.string.library_filter_downloaded)
            DownloadStatus.NOT_DOWNLOADED -> context.getString(R.string.library_filter_not_downloaded)
            else -> ""
        }
        // Ranges whose isSet is false are dropped. The result is one label, or both joined by the
        // separator with pages first, or an empty string when neither range is set.
        SubtitleType.PAGE_RANGE -> listOfNotNull(
            filter.pageRange.takeIf { it.isSet }?.label(context),
            filter.hourRange.takeIf { it.isSet }?.label(context),
        ).joinToString(context.getString(R.string.library_filter_separator))
        SubtitleType.HOUR_RANGE -> if (filter.hourRange.isSet) filter.hourRange.label(context) else ""
        // An empty list gives an empty string, and the names keep their stored order.
        SubtitleType.CATEGORY -> filter.categories.joinToString(context.getString(R.string.library_filter_separator))
        SubtitleType.PUBLISHER -> filter.publishers.joinToString(context.getString(R.string.library_filter_separator))
    }
}

/**
 * Whole values lose the decimal part: 3.0 % 1.0 is 0.0, so the result is "3", while 2.5 stays
 * "2.5".
 */
private fun trimNumber(value: Double): String =
    if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

/** "up to 100 pages", "100 to 300 pages", "from 300 pages". */
fun PageRange.label(context: Context): String {
    // Copied into locals so the null checks below smart-cast them to non-null for the format
    // arguments.
    val min = min
    val max = max
    return when {
        // Both bounds must be tested first, because the next branch alone would also match
        // PageRange(100, 300) and lose its minimum.
        min != null && max != null -> context.getString(R.string.library_filter_pages_between, min, max)
        max != null -> context.getString(R.string.library_filter_pages_up_to, max)
        min != null -> context.getString(R.string.library_filter_pages_from, min)
        else -> ""
    }
}

/** "up to 3 hours", "3 to 10 hours", "from 10 hours". */
fun HourRange.label(context: Context): String {
    val min = min
    val max = max
    return when {
        // The bounds go in as text from trimNumber, so HourRange(3.0, 10.0) passes "3" and "10".
        min != null && max != null ->
            context.getString(R.string.library_filter_hours_between, trimNumber(min), trimNumber(max))
        max != null -> context.getString(R.string.library_filter_hours_up_to, trimNumber(max))
        min != null -> context.getString(R.string.library_filter_hours_from, trimNumber(min))
        else -> ""
    }
}

/**
 * Each digit sits at the index equal to its value, and both conversions rely on that.
 */
private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"
private const val ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩"

/** Persian and Arabic-Indic digits to ASCII ones. */
fun String.toEnglishDigits(): String = buildString(length) {
    for (c in this@toEnglishDigits) {
        val p = PERSIAN_DIGITS.indexOf(c)
        val a = ARABIC_DIGITS.indexOf(c)
        append(
            when {
                // '0' plus an index of 7 gives '7'. Any character found in neither table, ASCII
                // digits included, passes through unchanged.
                p >= 0 -> '0' + p
                a >= 0 -> '0' + a
                else -> c
            }
        )
    }
}

/** ASCII digits to Persian ones. */
fun String.toPersianDigits(): String = buildString(length) {
    for (c in this@toPersianDigits) {
        // c - '0' maps '0'..'9' to indexes 0..9 in the Persian table. Arabic-Indic digits are left
        // as they are, so they become Persian only after toEnglishDigits.
        append(if (c in '0'..'9') PERSIAN_DIGITS[c - '0'] else c)
    }
}
