package ir.privazo.repository.datasource.search

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import unnamed.DispatcherProvider
import unnamed.FilterSet
import unnamed.SearchService

/**
 * The older form of [DefaultSearchRemoteDataSource]: the search on the server through the hint
 * endpoint of [SearchService], run on the io dispatcher. Its coroutine bodies reach the calls as
 * [repository] (or [searchRepository]) and hand the answer to AppHelper.callSuspendSafely, so each
 * call gives the retrofit [Response] of the page (an HTTP error gives the error response).
 */
class GeneralSearchRemoteDataSource @Inject constructor(
    private val searchService: SearchService,
    private val dispatchers: DispatcherProvider,
) {
    val repository = Calls()

    val searchRepository get() = repository

    inner class Calls {

        /**
         * One page for a query: page counts pages of size books (default [PAGE_SIZE]). The filters
         * (filter code -> value) are sent only when hasFilter is set; the endpoint has no fields
         * for type, q, tr and sort.
         */
        suspend fun search(
            query: String?,
            type: String?,
            hasFilter: Boolean,
            q: Boolean,
            tr: Boolean,
            page: Int?,
            sort: String?,
            size: Int?,
            filters: Map<String, Any?>,
        ): Response<JsonObject> {
            val pageSize = size ?: PAGE_SIZE
            val items = if (hasFilter) filterItems(filters) else JsonArray()
            return fetch(query, items, (page ?: 0) * pageSize, pageSize)
        }

        /**
         * One page from offset (default 0) of limit books: the book type (isAudiobook / isEbook,
         * when just one is set) and isFree become the book lists' filters beside the given ones;
         * the endpoint has no sort field.
         */
        suspend fun search(
            query: String?,
            sortBy: String?,
            isAudiobook: Boolean,
            isEbook: Boolean,
            isFree: Boolean,
            offset: Int?,
            limit: Int?,
            params: Map<String, Any?>,
        ): Response<JsonObject> {
            val items = filterItems(params)
            if (isAudiobook != isEbook) {
                items.add(item(FilterSet.FILTER_BOOK_TYPE, if (isAudiobook) FilterSet.AUDIO_TYPE else FilterSet.TEXT_TYPE))
            }
            if (isFree) items.add(item(FilterSet.FILTER_PRICE, 0))
            return fetch(query, items, offset ?: 0, limit ?: PAGE_SIZE)
        }

        /** One page (a number, counted from 0) of pageSize books for a query. */
        suspend fun search(query: String, page: String, pageSize: String): Response<JsonObject> {
            val size = pageSize.toIntOrNull() ?: PAGE_SIZE
            return fetch(query, JsonArray(), (page.toIntOrNull() ?: 0) * size, size)
        }
    }

    private suspend fun fetch(query: String?, items: JsonArray, start: Int, size: Int): Response<JsonObject> =
        withContext(dispatchers.io) {
            val filters = if (items.size() == 0) "" else items.toString()
            try {
                Response.success(searchService.search(query ?: "", filters, maxOf(0, start), size).blockingFirst())
            } catch (e: HttpException) {
                e.response() as Response<JsonObject>
            }
        }

    /** The map's entries whose key is a filter code, as the book lists' {type, value} items. */
    private fun filterItems(filters: Map<String, Any?>): JsonArray {
        val items = JsonArray()
        for ((key, value) in filters) {
            val type = key.toIntOrNull() ?: continue
            val number = (value as? Number)?.toInt() ?: value?.toString()?.toIntOrNull() ?: continue
            items.add(item(type, number))
        }
        return items
    }

    private fun item(type: Int, value: Int) = JsonObject().apply {
        addProperty("type", type)
        addProperty("value", value)
    }

    companion object {
        /** Books asked for per page when the caller gives no size. */
        const val PAGE_SIZE = DefaultSearchRemoteDataSource.PAGE_SIZE
    }
}
