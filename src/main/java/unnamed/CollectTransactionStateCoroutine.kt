package unnamed

class CollectTransactionStateCoroutine(
    private val owner: TransactionFragment,
) {

    suspend operator fun invoke() {
        // collect suspends until the event flow completes or this coroutine is cancelled.
        owner.transactionViewModel
            .eventFlow
            .collect(EventCollector(owner, 4))
    }
}
