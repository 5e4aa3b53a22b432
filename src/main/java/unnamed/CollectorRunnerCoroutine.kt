/*
 * Runs a b1 block on pagingSource.d at priority 2, then launches a PagingFollowUpCoroutine in
 * pagingSource.a only if that block set the shared flag, which starts false.
 */
package unnamed

import androidx.paging.b1
import androidx.paging.c1
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class CollectorRunnerCoroutine(private val pagingSource: c1) {
    suspend fun run() {
        val collectAfterRegister = Ref.BooleanRef()
        pagingSource.d.runInIsolation(
            priority = 2,
            b1(pagingSource, collectAfterRegister, null),
        )
        if (collectAfterRegister.element) {
            pagingSource.a.launch { PagingFollowUpCoroutine(pagingSource).run() }
        }
    }
}
