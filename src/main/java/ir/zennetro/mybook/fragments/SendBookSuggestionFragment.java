/*
 * A form screen for suggesting a book, optionally prefilled with a book name handed in through its
 * arguments. setBundleArguments stores that name before the fragment is created, onCreate reads it
 * back, and onCreateView inflates the binding, attaches the submitter as the layout's handler and
 * puts the name into the name input. The submitter keeps a reference to this fragment from
 * construction on and calls back through the static accessors at the end to hide the keyboard,
 * read the inputs and show errors.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.AppHelper;
import unnamed.ErrorDialogs;
import unnamed.SendBookSuggestionBinding;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class SendBookSuggestionFragment extends Hilt_SendBookSuggestionFragment {

    @Inject
    PrivazoAppRepository repository;

    /**
     * Both setBundleArguments and deserializeBundle use this same constant as the key, so the
     * written and the read value always match.
     */
    private static final String BOOK_NAME = null;
    private String bookName;
    private SendBookSuggestionBinding binding;
    /**
     * Created with the fragment itself, before any view exists; the layout only receives it in
     * onCreateView.
     */
    private final SendBookSuggestionSubmitter handler = new SendBookSuggestionSubmitter(this);

    public SendBookSuggestionFragment() {
        this.bookName = null;
    }

    /**
     * Without arguments, bookName keeps the null set in the constructor.
     */
    private void deserializeBundle() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            this.bookName = bundle.getString(BOOK_NAME);
        }
    }

    /**
     * A null or empty message shows no dialog at all.
     */
    private void fail(final String message) {
        if (!AppHelper.isNullOrEmpty(message)) {
            ErrorDialogs.INSTANCE.showError(mActivity, message);
        }
    }

    /**
     * Each input's window token is passed separately, so the keyboard is hidden whichever input
     * holds focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getMActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.bookNameInput.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.descriptionInput.getWindowToken(), 0);
        // From onDestroy the inputs are detached and have no token; the activity window's is passed too.
        imm.hideSoftInputFromWindow(getMActivity().getWindow().getDecorView().getWindowToken(), 0);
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
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the returned root is handed to the fragment
        // framework to place.
        binding = SendBookSuggestionBinding.inflate(inflater, null, false);
        binding.setHandler(handler);
        // Runs after onCreate, so bookName already holds the argument value when one was given.
        binding.bookNameInput.setText(bookName);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses binding, so it relies on onCreateView having run for this instance.
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.turnOnActionbarElevation();
    }

    /**
     * Must be called before the fragment is created for the name to reach onCreate. Each call
     * replaces any earlier arguments with a new Bundle.
     */
    public void setBundleArguments(final String bookName) {
        Bundle args = new Bundle();
        args.putString(BOOK_NAME, bookName);
        setArguments(args);
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeProvider) {
        // binding is used without a null check here, so this is only valid once onCreateView has
        // run.
        binding.rootLayout.setBackgroundColor(themeProvider.getBackgroundColor(mActivity));

        binding.firstDivider.setBackgroundColor(themeProvider.getSecondaryBackgroundColor(mActivity));
        binding.secondDivider.setBackgroundColor(themeProvider.getSecondaryBackgroundColor(mActivity));
        binding.thirdDivider.setBackgroundColor(themeProvider.getSecondaryBackgroundColor(mActivity));

        binding.bookNameInput.setHintTextColor(themeProvider.getHintTextColor(mActivity));
        binding.bookNameInput.setTextColor(themeProvider.getTextColor(mActivity));
        binding.authorInput.setHintTextColor(themeProvider.getHintTextColor(mActivity));
        binding.authorInput.setTextColor(themeProvider.getTextColor(mActivity));
        binding.descriptionInput.setHintTextColor(themeProvider.getHintTextColor(mActivity));
        binding.descriptionInput.setTextColor(themeProvider.getTextColor(mActivity));
        binding.publisherInput.setHintTextColor(themeProvider.getHintTextColor(mActivity));
        binding.publisherInput.setTextColor(themeProvider.getTextColor(mActivity));
    }

    // Accessors of SendBookSuggestionSubmitter (the send button's handler) and its RequestCallback.
    static void callHideKeyboard(SendBookSuggestionFragment fragment) {
        fragment.hideKeyboard();
    }

    /**
     * Returns null until onCreateView has run.
     */
    static SendBookSuggestionBinding getBinding(SendBookSuggestionFragment fragment) {
        return fragment.binding;
    }

    public static void callFail(SendBookSuggestionFragment fragment, String message) {
        fragment.fail(message);
    }
}
