package unnamed

/**
 * When the last media button press reached the older player (com.privazo.taaghcheplayer.PlayService),
 * so a second press within a second also seeks back.
 */
object MediaButtonState {
    @JvmField
    var lastPressMillis: Long = 0L
}
