package unnamed

/**
 * The reading-time card (ReadingTimeLayout) as its controllers and handlers see it: it themes its
 * panels again when the app theme changes; the desk's rate dialog hands the rated book back to it (RateBookCallback).
 */
interface ReadingTimeViewContract : RateBookCallback {
    fun applyTheme()
}
