/*
 * Loads the given descriptor through the holder's adapter, cast to DataAdapter, and returns the
 * result.
 */
package unnamed

class InvokeAdapterCoroutine(
    private val holder: ChapterSpanBuilder,
    private val argument: VersionedDescriptor,
) {

    suspend operator fun invoke(): Any? {
        return (holder.adapter as DataAdapter).load(argument)
    }
}
