package unnamed



import ir.zennetro.mybook.databinding.FragmentTransactionsBinding
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel


/**
 * Each kind expects a different target type. A kind paired with the wrong target throws
 * ClassCastException. Kinds 13 (the submitted-comments holder) and 21 (the player index row
 * AudioRowView) went with their classes, which nothing builds; the others were library internals.
 */
class MultiCaseFunction(
    private val target: Any,
    private val kind: Int
) : LambdaBase<Any?>(0), ValueProvider {

    override fun invoke(): Any? {
        when (kind) {
            14 -> {
                val model = target as InvitationHistoryViewModel
                val api = model.apiProvider
                // resultCallback (the total-prize listener) must be set before a paging source is created, or this
                // throws.
                val listener = model.resultCallback ?: throw UninitializedPropertyAccessException("resultCallback")
                return InvitationHistoryPagingSource(api, listener)
            }

            16 -> {
                return FragmentTransactionsBinding.inflate((target as TransactionFragment).layoutInflater)
            }

            25 -> {
                // Kind 25 returns the target unchanged.
                return target
            }

            else -> {
                throw IllegalArgumentException("no case for kind $kind")
            }
        }
    }
}
