package unnamed

/** Told when the quick links start sliding to another level, so the host can follow. */
fun interface StartAnimationDelegate {
    fun onAnimationStarted()
}
