package unnamed;

import android.os.CountDownTimer;

import ir.privazo.register.otp.OtpViewModel;

/**
 * Failure callback for OTP requests. The mode picks the view model's failure handler, and the view
 * model is then dispatched. Modes 1 and 3 behave the same.
 */
public final class OtpErrorHandler extends LambdaBase implements kn2 {
    public final int mode;
    public final OtpViewModel viewModel;

    public OtpErrorHandler(OtpViewModel otpViewModel, int i) {
        super(1);
        this.mode = i;
        this.viewModel = otpViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                OtpViewModel otpViewModel = this.viewModel;
                OtpViewModel.onSendOtpFailed(otpViewModel);
                EventDispatcher.dispatch(otpViewModel);
                return yq7.a;
            }
            case 1: {
                // CountDownTimer.cancel skips onFinish, so onFinish is called by hand to apply the
                // timer's end state at once.
                CountdownTimerHolder.getInstance();
                CountDownTimer timer = CountdownTimerHolder.timer;
                if (timer != null) {
                    timer.cancel();
                    CountdownTimerHolder.timer.onFinish();
                }
                OtpViewModel otpViewModel = this.viewModel;
                OtpViewModel.onPhoneSendFailed(otpViewModel);
                EventDispatcher.dispatch(otpViewModel);
                return yq7.a;
            }
            case 2: {
                OtpViewModel otpViewModel = this.viewModel;
                OtpViewModel.onSendOtpAgainFailed(otpViewModel);
                EventDispatcher.dispatch(otpViewModel);
                return yq7.a;
            }
            case 3: {
                CountdownTimerHolder.getInstance();
                CountDownTimer timer = CountdownTimerHolder.timer;
                if (timer != null) {
                    timer.cancel();
                    CountdownTimerHolder.timer.onFinish();
                }
                OtpViewModel otpViewModel = this.viewModel;
                OtpViewModel.onPhoneSendFailed(otpViewModel);
                EventDispatcher.dispatch(otpViewModel);
                return yq7.a;
            }
            // Any mode other than 0 to 3 reports a failed OTP verification.
            default: {
                OtpViewModel otpViewModel = this.viewModel;
                OtpViewModel.onVerifyOtpFailed(otpViewModel);
                EventDispatcher.dispatch(otpViewModel);
                return yq7.a;
            }
        }
    }
}
