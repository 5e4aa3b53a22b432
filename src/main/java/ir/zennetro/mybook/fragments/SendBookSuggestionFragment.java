package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import unnamed.CheckInResultCallback;
import unnamed.SendBookSuggestionBinding;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;

/** Form for suggesting a book the store lacks (name, author, publisher, a note). */
@AndroidEntryPoint
public class SendBookSuggestionFragment extends Hilt_SendBookSuggestionFragment {
    private static final String BOOK_NAME = "BOOK_NAME";

    private String bookName;
    private SendBookSuggestionBinding binding;
    private final SendBookSuggestionSubmitter handler = new SendBookSuggestionSubmitter(this);

    /** Prefills the book name (a search that found nothing). Call before the fragment is added. */
    public void setBundleArguments(String bookName) {
        Bundle args = new Bundle();
        args.putString(BOOK_NAME, bookName);
        setArguments(args);
    }

    @Override
    public int getFragmentID() {
        return 1019;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.send_book_suggestion);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public boolean isActionBarLineVisible() {
        return false;
    }

    @Override
    public boolean isActionBarVisible() {
        return true;
    }

    @Override
    public boolean isTabBarVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            bookName = args.getString(BOOK_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SendBookSuggestionBinding.inflate(inflater, container, false);
        binding.bookNameInput.setText(bookName);
        binding.sendButton.setOnClickListener(v -> handler.submit());
        syncTheme(unnamed.ThemeHelper.getAppTheme());
        return binding.getRoot();
    }

    static String text(android.widget.EditText input) {
        return input.getText() == null ? "" : input.getText().toString().trim();
    }

    // Accessors of the submitter (SendBookSuggestionSubmitter, the send button's handler).
    static void callHideKeyboard(SendBookSuggestionFragment fragment) {
        fragment.hideKeyboard();
    }

    static SendBookSuggestionBinding getBinding(SendBookSuggestionFragment fragment) {
        return fragment.binding;
    }

    static void callFail(SendBookSuggestionFragment fragment, String message) {
        fragment.fail(message);
    }

    static void callSetSending(SendBookSuggestionFragment fragment, boolean sending) {
        fragment.setSending(sending);
    }

    /** The server's answer to a sent suggestion: a toast and back, or the error. */
    static CheckInResultCallback<PostServiceResponse> resultCallback(SendBookSuggestionFragment fragment) {
        return new CheckInResultCallback<PostServiceResponse>() {
            @Override
            public void onResult(PostServiceResponse result) {
                fragment.setSending(false);
                if (!fragment.isAdded()) {
                    return;
                }
                ToastHelper.INSTANCE.showSuccess(fragment.getMActivity(), fragment.getString(R.string.suggestion_sent));
                fragment.getMActivity().getOnBackPressedDispatcher().onBackPressed();
            }

            @Override
            public void onError(String message) {
                fragment.setSending(false);
                fragment.fail(message);
            }
        };
    }

    private void setSending(boolean sending) {
        if (binding == null) {
            return;
        }
        binding.sendButton.setEnabled(!sending);
        binding.sendButton.setVisibility(sending ? View.INVISIBLE : View.VISIBLE);
        binding.progress.setVisibility(sending ? View.VISIBLE : View.GONE);
    }

    private void fail(String message) {
        if (isAdded() && !TextUtils.isEmpty(message)) {
            ToastHelper.INSTANCE.showError(getMActivity(), message);
        }
    }

    private void hideKeyboard() {
        if (binding == null || getMActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getMActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.descriptionInput.getWindowToken(), 0);
    }

    @Override
    public void onDestroyView() {
        hideKeyboard();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMActivity().turnOnActionbarElevation();
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeProvider) {
        if (binding == null || getMActivity() == null) {
            return;
        }
        binding.rootLayout.setBackgroundColor(themeProvider.getBackgroundColor(getMActivity()));
        for (android.widget.EditText input : new android.widget.EditText[]{binding.bookNameInput, binding.authorInput,
                binding.publisherInput, binding.descriptionInput}) {
            input.setTextColor(themeProvider.getPrimaryTextColor(getMActivity()));
            input.setHintTextColor(themeProvider.getSecondaryTextColor(getMActivity()));
        }
    }
}
