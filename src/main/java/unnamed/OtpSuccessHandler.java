package unnamed;

import io.reactivex.functions.Consumer;

import ir.privazo.register.otp.OtpViewModel;

/**
 * Answers of the code screen's other requests. Kind 1: a new code was sent to the e-mail or phone
 * (emailResult); kind 2: the new password was accepted with the code (verifyResult); built with a
 * code: a new code for the password change was sent (sendResult). A sent code restarts the resend
 * countdown. An envelope marked as failed becomes an error with the server's message.
 */
public final class OtpSuccessHandler implements Consumer<Object> {
    public final OtpViewModel viewModel;
    public final int kind;
    public final String code;

    public OtpSuccessHandler(OtpViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.code = null;
    }

    public OtpSuccessHandler(OtpViewModel viewModel, String code) {
        this.viewModel = viewModel;
        this.kind = 0;
        this.code = code;
    }

    @Override
    public final void accept(Object value) {
        ApiResponse response = (ApiResponse) value;
        androidx.lifecycle.MutableLiveData target;
        if (kind == 1) {
            target = viewModel.emailResult;
        } else if (kind == 2) {
            target = viewModel.verifyResult;
        } else {
            target = viewModel.sendResult;
        }
        if (response.isSuccess()) {
            if (kind != 2) {
                viewModel.lastSentTime = 0L;
                OtpCountdown.getInstance().start(0L);
            }
            target.setValue(new ResourceState(new OnSuccess(response.data != null ? response.data : response)));
        } else {
            target.setValue(new ResourceState(new ErrorState2(response.message, response.status)));
        }
    }
}
