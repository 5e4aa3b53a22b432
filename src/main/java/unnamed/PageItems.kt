package unnamed

/**
 * boxes defaults to null, so pages without banners can omit it.
 */
data class PageItems(
    val items: List<NoInstanceBase>?,
    val queryId: String?,
    val hasMore: Boolean,
    val nextOffset: String?,
    val noIndex: Boolean,
    val boxes: ArrayList<BannerData>? = null
)
