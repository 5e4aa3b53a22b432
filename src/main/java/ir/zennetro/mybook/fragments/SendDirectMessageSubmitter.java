package ir.zennetro.mybook.fragments;

import ir.zennetro.mybook.R;


public final class SendDirectMessageSubmitter {
    public final SendDirectMessageFragment fragment;

    public SendDirectMessageSubmitter(SendDirectMessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A message that is blank after trimming fails and sends nothing. Book reports send the book
     * id and name instead of a subject. The message is sent untrimmed. The fragment's result
     * callback gets the server's answer in both modes.
     */
    public final void submit() {
        SendDirectMessageFragment f = fragment;
        SendDirectMessageFragment.callHideKeyboard(f);
        if (SendDirectMessageFragment.getBinding(f).messageInput.getText().toString().trim().equals("")) {
            SendDirectMessageFragment.callFail(f, f.getMActivity().getResources().getString(R.string.dm_empty_message));
        } else {
            SendDirectMessageFragment.callSetSending(f, true);
            if (SendDirectMessageFragment.isBookReportType(f)) {
                f.repository.apiRepository.sendBookReport(SendDirectMessageFragment.getBookId(f), SendDirectMessageFragment.getBookName(f), SendDirectMessageFragment.getBinding(f).messageInput.getText().toString(), SendDirectMessageFragment.resultCallback(f));
            } else {
                f.repository.apiRepository.sendDirectMessage(SendDirectMessageFragment.getBinding(f).subjectInput.getText().toString(), SendDirectMessageFragment.getBinding(f).messageInput.getText().toString(), SendDirectMessageFragment.resultCallback(f));
            }
        }
    }
}
