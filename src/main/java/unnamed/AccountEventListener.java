package unnamed;

import ir.zennetro.mybook.fragments.InnerAccountFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Events of an account sub-screen (InnerAccountFragment.subscribeForEvents): variant 0 (stale data,
 * a changed account) redraws the rows; variant 1 (ShowEvent, the account logged out) closes the
 * sub-screen, whose rows belong to the account that left.
 */
public final class AccountEventListener implements Function1<Object, Unit> {
    private final InnerAccountFragment fragment;
    private final int variant;

    public AccountEventListener(InnerAccountFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Object event) {
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        if (variant == 0) {
            fragment.notifyRowsChanged();
        } else {
            fragment.getMActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
