/*
 * Hands the handler session, the request and a FetchCoroutine to AppUtils3.performLogin and
 * returns its result.
 */
package unnamed

internal suspend fun ChapterSpanBuilder.taskRunCoroutine(request: TaskRequest): Any? {
    val session = handler as Request3
    return AppUtils3.performLogin(session, request,
        FetchCoroutine(this, request, null)
    )
}
