/*
 * Validates and sends the direct-message form. The keyboard is hidden first, and a message that is
 * blank after trimming fails with the empty-message text. Otherwise progress starts and either a
 * book report, with book id and name, or a direct message, with subject, is sent with
 * DirectMessageCallback in mode 0 or 1 respectively.
 */
package ir.zennetro.mybook.fragments;

import ir.zennetro.mybook.R;

import unnamed.DirectMessageCallback;

public final class SendDirectMessageSubmitter {
    public final SendDirectMessageFragment fragment;

    public SendDirectMessageSubmitter(SendDirectMessageFragment fragment) {
        this.fragment = fragment;
    }

    public final void submit() {
        SendDirectMessageFragment f = fragment;
        SendDirectMessageFragment.callHideKeyboard(f);
        if (SendDirectMessageFragment.getBinding(f).messageInput.getText().toString().trim().equals("")) {
            SendDirectMessageFragment.callFail(f, f.getMActivity().getResources().getString(R.string.dm_empty_message));
        } else {
            f.mActivity.startProgress();
            // Only the emptiness check trims; the message is sent exactly as typed.
            if (SendDirectMessageFragment.isBookReportType(f)) {
                f.repository.api.sendBookReport(SendDirectMessageFragment.getBookId(f), SendDirectMessageFragment.getBookName(f), SendDirectMessageFragment.getBinding(f).messageInput.getText().toString(), new DirectMessageCallback(this, 0));
            } else {
                f.repository.api.sendDirectMessage(SendDirectMessageFragment.getBinding(f).subjectInput.getText().toString(), SendDirectMessageFragment.getBinding(f).messageInput.getText().toString(), new DirectMessageCallback(this, 1));
            }
        }
    }
}
