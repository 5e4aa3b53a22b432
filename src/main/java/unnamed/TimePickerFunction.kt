/*
 * Runs one time picker action chosen by an integer selector and returns its result.
 */
package unnamed

import androidx.compose.material3.TimePickerState
import androidx.compose.material3.toLocalString
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/** Performs one of several time picker actions, chosen by [selector]. */
class TimePickerFunction(
    private val state: TimePickerState,
    private val selector: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // Any other selector returns true when the picker is in 24-hour mode on the inner circle,
        // or when the afternoon toggle is set.
        return when (this.selector) {
            // Selectors 0 and 1 set or clear the afternoon toggle and return Unit.
            0 -> {
                state.isAfternoonToggle = false
            }

            1 -> {
                state.isAfternoonToggle = true
            }

            // Selectors 2 and 3 return new text-field state holding the hour or minute, formatted
            // via toLocalString(2).
            2 -> {
                mutableStateOf(TextFieldValue(state.hourForDisplay.toLocalString(2)))
            }

            // Each call creates fresh state that is not tied to later changes in the picker.
            3 -> {
                mutableStateOf(TextFieldValue(state.minute.toLocalString(2)))
            }

            else -> {
                (state.is24hour && state.isInnerCircle) || state.isAfternoonToggle
            }
        }

    }
}
