/*
 * Full-screen search dialog. Its arguments bundle carries a hint, starting text, an autocomplete
 * flag and an analytics name, which onCreate unpacks before onCreateDialog builds the view from
 * them. The buttons and the keyboard's search action lead either to clearing or closing, or to
 * onQuerySubmit, which checks the length and passes the trimmed query to the delegate. After a
 * delay the backdrop is recolored and the keyboard raised. Closing hides the keyboard, restores
 * the backdrop color and dismisses the dialog; onDismiss then notifies the delegate and drops it.
 */
package ir.privazo.features.search.pdf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.MessageDialogs;
import unnamed.SearchAutoCompleteAdapter;
import unnamed.SuggestionItem;
import unnamed.SuggestionRow;
import unnamed.SearchDialogBinding;
import unnamed.SearchDialogDelegate;

@AndroidEntryPoint
public class SearchViewDialogFragment extends Hilt_SearchViewDialogFragment {

    public static String HINT = "HINT";
    public static String FIRST_STRING = "FIRST_STRING";
    public static String AUTO_COMPLETE = "AUTO_COMPLETE";
    public static String ANALYTIC_NAME = "ANALYTIC_NAME";
    public static String INVISIBLE_STATUS_BAR = "INVISIBLE_STATUS_BAR";
    private String hintString;
    private String firstString;
    private SearchAutoCompleteAdapter autoCompleteAdapter;
    private boolean enableAutoComplete;
    private String analyticName;
    private SearchDialogDelegate delegate;
    private SearchDialogBinding binding;

    @Inject
    PrivazoAppRepository repository;

    /**
     * This shortcut still writes an ANALYTIC_NAME entry, so deserializeBundle's fallback name
     * never applies to dialogs built through it.
     */
    public static Bundle prepareInputBundle(final String hintString, final String firstString, final boolean enableAutoComplete) {
        return prepareInputBundle(hintString, firstString, "", enableAutoComplete);
    }

    public static Bundle prepareInputBundle(final String hintString, final String firstString, final String analyticName, final boolean enableAutoComplete) {
        Bundle bundle = new Bundle();
        bundle.putString(HINT, hintString);
        bundle.putString(FIRST_STRING, firstString);
        bundle.putString(ANALYTIC_NAME, analyticName);
        bundle.putBoolean(AUTO_COMPLETE, enableAutoComplete);
        return bundle;
    }

    /**
     * Cancelling works in two stages: with text present the first press only clears it, and a
     * second press on the now empty field closes the dialog.
     */
    public void cancelSearchBtn() {
        if (binding.searchEditText.getText() == null || binding.searchEditText.getText().toString().equalsIgnoreCase("")) {
            closeEveryThings();
        } else {
            binding.searchEditText.setText("");
        }
    }

    /**
     * The close button, a valid submit and a cancel on an empty field all close through here.
     * Dismissing leads to onDismiss, which is where the delegate is told.
     */
    public void closeEveryThings() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
        binding.background.setBackgroundColor(ContextCompat.getColor(getContext(), 2131100505));
        getDialog().dismiss();
    }

    /**
     * Without an arguments bundle every field keeps its default, so no hint or starting text is
     * applied and autocomplete stays off.
     */
    public void deserializeBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            hintString = bundle.getString(HINT);
            firstString = bundle.getString(FIRST_STRING);
            enableAutoComplete = bundle.getBoolean(AUTO_COMPLETE);
            // The string resource is used only when the key is missing or maps to null, not when a
            // value was stored.
            analyticName = bundle.getString(ANALYTIC_NAME, getString(2131952848));
        }
    }

    /**
     * Only the keyboard's search action submits; returning false for other actions lets the field
     * handle them normally.
     */
    private final TextView.OnEditorActionListener searchEditTextListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onQuerySubmit();
            return true;
        } else {
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run here, before onCreateDialog, because the dialog setup reads the unpacked
        // hint, starting text and autocomplete flag.
        deserializeBundle();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().getAttributes().windowAnimations = 2132017401;
        binding = SearchDialogBinding.inflate(activity.getLayoutInflater(), null, false);
        binding.searchEditText.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With the dropdown at full width, the negative offset shifts the list left by the pixel
        // size of the dimension resource.
        binding.searchEditText.setDropDownHorizontalOffset(-(int) getResources().getDimension(2131166026));
        binding.searchEditText.setDropDownVerticalOffset(0);
        binding.searchEditText.setOnEditorActionListener(searchEditTextListener);
        binding.searchEditText.setBackground(binding.background);
        binding.searchEditText.setDialog(dialog);
        binding.closeButton.setOnClickListener(v -> onCloseClick());
        binding.cancelButton.setOnClickListener(v -> onCancelClick());
        binding.submitButton.setOnClickListener(v -> onSubmitClick());
        // The delay is an integer resource in milliseconds. The callback may fire after the
        // fragment is gone, which onDialogShown checks for.
        new Handler(Looper.getMainLooper()).postDelayed(() -> onDialogShown(dialog), getResources().getInteger(2131427330));
        if (hintString != null) {
            binding.searchEditText.setHint(hintString);
        }
        if (firstString != null) {
            binding.searchEditText.setText(firstString);
            binding.searchEditText.setSelection(binding.searchEditText.length());
        }
        if (enableAutoComplete) {
            FragmentActivity fragmentActivity = getActivity();
            SearchAutoCompleteAdapter adapter = new SearchAutoCompleteAdapter();
            adapter.state = 0;
            adapter.items = new ArrayList<>();
            adapter.context = fragmentActivity;
            adapter.inflater = LayoutInflater.from(fragmentActivity);
            adapter.searchDialog = this;
            adapter.loading = false;
            new ArrayList<>();
            // Each section starts with a placeholder entry
            adapter.firstSectionItems = new ArrayList<>();
            // Index 0 of each section list holds a row with id -1 (first section) or -2 (second)
            // and blank texts, so neither section starts empty.
            adapter.firstSectionItems.add(0, new SuggestionRow(new SuggestionItem(-1, "", "", 0.0), ""));
            adapter.secondSectionItems = new ArrayList<>();
            adapter.secondSectionItems.add(0, new SuggestionRow(new SuggestionItem(-2, "", "", 0.0), ""));
            autoCompleteAdapter = adapter;
            binding.searchEditText.setAdapter(adapter);
            binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        }
        dialog.getWindow().setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return dialog;
    }

    private void onCloseClick() {
        closeEveryThings();
    }

    private void onCancelClick() {
        cancelSearchBtn();
    }

    private void onSubmitClick() {
        onQuerySubmit();
    }

    private void onDialogShown(Dialog dialog) {
        // If the fragment was detached during the delay, this skips everything, since getContext()
        // would then return null and the color lookup would fail.
        if (isAdded()) {
            binding.background.setBackgroundColor(ContextCompat.getColor(getContext(), 2131100452));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.searchEditText, 0);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (delegate != null) {
            // The delegate is notified before it is cleared, so a later dismissal of the same
            // fragment does not notify it a second time.
            delegate.searchDialogOnDismissEnd();
        }
        setDelegate(null);
        super.onDismiss(dialogInterface);
    }

    public void onQuerySubmit() {
        // The length checks use the raw text while the delegate gets it trimmed. For example, "
        // abc " has length 6, passes the 4 to 40 window and is delivered as "abc".
        if (binding.searchEditText.getText() != null && !binding.searchEditText.getText().toString().equalsIgnoreCase("")) {
            // Texts of 1 to 3 characters and texts over 40 each show their own string resource as
            // a message, and the dialog stays open.
            if (binding.searchEditText.getText().length() < 4) {
                MessageDialogs.INSTANCE.setMessage(activity, getString(2131953048));
                MessageDialogs.show();
            } else if (binding.searchEditText.getText().length() > 40) {
                MessageDialogs.INSTANCE.setMessage(activity, getString(2131953047));
                MessageDialogs.show();
            } else {
                // The query is read after closeEveryThings, which leaves the text untouched, and
                // is handed over only if a delegate is set.
                closeEveryThings();
                if (delegate != null) {
                    delegate.searchDialogOnQuerySubmit(binding.searchEditText.getText().toString().trim());
                }
            }
        }
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return analyticName;
    }

    public void setDelegate(SearchDialogDelegate delegate) {
        this.delegate = delegate;
    }

}
