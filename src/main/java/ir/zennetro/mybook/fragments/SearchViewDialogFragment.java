/*
 * Shows a full-screen translucent search dialog for the PDF reader, with an autocomplete text
 * field. onCreate reads the hint, the initial text, the autocomplete flag and the analytics name
 * from the arguments. onCreateDialog then inflates the layout, injects the views and sets up the
 * dropdown. With autocomplete on, each edit of three or more characters requests suggestions and
 * moves the adapter between empty, loading-header and no-result-footer rows, tracked by
 * selectedPosition. A submit of 4 to 40 characters closes the dialog and hands the trimmed query
 * to the host reader's search manager, and onDismiss turns off the host's search mode and drops
 * the host.
 */
package ir.zennetro.mybook.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.adapters.SearchHintAdapter;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.BaseAutoCompleteTextView;
import unnamed.BaseDialogFragment;
import unnamed.SearchResponse;
import unnamed.SearchService;
import unnamed.SearchSuggestion;
import unnamed.AnalyticsNameProvider;
import unnamed.NetworkUtils;
import unnamed.ViewUtils;

public class SearchViewDialogFragment extends BaseDialogFragment implements AnalyticsNameProvider {

    /**
     * Argument bundle keys read in onCreate.
     */
    private static final String HINT = "HINT";
    private static final String FIRST_STRING = "FIRST_STRING";
    private static final String AUTO_COMPLETE = "AUTO_COMPLETE";
    private static final String ANALYTIC_NAME = "ANALYTIC_NAME";

    @InjectView(R.id.background_search)
    @Optional
    public ImageView background;

    @InjectView(R.id.search_editText_AutoComplete)
    @Optional
    public SearchAutoComplete searchEditText;

    public String hint;
    public String firstString;
    public boolean autoComplete;
    public String analyticName;

    /**
     * Created only when autoComplete is true; the text watcher is the only code here that uses it.
     */
    public SearchHintAdapter adapter;

    /**
     * Neither field is assigned in this class; the suggestion request uses searchService without a
     * null check, while host is checked before each use.
     */
    public SearchService searchService;
    public SearchDialogHost host;

    @OnClick(R.id.close_search_dialog)
    @Optional
    public void closeEveryThings() {
        // The keyboard is hidden with the text field's window token before the dialog is
        // dismissed, and the overlay is set back to its full colour.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(),0);
        background.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.overlay_black_alpha_full));
        getDialog().dismiss();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null hint, firstString and
        // analyticName, and autoComplete false.
        Bundle args = getArguments();
        if (args != null) {
            hint = args.getString(HINT);
            firstString = args.getString(FIRST_STRING);
            autoComplete = args.getBoolean(AUTO_COMPLETE);
            // When the key is absent, the name falls back to the reader search dialog string.
            analyticName = args.getString(ANALYTIC_NAME, getString(R.string.analytic_book_reader_search_dialog));

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The translucent, no-title theme lets the background overlay show through the dialog.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().getAttributes().windowAnimations = R.style.FloatWindowAnimationUp;
         View view  = activity.getLayoutInflater().inflate(R.layout.fragment_search_view, null);
         // Injection must come before the setup below, because it fills searchEditText and
         // background.
         ButterKnife.inject(this, view);
         // A width of -1 is MATCH_PARENT, and the negative offset shifts the dropdown left by the
         // layout margin, e.g. a 16px margin gives an offset of -16.
         searchEditText.setDropDownWidth(-1);
        float offset = getResources().getDimension(R.dimen.autocomplete_dropdown_margin_horizontal);
        searchEditText.setDropDownHorizontalOffset(-(int) offset);
        searchEditText.setDropDownVerticalOffset(0);
        searchEditText.setOnEditorActionListener(editorActionListener);
        // The field keeps the background and the dialog so that its back-key handler can reset the
        // colour and dismiss.
        searchEditText.setBackground(background);
        searchEditText.setDialog(dialog);
        // After the transition delay, the overlay dims to ninety percent and the keyboard is
        // shown; isAdded skips this if the fragment was detached in the meantime.
        MyBookApplication.runDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    background.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.overlay_black_alpha_ninety_percent));
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(searchEditText, 0);
                }
            }
        }, getResources().getInteger(R.integer.activity_transition_duration));
        if (hint != null) {
            searchEditText.setHint(hint);
        }
        if (firstString != null) {
            // Placing the cursor at the end lets the user keep typing after the initial text.
            searchEditText.setText(firstString);
            searchEditText.setSelection(searchEditText.length());
        }
        if (autoComplete) {
            adapter = new SearchHintAdapter(getActivity(), this);
            searchEditText.setAdapter(adapter);
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void onTextChanged(final CharSequence s, int start, int before, int count) {
                    // Fewer than three characters clears the list with no request, e.g. "ab"
                    // clears it while "abc" queries.
                    if (s.length() < 3) {

                        adapter.updateItems(new ArrayList<SearchSuggestion>(), "");


                    } else {
                        // Offline, only the loading or no-result placeholder rows are cleared;
                        // other rows are left alone.
                        if (!NetworkUtils.isOnline()) {
                            // state 1: loading rows shown, state 2: no-result rows shown
                            int selectedPosition = adapter.selectedPosition;
                            if (selectedPosition == 1 || selectedPosition == 2) {
                                adapter.updateItems(new ArrayList<SearchSuggestion>(), "");
                            }
                        } else {

                            // The loading header is shown only when at most one row is present and
                            // loading is not already shown, so each keystroke does not reset the
                            // rows again.
                            if (adapter.items.size() <= 1 && adapter.selectedPosition != 1) {
                                adapter.updateItems(adapter.headerItems, "");
                                adapter.selectedPosition = 1;

                            }

                            // A request is sent on every edit of three or more characters, and
                            // each reply is handled on its own.
                            searchService.api.suggest(s.toString(), new Callback<SearchResponse>() {
                                @Override
                                public void success(SearchResponse searchResponse, Response response) {
                                    // A reply is used only if its term equals s ignoring case, or
                                    // if it has no term at all.
                                    if (searchResponse != null && (searchResponse.term == null ||
                                            searchResponse.term.equalsIgnoreCase(s.toString()))) {
                                        if (searchResponse.suggestions == null || searchResponse.suggestions.size() == 0) {
                                            // An empty result switches to the footer rows once;
                                            // the position guard skips the update when they are
                                            // already shown.
                                            if (adapter.selectedPosition != 2) {
                                                adapter.updateItems(adapter.footerItems, "");
                                                adapter.selectedPosition = 2;
                                            }
                                        } else {
                                            adapter.updateItems(searchResponse.suggestions, searchResponse.term);
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On a failed request, the loading or no-result placeholders
                                    // are cleared and other rows stay.
                                    int selectedPosition = adapter.selectedPosition;
                                        if (selectedPosition == 1 || selectedPosition == 2) {
                                            adapter.updateItems(new ArrayList<SearchSuggestion>(), "");
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
        // The content fills the whole dialog window in both directions.
        dialog.getWindow().setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return dialog;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // The host is cast to NewPDFReaderActivity to leave search mode, then dropped so the
        // fragment holds no reference to it.
        if (host != null) {
            ViewUtils.setSearchMode((NewPDFReaderActivity) host, false);
        }
        host = null;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.search_submit)
    @Optional
    public void onQuerySubmit() {
        // Blank or whitespace-only text does nothing. The length checks use the untrimmed text: 3
        // characters gives the minimum toast, 41 gives the maximum toast, and " ab " passes at 4
        // and is searched as "ab".
        if (searchEditText.getText() != null && !searchEditText.getText().toString().trim().equalsIgnoreCase("")) {
            if (searchEditText.getText().length() < 4) {
                Toast.makeText(getContext(), getString(R.string.search_minLength), Toast.LENGTH_SHORT).show();
                return;
            }
            if (searchEditText.getText().length() > 40) {
                Toast.makeText(getContext(), getString(R.string.search_maxLength), Toast.LENGTH_SHORT).show();
                return;

            }
            // The dialog closes first; the search then runs only if a host was set.
            closeEveryThings();
             if (host != null) {
                String valid = searchEditText.getText().toString().trim();
                NewPDFReaderActivity readerActivity = (NewPDFReaderActivity) host;
                readerActivity.searchManager.search(valid, 1);
                readerActivity.searchPanel.onSearchStarted();
            }
        }

    }

    /**
     * The keyboard's search action submits just like the button; returning true consumes it, and
     * other actions go on to default handling.
     */
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onQuerySubmit();
                return true;
            }
            return false;
        }
    };

    @Override
    public CharSequence getAnalyticsName() {
        // Null when the fragment was created without arguments.
        return analyticName;
    }

    /**
     * Has no methods; the code that uses host casts it to NewPDFReaderActivity.
     */
    public interface SearchDialogHost {
    }

    /**
     * Autocomplete field that handles the back key before the input method does.
     */
    public static class SearchAutoComplete extends BaseAutoCompleteTextView {
        public ImageView background;
        public Dialog dialog;

        public SearchAutoComplete(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        public SearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onKeyPreIme(int keyCode, KeyEvent event) {

            // Back is consumed here so it dismisses the dialog instead of only hiding the
            // keyboard; both fields are null-checked because only the setters fill them.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back key: reset the background and dismiss the dialog
                if (background != null)
                    background.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.overlay_black_alpha_full));
                if (dialog != null) {
                    dialog.dismiss();
                }
                return true;
            }

            return super.onKeyPreIme(keyCode, event);
        }

        /**
         * This overloads View's setBackground(Drawable) rather than replacing it; it only stores
         * the image for the back-key handler.
         */
        public void setBackground(ImageView background) {
            this.background = background;
        }

        public void setDialog(Dialog dialog) {
            this.dialog = dialog;
        }
    }
}
