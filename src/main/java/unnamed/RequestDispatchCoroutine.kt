/*
 * Runs the owner's handler with the given collector and request.
 */
package unnamed

suspend fun RequestOwner.dispatchRequest(collector: RequestCollector?, request: Any?) {
    handler(collector, request)
}
