package unnamed

/** A network failure of the player while the device is offline. */
object NetworkErrorState : PlayerErrorType(-1)
