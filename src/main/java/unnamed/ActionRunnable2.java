/*
 * Runs one of two UI actions for a SearchFragment2, chosen by the mode fixed at construction, so
 * one Runnable class can be posted for either. Mode 0 flips the fragment's panel to its next child
 * with a pair of loaded animations; any other mode starts QuickLinkLoadCoroutine in the fragment's
 * lifecycle scope and then logs an analytics event.
 */
package unnamed;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable2 implements Runnable {
    public final int mode;
    public final SearchFragment2 fragment;

    public ActionRunnable2(SearchFragment2 searchFragment, int mode) {
        this.mode = mode;
        this.fragment = searchFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        SearchFragment2 searchFragment = this.fragment;
        switch (mode) {
            case 0:
                // Throws if the fragment reference is null, before any binding is touched.
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                int i = SearchFragment2.DEFAULT_STATE;
                Animation animationLoadAnimation = AnimationUtils.loadAnimation(searchFragment.context, 2130772028);
                Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(searchFragment.context, 2130772033);
                SearchLayoutBinding searchLayoutBinding = searchFragment.binding;
                // The binding is re-read and checked before each use, so if the fragment's view is
                // gone and binding is null this throws a NullPointerException instead of
                // animating.
                Intrinsics.checkNotNull(searchLayoutBinding);
                ((ViewFlipper) searchLayoutBinding.panel).setInAnimation(animationLoadAnimation);
                SearchLayoutBinding searchLayoutBinding2 = searchFragment.binding;
                Intrinsics.checkNotNull(searchLayoutBinding2);
                ((ViewFlipper) searchLayoutBinding2.panel).setOutAnimation(animationLoadAnimation2);
                // Both animations must be set on the flipper before showNext(), or the switch
                // happens without them.
                SearchLayoutBinding searchLayoutBinding3 = searchFragment.binding;
                Intrinsics.checkNotNull(searchLayoutBinding3);
                ((ViewFlipper) searchLayoutBinding3.panel).showNext();
                break;
            default:
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                int i2 = SearchFragment2.DEFAULT_STATE;
                int i3 = 0;
                // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when
                // the fragment is destroyed.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(searchFragment), null, 0, new QuickLinkLoadCoroutine(searchFragment, null), 3);
                int userId = searchFragment.getSearchViewModel().account.getUserId();
                // A userId of -1 is reported as user_id 0, while a userId of 42 is reported as 42.
                if (userId != -1) {
                    i3 = userId;
                }
                AnalyticsTracker tracker = Preconditions2.analyticsTracker;
                // Logging is skipped when no tracker is set; the coroutine above has already been
                // started either way.
                if (tracker != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("user_id", i3);
                    tracker.logEvent(bundle, "sch_click_removeHistory");
                    break;
                }
                break;
        }
    }
}
