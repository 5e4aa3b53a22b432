package unnamed

import com.google.gson.Gson

/**
 * Every default means "no filter", so EMPTY equals a freshly constructed LibraryFilter().
 */
data class LibraryFilter(
    val bookType: BookType3 = BookType3.ALL,
    val readStatus: ReadStatus = ReadStatus.ALL,
    val ownership: OwnershipFilter = OwnershipFilter.ALL,
    val downloadStatus: DownloadStatus = DownloadStatus.ALL,
    val pageRange: PageRange = PageRange(),
    val hourRange: HourRange = HourRange(),
    val categories: Set<String> = emptySet(),
    val publishers: Set<String> = emptySet()
) {
    /**
     * NONE counts as unset, the same as ALL. A filter holding NONE is therefore empty yet not
     * equal to EMPTY.
     */
    fun isEmpty(): Boolean {
        return (bookType == BookType3.ALL || bookType == BookType3.NONE) &&
                (readStatus == ReadStatus.ALL || readStatus == ReadStatus.NONE) &&
                (ownership == OwnershipFilter.ALL || ownership == OwnershipFilter.NONE) &&
                (downloadStatus == DownloadStatus.ALL || downloadStatus == DownloadStatus.NONE) &&
                !pageRange.isSet &&
                !hourRange.isSet &&
                categories.isEmpty() &&
                publishers.isEmpty()
    }

    fun toJson(): String = LibraryFilter.GSON.toJson(this)

    /**
     * Clearing always resets to ALL, never NONE, for the enum groups.
     */
    fun cleared(group: SubtitleType): LibraryFilter = when (group) {
        SubtitleType.BOOK_TYPE -> copy(bookType = BookType3.ALL)
        SubtitleType.READ_STATUS -> copy(readStatus = ReadStatus.ALL)
        SubtitleType.OWNERSHIP -> copy(ownership = OwnershipFilter.ALL)
        SubtitleType.DOWNLOAD_STATUS -> copy(downloadStatus = DownloadStatus.ALL)
        SubtitleType.PAGE_RANGE -> copy(pageRange = PageRange())
        SubtitleType.HOUR_RANGE -> copy(hourRange = HourRange())
        SubtitleType.CATEGORY -> copy(categories = emptySet())
        SubtitleType.PUBLISHER -> copy(publishers = emptySet())
    }

    /**
     * Checks the same conditions as isEmpty, so the list is empty exactly when isEmpty() is true.
     * Order follows the property order.
     */
    fun getAppliedGroups(): List<SubtitleType> = buildList {
        if (bookType != BookType3.ALL && bookType != BookType3.NONE) add(SubtitleType.BOOK_TYPE)
        if (readStatus != ReadStatus.ALL && readStatus != ReadStatus.NONE) add(SubtitleType.READ_STATUS)
        if (ownership != OwnershipFilter.ALL && ownership != OwnershipFilter.NONE) add(SubtitleType.OWNERSHIP)
        if (downloadStatus != DownloadStatus.ALL && downloadStatus != DownloadStatus.NONE) add(SubtitleType.DOWNLOAD_STATUS)
        if (pageRange.isSet) add(SubtitleType.PAGE_RANGE)
        if (hourRange.isSet) add(SubtitleType.HOUR_RANGE)
        if (categories.isNotEmpty()) add(SubtitleType.CATEGORY)
        if (publishers.isNotEmpty()) add(SubtitleType.PUBLISHER)
    }

    companion object {
        val EMPTY = LibraryFilter()
        /**
         * One shared Gson instance, reused by every toJson call.
         */
        val GSON = Gson()

        /** Parses a stored filter (PREFS_LIBRARY_FILTER); none, unreadable or null fields (a Gson quirk) mean "no filter". */
        @JvmStatic
        fun fromJson(json: String?): LibraryFilter {
            if (json.isNullOrEmpty()) return EMPTY
            val parsed = runCatching { GSON.fromJson(json, LibraryFilter::class.java) }.getOrNull() ?: return EMPTY
            @Suppress("SENSELESS_COMPARISON", "USELESS_ELVIS")
            return LibraryFilter(
                bookType = parsed.bookType ?: BookType3.ALL,
                readStatus = parsed.readStatus ?: ReadStatus.ALL,
                ownership = parsed.ownership ?: OwnershipFilter.ALL,
                downloadStatus = parsed.downloadStatus ?: DownloadStatus.ALL,
                pageRange = parsed.pageRange ?: PageRange(),
                hourRange = parsed.hourRange ?: HourRange(),
                categories = parsed.categories ?: emptySet(),
                publishers = parsed.publishers ?: emptySet(),
            )
        }
    }

}

/** The library filter's book kinds (ALL and NONE both mean "no filter"). */
enum class BookType3 { ALL, NONE, EBOOK, AUDIO }

/** Read or not read (ALL and NONE both mean "no filter"). */
enum class ReadStatus { ALL, NONE, READ, NOT_READ }

/** Bought or read through the subscription (ALL and NONE both mean "no filter"). */
enum class OwnershipFilter { ALL, NONE, PURCHASED, SUBSCRIPTION }

/**
 * Downloaded or not (ALL and NONE both mean "no filter"). BOTH, ONLY_SAVED and ONLY_NON_SAVED are
 * the book counts' cases (LibraryCountCoroutine): both kinds, only the downloaded, only the others.
 */
enum class DownloadStatus { ALL, NONE, DOWNLOADED, NOT_DOWNLOADED, BOTH, ONLY_SAVED, ONLY_NON_SAVED }

/** A page-count range; a one-sided range counts as set (as HourRange). */
data class PageRange(
    val min: Int? = null,
    val max: Int? = null
) {
    val isSet: Boolean
        get() = min != null || max != null
}

/** The filter groups, each with its own subtitle (the chosen values) on the filter page. */
enum class SubtitleType { BOOK_TYPE, READ_STATUS, OWNERSHIP, DOWNLOAD_STATUS, PAGE_RANGE, HOUR_RANGE, CATEGORY, PUBLISHER }
