/*
 * A Gson model of one transaction, where each property reads the JSON key named in its
 * @SerializedName.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Price is the only property without a default, so a Kotlin call must pass it. The JSON key "book"
 * fills transactionBook.
 */
data class Transaction(
    @SerializedName("accountId")
    val accountId: Int? = null,
    @SerializedName("book")
    val transactionBook: TransactionBook? = null,
    @SerializedName("giftToken")
    val giftToken: String? = null,
    @SerializedName("giftUrl")
    val giftUrl: String? = null,
    @SerializedName("currency")
    val currency: Int? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("offPercent")
    val offPercent: Int? = null,
    @SerializedName("paymentMethod")
    val paymentMethod: String? = null,
    @SerializedName("price")
    val price: Double,
    @SerializedName("refNumber")
    val refNumber: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: Int? = null
)
