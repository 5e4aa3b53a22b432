/*
 * Compose callback that takes a start offset, an end offset and a reverse flag, and applies them
 * as the new selection of a single-line text field. It returns true only when a changed selection
 * within the text's bounds is pushed through the field's onValueChange; in every other case it
 * returns false.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextFieldSelectionHandler extends Lambda implements Function3 {
    public final OffsetMapping offsetMapping;
    public final boolean singleLine;
    public final TextFieldValue value;
    public final TextFieldSelectionManager selectionManager;
    public final TextFieldState fieldState;

    public TextFieldSelectionHandler(TextFieldState state,
                                     TextFieldSelectionManager selectionManager,
                                     OffsetMapping offsetMap,
                                     TextFieldValue value,
                                     boolean singleLine) {
        super(3);
        this.offsetMapping = offsetMap;
        this.singleLine = singleLine;
        this.value = value;
        this.selectionManager = selectionManager;
        this.fieldState = state;
    }

    @Override
    public final Object invoke(Object startObj, Object endObj, Object reverseObj) {
        int start = ((Number) startObj).intValue();
        int end = ((Number) endObj).intValue();
        boolean reverse = ((Boolean) reverseObj).booleanValue();

        OffsetMapping offsetMap = offsetMapping;
        // When reverse is true, the offsets are used as given; otherwise both are mapped from
        // transformed text back to original text.
        if (!reverse) {
            start = offsetMap.transformedToOriginal(start);
        }
        if (!reverse) {
            end = offsetMap.transformedToOriginal(end);
        }

        // Multi-line fields are never changed here, and the selection mode stays as it is.
        if (singleLine) {
            TextFieldValue currentValue = value;
            // A selection equal to the current one returns false without touching the selection
            // mode.
            if (start != TextRange.getStart_impl(currentValue.getSelection_d9O1mEE())
                    || end != TextRange.getEnd_impl(currentValue.getSelection_d9O1mEE())) {
                int low = start > end ? end : start;
                int high = start > end ? start : end;
                TextFieldSelectionManager manager = selectionManager;

                // Bounds are checked on the ordered pair. For the text "abc", start 1 and end 5
                // give high 5, which is greater than 3, so the selection mode exits and false is
                // returned.
                if (low >= 0 && high <= currentValue.getAnnotatedString().length()) {
                    // Selection mode is entered only for a forward, non-collapsed range; a reverse
                    // or collapsed range exits it.
                    if (!reverse && start != end) {
                        manager.enterSelectionMode$foundation_release();
                    } else {
                        manager.exitSelectionMode$foundation_release();
                    }

                    // The text is kept, and TextRange is built from start and end in their given
                    // order, so a backwards range keeps its direction.
                    fieldState.getOnValueChange().invoke(
                            new TextFieldValue(
                                    currentValue.getAnnotatedString(),
                                    TextRangeKt.TextRange(start, end),
                                    null, 4, null));
                    return true;
                } else {
                    manager.exitSelectionMode$foundation_release();
                }
            }
        }

        return false;
    }
}
