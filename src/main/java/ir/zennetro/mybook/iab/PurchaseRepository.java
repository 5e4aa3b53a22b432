package ir.zennetro.mybook.iab;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.WebViewFragment;

import unnamed.FeatureFlags;
import unnamed.Presenter;
import unnamed.PurchaseRepository2;
import unnamed.PurchaseRequest;
import unnamed.PurchaseResponse;
import unnamed.OrderParameter;
import unnamed.ToastHelper;

/**
 * Buys what a PurchaseRequest names (an account charge, a subscription, a gift, a store box's
 * item). The server decides how it is paid: when the account credit covers it the purchase is
 * done at once; otherwise the answer carries a payment page, which opens in the app's web view
 * (that page may hand the payment on to the market's billing app through
 * MainActivity.startInAppPurchase). The callback gets the server's answer (a PurchaseResponse whose
 * paymentUrl tells whether a payment page was opened) or the error text. Nothing here grants a
 * purchase: only the server's answer does.
 */
public final class PurchaseRepository implements PurchaseRepository2 {
    public final MainActivity activity;
    public final PrivazoAppRepository repository;

    public PurchaseRepository(MainActivity activity, PrivazoAppRepository repository) {
        this.activity = activity;
        this.repository = repository;
    }

    /**
     * showErrorDialog: the server's error text is also shown to the user (the callback gets it
     * either way).
     */
    @Override
    public void purchase(final PurchaseRequest request, final boolean showErrorDialog, final Presenter callback) {
        if (!FeatureFlags.isOnline()) {
            fail(activity.getString(ir.zennetro.mybook.R.string.library_no_connection), showErrorDialog, callback);
            return;
        }
        request.session = repository.commonServiceProxy.getSession();
        repository.apiRepository.purchase(request, new Presenter() {
            @Override
            public void onResult(Object result) {
                onAnswer(request, (PurchaseResponse) result, callback);
            }

            @Override
            public void onError(String message) {
                fail(message, showErrorDialog, callback);
            }
        });
    }

    /** The same call under the name the account screen uses. */
    public void startPurchase(PurchaseRequest request, boolean showErrorDialog, Presenter callback) {
        purchase(request, showErrorDialog, callback);
    }

    /** The same call under the name the profile screen uses. */
    public void requestPurchase(PurchaseRequest request, boolean showErrorDialog, Presenter callback) {
        purchase(request, showErrorDialog, callback);
    }

    public void onAnswer(PurchaseRequest request, PurchaseResponse response, Presenter callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(response.paymentUrl)) {
            // Paid from the account credit (or nothing was due). A paid subscription is stored, as
            // the payment page's confirmation stores it (PaymentCallback), so the app counts it.
            if (response.subscription != null) {
                repository.commonServiceProxy.updateSubscription(response.subscription);
            }
            callback.onResult(response);
            return;
        }
        WebViewFragment page = new WebViewFragment();
        page.setArguments(paymentPageArguments(request.type, paymentUrl(response)));
        activity.startFragment(page);
        callback.onResult(response);
    }

    /**
     * The payment page's address with the server's parameters added to its query.
     */
    public static String paymentUrl(PurchaseResponse response) {
        Uri.Builder builder = Uri.parse(response.paymentUrl).buildUpon();
        if (response.parameters != null) {
            for (OrderParameter parameter : response.parameters) {
                builder.appendQueryParameter(parameter.key, parameter.value);
            }
        }
        return builder.build().toString();
    }

    /**
     * The web view's mode per purchase type: the page of an account charge, of a subscription or
     * of a gift closes at the shop's payment callback.
     */
    public static Bundle paymentPageArguments(int purchaseType, String url) {
        switch (purchaseType) {
            case 1:
                return WebViewFragment.prepareBundleForSubscription(url);
            case 3:
                return WebViewFragment.prepareBundleForGift(url);
            default:
                return WebViewFragment.prepareBundleForChargeAccount(url);
        }
    }

    private void fail(String message, boolean showErrorDialog, Presenter callback) {
        if (showErrorDialog && !TextUtils.isEmpty(message)) {
            ToastHelper.INSTANCE.showError(activity, message);
        }
        if (callback != null) {
            callback.onError(message);
        }
    }
}
