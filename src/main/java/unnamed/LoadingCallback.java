package unnamed;

import ir.zennetro.presentation.views.TextInputLayout;

public final class LoadingCallback extends InputLoadingCallback {
    public final int kind;
    public final PhoneNumberDialogFragment owner;

    @Override
    public final void setLoading(boolean loading) {
        PhoneNumberDialogFragment phoneNumberDialogFragment = this.owner;

        switch (this.kind) {
            case 0:
                phoneNumberDialogFragment.binding.btnAddPhoneLoading.showLoading(loading);
                AppUtils.setStartIcon(phoneNumberDialogFragment.getActivity(), phoneNumberDialogFragment.binding.txtPhoneInputLayout, loading, 2131231500);
                return;
            default:
                phoneNumberDialogFragment.binding.btnOtpLoading.showLoading(loading);
                AppUtils.setStartIcon(phoneNumberDialogFragment.getActivity(), phoneNumberDialogFragment.binding.txtOtpInputLayout, loading, 2131231333);
                return;
        }
    }

    @Override
    public final void clearError() {
        PhoneNumberDialogFragment phoneNumberDialogFragment = this.owner;

        switch (this.kind) {
            case 0: {
                TextInputLayout inputLayout = phoneNumberDialogFragment.binding.txtPhoneInputLayout;
                inputLayout.setErrorIconDrawable(null);
                inputLayout.setError(null);
                return;
            }
            default: {
                TextInputLayout inputLayout = phoneNumberDialogFragment.binding.txtOtpInputLayout;
                inputLayout.setErrorIconDrawable(null);
                inputLayout.setError(null);
                return;
            }
        }
    }

    public LoadingCallback(PhoneNumberDialogFragment ownerFragment, int kind) {
        this.kind = kind;
        this.owner = ownerFragment;
    }
}
