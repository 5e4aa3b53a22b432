/*
 * Starts collecting the shared flow held by the builder's event bus. The flow is passed to qm5 and
 * wrapped in an UpstreamCollector, joined through oc2 with a TransformCollector, adapted when
 * needed, and handed to uo7.j with a BlockCollector that carries block.
 */
package unnamed

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBuilderImpel
import kotlinx.coroutines.CoroutineScope

internal class EventFlowCollectLambda(
    private val builder: EventFlowBuilderImpel,
    private val block: (Any?) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val eventFlowBus = builder.eventFlowBus

        qm5(eventFlowBus.sharedFlow)
            .let { UpstreamCollector(it, builder, 0) }
            .let {
                oc2(
                    it,
                    TransformCollector(builder, null, 0)
                )
            }
            // Reuse the flow when it already has the required type, wrap it otherwise
            .let { if (it is dh0) it else gh0(it) }
            .let {
                uo7.j(
                    it,
                    BlockCollector(
                        builder,
                        block,
                        null
                    )
                )
            }
    }
}
