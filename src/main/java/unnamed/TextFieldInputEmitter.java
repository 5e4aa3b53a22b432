/*
 * Flow collector that starts or ends a text field's input session as boolean values arrive. It
 * uses the input service, value, IME options and offset mapping captured at construction.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextFieldState;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TextFieldInputEmitter implements FlowCollector3 {
    public final TextFieldState state;
    public final TextInputService textInputService;
    public final TextFieldValue value;
    public final ImeOptions imeOptions;
    public final OffsetMapping offsetMapping;

    public TextFieldInputEmitter(TextInputService textInputService, TextFieldState state,
                                 TextFieldValue value, ImeOptions imeOptions, OffsetMapping offsetMapping) {
        this.state = state;
        this.textInputService = textInputService;
        this.value = value;
        this.imeOptions = imeOptions;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object emit(Object it, Continuation continuation) {
        // A session starts only when the emitted value is true and the field has focus; a false
        // value, or true without focus, ends the session.
        if (((Boolean) it).booleanValue() && state.getHasFocus()) {
            CoreTextFieldKt.startInputSession(textInputService, state, value, imeOptions, offsetMapping);
        } else {
            CoreTextFieldKt.endInputSession(state);
        }
        // Returning Unit directly means each emit completes without suspending.
        return Unit.INSTANCE;
    }
}
