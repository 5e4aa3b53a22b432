package unnamed

import androidx.paging.b1
import androidx.paging.c1

// Runs the refresh in isolation and launches the boundary load when the block asks for it.
internal suspend fun c1.pagingRefreshCoroutine() {
    val shouldFetch = BooleanHolder()
    val runner = d
    runner.runInIsolation(2, b1(this, shouldFetch, null))
    // The flag is read only after the isolated block returns, so a boundary launch starts only if
    // the block set it.
    if (!shouldFetch.value) return
    CoroutineUtils.launch(
        a,
        null,
        0,
        RunInIsolationCollector(this, null),
        3
    )
}
