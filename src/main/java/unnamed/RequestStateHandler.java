package unnamed;

import ir.privazo.register.changePass.ChangePasswordFragment;
import ir.privazo.register.changePass.ChangePasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * ChangePasswordFragment's observers. Kind 1 follows the request for a code (profile flow): once sent,
 * the code screen opens with the new password. Kind 0 follows setting the password with a code: done,
 * the register flow ends (profile) or returns to the login screen (forgotten password). Errors show
 * under the field, progress on the button.
 */
public final class RequestStateHandler extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;
    public final int kind;

    public RequestStateHandler(ChangePasswordFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ChangePasswordViewModel viewModel = (ChangePasswordViewModel) fragment.initViewModel();
        if (value instanceof OnSuccess) {
            if (kind == 1) {
                UserInfo account = viewModel.commonServiceProxy.getAccount();
                String contact = account != null ? (account.phone != null ? account.phone : account.email) : "";
                String password = String.valueOf(viewModel.passwordField.get());
                Object data = ((OnSuccess) value).data;
                String message = data instanceof ResponseBase ? ((ResponseBase) data).getMessage() : null;
                viewModel.navigate(new NavigateTo(new OtpDirections(contact, false, false, false, false, true, password, message)));
            } else if (fragment.isProfile) {
                fragment.getBaseActivity().finish();
            } else {
                viewModel.navigate(NavigateBackTo.INSTANCE);
            }
        } else if (value instanceof ErrorState2) {
            String message = ((ErrorState2) value).message;
            fragment.getBinding().txtPasswordInputLayout.setError(message);
        } else if (value instanceof InProgressState) {
            if (((InProgressState) value).state) {
                fragment.getBinding().btnChangePass.showLoading();
            } else {
                fragment.getBinding().btnChangePass.hideLoading();
            }
        }
        return Unit.INSTANCE;
    }
}
