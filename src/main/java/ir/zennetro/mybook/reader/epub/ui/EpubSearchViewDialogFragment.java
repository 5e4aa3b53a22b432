/*
 * Shows a full-screen search dialog over the EPUB reader. The caller packs the hint, starting
 * query, book id, theme name, font and direction into arguments with prepareInputBundle, and
 * onCreate unpacks them. onCreateDialog then builds the view binding, the EpubSearchAdapter and
 * the themed backgrounds. onQuerySubmit checks each submitted query, hands it to the
 * SearchDialogDismissListener delegate, keeps the answer in cacheList and gives that list to the
 * adapter. Picking a result records its index, tells the delegate and dismisses; back, the root
 * view and the clear button on empty text also dismiss. cacheList and isFirstTime outlive the
 * view, so a later onCreateDialog on the same instance can refill the list.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.epub.EpubReaderViewModel;
import ir.zennetro.presentation.components.stickyListHeaders.StickyListHeadersListView;
import ir.zennetro.presentation.views.EditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageMapper;
import unnamed.PageListAdapter;
import unnamed.ReaderThemeResources;
import unnamed.SearchEditorActionListener;
import unnamed.MultiTypeListener;
import unnamed.DispatchRunnable;
import unnamed.InputTextWatcher;
import unnamed.IndexedClickListener;
import unnamed.EpubSearchAdapter;
import unnamed.BackInvokedCallback;
import unnamed.TouchListener;
import unnamed.SearchDialogDismissListener;
import unnamed.AppHelper;
import unnamed.SystemBarHelper;
import unnamed.BackDispatcherCompat;
import unnamed.ListItem;
import unnamed.DispatchRunnable3;
import unnamed.EpubSearchViewBinding;
import unnamed.FontLoader;
import unnamed.ViewUtils;
import unnamed.AppUtils3;
import unnamed.DeviceUtils;
import unnamed.ItemSelector;

@AndroidEntryPoint
public class EpubSearchViewDialogFragment extends Hilt_EpubSearchViewDialogFragment {
    /**
     * Argument keys written by prepareInputBundle and read by deserializeBundle; both sides must
     * use the same constant.
     */
    private static final String BOOK_ID = "BOOK_ID";
    private static final String CURRENT_THEME = "CURRENT_THEME";
    private static final String CURRENT_FONT = "CURRENT_FONT";
    private static final String IS_RTL = "IS_RTL";
    private static final String USE_TYPEFACE = "USE_TYPEFACE";
    private String analyticName;
    /**
     * These defaults hold only when there are no arguments; with arguments, deserializeBundle
     * overwrites them with Bundle.getBoolean, which yields false for an absent key.
     */
    private boolean isRtl = true;
    private String hintString;
    private String firstString;
    private int bookId;
    private SearchDialogDismissListener delegate;
    private String currentFont;
    private boolean useTypeface = true;
    private PageListAdapter searchAdapter;
    /**
     * Index into cacheList of the last picked result, read by scrollToSearchPosition; indexOf
     * makes it -1 when the picked item is not in cacheList.
     */
    private int searchPosition = 0;
    /**
     * Results of the last submitted query. The field outlives the dialog view, so a later
     * onCreateDialog on this instance can put the results back into the adapter. onQuerySubmit
     * hands this same list to the adapter by reference.
     */
    private List<ListItem> cacheList = new ArrayList<>();
    private ReaderThemeResources theme;
    private ItemSelector selector;
    /**
     * Stays true until the first onCreateDialog runs, which keeps that first build from refilling
     * the adapter out of cacheList.
     */
    private boolean isFirstTime = true;
    private PageMapper pageNumberCreator;
    private EpubSearchViewBinding layoutBinding;
    /**
     * Specifies what needs to be done once search editor keyboard is pressed.
     */
    private final TextView.OnEditorActionListener searchEditTextListener = new SearchEditorActionListener();

    /**
     * The public static methods below only forward to private members or fields, so code outside
     * this class can reach them.
     */
    public static void callScrollToSearchPosition(EpubSearchViewDialogFragment fragment) {
        fragment.scrollToSearchPosition();
    }

    public static void callCloseClicked(EpubSearchViewDialogFragment fragment, View view) {
        fragment.onCloseClicked(view);
    }

    public static void callBackPressed(EpubSearchViewDialogFragment fragment) {
        fragment.handleBackPressed();
    }

    public static boolean callDialogKey(EpubSearchViewDialogFragment fragment, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return fragment.onDialogKey(dialogInterface, keyCode, event);
    }

    public static void callItemSelected(EpubSearchViewDialogFragment fragment, ListItem item) {
        fragment.onSearchItemSelected(item);
    }

    public static void callClearClicked(EpubSearchViewDialogFragment fragment, View view) {
        fragment.onClearClicked(view);
    }

    public static boolean callListTouched(EpubSearchViewDialogFragment fragment, View view, MotionEvent event) {
        return fragment.onListTouched(view, event);
    }

    public static void callShowKeyboard(EpubSearchViewDialogFragment fragment, Dialog dialog) {
        fragment.showKeyboard(dialog);
    }

    public static PageListAdapter getSearchAdapter(EpubSearchViewDialogFragment fragment) {
        return fragment.searchAdapter;
    }

    public static WindowInsetsCompat callApplySystemBarInsets(View view, WindowInsetsCompat insets) {
        return applySystemBarInsets(view, insets);
    }

    public static boolean callEditorAction(TextView view, int actionId, KeyEvent event) {
        return isSearchAction(view, actionId, event);
    }

    private void handleBackPressed() {
        closeEveryThings();
    }

    /**
     * The position is stored before dismissing so a rebuilt dialog can scroll back to it. The
     * delegate hears of the pick first; then the keyboard is hidden and the dialog dismissed.
     */
    private void onSearchItemSelected(ListItem item) {
        searchPosition = cacheList.indexOf(item);
        if (delegate != null) {
            delegate.searchDialogOnItemSelected(item);
        }
        closeEveryThings();
    }

    private boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only the release of Back is consumed. Returning true there keeps the dialog's own back
        // handling from running, so dismissal always goes through closeEveryThings, which also
        // hides the keyboard. Every other key returns false and gets default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            handleBackPressed();
            return true;
        }
        return false;
    }

    private void showKeyboard(Dialog dialog) {
        // The keyboard call is posted with a delay from onCreateDialog and may arrive after the
        // fragment is detached; the isAdded check makes it do nothing then.
        if (isAdded()) {
            layoutBinding.searchEditText.requestFocus();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            ViewUtils.showKeyboard(layoutBinding.searchEditText);
        }
    }

    private boolean onListTouched(View view, MotionEvent event) {
        // Returns false so the touch still reaches the list for scrolling and clicks after the
        // keyboard is hidden.
        AppUtils3.hideKeyboardForced(layoutBinding.searchEditText);
        return false;
    }

    // Scrolls the result list back to the previously selected result
    private void scrollToSearchPosition() {
        StickyListHeadersListView list = layoutBinding.searchList;
        int position = searchPosition;
        // The offset is the header overlap at the position, minus the top padding when the list
        // does not clip to padding. Example: overlap 40, topPadding 16 and no clipping gives 24;
        // with no adapter the result is 0 - 16 = -16.
        int offset = (list.adapter == null ? 0 : list.getHeaderOverlap(position))
                - (!list.clippingToPadding ? list.topPadding : 0);
        list.wrappedList.setSelectionFromTop(position, offset);
    }

    private void onClearClicked(View view) {
        // A first tap with text clears the field, and a tap on an already empty field closes the
        // dialog.
        if (layoutBinding.searchEditText.getText() != null && !layoutBinding.searchEditText.getText().toString().equalsIgnoreCase("")) {
            layoutBinding.searchEditText.setText("");
        } else {
            closeEveryThings();
        }
    }

    private void onCloseClicked(View view) {
        closeEveryThings();
    }

    private static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        // Pads the view by the system bar insets and returns the same insets unconsumed, so views
        // further down still receive them.
        ViewUtils.setPaddingFromInsets(view, insets.getInsets(WindowInsetsCompat.Type.systemBars()));
        return insets;
    }

    private static boolean isSearchAction(TextView view, int actionId, KeyEvent event) {
        // Only the Search IME action counts; the view and the key event are ignored.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    public EpubSearchViewDialogFragment() {
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getString(2131953052);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate. theme is assigned only here, and
        // onCreateDialog reads it without a check, so the fragment needs arguments made by
        // prepareInputBundle.
        deserializeBundle();
        super.onCreate(savedInstanceState);
        // The selector must be set before onCreateDialog, which passes it to the adapter's
        // constructor.
        setItemSelector(new MultiTypeListener(this, 0));
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The translucent, untitled theme plus the MATCH_PARENT content set later let the dialog
        // fill the window.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams par = dialog.getWindow().getAttributes();
        par.windowAnimations = 2132017402;
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> callDialogKey(this, dialogInterface, keyCode, event));
        // From API 33 the back gesture can arrive through the OnBackInvokedDispatcher instead of a
        // key event, so a callback is registered there as well as the key listener.
        if (Build.VERSION.SDK_INT >= 33) {
            BackDispatcherCompat.registerCallback(dialog.getOnBackInvokedDispatcher(), new BackInvokedCallback(this, 3));
        }
        View root = LayoutInflater.from(activity).inflate(2131558592, null, false);
        ImageView searchIcon = ViewBindings.findChildViewById(root, 2131362538);
        ImageView clearButton = ViewBindings.findChildViewById(root, 2131362539);
        EditText searchEditText = ViewBindings.findChildViewById(root, 2131362540);
        StickyListHeadersListView searchList = ViewBindings.findChildViewById(root, 2131363487);
        carbon.widget.FrameLayout searchInputContainer = ViewBindings.findChildViewById(root, 2131364073);
        // The id of the first missing view in this fixed order is reported. Example: if both the
        // clear button and the list are missing, only the clear button's id is named.
        int missingId = searchIcon == null ? 2131362538
                : clearButton == null ? 2131362539
                : searchEditText == null ? 2131362540
                : searchList == null ? 2131363487
                : searchInputContainer == null ? 2131364073
                : 0;
        if (missingId != 0) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout rootLayout = (FrameLayout) root;
        // rootLayout is passed twice, so rootView and searchRootLayout are the same FrameLayout.
        // The background colour and click listener set on searchRootLayout therefore cover the
        // whole dialog content.
        layoutBinding = new EpubSearchViewBinding(rootLayout, searchIcon, clearButton, searchEditText, rootLayout,
                searchList, searchInputContainer);

        // delay showing keyboard
        MyBookApplication.runOnUIThread(new DispatchRunnable3(21, this, dialog),
                getResources().getInteger(2131427330));
        // useTypeface is true when the caller gave no font name (see prepareInputBundle), which
        // selects Typeface.DEFAULT; otherwise FontLoader loads currentFont. recentPages comes from
        // the activity-scoped EpubReaderViewModel, the same instance the reader activity gets.
        searchAdapter =
                new EpubSearchAdapter(this, activity, bookId, theme, useTypeface ? Typeface.DEFAULT : FontLoader.load(getActivity(), currentFont), isRtl, selector, pageNumberCreator,
                        new ViewModelProvider(requireActivity()).get(EpubReaderViewModel.class).recentPages);
        layoutBinding.searchList.setHasDivider(true);
        layoutBinding.searchList.setAdapter(searchAdapter);
        layoutBinding.searchList.setOnTouchListener(new TouchListener(this, 3));
        // The hint and the prefilled query are applied only when a starting query exists. Setting
        // the selection to the text length puts the caret after the prefilled text.
        if (!AppHelper.isNullOrEmpty(firstString)) {
            layoutBinding.searchEditText.setHint(hintString);
            layoutBinding.searchEditText.setText(firstString);
            layoutBinding.searchEditText.setSelection(layoutBinding.searchEditText.length());

        }

        layoutBinding.searchEditText.setOnEditorActionListener(searchEditTextListener);
        layoutBinding.searchEditText.addTextChangedListener(new InputTextWatcher(this));
        dialog.getWindow().setContentView(layoutBinding.rootView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //theme manipulations
        layoutBinding.searchEditText.setTextColor(theme.getColumnCount());
        layoutBinding.searchEditText.setHintTextColor(theme.getMaxWidth());
        // Both icons are tinted with the same theme value as the text colour.
        layoutBinding.clearButton.setColorFilter(theme.getColumnCount());
        layoutBinding.searchIcon.setColorFilter(theme.getColumnCount());
        StateListDrawable stateListDrawable = (StateListDrawable) ContextCompat.getDrawable(activity, 2131231805);
        // The input container gets this background only when the drawable exists and exposes
        // container state with at least one child; otherwise it keeps its own background.
        if (stateListDrawable != null) {
            DrawableContainer.DrawableContainerState drawableContainerState = ((DrawableContainer.DrawableContainerState)
                    stateListDrawable.getConstantState());
            if (drawableContainerState != null) {
                Drawable[] children = drawableContainerState.getChildren();
                // Child 0 is cast to GradientDrawable, so the drawable resource must keep a
                // gradient shape as its first state. Dark backgrounds get factor 1.2 (lighter: 1.45
                // gave Gray's #5a5a5a face #828282, under its #ccccce words) and light ones 0.85.
                if (children != null && children.length > 0) {
                    ((GradientDrawable) children[0]).setColor(DeviceUtils.isDarkColor(theme.getBackgroundColor(activity)) ? DeviceUtils.scaleColorBrightness(1.2f, theme.getBackgroundColor(activity))
                            : DeviceUtils.scaleColorBrightness(0.85f, theme.getBackgroundColor(activity)));
                    layoutBinding.searchInputContainer.setBackground(stateListDrawable);
                }
            }
        }
        // searchRootLayout is the root FrameLayout, so this paints the full dialog in the theme's
        // background colour.
        layoutBinding.searchRootLayout.setBackgroundColor(theme.getBackgroundColor(activity));
        // The window must draw its own system bar backgrounds for the colour set by
        // setSystemBarsColor to show.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        SystemBarHelper.applySystemBarAppearance(dialog, theme.getSystemBarAppearance());
        SystemBarHelper.setSystemBarsColor(dialog.getWindow(), theme.getBackgroundColor(activity));
        // The refill happens only on a later build of the same instance that has a starting query
        // and non-empty cached results. It copies cacheList into the adapter's items and notifies
        // the adapter; a runnable is then posted to the UI thread.
        if (!isFirstTime && !AppHelper.isNullOrEmpty(firstString) && cacheList != null && cacheList.size() > 0) {
            ArrayList items = searchAdapter.items;
            items.clear();
            items.addAll(cacheList);
            searchAdapter.notifyDataSetChanged();
            MyBookApplication.runOnUIThread(new DispatchRunnable(this, 15));
        } else {
            isFirstTime = false;
        }
        layoutBinding.clearButton.setOnClickListener(new IndexedClickListener(this, 0));
        layoutBinding.searchRootLayout.setOnClickListener(new IndexedClickListener(this, 1));
        // Applies the system bar padding whenever the root receives window insets.
        ViewCompat.setOnApplyWindowInsetsListener(layoutBinding.rootView, EpubSearchViewDialogFragment::callApplySystemBarInsets);
        return dialog;
    }

    /**
     * Parameters for this search dialog are serialized to an instance of {@link Bundle} and
     * passed to this view. This method deserializes the bundle back into this fragment's fields.
     */
    public void deserializeBundle() {
        Bundle bundle = getArguments();
        // With no arguments, every field keeps its initializer value and theme stays null.
        if (bundle != null) {
            this.hintString = bundle.getString(HINT);
            this.firstString = bundle.getString(FIRST_STRING);
            this.bookId = bundle.getInt(BOOK_ID);
            this.currentFont = bundle.getString(CURRENT_FONT);
            this.isRtl = bundle.getBoolean(IS_RTL);
            this.useTypeface = bundle.getBoolean(USE_TYPEFACE);

            // This isn't a stored result. This is the theme used for this dialog instance,
            // as specified by the caller in a bundle.
            this.theme = EpubReaderActivity.getThemeFromProfile(bundle.getString(CURRENT_THEME));
        }
    }

    public void closeEveryThings() {
        // The keyboard is hidden before dismiss, while the edit text is still attached to the
        // window.
        AppUtils3.hideKeyboardForced(layoutBinding.searchEditText);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Empty text on dismissal counts as the search being stopped; that callback always comes
        // before searchDialogDismissEnded.
        if (AppHelper.isNullOrEmpty(layoutBinding.searchEditText.getText().toString())) {
            if (delegate != null)
                delegate.searchDialogOnSearchStopped();
        }
        if (delegate != null)
            delegate.searchDialogDismissEnded();
        // Clearing the delegate after the callbacks means later events on this instance reach no
        // listener; a reused instance needs setDelegate again.
        setDelegate(null);
        super.onDismiss(dialog);
    }

    /**
     * Sets the delegate to listen to this fragment.
     *
     * @param delegate Delegate
     */
    public void setDelegate(SearchDialogDismissListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Sets item selector for this search view
     *
     * @param itemSelector Selector
     */
    public void setItemSelector(ItemSelector itemSelector) {
        this.selector = itemSelector;
    }

    /**
     * The PageMapper goes to the adapter's constructor, so it only takes effect if set before
     * onCreateDialog.
     */
    public void setParams(PageMapper p) {
        pageNumberCreator = p;
    }

    public static Bundle prepareInputBundle(String hintString, String searchString, int bookId, String currentTheme, String currentTypeface, boolean isRtl) {
        Bundle bundle = new Bundle();
        bundle.putString(HINT, hintString);
        bundle.putString(FIRST_STRING, searchString);
        bundle.putInt(BOOK_ID, bookId);
        bundle.putString(CURRENT_THEME, currentTheme);
        bundle.putString(CURRENT_FONT, currentTypeface);
        bundle.putBoolean(IS_RTL, isRtl);
        // True when the caller passes no font name; the dialog then uses Typeface.DEFAULT instead
        // of loading a font.
        bundle.putBoolean(USE_TYPEFACE, AppHelper.isNullOrEmpty(currentTypeface));
        return bundle;
    }

    /**
     * Public and non-final, unlike the other argument keys.
     */
    public static String FIRST_STRING = "FIRST_STRING";
    public static String HINT = "HINT";

    public void onQuerySubmit() {
        // Checks run in this order, and each failure sets a placeholder state on the adapter and
        // stops: null or empty text gives 3, whitespace only gives 4, fewer than 3 characters
        // gives 1, more than 40 gives 2.
        if (layoutBinding.searchEditText.getText() == null ||
                AppHelper.isNullOrEmpty(layoutBinding.searchEditText.getText().toString())) {
            searchAdapter.setPlaceholder(3);
            return;
        }
        if (layoutBinding.searchEditText.getText().toString().trim().equalsIgnoreCase("")) {
            searchAdapter.setPlaceholder(4);
            return;
        }
        // The length checks use the untrimmed text. Example: "  ab  " has length 6 and passes, but
        // the query sent is "ab". Length 40 passes and 41 fails.
        if (layoutBinding.searchEditText.getText().length() < 3) {
            searchAdapter.setPlaceholder(1);
            return;
        }
        if (layoutBinding.searchEditText.getText().length() > 40) {
            searchAdapter.setPlaceholder(2);
            return;
        }
        String query = layoutBinding.searchEditText.getText().toString().trim();
        // The list is cleared before the delegate call, so a missing delegate or a null answer
        // leaves an empty result list.
        cacheList.clear();
        if (delegate != null) {
            // The reader answers null when nothing was found.
            List<ListItem> found = delegate.searchDialogOnQuerySubmit(query);
            if (found != null) cacheList.addAll(found);
        }
        List<ListItem> results = cacheList;
        if (results == null) {
            results = new ArrayList<>();
        }
        // The adapter receives cacheList itself, not a copy, so the next submit's clear() also
        // empties the adapter's filteredItems.
        searchAdapter.filteredItems = results;
    }
}
