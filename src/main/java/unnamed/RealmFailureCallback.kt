package unnamed

import io.realm.Realm

/**
 * The error callback of a library bulk action's Realm transaction (kind 0 for the shelf edit, 1
 * for sample deletion): the error is logged, the realm closed and the failure reported.
 */
class RealmFailureCallback(
    val kind: Int,
    private val realm: Realm,
    private val onComplete: (Boolean) -> Unit,
) : Realm.Transaction.OnError {
    override fun onError(error: Throwable) {
        AppUtils.logException(error)
        realm.close()
        onComplete(false)
    }
}
