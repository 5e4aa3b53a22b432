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
	// Loaded data and the final state are not replaced by a read, so they are not skipped
	val replacedByRead = current !is FinalState && runCatching { current.checkValue() }.isFailure
	
	// Ask the actor for a read unless the store has already reached its final state
	if (current !is FinalState) {
		// The offered read carries the state seen before the request.
		actor.offer(Read(current))
	}
	
	// dropWhile skips that same state by identity when a read replaces it, so the collector first
	// receives whatever the read produces.
	collector.emitAll(
		downstreamFlow
			.dropWhile { value -> replacedByRead && value === current }
			.map { value -> value.checkValue() }
	)
}
