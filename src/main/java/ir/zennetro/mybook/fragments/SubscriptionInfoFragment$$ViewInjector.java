/*
 * Static binder that fills SubscriptionInfoFragment's four optional view fields from the source by
 * id and clears them in reset. A view that is not found leaves its field null.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import unnamed.SubscribeButtonClickListener;

public class SubscriptionInfoFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SubscriptionInfoFragment target, Object source) {
        target.frameBox = (FrameLayout) finder.findOptionalView(source, 2131231728, null);
        target.buttonProgress = finder.findOptionalView(source, 2131231725, null);
        target.buttonText = finder.findOptionalView(source, 2131231726, null);
        target.button = finder.findOptionalView(source, 2131231724, null);
        View view = target.button;
        // The click listener is attached only when the button was found, so a layout without it
        // gets no handler.
        if (view != null) {
            view.setOnClickListener(new SubscribeButtonClickListener(target));
        }
    }

    public static void reset(SubscriptionInfoFragment target) {
        target.frameBox = null;
        target.buttonProgress = null;
        target.buttonText = null;
        target.button = null;
    }
}
