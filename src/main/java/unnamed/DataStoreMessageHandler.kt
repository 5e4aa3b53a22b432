/*
 * Dispatches each DataStore message to the store's matching handler: read messages go to
 * handleRead, update messages to handleUpdate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.SingleProcessDataStore

class DataStoreMessageHandler(
    private val store: SingleProcessDataStore<Any?>
) {
    suspend fun handle(message: SingleProcessDataStore.Message<Any?>) {
        when (message) {
            is SingleProcessDataStore.Message.Read -> store.handleRead(message)
            is SingleProcessDataStore.Message.Update -> store.handleUpdate(message)
        }
    }
}
