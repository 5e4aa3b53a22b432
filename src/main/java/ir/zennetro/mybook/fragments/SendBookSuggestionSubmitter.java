package ir.zennetro.mybook.fragments;

import unnamed.RequestCallback;

public final class SendBookSuggestionSubmitter {
    public final SendBookSuggestionFragment fragment;

    public SendBookSuggestionSubmitter(SendBookSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The keyboard is hidden first. A book name that is blank after trimming fails and sends
     * nothing. The fields (book name, author, publisher, description) are sent trimmed. Progress
     * starts before the request, and RequestCallback receives this submitter.
     */
    public final void submit() {
        SendBookSuggestionFragment suggestionFragment = this.fragment;
        SendBookSuggestionFragment.callHideKeyboard(suggestionFragment);
        if (SendBookSuggestionFragment.getBinding(suggestionFragment).bookNameInput.getText().toString().trim().equals("")) {
            SendBookSuggestionFragment.callFail(suggestionFragment, suggestionFragment.getMActivity().getResources().getString(2131951754));
        } else {
            suggestionFragment.mActivity.startProgress();
            String title = SendBookSuggestionFragment.getBinding(suggestionFragment).bookNameInput.getText().toString().trim();
            String author = SendBookSuggestionFragment.getBinding(suggestionFragment).authorInput.getText().toString().trim();
            String publisher = SendBookSuggestionFragment.getBinding(suggestionFragment).publisherInput.getText().toString().trim();
            String description = SendBookSuggestionFragment.getBinding(suggestionFragment).descriptionInput.getText().toString().trim();
            suggestionFragment.repository.apiRepository.sendBookSuggestion(title, author, publisher, description, new RequestCallback(this));
        }
    }
}
