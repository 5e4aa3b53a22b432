package ir.privazo.repository.datasource.profile

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.privazo.apiprovider.ApiProviderImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiProvider
import unnamed.Transaction
import java.io.IOException
import javax.inject.Inject

/** The profile's server calls (ProfileService on the gateway), reached through the ApiProvider. */
class DefaultProfileRemoteDataSource @Inject constructor(val apiProvider: ApiProvider) {

    /**
     * One page of the account's transactions (newest first) and whether more follow. A non-0
     * envelope status throws IOException with the server's message; network errors pass through.
     */
    suspend fun getTransactions(offset: Int, limit: Int): Pair<List<Transaction>, Boolean> =
        withContext(Dispatchers.IO) {
            val answer = (apiProvider as ApiProviderImpl).profileService.get()
                .getTransactions(offset, limit).blockingFirst()
            val status = answer.get("status")?.takeUnless { it.isJsonNull }?.asInt ?: 0
            if (status != 0) {
                throw IOException(answer.get("errorMessage")?.takeUnless { it.isJsonNull }?.asString)
            }
            val list: List<Transaction> = answer.get("transactions")?.takeUnless { it.isJsonNull }?.let {
                Gson().fromJson(it, object : TypeToken<List<Transaction>>() {}.type)
            } ?: emptyList()
            val hasMore = answer.get("hasMore")?.takeUnless { it.isJsonNull }?.asBoolean ?: false
            list to hasMore
        }
}
