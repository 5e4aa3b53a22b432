/*
 * Groups several observer bodies for the OTP fragment in one Function1 class, chosen by the case
 * number given at construction. One body toggles the keyboard from a boolean. Four bodies react to
 * Event2 results. The last body links the fragment to its SMS receiver. The result bodies share
 * one pattern: an ErrorState2 with a non-empty message is shown through showOtpError, and an
 * InProgressState switches either the OTP button or the progress bar and retry texts. Every body
 * returns Unit.INSTANCE, and none keeps state between calls beyond the fragment it was built with.
 */
package unnamed;

import android.view.View;

import ir.privazo.register.otp.OtpFragment;
import ir.privazo.register.receiver.MySMSBroadcastReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpFragmentObserver extends Lambda implements Function1 {
    // Selects which observer body this instance runs.
    public final int caseId;
    /**
     * The fragment whose binding, view model and activity every case acts on; it is fixed at
     * construction.
     */
    public final OtpFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                boolean showKeyboard = ((Boolean) obj).booleanValue();
                OtpFragment otpFragment = this.fragment;
                // True hides the keyboard from the OTP field, and only when it is active there;
                // false asks to show it on the root view.
                if (showKeyboard) {
                    if (AppUtils3.isKeyboardActive(otpFragment.getBinding().edtOtp)) {
                        AppUtils3.hideKeyboardForced(otpFragment.getBinding().edtOtp);
                    }
                } else {
                    AppUtils3.showKeyboard(otpFragment.getBinding().getRoot());
                }
                return Unit.INSTANCE;
            // Cases 1 to 4 need a non-null Event2; the null check throws before any view is
            // touched.
            case 1:
                Event2 result = (Event2) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                boolean isSuccess = result instanceof OnSuccess;
                OtpFragment otpFragment2 = this.fragment;
                // On success exactly one of three paths runs, checked in order: password reset,
                // splash start, then the plain login case.
                if (isSuccess) {
                    if (otpFragment2.isForgetPass) {
                        String code = String.valueOf(otpFragment2.getBinding().edtOtp.getText());
                        ViewModelBase otpViewModel = otpFragment2.getOtpViewModel();
                        otpViewModel.getClass();
                        NavigationArgs args = new NavigationArgs();
                        // The field text, turned into a String with String.valueOf, is handed to
                        // the next screen under the key code.
                        args.values.put("code", code);
                        otpViewModel.navigate(new NavigateTo(args));
                    } else if (otpFragment2.splash) {
                        otpFragment2.showSuccessToast(((NewLoginResponse) ((OnSuccess) result).data).getMessage());
                        otpFragment2.getBaseActivity().startStore();
                    } else {
                        otpFragment2.showSuccessToast(((NewLoginResponse) ((OnSuccess) result).data).getMessage());
                        otpFragment2.sendRefreshedHotEvent(NavigationTarget.LOGIN);
                        otpFragment2.getBaseActivity().finish();
                    }
                } else if (result instanceof ErrorState2) {
                    String message = ((ErrorState2) result).message;
                    // A null or empty message shows nothing.
                    if (message != null && message.length() != 0) {
                        otpFragment2.showOtpError(message);
                    }
                } else if (result instanceof InProgressState) {
                    // A true state switches the button to its loading look; false brings back its
                    // content.
                    if (((InProgressState) result).state) {
                        otpFragment2.getBinding().btnOtp.showLoading();
                    } else {
                        otpFragment2.getBinding().btnOtp.showContent();
                    }
                }
                return Unit.INSTANCE;
            // Success is ignored here; only errors and progress change the screen.
            case 2:
                Event2 result2 = (Event2) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                if (!(result2 instanceof OnSuccess)) {
                    boolean isError2 = result2 instanceof ErrorState2;
                    OtpFragment otpFragment3 = this.fragment;
                    if (isError2) {
                        String message2 = ((ErrorState2) result2).message;
                        if (message2 != null && message2.length() != 0) {
                            otpFragment3.showOtpError(message2);
                        }
                    } else if (result2 instanceof InProgressState) {
                        if (((InProgressState) result2).state) {
                            View otpProgressbar = otpFragment3.getBinding().otpProgressbar;
                            Intrinsics.checkNotNullExpressionValue(otpProgressbar, "otpProgressbar");
                            // While loading, only the progress bar shows.
                            otpProgressbar.setVisibility(View.VISIBLE);
                            View txtRetry = otpFragment3.getBinding().txtRetry;
                            Intrinsics.checkNotNullExpressionValue(txtRetry, "txtRetry");
                            txtRetry.setVisibility(View.GONE);
                            View txtRetryTitle = otpFragment3.getBinding().txtRetryTitle;
                            Intrinsics.checkNotNullExpressionValue(txtRetryTitle, "txtRetryTitle");
                            txtRetryTitle.setVisibility(View.GONE);
                        } else {
                            View otpProgressbar2 = otpFragment3.getBinding().otpProgressbar;
                            Intrinsics.checkNotNullExpressionValue(otpProgressbar2, "otpProgressbar");
                            otpProgressbar2.setVisibility(View.GONE);
                            View txtRetry2 = otpFragment3.getBinding().txtRetry;
                            Intrinsics.checkNotNullExpressionValue(txtRetry2, "txtRetry");
                            txtRetry2.setVisibility(View.GONE);
                            View txtRetryTitle2 = otpFragment3.getBinding().txtRetryTitle;
                            Intrinsics.checkNotNullExpressionValue(txtRetryTitle2, "txtRetryTitle");
                            txtRetryTitle2.setVisibility(View.GONE);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Handles errors and progress like case 1, but success only finishes the activity,
            // with no toast or navigation.
            case 3:
                Event2 result3 = (Event2) obj;
                Intrinsics.checkNotNullParameter(result3, "result");
                if (result3 instanceof OnSuccess) {
                    this.fragment.getBaseActivity().finish();
                } else {
                    boolean isError3 = result3 instanceof ErrorState2;
                    OtpFragment otpFragment4 = this.fragment;
                    if (isError3) {
                        String message3 = ((ErrorState2) result3).message;
                        if (message3 != null && message3.length() != 0) {
                            otpFragment4.showOtpError(message3);
                        }
                    } else if (result3 instanceof InProgressState) {
                        if (((InProgressState) result3).state) {
                            otpFragment4.getBinding().btnOtp.showLoading();
                        } else {
                            otpFragment4.getBinding().btnOtp.showContent();
                        }
                    }
                }
                return Unit.INSTANCE;
            // Same handling as case 2: success is ignored, errors show their message, and progress
            // toggles the progress bar with both retry texts hidden.
            case 4:
                Event2 result4 = (Event2) obj;
                Intrinsics.checkNotNullParameter(result4, "result");
                if (!(result4 instanceof OnSuccess)) {
                    boolean isError4 = result4 instanceof ErrorState2;
                    OtpFragment otpFragment5 = this.fragment;
                    if (isError4) {
                        String message4 = ((ErrorState2) result4).message;
                        if (message4 != null && message4.length() != 0) {
                            otpFragment5.showOtpError(message4);
                        }
                    } else if (result4 instanceof InProgressState) {
                        if (((InProgressState) result4).state) {
                            View otpProgressbar3 = otpFragment5.getBinding().otpProgressbar;
                            Intrinsics.checkNotNullExpressionValue(otpProgressbar3, "otpProgressbar");
                            otpProgressbar3.setVisibility(View.VISIBLE);
                            View txtRetry3 = otpFragment5.getBinding().txtRetry;
                            Intrinsics.checkNotNullExpressionValue(txtRetry3, "txtRetry");
                            txtRetry3.setVisibility(View.GONE);
                            View txtRetryTitle3 = otpFragment5.getBinding().txtRetryTitle;
                            Intrinsics.checkNotNullExpressionValue(txtRetryTitle3, "txtRetryTitle");
                            txtRetryTitle3.setVisibility(View.GONE);
                        } else {
                            View otpProgressbar4 = otpFragment5.getBinding().otpProgressbar;
                            Intrinsics.checkNotNullExpressionValue(otpProgressbar4, "otpProgressbar");
                            otpProgressbar4.setVisibility(View.GONE);
                            View txtRetry4 = otpFragment5.getBinding().txtRetry;
                            Intrinsics.checkNotNullExpressionValue(txtRetry4, "txtRetry");
                            txtRetry4.setVisibility(View.GONE);
                            View txtRetryTitle4 = otpFragment5.getBinding().txtRetryTitle;
                            Intrinsics.checkNotNullExpressionValue(txtRetryTitle4, "txtRetryTitle");
                            txtRetryTitle4.setVisibility(View.GONE);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Every case number outside 0 to 4 runs this body, which ignores its Void argument.
            default:
                Void ignored = (Void) obj;
                OtpFragment otpFragment6 = this.fragment;
                // The started retriever hands the code screen to the receiver. If smsBroadcastReceiver
                // is null, nothing is set.
                MySMSBroadcastReceiver mySMSBroadcastReceiver = otpFragment6.smsBroadcastReceiver;
                if (mySMSBroadcastReceiver != null) {
                    mySMSBroadcastReceiver.callback = otpFragment6;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The number stored here is read on every invoke; super(1) marks the lambda as taking one
     * argument.
     */
    public OtpFragmentObserver(OtpFragment otpFragment, int i) {
        super(1);
        this.caseId = i;
        this.fragment = otpFragment;
    }
}
