/*
 * Routes an OTP request failure back into OtpViewModel. Each branch clears one result through a
 * static reset helper and then calls notifyFailure, in that order. The phone branches first stop
 * the shared OtpCountdown timer.
 */
package unnamed;

import android.os.CountDownTimer;

import ir.privazo.register.otp.OtpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure callback for OTP requests. The mode picks which of the view model's results is reset from
 * its progress state, and the view model then reports the failure. Modes 1 and 3 behave the same.
 */
public final class OtpErrorHandler extends Lambda implements Function1 {
    /**
     * Mode 0 resets the send result, 1 and 3 the phone result, 2 the email result, and any other
     * value the verify result.
     */
    public final int mode;
    public final OtpViewModel viewModel;

    public OtpErrorHandler(OtpViewModel otpViewModel, int i) {
        super(1);
        this.mode = i;
        this.viewModel = otpViewModel;
    }

    /**
     * The failure argument itself is ignored; only the mode decides what happens, and Unit is
     * returned.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                OtpViewModel otpViewModel = this.viewModel;
                OtpViewModel.resetSendResult(otpViewModel);
                otpViewModel.notifyFailure();
                return Unit.INSTANCE;
            }
            case 1: {
                OtpCountdown.getInstance();
                CountDownTimer timer = OtpCountdown.timer;
                // With no timer, the countdown step is skipped and only the reset and the failure
                // report run.
                if (timer != null) {
                    // CountDownTimer.cancel does not call onFinish, so onFinish is called
                    // explicitly to run the timer's finish handling at once.
                    timer.cancel();
                    OtpCountdown.timer.onFinish();
                }
                OtpViewModel otpViewModel = this.viewModel;
                OtpViewModel.resetPhoneResult(otpViewModel);
                otpViewModel.notifyFailure();
                return Unit.INSTANCE;
            }
            case 2: {
                OtpViewModel otpViewModel = this.viewModel;
                OtpViewModel.resetEmailResult(otpViewModel);
                otpViewModel.notifyFailure();
                return Unit.INSTANCE;
            }
            case 3: {
                OtpCountdown.getInstance();
                CountDownTimer timer = OtpCountdown.timer;
                if (timer != null) {
                    timer.cancel();
                    OtpCountdown.timer.onFinish();
                }
                OtpViewModel otpViewModel = this.viewModel;
                OtpViewModel.resetPhoneResult(otpViewModel);
                otpViewModel.notifyFailure();
                return Unit.INSTANCE;
            }
            // Negative modes and modes above 3 both land here.
            default: {
                OtpViewModel otpViewModel = this.viewModel;
                OtpViewModel.resetVerifyResult(otpViewModel);
                otpViewModel.notifyFailure();
                return Unit.INSTANCE;
            }
        }
    }
}
