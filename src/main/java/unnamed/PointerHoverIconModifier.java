/*
 * The composed body of a pointer hover icon modifier. It reads the pointer icon service from the
 * composition and, with none, returns the empty modifier. Otherwise it remembers one
 * PointerIconState for this position, runs a side effect built from that state and the current
 * icon and flag, and adds pointer input unless an ancestor state is overriding; the result is
 * wrapped together with the state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PointerHoverIconModifier extends Lambda implements Function3 {
    public final PointerIcon icon;
    public final boolean overrideDescendants;

    public PointerHoverIconModifier(PointerIcon pointerIcon, boolean overrideDescendants) {
        super(3);
        this.icon = pointerIcon;
        this.overrideDescendants = overrideDescendants;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Composer composer;
        int changedFlags;
        Modifier eventModifier;
        Modifier others = (Modifier) modifierArg;
        composer = (Composer) composerArg;
        changedFlags = ComposeGroupHelper.startComposedGroup((Number) changedArg, others, "$this$composed", composer, 811087536);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(811087536, changedFlags, -1, "androidx.compose.ui.input.pointer.pointerHoverIcon.<anonymous> (PointerIcon.kt:89)");
        }
        PointerIconService pointerIconService = (PointerIconService) composer.consume(CompositionLocalsKt.getLocalPointerIconService());
        if (pointerIconService == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Closes the outer group on this early exit as on the normal path, so the composer's
            // groups stay balanced.
            composer.endReplaceableGroup();
            Modifier modifier = Modifier.Companion;
            return modifier;
        }
        // Created on every composition, but handed to the state only when the state is first
        // created.
        ReactionLambda reactionLambda = new ReactionLambda(pointerIconService, 3);
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;
        // The state is made only on first composition; later icon or flag changes do not replace
        // it and only rebuild the effect below.
        if (rememberedValue == companion2.getEmpty()) {
            rememberedValue = new PointerIconState(this.icon, this.overrideDescendants, reactionLambda);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        PointerIconState pointerIconState = (PointerIconState) rememberedValue;
        composer.startReplaceableGroup(-568225417);
        boolean anyChanged = false;
        // |= evaluates every changed call without short-circuiting, so each key is recorded; any
        // one change rebuilds the effect.
        for (Object key : new Object[]{pointerIconState, this.icon, Boolean.valueOf(this.overrideDescendants), reactionLambda}) {
            anyChanged |= composer.changed(key);
        }
        Object rememberedValue2 = composer.rememberedValue();
        if (anyChanged || rememberedValue2 == companion2.getEmpty()) {
            rememberedValue2 = new PointerIconEffect(pointerIconState, this.icon, this.overrideDescendants, reactionLambda);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceableGroup();
        // SideEffect runs the remembered effect after each successful composition.
        EffectsKt.SideEffect((Function0) rememberedValue2, composer, 0);
        PointerIconState parentState = pointerIconState.parent();
        // When the parent state overrides its descendants, this node installs no pointer input of
        // its own.
        if (parentState == null || !parentState.isOverriding()) {
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(pointerIconState);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == companion2.getEmpty()) {
                rememberedValue3 = new PointerInputHandler(pointerIconState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceableGroup();
            // pointerInput is keyed on the state, so its input block restarts when the state
            // object changes.
            eventModifier = SuspendingPointerInputFilterKt.pointerInput(others, pointerIconState, (BinaryFunction) rememberedValue3);
        } else {
            eventModifier = Modifier.Companion;
        }
        Modifier modifier2 = PointerHoverModifierFactory.wrap(pointerIconState, eventModifier);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return modifier2;
    }
}
