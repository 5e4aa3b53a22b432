package unnamed;

import ir.zennetro.mybook.fragments.ChangeNicknameFragment;
import ir.zennetro.mybook.taghchecore.data.response.DialogResponse;

/**
 * Answer of ChangeNicknameFragment's request: when the server asks for a dialog its message is
 * shown, otherwise the screen closes; on failure the message shows under the field.
 */
public final class ChangeNicknameCallback extends DataCallback<DialogResponse> {
    private final ChangeNicknameFragment fragment;

    public ChangeNicknameCallback(ChangeNicknameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DialogResponse data) {
        fragment.finishProgress();
        if (!fragment.isAdded() || fragment.activity == null) {
            return;
        }
        if (data.isShowDialog) {
            fragment.activity.showDialog(null, data.message, fragment.getString(android.R.string.ok), null);
        } else {
            fragment.activity.onBackPressed();
        }
    }

    @Override
    public void onFailure(String message) {
        fragment.finishProgress();
        if (fragment.isAdded() && fragment.changeNicknameFailMsg != null
                && !StringUtils.isNullOrEmptyString(message)) {
            fragment.changeNicknameFailMsg.setText(message);
        }
    }
}
