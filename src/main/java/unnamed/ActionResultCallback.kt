package unnamed

/**
 * Told whether a step of a library bulk action went through: onResult(true) or onResult(false).
 * As a Displayable it also takes a server call's outcome (GenericPostServiceResponseCallback):
 * onSuccess is a success, onError (with the server's message) a failure.
 */
interface ActionResultCallback : Displayable {
    fun onResult(success: Boolean)

    override fun onSuccess(message: String?) {
        onResult(true)
    }

    override fun onError(message: String) {
        onResult(false)
    }
}
