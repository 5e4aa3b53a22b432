/*
 * Holds one book's catalogue record as immutable values: lists of rates, authors, files, labels
 * and categories, plus price, page count, rating, publishing details and cover and share URIs,
 * with data-class equality.
 */
package unnamed

data class Book(
    val rates: List<nv3>,
    val authors: List<lj>,
    val files: List<zh1>,
    val labels: List<hj2>,
    val categories: List<y40>,
    val id: Int,
    val title: String,
    val description: String,
    val PublisherID: Int,
    val price: Int,
    val numberOfPages: Int,
    val rating: Double,
    val beforeOffPrice: Int,
    val subscriptionAvailable: Boolean,
    val type: String,
    val ISBN: String,
    val PhysicalPrice: Int,
    val isRtl: Boolean,
    val publishDate: String,
    val publisher: String,
    val showOverlay: Boolean,
    val htmlDescription: String,
    val coverUri: String,
    val shareUri: String
)
