package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The account's profile data the transactions screen reads (TransactionViewModel): the account's
 * transactions, page by page. The graph binds data's DefaultProfileRepository.
 */
interface ProfileRepository {
    fun getTransactions(): Flow<PagingData<Transaction>>
}
