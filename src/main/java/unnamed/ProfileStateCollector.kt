/*
 * Emits the request paired with a new FiredState on the bus's events.
 */
package unnamed

class ProfileStateCollector(
    private val bus: EventBus,
    private val request: BaseRequest
) {
    suspend fun collect() {
        bus.events.emit(request to FiredState())
    }
}
