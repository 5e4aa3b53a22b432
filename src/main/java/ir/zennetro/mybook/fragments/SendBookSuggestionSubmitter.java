package ir.zennetro.mybook.fragments;

import unnamed.RequestCallback;

public final class SendBookSuggestionSubmitter {
    public final SendBookSuggestionFragment fragment;

    public SendBookSuggestionSubmitter(SendBookSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The keyboard is hidden first. A title that is blank after trimming fails and sends nothing.
     * Title and author names are sent trimmed and the mobile number as typed. Progress starts
     * before the request, and RequestCallback receives this submitter.
     */
    public final void submit() {
        SendBookSuggestionFragment suggestionFragment = this.fragment;
        SendBookSuggestionFragment.callHideKeyboard(suggestionFragment);
        if (SendBookSuggestionFragment.getBinding(suggestionFragment).titleInput.getText().toString().trim().equals("")) {
            SendBookSuggestionFragment.callFail(suggestionFragment, suggestionFragment.getMActivity().getResources().getString(2131951754));
        } else {
            suggestionFragment.mActivity.startProgress();
            String title = SendBookSuggestionFragment.getBinding(suggestionFragment).titleInput.getText().toString().trim();
            String authorFirstName = SendBookSuggestionFragment.getBinding(suggestionFragment).authorFirstNameInput.getText().toString().trim();
            String authorLastName = SendBookSuggestionFragment.getBinding(suggestionFragment).authorLastNameInput.getText().toString().trim();
            String mobile = SendBookSuggestionFragment.getBinding(suggestionFragment).mobileInput.getText().toString();
            suggestionFragment.repository.api.sendBookSuggestion(title, authorFirstName, authorLastName, mobile, new RequestCallback(this));
        }
    }
}
