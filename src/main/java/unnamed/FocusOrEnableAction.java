/*
 * A no-argument callback with two forms picked by constructor argument order: (callback, flag)
 * builds kind 0, which sets the OnBackPressedCallback's enabled state to flag, and (flag,
 * requester) builds kind 1, which requests focus on the FocusRequester.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FocusOrEnableAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FocusOrEnableAction(OnBackPressedCallback target, boolean flag) {
        super(0);
        this.kind = 0;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((OnBackPressedCallback)this.target).setEnabled(this.flag);
                return Unit.INSTANCE;
            default:
                // With flag false, kind 1 does nothing and still returns Unit.
                if (this.flag) {
                    ((FocusRequester)this.target).requestFocus();
                }
        }
        return Unit.INSTANCE;
    }

    public FocusOrEnableAction(boolean flag, FocusRequester target) {
        super(0);
        this.kind = 1;
        this.flag = flag;
        this.target = target;
    }
}
