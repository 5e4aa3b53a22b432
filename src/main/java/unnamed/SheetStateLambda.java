/*
 * A no-argument callback for a Material 3 bottom sheet whose variant chooses what to start in the
 * owner's coroutine scope. Variants 0, 1 and 2 launch the hide, show and expand continuations.
 * Variant 3 launches an expander only if the sheet's confirmValueChange accepts PartiallyExpanded.
 * Every branch returns true as soon as the launch is issued, without waiting for the coroutine.
 * The two-argument constructor fixes the variant at 3.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SheetStateLambda extends Lambda implements Function0 {
    public final int variant;
    public final SheetState sheetState;
    public final CoroutineScopeOwner scope;

    public SheetStateLambda(CoroutineScopeOwner coroutineScopeOwner, SheetState sheetState, int variant) {
        super(0);
        this.variant = variant;
        this.scope = coroutineScopeOwner;
        this.sheetState = sheetState;
    }

    // Each variant launches a different sheet coroutine in the owner's scope
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                SheetState sheetState = this.sheetState;
                SheetHideContinuation sheetHideContinuation = new SheetHideContinuation(sheetState, null);
                // launch returns right away, so the hide runs later in the scope and the sheet may
                // still be showing when true is returned.
                CoroutineLauncher.launch(this.scope, null, 0, sheetHideContinuation, 3);
                return Boolean.valueOf(true);
            }
            case 1: {
                SheetState sheetState = this.sheetState;
                SheetShowContinuation sheetShowContinuation = new SheetShowContinuation(sheetState, null);
                CoroutineLauncher.launch(this.scope, null, 0, sheetShowContinuation, 3);
                return Boolean.valueOf(true);
            }
            case 2: {
                SheetState sheetState = this.sheetState;
                SheetExpandContinuation sheetExpandContinuation = new SheetExpandContinuation(sheetState, null);
                CoroutineLauncher.launch(this.scope, null, 0, sheetExpandContinuation, 3);
                return Boolean.valueOf(true);
            }
            default: {
                SheetState sheetState = this.sheetState;
                // confirmValueChange is checked before anything is launched. If it rejects
                // PartiallyExpanded, nothing starts, but the branch still returns true.
                if (((Boolean) sheetState.getSwipeableState$material3_release().getConfirmValueChange$material3_release().invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
                    SheetExpander sheetExpander = new SheetExpander(sheetState, null);
                    CoroutineLauncher.launch(this.scope, null, 0, sheetExpander, 3);
                }
                return Boolean.valueOf(true);
            }
        }
    }

    /**
     * This constructor takes its arguments in the opposite order from the three-argument
     * constructor and always selects variant 3.
     */
    public SheetStateLambda(SheetState sheetState, CoroutineScopeOwner coroutineScopeOwner) {
        super(0);
        this.variant = 3;
        this.sheetState = sheetState;
        this.scope = coroutineScopeOwner;
    }
}
