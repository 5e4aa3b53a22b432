/*
 * Handles key events for a clickable Compose element. A press key that is not already held creates
 * a PressInteraction.Press at the current centerOffset value, records it in pressedKeys under that
 * key, and hands it with interactionSource to os0, launched on scope through pe1.y. The matching
 * click event removes that Press, hands it to ps0 the same way, and then calls onClick. The
 * returned Boolean is true only when one of these two branches ran.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.Clickable_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickableKeyHandler extends Lambda implements Function1 {
    public final boolean enabled;
    /**
     * Maps each key that is currently held to its Press, so a later click event can find the Press
     * it ends.
     */
    public final Map pressedKeys;
    public final State centerOffset;
    public final g61 scope;
    public final Function0 onClick;
    public final MutableInteractionSource interactionSource;

    public ClickableKeyHandler(boolean z, Map map, State state, g61 scope, Function0 onClick, MutableInteractionSource mutableInteractionSource) {
        super(1);
        this.enabled = z;
        this.pressedKeys = map;
        this.centerOffset = state;
        this.scope = scope;
        this.onClick = onClick;
        this.interactionSource = mutableInteractionSource;
    }

    @Override
    public final Object invoke(Object o) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) o).unbox_impl();
        boolean z = false;
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        if (this.enabled && Clickable_androidKt.isPress_ZmokQxo(keyEvent)) {
            // A second press event for a key that is still held is ignored and returns false, so
            // at most one Press exists per key.
            if (!this.pressedKeys.containsKey(Key.box_impl(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent)))) {
                PressInteraction.Press press = new PressInteraction.Press(((Offset) this.centerOffset.getValue()).unbox_impl(), null);
                this.pressedKeys.put(Key.box_impl(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent)), press);
                pe1.y(this.scope, null, 0, new os0(this.interactionSource, press, null), 3);
                z = true;
            }
        } else if (this.enabled && Clickable_androidKt.isClick_ZmokQxo(keyEvent)) {
            // remove yields null when no Press was stored for the key, for example when the
            // element was disabled at press time.
            PressInteraction.Press remove = (PressInteraction.Press) this.pressedKeys.remove(Key.box_impl(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent)));
            if (remove != null) {
                pe1.y(this.scope, null, 0, new ps0(this.interactionSource, remove, null), 3);
            }
            // onClick runs even when no Press was found, so a click event alone still triggers it.
            this.onClick.invoke();
            z = true;
        }
        // Stays false when the element is disabled or the event is neither a press nor a click, so
        // the event is not reported as consumed.
        return z;
    }
}
