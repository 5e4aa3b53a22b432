package unnamed;

import ir.zennetro.mybook.fragments.SendCommentFragment;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.mybook.taghchecore.data.response.DialogResponse;

/**
 * The confirm button of the nickname dialog the older comment screen shows to an account without
 * one: the typed nickname is sent, and once the server takes it the account has a nickname.
 */
public final class LoginDialogPositiveListener implements InputDialogListener {
    private final SendCommentFragment fragment;

    public LoginDialogPositiveListener(SendCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInput(String text) {
        if (StringUtils.isNullOrEmptyString(text == null ? null : text.trim())) {
            return;
        }
        fragment.startProgress();
        Communicator.changeNickName(text, new DataCallback<DialogResponse>() {
            @Override
            public void onSuccess(DialogResponse response) {
                fragment.finishProgress();
                // A dialog answer is a refusal with a message, not an accepted nickname.
                if (!response.isShowDialog && fragment.account != null) {
                    fragment.account.hasNickname = true;
                }
                fragment.showToast(response.message);
            }

            @Override
            public void onFailure(String message) {
                fragment.finishProgress();
                fragment.showToast(message);
            }
        });
    }
}
