/*
 * Builds a full-screen translucent search dialog for the reader from the hint, initial query,
 * font, direction and theme in its arguments. onCreate reads those arguments and creates the
 * search callback; onCreateDialog inflates the layout, wires the results adapter and input
 * listeners, and colours the views from the theme's ReaderConfig. A later rebuild shows
 * cachedResults again when an initial query was passed in. On dismissal, the hosting
 * EpubReaderActivity's search, loading and UI state are reset and the host reference is dropped.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.databinding.EpubDialogFragmentSearchViewBinding;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

import java.util.ArrayList;
import ir.zennetro.mybook.reader.pdf.search.SearchTextWatcher;

public class SearchDialogFragment extends InjectableListFragment {
    public static final int DEFAULT_FLAGS = 0;
    public ResultCallbackHolder resultCallback;
    public SearchCallback searchCallback;
    public SearchResultsAdapter searchAdapter;
    public ReaderHost host;
    public String hint;
    public String firstString;
    /**
     * isRtl and useTypeface start true, but Bundle.getBoolean returns false for a missing key, so
     * these defaults survive only when there is no arguments bundle.
     */
    public boolean isRtl = true;
    public boolean useTypeface = true;
    public String currentFont;
    public ReaderConfig readerConfig;
    /**
     * Holds results from an earlier search; onCreateDialog copies them into the adapter when the
     * dialog is rebuilt.
     */
    public final ArrayList cachedResults = new ArrayList<>();
    public boolean isFirstOpen = true;
    public EpubDialogFragmentSearchViewBinding binding;
    public final EditorActionHandler editorActionListener = new EditorActionHandler();

    @Override
    public final CharSequence getTitle() {
        return getString(R.string.epub_search_title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Arguments are read before super.onCreate; readerConfig is set only here, and
        // onCreateDialog dereferences it, so the arguments must be present.
        Bundle args = getArguments();
        if (args != null) {
            hint = args.getString("HINT");
            firstString = args.getString("FIRST_STRING");
            args.getInt("BOOK_ID");
            currentFont = args.getString("CURRENT_FONT");
            isRtl = args.getBoolean("IS_RTL");
            useTypeface = args.getBoolean("USE_TYPEFACE");
            readerConfig = EpubReaderActivity.primaryReaderView(args.getString("CURRENT_THEME"));
        }
        super.onCreate(savedInstanceState);
        // onCreateDialog hands this callback to SearchResultsAdapter, so it is created here in
        // onCreate.
        searchCallback = new MultiCaseCallback(this, 29);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        //noinspection ConstantConditions
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().getAttributes().windowAnimations = R.style.EpubBookCloseDialogAnimations;

        binding = EpubDialogFragmentSearchViewBinding.inflate(LayoutInflater.from(context));
        // The runnable is posted with a delay read from the bookSearchSetterTime integer resource.
        MyBookApplication.runOnMainThreadDelayed(new SwitchRunnable(11, this, dialog), getResources().getInteger(R.integer.bookSearchSetterTime));
        // When useTypeface is true, the adapter gets Typeface.DEFAULT; otherwise currentFont is
        // resolved through TypefaceProvider.
        searchAdapter = new SearchResultsAdapter(this, context, readerConfig, useTypeface ? Typeface.DEFAULT : TypefaceProvider.getTypeface(getActivity(), currentFont), isRtl, searchCallback, resultCallback);

        binding.list.setAdapter(searchAdapter);

        binding.list.setOnTouchListener(new SwitchingTouchListener(this, 2));

        // Hint and text are set only for a non-empty initial query, and the cursor is placed after
        // its last character.
        if (!AppUtils.isNullOrEmpty(firstString)) {
            binding.dialogSearchEditText.setHint(hint);
            binding.dialogSearchEditText.setText(firstString);
            binding.dialogSearchEditText.setSelection(binding.dialogSearchEditText.length());
        }

        binding.dialogSearchEditText.setOnEditorActionListener(editorActionListener);

        binding.dialogSearchEditText.addTextChangedListener(new SearchTextWatcher(this));

        dialog.getWindow().setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        binding.dialogSearchEditText.setTextColor(readerConfig.getTextColor());
        binding.dialogSearchEditText.setHintTextColor(readerConfig.getHintTextColor(context));

        binding.dialogSearchCancel.setColorFilter(readerConfig.getTextColor());
        binding.dialogSearchBtn.setColorFilter(readerConfig.getTextColor());
        // The first child of the selector's shared state is taken as a GradientDrawable and filled
        // from the theme background, scaled by 1.45 when that background counts as light and by
        // 0.85 otherwise.
        Drawable background = (StateListDrawable) ContextCompat.getDrawable(context, R.drawable.epub_search_layout_selector);
        if (background != null) {
            DrawableContainer.DrawableContainerState constantState = (DrawableContainer.DrawableContainerState) background.getConstantState();
            if (constantState != null) {
                Drawable[] children = constantState.getChildren();
                if (children != null && children.length > 0) {
                    GradientDrawable drawable = (GradientDrawable) children[0];
                    drawable.setColor(DeviceUtils.isLightColor(readerConfig.getBackgroundColor(context))
                            ? DeviceUtils.scaleColorBrightness(1.45f, readerConfig.getBackgroundColor(context))
                            : DeviceUtils.scaleColorBrightness(0.85f, readerConfig.getBackgroundColor(context)));
                    binding.searchLayout.setBackground(background);
                }
            }
        }
        binding.background.setBackgroundColor(readerConfig.getBackgroundColor(context));
        // On the first build isFirstOpen is true, so only the flag is cleared; a later build with
        // a non-empty initial query and cached results replaces the adapter items with them and
        // posts a follow-up to the main thread.
        if (!isFirstOpen && !AppUtils.isNullOrEmpty(firstString) && cachedResults != null && cachedResults.size() > 0) {
            searchAdapter.items.clear();
            searchAdapter.items.addAll(cachedResults);
            searchAdapter.notifyDataSetChanged();
            MyBookApplication.runOnMainThread(new DeferredCallback(this, 28));
        } else {
            isFirstOpen = false;
        }

        binding.dialogSearchCancel.setOnClickListener(new SearchDialogClickListener(this, 0));

        binding.dialogSearchPanel.setOnClickListener(new SearchDialogClickListener(this, 1));
        return dialog;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void onDismiss(DialogInterface dialog) {
        // An empty query on dismissal resets the host's search controller; binding is dereferenced
        // here, so this relies on onCreateDialog having run.
        if (AppUtils.isNullOrEmpty(binding.dialogSearchEditText.getText().toString())) {
            if (host != null) {
                ((EpubReaderActivity) host).searchController.reset();
            }
        }
        // host must be an EpubReaderActivity for these casts to hold.
        if (host != null) {
            ((EpubReaderActivity) host).loadingState.visible.setValue(false);
            ((EpubReaderActivity) host).uiController.close();
        }
        // Dropping the reference keeps the dismissed dialog from holding the activity.
        host = null;
        super.onDismiss(dialog);
    }

}
