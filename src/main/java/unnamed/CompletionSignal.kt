package unnamed

/**
 * Travels with each posted event: set once a one-time (sticky) subscriber handled the event, so a
 * replayed sticky event is handled once.
 */
class CompletionSignal {
    @Volatile
    var consumed: Boolean = false
}
