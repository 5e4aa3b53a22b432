/*
 * Drives a WebView for a payment screen when mode is 1 and defers to the base client otherwise. In
 * mode 1 the owner is cast to PaymentWebviewFragment, so that mode requires that fragment type.
 * Page starts update the fragment's address bar: a lock icon slides in or out and the scheme is
 * colored. Finished pages are checked for store-specific query parameters that open a leave
 * dialog. Navigations are either passed out as OpenUrlEvent or checked for gift and payment
 * callback URLs. SSL errors go to a static check in mode 0 and to an instance variant otherwise.
 */
package unnamed;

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

import ir.privazo.generics.base.MservicesActivity;

public final class PaymentWebViewClient extends BaseWebViewClient {
    public final BaseFragment2 owner;
    public final int mode;

    public PaymentWebViewClient(BaseFragment2 fragment, MservicesActivity context, int mode) {
        super(context);
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // Mode 1 replaces the base behavior completely; super is not called on that path.
        switch (mode) {
            case 1:
                PaymentWebviewFragment fragment = (PaymentWebviewFragment) owner;
                // The first page start after loaded was set only clears the flag. Any later start,
                // before the flag is set again, turns showExitPrompt on.
                if(fragment.loaded) {
                    fragment.loaded = false;
                } else {
                    fragment.showExitPrompt = true;
                }
                if (url.startsWith("https")) {
                    // The slide-in runs only when the lock is hidden, so several https pages in a
                    // row do not replay it.
                    if (fragment.binding.imgGreenLock.getVisibility() == View.GONE) {
                        // Moves from -26dp to 0 on the x axis: the lock and address slide in from
                        // the left over 359 ms.
                        Animation slide_toRight = new TranslateAnimation(-DeviceUtils.dpToPixelsWithContext(26.0f, fragment.activity), 0.0f, 0.0f, 0.0f);
                        slide_toRight.setDuration(359);

                        fragment.binding.imgGreenLock.startAnimation(slide_toRight);
                        fragment.binding.hsvAddress.startAnimation(slide_toRight);

                        fragment.binding.imgGreenLock.setVisibility(View.VISIBLE);
                    }
                    Spannable text = new SpannableStringBuilder(url);
                    text.setSpan(new ForegroundColorSpan(Color.argb(255, 26, 194, 34)), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new ForegroundColorSpan(Color.argb(255, 153, 153, 153)), 5, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    fragment.binding.txtAddress.setText(text);
                } else {
                    if (fragment.binding.imgGreenLock.getVisibility() == View.VISIBLE) {
                        // The reverse slide, from 0 to -26dp. This branch does not change the
                        // lock's visibility itself; the listener is attached to handle the end of
                        // the animation.
                        Animation slit_toLeft = new TranslateAnimation(0.0f, -DeviceUtils.dpToPixelsWithContext(26.0f, fragment.activity), 0.0f, 0.0f);
                        slit_toLeft.setDuration(359);
                        slit_toLeft.setAnimationListener(new WebViewAnimationListener(this, 1));

                        fragment.binding.hsvAddress.startAnimation(slit_toLeft);
                        fragment.binding.imgGreenLock.startAnimation(slit_toLeft);

                    }
                    fragment.binding.txtAddress.setText(url);
                }
                break;

            default:
                super.onPageStarted(webView, url, favicon);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 1:
                // Parsing or casting failures are logged and reported, and the page finish is
                // otherwise ignored.
                try {
                    Uri uri = Uri.parse(url);
                    uri.getQueryParameter("tixwiknmux");
                    String bazaarParam = uri.getQueryParameter("fgluqpixts");
                    String myketParam = uri.getQueryParameter("cxgfthyer");
                    String payload = uri.getQueryParameter("payload");
                    PaymentWebviewFragment fragment = (PaymentWebviewFragment) owner;
                    String storeTypeStr = fragment.activity.getResources().getString(R.string.store_name);
                    // The dialog needs a non-empty store name resource and a non-empty payload. It
                    // also needs the query parameter belonging to that store, with the store name
                    // matched case-insensitively.
                    if (!AppUtils.isNullOrEmpty(storeTypeStr) && !AppUtils.isNullOrEmpty(payload)) {
                        if (!AppUtils.isNullOrEmpty(bazaarParam) && storeTypeStr.equalsIgnoreCase("cafebazaar")) {
                            PaymentWebviewFragment.showLeaveDialog(fragment);
                        } else if (!AppUtils.isNullOrEmpty(myketParam) && storeTypeStr.equalsIgnoreCase("myket")) {
                            PaymentWebviewFragment.showLeaveDialog(fragment);
                        }
                    }
                } catch (Exception exception) {
                    AppUtils.logException(exception);
                    AppUtils.reportAppCenterError(exception);
                    exception.printStackTrace();
                }
                break;
            default:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 1:
                PaymentWebviewFragment fragment = (PaymentWebviewFragment) owner;
                boolean handled = false;
                // For type 5, any URL whose host lacks the given substring is handed to the event
                // bus and not loaded in the WebView. URLs with no host still load here.
                if (fragment.type == 5) {
                    Uri uri = Uri.parse(url);
                    if (uri != null) {
                        if (uri.getHost() != null && !uri.getHost().toLowerCase().contains("privazo")) {
                            fragment.eventBus.postEvent(new OpenUrlEvent(url));
                            handled = true;
                        }
                    }
                } else {
                    // For other types, only gift and payment callback URLs are intercepted;
                    // everything else loads normally.
                    handled = handleCallbackUrl(url);
                }
                return handled;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 1:
                Uri uri = request.getUrl();
                boolean handled = false;
                if (uri != null) {
                    PaymentWebviewFragment fragment = (PaymentWebviewFragment) owner;
                    if (fragment.type == 5) {
                        if (uri.getHost() != null && !uri.getHost().toLowerCase().contains("privazo")) {
                            fragment.eventBus.postEvent(new OpenUrlEvent(uri.toString()));
                            handled = true;
                        }
                    } else {
                        handled = handleCallbackUrl(uri.toString());
                    }
                }
                return handled;
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Returns true when the URL was consumed, so the WebView does not load it. Both the gift and
     * the payment callback paths consume the URL; any exception falls through to false and the URL
     * loads normally.
     */
    public boolean handleCallbackUrl(String url) {
        try {
            String giftToken = Uri.parse(url).getQueryParameter("bzqinxygpa");
            String bookUrl = Uri.parse(url).getQueryParameter("image");
            String bookTitle = Uri.parse(url).getQueryParameter("title");

            PaymentWebviewFragment fragment = (PaymentWebviewFragment) owner;
            // A gift needs both the token and the image parameter; the title may be null.
            if (!AppUtils.isNullOrEmpty(giftToken) && !AppUtils.isNullOrEmpty(bookUrl)) {
                PaymentWebviewFragment.deliverGift(fragment, giftToken, bookUrl, bookTitle);
                fragment.closeAndExit();

                return true;
            }

            // Matches anywhere in the lowercased URL, including its query string.
            if (url.toLowerCase().contains("taaghchepaymentcallback.aspx")) {
                // Type 1 confirms the purchase and hands the outcome to ResultHandler. Other types
                // just close the fragment.
                if (fragment.type == 1) {
                    fragment.activity.startProgress();
                    fragment.repository.apiRepository.confirmPurchase(fragment.orderRequest, false, new ResultHandler(this));
                } else {
                    fragment.closeAndExit();
                }

                return true;
            }

        } catch (Exception exception) {
            AppUtils.logException(exception);
            AppUtils.reportAppCenterError(exception);
        }
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case 1:
                // In mode 1 the error is only logged, and the base client's handling is skipped.
                if (!AppUtils.isNullOrEmpty(description)) {
                    AppUtils.logMessage(description);
                }
                break;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }

    @Override
    public void onReceivedSslError(final WebView webView, SslErrorHandler sslErrorHandler) {
        // Any mode other than 0 takes the instance variant, which casts the owner to
        // PaymentWebviewFragment.
        switch (mode) {
            case 0:
                handleSslError(webView, sslErrorHandler);
                break;
            default:
                handleSslErrorForApp(webView, sslErrorHandler);
        }
    }

    @Override
    public void onReceivedSslErrorFallback(WebView webView, SslErrorHandler sslErrorHandler) {
        switch (mode) {
            case 0:
                handleSslError(webView, sslErrorHandler);
                break;
            default:
                handleSslErrorForApp(webView, sslErrorHandler);
        }
    }

    // Like handleSslError, but also closes the payment page when the error is refused.
    public void handleSslErrorForApp(WebView webView, SslErrorHandler sslErrorHandler) {
        // A null handler returns without deciding. A null view or null page URL cancels the load.
        if (sslErrorHandler == null)
            return;
        if (webView == null) {
            sslErrorHandler.cancel();
            return;
        }
        if (webView.getUrl() == null) {
            sslErrorHandler.cancel();
            return;
        }
        if (webView.getUrl().contains("shaparak.ir") || webView.getUrl().contains("privazo.ir")) {
            sslErrorHandler.proceed();
        } else {
            sslErrorHandler.cancel();
            PaymentWebviewFragment fragment = (PaymentWebviewFragment) owner;
            fragment.closeAndExit();
        }
    }

    // Lets SSL errors through only on payment-gateway and own pages.
    public static void handleSslError(WebView webView, SslErrorHandler sslErrorHandler) {
        if (sslErrorHandler == null)
            return;
        if (webView == null) {
            sslErrorHandler.cancel();
            return;
        }
        if (webView.getUrl() == null) {
            sslErrorHandler.cancel();
            return;
        }
        if (webView.getUrl().contains("shaparak.ir") || webView.getUrl().contains("privazo.ir"))
            sslErrorHandler.proceed();
        else
            sslErrorHandler.cancel();
    }
}
