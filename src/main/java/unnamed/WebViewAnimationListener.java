package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener of the payment page's address-bar slide (PaymentWebViewClient): when a plain http page
 * loads, the lock icon slides out with the address and is hidden once the animation ends. The int
 * is the decompiled listener's case tag (1: the payment web view's).
 */
public final class WebViewAnimationListener implements Animation.AnimationListener {
    private final PaymentWebViewClient client;
    private final int type;

    public WebViewAnimationListener(PaymentWebViewClient client, int type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((PaymentWebviewFragment) client.owner).binding.imgGreenLock.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
