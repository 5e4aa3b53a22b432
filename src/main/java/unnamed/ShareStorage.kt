package unnamed

/** Names of the files that the app writes to share (one quote image at a time: each share replaces it). */
class ShareStorage private constructor() {
    fun sharedImageName(): String = "shared_quote.jpg"

    companion object {
        @JvmStatic
        val instance = ShareStorage()
    }
}
