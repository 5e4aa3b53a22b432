/*
 * Runs a FetchPageRequest for the key and index through CommonUtils.runInScope and returns its
 * result.
 */
package unnamed

suspend fun ChapterSpanBuilder.fetchPage(key: String, index: Int): Any? {
    return CommonUtils.runInScope(FetchPageRequest(this, key, index, null))
}
