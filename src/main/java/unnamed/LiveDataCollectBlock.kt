/*
 * Collects a flow source into this LiveData scope through a scope collector.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<out Any>.collectBlock(source:FlowSource<Any>) {

   source.collect(LiveDataScopeCollector(this, 1))
}
