/*
 * Builds the inner content of a core text field as a Compose composable lambda. `invoke` receives
 * the Composer and an int change mask, then emits one layout node whose measure policy is built
 * from the captured text state, value, offset mapping, density and flags. It then decides whether
 * to compose the selection toolbar and handles, the cursor handle, or neither. Node emission keeps
 * the Composer's required order: start a group, create or reuse the node, set measure policy,
 * locals and key hash, materialize the modifier, then end the node and the group. Every field is
 * final, so a new instance is needed whenever any captured value changes.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$5$1$1$2;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.TextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoreTextFieldLambda
        extends Lambda
        implements Function2 {
    public final TextFieldSelectionManager selectionManager;
    public final TextFieldState textFieldState;
    public final boolean isFocused;
    public final boolean isReadOnly;
    public final Function1 onValueChange;
    public final TextFieldValue value;
    public final OffsetMapping offsetMapping;
    public final Density density;
    /**
     * Passed unchanged as the last argument of the measure policy built in `invoke`.
     */
    public final int layoutFlags;

    public CoreTextFieldLambda(TextFieldSelectionManager textfieldselectionmanager, TextFieldState textfieldstate, boolean flag, boolean flag1, Function1 function1, TextFieldValue textfieldvalue, OffsetMapping offsetmapping, Density density, int i) {
        // Arity 2 matches `invoke`, which takes the Composer and the change mask.
        super(2);
        selectionManager = textfieldselectionmanager;
        textFieldState = textfieldstate;
        isFocused = flag;
        isReadOnly = flag1;
        onValueChange = function1;
        value = textfieldvalue;
        offsetMapping = offsetmapping;
        this.density = density;
        layoutFlags = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object obj;

        Composer composer2 = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        // Skips the body only when the mask, masked with 0xb, is exactly 2 and the composer is
        // already skipping. For example changed=2 gives 2 and may skip, while changed=3 gives 3
        // and always recomposes.
        if ((changedFlags & 0xb) == 2 && composer2.getSkipping()) {

            composer2.skipToGroupEnd();
        } else {
            // Tracing is opt-in; the matching `traceEventEnd` below runs under the same check, so
            // start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventStart(-363167407, changedFlags, -1, "androidx.compose.foundation.text.CoreTextField.<anonymous>.<anonymous>.<anonymous> (CoreTextField.kt:649)");
            }
            TextFieldValue a2 = value;

            OffsetMapping offsetMapping2 = offsetMapping;

            TextFieldState textFieldState2 = textFieldState;

            Function1 function12 = onValueChange;

            Density density2 = density;

            int layoutFlags2 = layoutFlags;


            // The measure policy holds the field's state, value, offset mapping, density and
            // flags, so layout of the emitted node is driven by these captured values.
            CoreTextFieldKt$CoreTextField$5$1$1$2 measurePolicy = new CoreTextFieldKt$CoreTextField$5$1$1$2(textFieldState2, function12, a2, offsetMapping2, density2, layoutFlags2);
            // Must be closed by the `endReplaceableGroup` after `endNode`; both group calls and
            // `endNode` follow the reverse of their start order.
            composer2.startReplaceableGroup(-1323940314);
            Modifier.Companion modifier = Modifier.Companion_2;

            // Stays false unless the selection checks below all pass, so by default no selection
            // UI is requested.
            boolean selectable2 = false;
            // Captured before the node starts so it can be compared with the remembered value when
            // deciding whether to reapply the hash.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);

            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();

            ComposeUiNode.Companion companionObject2 = ComposeUiNode.Companion_2;
            Function0 function02 = companionObject2.getConstructor();

            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer2.getApplier() instanceof Applier)) {

                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A new node comes from the ComposeUiNode constructor factory only while inserting; on
            // recomposition the existing node at this slot is reused.
            if (composer2.getInserting()) {

                composer2.createNode(function02);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.constructor_impl(composer2);
            Updater.set_impl_2(updater, measurePolicy, companionObject2.getSetMeasurePolicy());

            Updater.set_impl_2(updater, localMap, companionObject2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companionObject2.getSetCompositeKeyHash();
            // The hash setter runs on first insertion or when the remembered value differs from
            // the current hash, so an unchanged hash is not reapplied.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {

                Strings.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Applies the empty `Modifier.Companion` to the node through the materializer, passing
            // 0 as its change mask.
            materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer2)), composer2, Integer.valueOf(0));
            // An empty group pair stands in for the node's children, since this node has no
            // content of its own.
            composer2.startReplaceableGroup(2058660585);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            TextFieldState textFieldState3 = textFieldState;

            // The selection toolbar is requested only in the Selection handle state, with layout
            // coordinates present and attached, and with the field focused; otherwise `false` is
            // passed.
            if (textFieldState3.getHandleState() == HandleState.Selection && textFieldState.getLayoutCoordinates() != null) {
                LayoutCoordinates layoutCoordinates = textFieldState.getLayoutCoordinates();

                if (layoutCoordinates.isAttached() && isFocused) {
                    selectable2 = true;
                }
            }
            // 8 is passed as the change mask for this call.
            CoreTextFieldKt.SelectionToolbarAndHandles(selectionManager, selectable2, composer2, 8);

            HandleState state = textFieldState.getHandleState();
            // A cursor handle is composed only in the Cursor state on an editable, focused field;
            // in other states nothing extra is emitted.
            if (state == HandleState.Cursor && !isReadOnly && isFocused) {

                CoreTextFieldKt.TextFieldCursorHandle(selectionManager, composer2, 8);
            }
            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventEnd();
            }
        }
        // Kotlin function types return Unit, so `invoke` returns it whether or not the body was
        // skipped.
        obj = Unit.INSTANCE;

        return obj;
    }
}
