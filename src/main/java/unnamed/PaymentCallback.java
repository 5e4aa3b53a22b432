/*
 * Handles the answer to a payment request made from the account screen. A successful response
 * carries a payment URL, which opens in a PaymentWebviewFragment. An error or an empty URL shows a
 * dialog through DialogManager. The type set at construction picks the widgets to reset: type 0
 * restores the gift-code field and hides its progress bar, and any other type stops the loading
 * state of the wallet increase button. Dialogs and the webview fragment appear only while the
 * fragment is added.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import ir.zennetro.mybook.fragments.AccountFragment;

public final class PaymentCallback extends Presenter {
    /** The account screen the answer goes to (AccountHandler holds it untyped). */
    public static final class Owner {
        public final AccountFragment fragment;

        Owner(AccountFragment fragment) {
            this.fragment = fragment;
        }
    }

    public final Owner owner;
    public final int type;

    public PaymentCallback(AccountHandler accountHandler, int i) {
        type = i;
        // Casts the handler's fragment to AccountFragment, so a handler holding any other fragment
        // throws ClassCastException here.
        this.owner = new Owner((AccountFragment) accountHandler.fragment);
    }

    public final void handlePaymentUrl(@NonNull PaymentDetails paymentDetails) {
        // The arrow form does not fall through, so type 0 runs only its own branch.
        switch (type) {
            case 0 -> {
                // For type 0, these two resets happen even when the fragment is no longer added.
                owner.fragment.binding.accountGiftCode.setVisibility(View.VISIBLE);
                owner.fragment.binding.giftProgressBar.setVisibility(View.GONE);
                AccountFragment accountFragment = owner.fragment;
                if (accountFragment.isAdded()) {
                    // A null or empty URL counts as a failure and shows the same error string that
                    // onError uses for an empty message.
                    if (android.text.TextUtils.isEmpty(paymentDetails.paymentUrl)) {
                        DialogManager.current.showError(owner.fragment.activity, owner.fragment.getResources().getString(2131952525));
                        DialogManager.show();
                        return;
                    }
                    PaymentWebviewFragment paymentWebviewFragment = new PaymentWebviewFragment();
                    String str = paymentDetails.paymentUrl;
                    Bundle arguments = new Bundle();
                    arguments.putInt("BUNDLE_KEY_TYPE", 2);
                    arguments.putString("URL", str);
                    paymentWebviewFragment.setArguments(arguments);
                    owner.fragment.activity.showFragment(paymentWebviewFragment);
                }
            }
            default -> {
                AccountFragment accountFragment;
                accountFragment = owner.fragment;
                if (accountFragment.isAdded()) {
                    if (android.text.TextUtils.isEmpty(paymentDetails.paymentUrl)) {
                        // The button stops loading on this path too, before the error dialog
                        // opens.
                        owner.fragment.binding.accountIncreaseWalletBtn.stopLoading();
                        DialogManager.current.showError(owner.fragment.activity, owner.fragment.getResources().getString(2131952525));
                        DialogManager.show();
                        return;
                    }
                    PaymentWebviewFragment paymentWebviewFragment2 = new PaymentWebviewFragment();
                    String str2 = paymentDetails.paymentUrl;
                    Bundle arguments2 = new Bundle();
                    arguments2.putInt("BUNDLE_KEY_TYPE", 2);
                    arguments2.putString("URL", str2);
                    paymentWebviewFragment2.setArguments(arguments2);
                    owner.fragment.activity.showFragment(paymentWebviewFragment2);
                    // The button keeps loading until the webview fragment has been handed to the
                    // activity.
                    owner.fragment.binding.accountIncreaseWalletBtn.stopLoading();
                }
            }
        }
    }

    @Override
    public final void onError(String str) {
        switch (type) {
            case 0:
                owner.fragment.binding.accountGiftCode.setVisibility(View.VISIBLE);
                owner.fragment.binding.giftProgressBar.setVisibility(View.GONE);
                AccountFragment accountFragment = owner.fragment;
                if (accountFragment.isAdded()) {
                    // A non-empty server message is shown as is; a null or empty one falls back to
                    // the generic error string.
                    if (!android.text.TextUtils.isEmpty(str)) {
                        DialogManager.current.showMessage(owner.fragment.activity, str);
                        DialogManager.show();
                        return;
                    } else {
                        DialogManager.current.showError(owner.fragment.activity, owner.fragment.getResources().getString(2131952525));
                        DialogManager.show();
                        return;
                    }
                }
                return;
            default:
                accountFragment = owner.fragment;
                if (accountFragment.isAdded()) {
                    // Unlike type 0, the wallet button is reset only while the fragment is added.
                    owner.fragment.binding.accountIncreaseWalletBtn.stopLoading();
                    if (!android.text.TextUtils.isEmpty(str)) {
                        DialogManager.current.showMessage(owner.fragment.activity, str);
                        DialogManager.show();
                        return;
                    } else {
                        DialogManager.current.showError(owner.fragment.activity, owner.fragment.getResources().getString(2131952525));
                        DialogManager.show();
                        return;
                    }
                }
        }
    }

    @Override
    public final void onResponse(Object obj) {
        switch (type) {
            case 0:
                // Both branches cast the response to PaymentDetails, so any other type throws
                // ClassCastException before handlePaymentUrl runs.
                handlePaymentUrl((PaymentDetails) obj);
                break;
            default:
                handlePaymentUrl((PaymentDetails) obj);
                break;
        }
    }
}
