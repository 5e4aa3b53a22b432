package unnamed;

import io.reactivex.functions.Consumer;

import ir.privazo.register.changePass.ChangePasswordViewModel;

/**
 * Answers of the change-password screen's requests: kind 0 the code for the change was sent
 * (phoneRequestState), kind 1 the new password was accepted (codeRequestState). A refusal carries
 * the server's message.
 */
public final class RequestSuccessAction implements Consumer<Object> {
    public final ChangePasswordViewModel viewModel;
    public final int kind;

    public RequestSuccessAction(ChangePasswordViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ApiResponse response = (ApiResponse) value;
        androidx.lifecycle.MutableLiveData target = kind == 0 ? viewModel.phoneRequestState : viewModel.codeRequestState;
        if (response.isSuccess()) {
            target.setValue(new ResourceState(new OnSuccess(response.data != null ? response.data : response)));
        } else {
            target.setValue(new ResourceState(new ErrorState2(response.message, response.status)));
        }
    }
}
