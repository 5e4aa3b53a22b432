/*
 * Drives a payment WebView. It watches navigation for gift-share links and the bookshop payment
 * callback, confirms a purchase through the repository with a PaymentCallback, and reads store
 * purchase data from finished pages. Each page start also refreshes an address bar that shows an
 * animated lock icon and a colored https prefix. Every action goes through the owning
 * WebViewFragment, and its type selects the behaviour: type 5 only keeps bookshop hosts inside the
 * view, while other types run handlePaymentUrl. No SSL error path lets the request proceed.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import ir.zennetro.mybook.R;

import unnamed.MainActivityInterface;
import unnamed.AnimationEndListener;
import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.BaseWebViewClient;
import unnamed.ErrorLogger;
import unnamed.ViewUtils;

public final class PaymentWebViewClient extends BaseWebViewClient {

    public final WebViewFragment fragment;

    public PaymentWebViewClient(WebViewFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler) {
        // Both SSL error entry points share handleSslError.
        handleSslError(view, handler);
    }

    @Override
    public final void onReceivedSslErrorAlt(WebView view, SslErrorHandler handler) {
        handleSslError(view, handler);
    }


    /**
     * Returns true when the URL was consumed and the WebView must not load it. Gift links come
     * first: when both the gift key and the image parameters are present, the share flow runs and
     * browsing ends, even if the URL is also a payment callback. The title may be null and is
     * passed on as it is.
     */
    public final boolean handlePaymentUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            String giftKey = uri.getQueryParameter("bzqinxygpa");
            String imageUrl = uri.getQueryParameter("image");
            String giftName = uri.getQueryParameter("title");

            WebViewFragment fragment = this.fragment;
            if (!(AppHelper.isNullOrEmpty(giftKey) || AppHelper.isNullOrEmpty(imageUrl))) {
                WebViewFragment.routeGiftShare(fragment, giftKey, imageUrl, giftName);
                WebViewFragment.callFinishBrowsing(fragment);
                return true;
            }
            // The callback page name is matched case-insensitively anywhere in the URL; any other
            // URL is loaded normally.
            if (!(url.toLowerCase().contains("bookshoppaymentcallback.aspx")))
                return false;
            // Only type 1 confirms a purchase here. Type 4 records a completed payment before
            // closing, and every other type just closes the browser.
            if (WebViewFragment.getType(fragment) != 1) {
                if (WebViewFragment.getType(fragment) == 4)
                    fragment.commonServiceProxy.setPaymentCompleted(true);
                WebViewFragment.callFinishBrowsing(fragment);
                return true;
            }

            ((MainActivityInterface) fragment.mActivity).startProgress();

            // Confirmation is asynchronous, and the result arrives in the PaymentCallback built
            // around this client.
            fragment.repository.apiRepository.confirmPurchase(WebViewFragment.getOrderBookRequest(fragment), false, new PaymentCallback(this));

            return true;
        } catch (Exception e) {
            // Any parse or routing failure is logged, and the URL is left for the WebView to load.
            ErrorLogger.log(e);
            return false;
        }
    }

    public final void handleSslError(WebView view, SslErrorHandler handler) {
        // A null handler leaves nothing to decide; every other path cancels the request.
        if (handler == null) {
            return;
        }

        if (view == null) {
            handler.cancel();
            return;
        }

        String url = view.getUrl();
        if (url == null) {
            handler.cancel();
            return;
        }

        // Browsing ends only when both the view and its current URL are known; otherwise the
        // request is just cancelled.
        handler.cancel();
        WebViewFragment.callFinishBrowsing(fragment);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        WebViewFragment fragment = this.fragment;
        try {
            Uri uri = Uri.parse(url);
            uri.getQueryParameter("tixwiknmux");
            // The store_name resource picks which of the two purchase parameters is used. Both the
            // store name and the payload must be non-empty before either parameter is considered,
            // and a store name that matches neither value does nothing.
            String received_data = uri.getQueryParameter("fgluqpixts");
            String received_data_myket = uri.getQueryParameter("cxgfthyer");
            String payload = uri.getQueryParameter("payload");

            String storeName = fragment.mActivity.getResources().getString(R.string.store_name);
            if (AppHelper.isNullOrEmpty(storeName) || AppHelper.isNullOrEmpty(payload))
                return;
            else if (!AppHelper.isNullOrEmpty(received_data) && storeName.equalsIgnoreCase("cafebazaar"))
                WebViewFragment.routeInAppPurchase(fragment, received_data, payload);
            else if (!AppHelper.isNullOrEmpty(received_data_myket) && storeName.equalsIgnoreCase("myket"))
                WebViewFragment.routeInAppPurchase(fragment, received_data_myket, payload);

        } catch (Exception e) {
            // Errors while reading the URL are logged, so a malformed URL does not escape the
            // WebView callback.
            ErrorLogger.log(e);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebViewFragment fragment = this.fragment;
        // The first load after setup only clears its marker; each later load marks that leaving
        // needs confirmation.
        if (WebViewFragment.isFirstUrlLoad(fragment)) {
            WebViewFragment.clearFirstUrlLoad(fragment);
        } else
            WebViewFragment.setConfirmNeeded(fragment, true);
        // The lock icon slides in from 26dp to the left only while it is hidden, so repeated https
        // loads do not replay the animation.
        if (url.startsWith("https")) {
            if (((ImageView) WebViewFragment.getBinding(fragment).addressBar.lockIcon).getVisibility() == View.GONE) {
                Animation animation = new TranslateAnimation(-ViewUtils.dpToPx(26, fragment.mActivity), 0, 0, 0);
                animation.setDuration(359);
                ((ImageView) WebViewFragment.getBinding(fragment).addressBar.lockIcon).startAnimation(animation);
                ((HorizontalScrollView) WebViewFragment.getBinding(fragment).addressBar.urlScroll).startAnimation(animation);
                ((ImageView) WebViewFragment.getBinding(fragment).addressBar.lockIcon).setVisibility(View.VISIBLE);

            }
            SpannableStringBuilder sBuilder = new SpannableStringBuilder(url);
            ForegroundColorSpan fcsBlue = new ForegroundColorSpan(Color.argb(255, 26, 194, 34));
            ForegroundColorSpan fcsGray = new ForegroundColorSpan(Color.argb(255, 153, 153, 153));
            sBuilder.setSpan(fcsBlue, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sBuilder.setSpan(fcsGray, 5, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView) WebViewFragment.getBinding(fragment).addressBar.urlText).setText(sBuilder);
        } else {
            // Leaving https reverses the slide for both views. The listener runs when the
            // animation ends, and the icon's visibility is not changed here.
            if (((ImageView) WebViewFragment.getBinding(fragment).addressBar.lockIcon).getVisibility() == View.VISIBLE) {
                Animation animation = new TranslateAnimation(0, -ViewUtils.dpToPx(26, fragment.mActivity), 0, 0);
                animation.setDuration(359);
                animation.setAnimationListener(new AnimationEndListener(this, 9));
                ((HorizontalScrollView) WebViewFragment.getBinding(fragment).addressBar.urlScroll).startAnimation(animation);
                ((ImageView) WebViewFragment.getBinding(fragment).addressBar.lockIcon).startAnimation(animation);
            }
            ((TextView) WebViewFragment.getBinding(fragment).addressBar.urlText).setText(url);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Load errors are only logged; the page and the address bar are left as they are.
        if (!AppHelper.isNullOrEmpty(description)) {
            AppLogger.log(description);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebViewFragment fragment = this.fragment;
        // Type 5 keeps hosts that contain "bookshop" in the WebView and sends every other host to
        // the fragment's external link routing. A URL without a host is loaded normally.
        if (WebViewFragment.getType(fragment) == 5) {
            Uri uri = Uri.parse(url);
            if (uri == null || uri.getHost() == null)
                return false;
            if (!uri.getHost().toLowerCase().contains("bookshop")) {
                WebViewFragment.routeExternalLinks(fragment, url);
                return true;
            }
            return false;
        } else {
            return handlePaymentUrl(url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Same routing as the string overload, for requests that carry a Uri; a missing Uri is
        // loaded normally.
        Uri uri = request.getUrl();
        if (uri == null)
            return false;
        WebViewFragment fragment = this.fragment;
        if (WebViewFragment.getType(fragment) == 5) {
            if (uri.getHost() == null || uri.getHost().toLowerCase().contains("bookshop"))
                return false;
            WebViewFragment.routeExternalLinks(fragment, uri.toString());
            return true;
        } else {
            return handlePaymentUrl(uri.toString());
        }
    }
}
