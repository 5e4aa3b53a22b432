package unnamed

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus

/** Applies a library sync answer to the database (DefaultLibDiffDao). */
interface LibDiffDao {
    suspend fun applyDiff(response: LibrarySyncResponse, eventFlowBus: EventFlowBus)
}
