/*
 * Result callback shared by two view models: kind 0 treats the target as an OtpViewModel, and any
 * other kind treats it as a PasswordViewModel. Each callback first checks its argument for null.
 * Errors publish a LiveEvent built from the ApiException2 given at construction, not from the
 * message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import ir.privazo.register.otp.OtpViewModel;
import ir.privazo.register.pass.PasswordViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelSubscriptionListener implements ResultListener2 {

    public final ApiException2 source;
    public final ViewModelBase2 viewModel;
    public final int kind;

    public ViewModelSubscriptionListener(ViewModelBase2 viewModel, ApiException2 source, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.source = source;
    }

    /**
     * Success only checks msg for null, and both kinds do the same.
     */
    @Override
    public void onSuccess(String msg) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(msg, "msg");
                break;
            default:
                Intrinsics.checkNotNull(msg, "msg");
                break;
        }
    }

    @Override
    public void handle(Failure subscriptionInfo) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(subscriptionInfo, "subscriptionInfo");
                try {
                    // The update is posted to a main-looper Handler so that SwitchRunnable kind 22
                    // runs on the UI thread. Exceptions here are printed and swallowed.
                    Handler handler = new Handler(Looper.getMainLooper());
                    OtpViewModel otpViewModel = (OtpViewModel) this.viewModel;
                    handler.post(new SwitchRunnable(22, otpViewModel, subscriptionInfo));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                Intrinsics.checkNotNull(subscriptionInfo, "subscriptionInfo");
                try {
                    // A wrong view-model type fails the cast and is caught, printed and swallowed
                    // like any other error.
                    PasswordViewModel pass = (PasswordViewModel) this.viewModel;
                    pass.commonServiceProxy.updateSubscription(subscriptionInfo);
                    List<DeskItem> items = subscriptionInfo.itemsOnDesk;
                    // The first desk item's bookId becomes the last book id only when the list is
                    // non-null and non-empty. Saving still happens either way.
                    if (items != null && items.size() > 0) {
                        int firstBookId = subscriptionInfo.itemsOnDesk.get(0).bookId;
                        pass.prefs.setLastBookId(firstBookId);
                    }

                    pass.store.saveDeskItems(subscriptionInfo.itemsOnDesk);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(String msg) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(msg, "msg");
                OtpViewModel otpViewModel = (OtpViewModel) this.viewModel;
                otpViewModel.otpSentEvent.setValue(new LiveEvent(new Resource2(source)));
                OtpViewModel.emitOtpSentEvent(otpViewModel);
                break;
            default:
                Intrinsics.checkNotNull(msg, "msg");
                PasswordViewModel pass = (PasswordViewModel) this.viewModel;
                pass.state.setValue(new LiveEvent(new Resource2(source)));
                // Loading is stopped only after the error event has been set.
                PasswordViewModel.stopLoading(pass);
                break;
        }
    }
}
