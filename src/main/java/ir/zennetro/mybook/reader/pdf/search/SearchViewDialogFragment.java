/*
 * A full-screen translucent dialog that collects a search query and hands it to a ReaderCallbacks
 * delegate. Callers build its arguments with prepareInputBundle, and onCreate reads them back.
 * onCreateDialog inflates the layout, applies the hint and initial text, wires the close, clear
 * and submit controls, and shows the keyboard after a delay. Closing from these controls goes
 * through closeEveryThings, which hides the keyboard, resets the leading image color and
 * dismisses. On dismissal the delegate is notified and then dropped.
 */
package ir.zennetro.mybook.reader.pdf.search;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.PdfSearchBinding;
import unnamed.ReaderCallbacks;
import unnamed.ToastHelper;
import unnamed.ViewUtils2;

@AndroidEntryPoint
public class SearchViewDialogFragment extends Hilt_SearchViewDialogFragment {
    /**
     * These are the bundle keys written by prepareInputBundle and read back in deserializeBundle.
     */
    public static String HINT = "HINT";
    public static String FIRST_STRING = "FIRST_STRING";
    public static String INVISIBLE_STATUS_BAR = "INVISIBLE_STATUS_BAR";
    public static String AUTO_COMPLETE = "AUTO_COMPLETE";
    public static String ANALYTIC_NAME = "ANALYTIC_NAME";

    private String hintString;
    private String firstString;
    private boolean enableAutoComplete;
    private String analyticName;

    // Cut: the auto-complete adapter field and its getAutoCompleteAdapter accessor (SearchResultsAdapter2 stays out:
    // SearchCategoryHeaderBinding, SearchResultItemBinding and TabClickListener exist nowhere).
    private ReaderCallbacks delegate;
    /**
     * Created in onCreateDialog. Every method that reads it assumes the dialog has already been
     * built.
     */
    private PdfSearchBinding binding;

    @Inject
    PrivazoAppRepository repository;

    /**
     * Sends the keyboard's Search action down the same submit path as the trailing button. Other
     * actions return false and get the default handling.
     */
    private final TextView.OnEditorActionListener editorActionListener = (this::handleEditorAction);

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onQuerySubmit();
            return true;
        }
        return false;
    }

    private void handleCloseClicked(View v) {
        closeEveryThings();
    }

    private void handleCancelClicked(View v) {
        cancelSearchBtn();
    }

    private void handleSubmitClicked(View v) {
        onQuerySubmit();
    }

    /**
     * Runs after a posted delay, by which time the fragment may be detached. The isAdded check
     * keeps it from touching views or context in that case.
     */
    private void handleDialogShown(Dialog dialog) {
        if (!isAdded()) {
            return;
        }
        binding.leadingImage.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.read_menu_exit));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm2 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(binding.searchView, 0);
    }

    /**
     * Pads the root view by the system-bar insets and returns the insets unconsumed, so child
     * views still receive them.
     */
    private static WindowInsetsCompat handleWindowInsets(View view, WindowInsetsCompat insets) {
        ViewUtils2.applyInsetsPadding(view, insets.getInsets(WindowInsetsCompat.Type.systemBars()));
        return insets;
    }

    /**
     * Stores an empty analytic name. Because the key is then present, deserializeBundle keeps the
     * empty string rather than its page-name default.
     */
    public static Bundle prepareInputBundle(String hint, String firstString, boolean useAutoComplete) {
        return prepareInputBundle(hint, firstString, "", useAutoComplete);
    }

    public static Bundle prepareInputBundle(String hint, String firstString, String analyticname, boolean useAutoComplete) {
        Bundle bundle = new Bundle();
        bundle.putString(SearchViewDialogFragment.HINT, hint);
        bundle.putString(SearchViewDialogFragment.FIRST_STRING, firstString);
        bundle.putString(SearchViewDialogFragment.ANALYTIC_NAME, analyticname);
        bundle.putBoolean(SearchViewDialogFragment.AUTO_COMPLETE, useAutoComplete);

        return bundle;
    }

    /**
     * Works as a two-step cancel: a first press clears non-empty text, and a press on an empty
     * field closes the dialog. Whitespace-only text counts as non-empty here and is cleared, since
     * this check does not trim.
     */
    public void cancelSearchBtn() {
        if (binding.searchView.getText() != null && !binding.searchView.getText().toString().equalsIgnoreCase("")) {
            binding.searchView.setText("");
        } else {
            closeEveryThings();
        }
    }

    /**
     * The keyboard is hidden first, while the search view still has its window token, and only
     * then is the dialog dismissed.
     */
    public void closeEveryThings() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchView.getWindowToken(), 0);
        binding.leadingImage.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.read_menu_color));
        getDialog().dismiss();
    }

    /**
     * Without arguments, every field keeps its Java default: null strings, auto-complete off, and
     * a null analytic name.
     */
    public void deserializeBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            hintString = bundle.getString(HINT);
            firstString = bundle.getString(FIRST_STRING);
            enableAutoComplete = bundle.getBoolean(AUTO_COMPLETE);
            // The page-name default applies only when the key is absent or holds null.
            analyticName = bundle.getString(ANALYTIC_NAME, getString(R.string.pages_search_dialog));
        }
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return analyticName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The translucent, title-less theme, together with the match-parent content view set
        // below, makes the dialog cover the whole screen.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        LayoutInflater layoutInflator = activity.getLayoutInflater();
        binding = PdfSearchBinding.inflate(layoutInflator, null, false);
        binding.searchView.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Shifts the full-width drop-down left by the indent dimension.
        binding.searchView.setDropDownHorizontalOffset(-((int) getResources().getDimension(R.dimen.marginIndent)));
        binding.searchView.setDropDownVerticalOffset(0);
        binding.searchView.setOnEditorActionListener(editorActionListener);
        // Gives the field the image to recolor and the dialog to dismiss when Back is pressed
        // while the keyboard is up.
        binding.searchView.setBackground(binding.leadingImage);
        binding.searchView.setDialog(dialog);

        binding.container.setOnClickListener(v -> handleCloseClicked(v));
        binding.extraImage.setOnClickListener(v -> handleCancelClicked(v));
        // Show the keyboard once the dialog's enter animation is over
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(() -> handleDialogShown(dialog)
                , getResources().getInteger(R.integer.cancel_button_delay));
        binding.trailingImage.setOnClickListener(v -> handleSubmitClicked(v));

        if (hintString != null) {
            binding.searchView.setHint(hintString);
        }

        if (firstString != null) {
            binding.searchView.setText(firstString);
            // Puts the cursor after the initial text, so typing appends to it.
            binding.searchView.setSelection(binding.searchView.length());
        }

        if (enableAutoComplete) {
            // Cut: the suggestion adapter and SearchTextWatcher (SearchResultsAdapter2 stays out, see the field; the
            // watcher's IApiRepository.requestAutoComplete exists nowhere); the reader passes false.
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, i) -> handleWindowInsets(v, i));

        dialog.getWindow().setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The delegate is notified before it is cleared, so a later dismissal of the same fragment
        // sends no second notice unless a new delegate is set.
        if (delegate != null) {
            delegate.searchDialogOnDismissEnd();
        }
        setDelegate(null);
        super.onDismiss(dialog);
    }

    public void onQuerySubmit() {
        // Empty or blank text does nothing and the dialog stays open. Lengths count untrimmed text:
        // "  abc " is 6 characters and passes, and the delegate receives "abc".
        if (binding.searchView.getText() != null && !binding.searchView.getText().toString().trim().equalsIgnoreCase("")) {
            // A query that is too short or too long still closes the dialog after its toast, but
            // never reaches the delegate. For example, "abc" (3) is refused, "abcd" (4) and a
            // 40-character query pass, and 41 characters are refused.
            if (binding.searchView.getText().length() < 4) {
                ToastHelper.INSTANCE.show(activity, getString(R.string.minimum_four_chars));
                closeEveryThings();
            } else if (binding.searchView.getText().length() > 40) {
                ToastHelper.INSTANCE.show(activity, getString(R.string.maximum_40_chars));
                closeEveryThings();
            } else {
                // The dialog closes before the delegate is called. The binding still holds the
                // text, so it can be read after dismissal.
                closeEveryThings();

                if (delegate != null) {
                    delegate.searchDialogOnQuerySubmit(binding.searchView.getText().toString().trim());
                }
            }
        }
    }

    public void setDelegate(ReaderCallbacks delegate) {
        this.delegate = delegate;
    }
}
