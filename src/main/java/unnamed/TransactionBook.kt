/*
 * Gson model of a transaction book, with each field mapped to the same-named JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TransactionBook(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
)
