package unnamed;

import android.content.Context;

import ir.privazo.generics.base.MservicesActivity;

/**
 * The base of the paged and injected full-page screens (BasePaginationFragment,
 * InjectableFragment2, PendingCallbackFragment): a BaseFragment that also keeps the hosting
 * activity as mActivity, knows whether its title has been received (the screen is tracked once it
 * has one) and says whether it may be closed by a swipe.
 */
public abstract class BaseFragment2 extends BaseFragment {
    public MservicesActivity mActivity;
    /** Set once the screen's title is known. */
    public boolean titleReceived;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = activity;
    }

    /** Whether the screen may be closed by swiping it away. */
    public boolean isSwipeEnabled() {
        return true;
    }
}
