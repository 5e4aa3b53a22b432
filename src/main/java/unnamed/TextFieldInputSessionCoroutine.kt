/*
 * Runs a text input session for as long as this coroutine collects a snapshot flow built from
 * callbackWhenStart. Each emitted value goes to an emitter that holds the input service, field
 * state, current value, IME options and offset mapping. When collection ends or is cancelled, the
 * session of the field state is closed.
 */
package unnamed

import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.endInputSession
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.CoroutineScope

class TextFieldInputSessionCoroutine(
    private val state: TextFieldState,
    private val callbackWhenStart: State<*>,
    private val service: TextInputService,
    private val value: TextFieldValue,
    private val imeOptions: ImeOptions,
    private val fieldToEditorOffsetMap: OffsetMapping
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The input session is ended whether collection completes or fails.
        try {
            // The snapshot flow emits once on collection and then only when the observed state
            // reads change.
            snapshotFlow(InputSessionSnapshotObserving(callbackWhenStart, 0)).collect(
                TextFieldInputSnapshotEmitter(this.service, this.state, this.value, this.imeOptions, this.fieldToEditorOffsetMap)
            )
        } finally {
            endInputSession(state)
        }
    }
}
