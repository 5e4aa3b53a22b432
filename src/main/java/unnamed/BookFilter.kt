/*
 * Holds book filter criteria for serialization: each JsonName annotation sets the key to the
 * property's own name, and every criterion, including both string sets, is nullable.
 */
package unnamed

internal data class BookFilter(
    @field:JsonName("bookType")
    val bookType: BookType?,
    @field:JsonName("readStatus")
    val readStatus: ReadStatus?,
    @field:JsonName("ownership")
    val ownership: OwnershipFilter?,
    @field:JsonName("downloadStatus")
    val downloadStatus: DownloadStatus?,
    @field:JsonName("pageRange")
    val pageRange: PageRange?,
    @field:JsonName("hourRange")
    val hourRange: HourRange?,
    @field:JsonName("categories")
    val categories: Set<String>?,
    @field:JsonName("publishers")
    val publishers: Set<String>?
)
