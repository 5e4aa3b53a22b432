/*
 * Zero-argument Kotlin lambda tied to a BasePaginationFragment, whose kind code decides what
 * invoke does. Kind 0 returns the invitation view model, and kind 1 creates a paging adapter. Any
 * other value makes the current adapter retry and returns Sentinel.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FragmentResultLambda extends Lambda implements ValueProvider {
    public final int kind;
    public final BasePaginationFragment fragment;

    public FragmentResultLambda(BasePaginationFragment basePaginationFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = basePaginationFragment;
    }

    @Override
    public final Object invoke() {
        BasePaginationFragment basePaginationFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return basePaginationFragment.getInvitationViewModel();
            case 1:
                return basePaginationFragment.createPagingAdapter();
            default:
                basePaginationFragment.getAdapter().retry();
                return Sentinel.INSTANCE;
        }
    }
}
