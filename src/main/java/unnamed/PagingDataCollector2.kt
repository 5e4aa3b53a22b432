/*
 * Hands one PagingData to the differ's collectFrom only after comparing the generation it was
 * created with against submitDataId; on a mismatch it returns without collecting.
 */
package unnamed

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData

class PagingDataCollector2(
    private val adt: AsyncPagingDataDiffer<Any>,
    private val gen: Int,
    private val data: PagingData<Any>
) {
    // only the most recently submitted data is collected
    suspend fun collectIfCurrent() {
        val id = adt.submitDataId.get()
        if (id == gen) {
            val differBase = adt.differBase
            val x = data

            differBase.collectFrom(x)
        }
    }
}
