package unnamed

import ir.privazo.library.filter.LibraryFilterViewModel
import kotlin.jvm.internal.Lambda

// Shared single-argument lambda; [kind] selects which behaviour runs against [target].
class MultiActionLambda(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each kind casts target and p1 to its own types, so a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        // The kind its callers build: 18 (clears the library filter). Kind 3 (the player index's
        // sticky row) went with IndexStickyItemView, which media left out.
        return when (kind) {
            18 -> {
                (target as LibraryFilterViewModel).clear()
                return Unit
            }

            else -> {
                // Only kind 18 (LibraryFilterViewModel) is built.
                throw IllegalStateException("MultiActionLambda kind $kind")
            }
        }
    }
}
