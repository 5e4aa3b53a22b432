/*
 * Gson response model in which the JSON "data" field holds the book list. hasMore, nextOffset and
 * totalCount are mapped by their own names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UncommentedBooksResponse(
    @SerializedName("data")
    val comments: List<BookInfo3>,
    val hasMore: Boolean,
    val nextOffset: String,
    val totalCount: Int
) : ApiResult()
