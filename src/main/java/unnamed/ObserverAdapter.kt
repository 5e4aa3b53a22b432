package unnamed

import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.ProducerScope

/**
 * One observer for two targets (kind 1 served the left-out older unnamed.AccountFragment). The kind decides how target and the value are cast, so they must
 * match or the casts fail. Made with a function alone, it hands each value to it (a one-shot
 * ResourceState only its content not yet handled).
 */
class ObserverAdapter(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {
    constructor(function: Function1<Any?, Any?>) : this(function, -1)

    override fun onChanged(t: Any?) {
        when (kind) {
            -1 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as Function1<Any?, Any?>
                if (t !is ResourceState) function.invoke(t) else t.getContentIfNotHandled()?.let { function.invoke(it) }
            }

            0 -> {
                @Suppress("UNCHECKED_CAST")
                val box = target as ProducerScope<Any?>
                // trySend does not suspend; a value the channel cannot accept is dropped.
                box.trySend(t)
            }

            else -> {
                val fragment = target as InvitationHistoryFragment
                val id = t as Int?

                fragment.mActivity.stopProgress()
                // -1 means no invitation to mark. Otherwise every loaded invitation with this id
                // is marked used and its row redrawn.
                if (id != -1) {
                    val adapter = fragment.adapter as InvitationAdapter
                    val invitationId = id!!

                    val items = adapter.snapshot().items
                    for (invitation in items) {
                        if (invitation.id == invitationId) {
                            val position = items.indexOf(invitation)
                            adapter.snapshot().items[position].setUsed(true)
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }

    }
}
