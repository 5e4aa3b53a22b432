/*
 * Immutable file record whose toString prints all five fields under the name File.
 */
package unnamed

data class PageRange2(

        val id: Int,
        val size: Int,
        val type: Int,
        val bookId: Int,
        val sequenceNo: Int) {

    override fun toString(): String {
        return "File(id=$id, size=$size, type=$type, bookId=$bookId, sequenceNo=$sequenceNo)"
    }

}
