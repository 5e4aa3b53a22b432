package unnamed

import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.core.SingleProcessDataStore.Message.Read
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal suspend fun <T> SingleProcessDataStore<T>.DataStoreReadCoroutine(
	collector: FlowCollector<T>
) {
	val current = downstreamFlow.value
	
	// Ask the actor for a read unless the store has already reached its final state
	if (current !is FinalState) {
		// The offered read carries the state seen before the request.
		actor.offer(Read(current))
	}
	
	// dropWhile skips that same state by identity, so the collector first receives whatever the
	// read produces.
	collector.emitAll(
		downstreamFlow
			.dropWhile { value -> value === current }
			.map { value -> value.checkValue() }
	)
}
