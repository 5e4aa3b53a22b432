/*
 * Holds a book review's id, rate details and two scores. Gson fills the two scores from the JSON
 * keys rate and recommendation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UncommentedBookReviewDetails(val id: Int, val rateDetails: List<RateDetail>, @field:SerializedName("rate") val rateScore: Int, @field:SerializedName("recommendation") val recommendationScore: Int) {
    override fun toString(): String {
        return "UncommentedBookReviewDetails(id=$id, rateDetails=$rateDetails, rateScore=$rateScore, recommendationScore=$recommendationScore)"
    }
}
