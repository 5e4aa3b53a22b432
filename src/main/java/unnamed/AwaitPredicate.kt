/*
 * Applies the function to the value and suspends until its pending result resolves.
 */
package unnamed

suspend fun Function1<Any?, PendingValue<Any>>.awaitPredicate(value: Any?): Any {
    return this(value).await()
}
