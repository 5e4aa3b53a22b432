/*
 * Bundles fourteen one-argument callbacks used around Compose, LiveData and font caching into one
 * Function1, with kind choosing the body and first and second holding the captured values. invoke
 * casts the argument and both captures to the types that body expects, so pairing a kind with
 * captures of the wrong types fails with ClassCastException only when the callback runs. Kinds 0
 * and 11 return the disposal handle a DisposableEffect needs; every other body returns Unit.
 */
package unnamed;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.compose.ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1;
import androidx.activity.compose.ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$2;
import androidx.arch.core.util.Function;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt$createChildTransitionInternal$1$1$invoke$$inlined$onDispose$1;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.platform.SynchronizedObject;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * One class stands in for many small lambdas; the arity passed to Lambda is 1 because every body
 * takes exactly one argument.
 */
public final class ComposeCallbackLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * first and second are untyped captures whose meaning depends entirely on kind; each case
     * documents what it casts them to.
     */
    public final Object first;
    public final Object second;

    public ComposeCallbackLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // kind picks which lambda body this instance stands for
        switch(this.kind) {
            // Kind 0 is a DisposableEffect body: the receiver is only cast, and the returned
            // handle depends on whether the reporter has already reported fully drawn.
            case 0: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)value;
                FullyDrawnReporter reporter = (FullyDrawnReporter)this.first;
                // When already reported, a handle built without arguments is returned; otherwise
                // the reporter and the Function0 from second are wrapped in DisposableCallback and
                // given to the other handle.
                return (reporter.isFullyDrawnReported() ? new ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1() : new ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$2(new DisposableCallback(reporter, (Function0)this.second)));
            }
            case 1: {
                WindowInsets consumedWindowInsets = (WindowInsets)value;
                Intrinsics.checkNotNullParameter(consumedWindowInsets, "consumedInsets");
                // Removes the insets already consumed by an outer layout from the captured insets
                // in second, so only the remainder is published as padding.
                WindowInsets excludedInsets = WindowInsetsKt.exclude((WindowInsets)this.second, consumedWindowInsets);
                PaddingValuesProvider paddingValuesProvider = (PaddingValuesProvider)this.first;
                paddingValuesProvider.getClass();
                Intrinsics.checkNotNullParameter(excludedInsets, "<set-?>");
                // Writing to the provider's state object lets readers of that state see the new
                // remaining insets.
                paddingValuesProvider.state.setValue(excludedInsets);
                return Unit.INSTANCE;
            }
            case 2: {
                KeyboardActionScope $this$$receiver = (KeyboardActionScope)value;
                Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                ((Function1)this.first).invoke((String)this.second);
                return Unit.INSTANCE;
            }
            case 3: {
                mt0 track = (mt0)value;
                Intrinsics.checkNotNullParameter(track, "it");
                // Forwards the new value only when it differs by equals from the captured one, so
                // choosing the current value again does nothing.
                if (!track.equals((mt0)this.first)) {
                    ((Function1)this.second).invoke(track);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AnimationScope anim = (AnimationScope)value;
                Intrinsics.checkNotNullParameter(anim, "$this$animate");
                Object animationValue = anim.getValue();
                // Converts the animation's velocity vector back into the value type through the
                // captured converter before both are handed on.
                Object newRounds = ((TwoWayConverter)this.second).getConvertFromVector().invoke(anim.getVelocityVector());
                ((BinaryFunction)this.first).invoke(animationValue, newRounds);
                return Unit.INSTANCE;
            }
            case 5: {
                PointerInputChange it = (PointerInputChange)value;
                Intrinsics.checkNotNullParameter(it, "it");
                long newValue = it.getPosition_F1C5BW0();
                SelectionAdjustment adjustment = (SelectionAdjustment)this.second;
                // Passes the pointer position and the captured adjustment to the observer's drag
                // handler.
                if (((MouseSelectionObserver)this.first).onDrag_3MmeM6k(newValue, adjustment)) {
                    // The change is consumed only when the handler reports it handled the drag,
                    // leaving other drags for other pointer handlers.
                    it.consume();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver)value;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // Wraps the captured handler in LongClickHandler, then registers it as the
                // semantics long-click action labelled by the string in first.
                LongClickHandler longClickHandler = new LongClickHandler((GestureHandler)this.second, 8);
                SemanticsPropertiesKt.onLongClick($this$semantics, (String)this.first, longClickHandler);
                return Unit.INSTANCE;
            }
            case 7: {
                AnimationScope $this$animateTo = (AnimationScope)value;
                Intrinsics.checkNotNullParameter($this$animateTo, "$this$animateTo");
                long animValue = ((Offset)$this$animateTo.getValue()).unbox_impl();
                PointerChangeRef ref = (PointerChangeRef)this.first;
                // Each frame applies only the change since the last frame: with ref at (0,0) and
                // an animated value of (10,4), the pan is (10,4); at (15,6) next it is (5,2).
                long newValue1 = Offset.minus_MK_Hz9U(animValue, ref.value);
                // The delta goes in as the offset argument with the two float arguments left at
                // zero.
                TransformScopeExt.transformBy((TransformScope)this.second, 0.0F, newValue1, 0.0F, 5, null);
                // Storing the current offset after the transform is what keeps the next delta
                // incremental; skipping it would re-apply the full distance every frame.
                ref.value = ((Offset)$this$animateTo.getValue()).unbox_impl();
                return Unit.INSTANCE;
            }
            case 8: {
                MediatorLiveData result = (MediatorLiveData)this.first;
                Object liveDataValue = result.getValue();
                eo5 ref = (eo5)this.second;
                // Sets the value when the flag in ref is raised or when the value differs from the
                // current one, null-aware: a current of "a" with an incoming "a" and the flag
                // cleared is skipped.
                if (ref.value || (liveDataValue == null && value != null) || (liveDataValue != null && !liveDataValue.equals(value))) {
                    // Clearing the flag means only the first value bypasses the equality check.
                    ref.value = false;
                    result.setValue(value);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 function1 = (Function1)this.second;
                MediatorLiveData mediatorLiveData = (MediatorLiveData)this.first;
                // Maps the incoming value through the captured function and makes the result the
                // mediator's value, whether or not it changed.
                Object invokedValue = function1.invoke(value);
                mediatorLiveData.setValue(invokedValue);
                return Unit.INSTANCE;
            }
            case 10: {
                Function function = (Function)this.second;
                MediatorLiveData mediatorLiveData = (MediatorLiveData)this.first;
                // Same as kind 9, but with an androidx.arch Function applied via apply.
                Object applyResult = function.apply(value);
                mediatorLiveData.setValue(applyResult);
                return Unit.INSTANCE;
            }
            case 11: {
                DisposableEffectScope receiver = (DisposableEffectScope)value;
                Intrinsics.checkNotNullParameter(receiver, "$this$DisposableEffect");
                Transition parentTransition = (Transition)this.first;
                Transition child = (Transition) this.second;
                // Registers the child with its parent; the returned handle receives both so it can
                // undo the link when the effect is disposed.
                parentTransition.addTransition$animation_core_release(child);
                return new TransitionKt$createChildTransitionInternal$1$1$invoke$$inlined$onDispose$1(parentTransition, child);
            }
            case 12: {
                TypefaceResult finalResult = (TypefaceResult)value;
                Intrinsics.checkNotNullParameter(finalResult, "finalResult");
                SynchronizedObject synchronizedObject = ((TypefaceRequestCache)this.first).getLock$ui_text_release();
                TypefaceRequestCache cache = (TypefaceRequestCache)this.first;
                TypefaceRequest request = (TypefaceRequest)this.second;
                // The cache's own lock guards resultCache, so updates here cannot interleave with
                // other readers or writers holding that lock.
                synchronized(synchronizedObject) {
                    // Cacheable results replace any entry for the request; non-cacheable ones
                    // remove the entry so a later lookup resolves again.
                    if (finalResult.getCacheable()) {
                        cache.resultCache.put(request, finalResult);
                    } else {
                        cache.resultCache.remove(request);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                long newOffset = ((Number)value).longValue();
                // The argument is only read as a number; the value passed on comes from the
                // animation state.
                UpdatableAnimationState rounds = (UpdatableAnimationState)this.first;
                float currentOffset = rounds.getValue();
                // Resets the accumulated amount before passing the old value on, so each amount is
                // delivered once: a state of 12.5 sends 12.5 to the callback and leaves 0.
                rounds.setValue(0.0F);
                Float floatValue = currentOffset;
                ((Function1)this.second).invoke(floatValue);
                return Unit.INSTANCE;
            }
        }
    }
}
