package unnamed;

import ir.zennetro.mybook.fragments.BaseProfileFragment;

/**
 * The answer to an account charge started from the account tab (ProfileClickHandler.onChargeClick):
 * the header's charge button stops loading. The payment page itself is opened by the purchase flow
 * (PurchaseRepository); a charge paid at once changes the credit, which the next account refresh
 * shows. isDone tells a second tap whether the request is still running; cancel() drops the answer.
 */
public final class ProfileChargeCallback extends CancelablePresenter {
    public final BaseProfileFragment fragment;
    public volatile boolean isDone;

    public ProfileChargeCallback(BaseProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        finish();
    }

    @Override
    public void onError(String message) {
        finish();
    }

    @Override
    public void cancel() {
        super.cancel();
        isDone = true;
    }

    private void finish() {
        isDone = true;
        if (isCanceled()) {
            return;
        }
        if (fragment.chargeCallback == this) {
            fragment.chargeCallback = null;
        }
        if (fragment.isAdded()) {
            fragment.finishLoadingForChargeUrl();
        }
    }
}
