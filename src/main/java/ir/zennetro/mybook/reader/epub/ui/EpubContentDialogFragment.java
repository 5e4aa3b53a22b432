/*
 * Shows a translucent full-screen dialog whose pager holds a highlights page and a
 * table-of-contents page; the pager slides down from above on open and back up on close. Callers
 * must call setBundleArguments and setParams before the fragment is created, because onCreate
 * builds both child fragments and the pager adapter from those values, and onCreateView then
 * themes and wires the views. Picking an entry in either page is forwarded to the delegate before
 * the dialog closes. The close button, the back key and back callbacks all end in dismissInternal,
 * where the open-animation flags decide whether to dismiss at once, slide out, or ignore the
 * request.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;
import ir.privazo.dataprovider.data.BookHighlight;

import java.util.ArrayList;

import unnamed.AppUtils3;
import unnamed.BackDispatcherCompat;
import unnamed.ChapterHeader;
import unnamed.ComparatorPair;
import unnamed.ContentDialogDelegate;
import unnamed.FeatureFlags;
import unnamed.TypefaceCache;
import unnamed.FragmentEpubContentBinding;
import unnamed.HighlightContentCreator;
import unnamed.NumberFormatter;
import unnamed.PageChangeListener;
import unnamed.PageMapper;
import unnamed.PdfPagerAdapter;
import unnamed.ReaderThemeResources;
import unnamed.Strings;
import unnamed.WindowUtils;

@AndroidEntryPoint
public class EpubContentDialogFragment extends Hilt_EpubContentDialogFragment {

    private static final String IS_RTL = "IS_RTL";
    private static final String CURRENT_THEME = "CURRENT_THEME";
    private static final String CURRENT_FONT = "CURRENT_FONT";
    private static final String BOOK_ID = "BOOK_ID";
    private static final String BOOK_TITLE = "BOOK_TITLE";
    private static final String USE_TYPEFACE = "USE_TYPEFACE";
    /**
     * Default only; deserializeBundle overwrites it from the arguments in onCreate.
     */
    private boolean isRtl = true;
    private ContentDialogDelegate delegate;
    private ComparatorPair currentPage;
    private ChapterHeader currentNode;
    private PdfPagerAdapter adapter;
    private String currentTheme, currentFont, bookTitle;
    private PageMapper pageNumberCreator;
    private HighlightContentCreator highlightContentCreator;
    private int bookId;
    private boolean useTypeface = false;
    /**
     * Page index shown on open: 0 is highlights and 1 is the table of contents, following the
     * order init adds them in.
     */
    private int currentIndex = 1;
    private ReaderThemeResources theme;
    private FragmentEpubContentBinding binding;
    /**
     * Set once the slide-out starts, so repeated close requests during it do nothing.
     */
    private boolean isCanceled = false;
    /**
     * Both open flags are written only by the open animation's listener, and dismissInternal reads
     * them to choose how to close.
     */
    private boolean isOpenAnimationStarted = false;
    private boolean isOpenAnimationFinished = false;

    /**
     * Runs from onCreate, so currentPage and the arguments must already be set; with no arguments,
     * deserializeBundle fails on the null Bundle.
     */
    private void init() {
        // Uses only currentPage, so it doesn't depend on the arguments read on the next line.
        currentNode = FeatureFlags.findChapterHeader(currentPage);

        deserializeBundle();

        ArrayList<Fragment> list = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();

        EpubTOCFragment tocFragment = new EpubTOCFragment();
        tocFragment.setBundleArguments(currentTheme, currentFont, isRtl);
        tocFragment.setCurrentNode(currentNode);
        tocFragment.setItemSelector(item -> handleTocItemSelected((ChapterHeader) item));
        tocFragment.setPageNumberCreator(pageNumberCreator);


        EpubHighlightFragment highlightFragment = new EpubHighlightFragment();
        highlightFragment.setBundleArguments(bookId, currentTheme, currentFont, isRtl);
        highlightFragment.setParams(pageNumberCreator, highlightContentCreator, currentPage);
        highlightFragment.setItemSelector(item -> handleHighlightSelected((BookHighlight) item));
        highlightFragment.setOnHighlightCountChangedListener(this::onHighlightCountChanged);


        // Highlights must stay first, because onHighlightCountChanged rewrites the title at index
        // 0.
        list.add(highlightFragment);
        titleList.add(getResources().getString(R.string.highlights));
        list.add(tocFragment);
        titleList.add(getResources().getString(R.string.table_of_content));

        // Uses the child fragment manager so both pages are owned by this dialog and go away with
        // it.
        adapter = new PdfPagerAdapter(getChildFragmentManager(), list, titleList);
    }

    /**
     * Missing keys come back as null strings, false or 0. The four-argument overload stores no
     * font but sets USE_TYPEFACE, so a null currentFont is never passed to the typeface loaders.
     */
    private void deserializeBundle() {
        Bundle b = getArguments();
        currentTheme = b.getString(CURRENT_THEME);
        currentFont = b.getString(CURRENT_FONT);
        isRtl = b.getBoolean(IS_RTL);
        bookId = b.getInt(BOOK_ID);
        bookTitle = b.getString(BOOK_TITLE);
        useTypeface = b.getBoolean(USE_TYPEFACE);
        theme = EpubReaderActivity.getThemeFromProfile(currentTheme);
    }

    public void close() {
        dismissInternal();
    }

    private void handleTocItemSelected(ChapterHeader chapter) {
        if (delegate != null)
            delegate.contentDialogItemSelected(chapter);
        close();
    }

    private void handleHighlightSelected(BookHighlight highlight) {
        if (delegate != null)
            delegate.contentDialogItemSelected(highlight);
        close();
    }

    /**
     * Three cases: before the open animation starts, dismiss right away with no slide; while it
     * runs, ignore the request; after it ends, slide out once and dismiss at the end of that
     * animation.
     */
    private void dismissInternal() {
        // Happens when close is called before the posted runOpenAnimation has run. Execution then
        // falls through, but the finished flag is still false, so the next check returns.
        if (!isOpenAnimationStarted) {
            if (delegate != null) {
                delegate.contentDialogDismissEnded();
            }
            dismiss();
        }

        // Between the start and end of the slide-in, the request is dropped and the dialog stays
        // open.
        if (!isOpenAnimationFinished) {
            return;
        }

        if (isCanceled) {
            return;
        }

        // Moves up by the pager's own height, the reverse of the offset the open animation starts
        // from.
        Animation closeAnimation = new TranslateAnimation(0, 0,
                0, -binding.viewPager.getHeight());
        closeAnimation.setDuration(300);
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The delegate hears of the end before dismiss, and onDismiss then clears it.
                if (delegate != null) {
                    delegate.contentDialogDismissEnded();
                }
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The dim layer disappears at once, so only the pager is seen sliding.
        binding.dimLayer.setVisibility(View.INVISIBLE);
        binding.viewPager.startAnimation(closeAnimation);
        // Set after the animation starts, so a second tap or back press returns at the check
        // above.
        isCanceled = true;
    }

    /**
     * theme is already set here, because DialogFragment calls onCreate, and therefore init, before
     * onCreateDialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setOnKeyListener(this::handleDialogKey);
        // On API 33 and up, back also arrives through the OnBackInvokedDispatcher; the key
        // listener covers the key event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BackDispatcherCompat.registerOnBackInvokedCallback(dialog.getOnBackInvokedDispatcher(), this::close);
        }
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowUtils.setWindowBackgroundColor(dialog.getWindow(), theme.getTextSize(getContext()));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int color = theme.getItemHeight();
            dialog.getWindow().setStatusBarColor(color);
        }
        dialog.getWindow().setNavigationBarColor(
                theme.getSpacing());
        return dialog;
    }

    /**
     * Only the release of back is consumed and closes the dialog; the press and other keys return
     * false and are left to the dialog.
     */
    private boolean handleDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.close();
            return true;
        }
        return false;
    }

    /**
     * Binds views by hand: missingId holds the id being looked up, so the thrown exception names
     * the first view that wasn't found.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_epub_content, container, false);
        int missingId;
        missingView:
        {
            missingId = 2131362722;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, missingId);
            if (closeButton == null) {
                break missingView;
            }
            missingId = 2131362723;
            TextView titleText = ViewBindings.findChildViewById(rootView, missingId);
            if (titleText == null) {
                break missingView;
            }
            missingId = 2131362724;
            FrameLayout dimLayer = ViewBindings.findChildViewById(rootView, missingId);
            if (dimLayer == null) {
                break missingView;
            }
            missingId = 2131362725;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, missingId);
            if (viewPager == null) {
                break missingView;
            }
            missingId = 2131364282;
            PagerSlidingTabStrip tabStrip = ViewBindings.findChildViewById(rootView, missingId);
            if (tabStrip == null) {
                break missingView;
            }
            // The root must be a LinearLayout, or this cast throws.
            binding = new FragmentEpubContentBinding((LinearLayout) rootView, closeButton, titleText, dimLayer,
                    viewPager, tabStrip);

            rootView.setBackgroundColor(theme.getTextSize(getContext()));
            binding.closeButton.setColorFilter(theme.getElevation(getContext()));
            binding.titleText.setTextColor(theme.getItemWidth(getContext()));
            binding.titleText.setTypeface(useTypeface ? Typeface.DEFAULT : TypefaceCache.loadTypeface(getContext(), currentFont));
            binding.titleText.setText(bookTitle);
            binding.dimLayer.setBackgroundColor(theme.getTextSize(getContext()));
            binding.viewPager.setBackgroundColor(theme.getTextSize(getContext()));

            // posted so the pager height is known when the open animation starts
            binding.viewPager.post(this::runOpenAnimation);

            // adapter comes from init in onCreate, so it exists before the view does.
            binding.viewPager.setAdapter(adapter);
            binding.tabStrip.setViewPager(binding.viewPager);
            PagerSlidingTabStrip strip = binding.tabStrip;
            // The typeface is assigned straight to the field, so updateTabStyles is needed to
            // apply it to the tabs.
            strip.typeface = useTypeface ? Typeface.DEFAULT : TypefaceCache.loadTypeface(getActivity(), currentFont);
            strip.updateTabStyles();
            binding.tabStrip.setBackgroundColor(theme.getTextSize(getContext()));
            binding.tabStrip.setTextColor(theme.getItemWidth(getContext()));
            binding.tabStrip.setTabTextColorSelected(theme.getRippleColor(getContext()));
            binding.tabStrip.setIndicatorColor(theme.getRippleColor(getContext()));
            // Called after the adapter is attached so the requested page exists.
            binding.viewPager.setCurrentItem(currentIndex);

            binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));

            binding.closeButton.setOnClickListener(this::handleCloseClick);

            // The window draws behind the system bars, so the root is padded by their insets to
            // keep content clear of them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, EpubContentDialogFragment::applyInsetsToView);

            return binding.root;
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Returns the insets unchanged so child views still receive them.
     */
    private static WindowInsetsCompat applyInsetsToView(View root, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        AppUtils3.applyInsetsPadding(root, systemBars);
        return insets;
    }

    /**
     * Reads the pager height when the posted runnable runs. Each listener callback sets a flag
     * that dismissInternal checks.
     */
    private void runOpenAnimation() {
        Animation openAnimation = new TranslateAnimation(0, 0,
                -binding.viewPager.getHeight(), 0);
        openAnimation.setDuration(400);
        openAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isOpenAnimationStarted = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isOpenAnimationFinished = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.viewPager.startAnimation(openAnimation);
    }

    private void handleCloseClick(View v) {
        close();
    }

    /**
     * init needs the arguments and params, so callers set them before the fragment is added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared first so no delegate callback reaches the caller after the dialog is gone.
        setDelegate(null);
        super.onDismiss(dialog);
    }

    /**
     * Stores the font with USE_TYPEFACE false, so the title and tabs load that font.
     */
    public void setBundleArguments(int bookId, String bookTitle, String theme, String font, boolean isRtl) {
        Bundle b = new Bundle();
        b.putString(CURRENT_THEME, theme);
        b.putString(CURRENT_FONT, font);
        b.putBoolean(IS_RTL, isRtl);
        b.putInt(BOOK_ID, bookId);
        b.putString(BOOK_TITLE, bookTitle);
        b.putBoolean(USE_TYPEFACE, false);
        setArguments(b);
    }

    /**
     * Stores no font and sets USE_TYPEFACE true, so Typeface.DEFAULT is used everywhere.
     */
    public void setBundleArguments(int bookId, String bookTitle, String theme, boolean isRtl) {
        Bundle b = new Bundle();
        b.putString(CURRENT_THEME, theme);
        b.putBoolean(IS_RTL, isRtl);
        b.putInt(BOOK_ID, bookId);
        b.putString(BOOK_TITLE, bookTitle);
        b.putBoolean(USE_TYPEFACE, true);
        setArguments(b);
    }

    public void setDelegate(ContentDialogDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Read only when the view is built, so it must be set before onCreateView to take effect.
     */
    public void setInitialTabIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setParams(ComparatorPair currentPage, PageMapper pageNumberCreator, HighlightContentCreator highlightContentCreator) {
        this.currentPage = currentPage;
        this.pageNumberCreator = pageNumberCreator;
        this.highlightContentCreator = highlightContentCreator;
    }

    /**
     * Can fire before the view or adapter exists, hence both null checks. Example: count 12 with
     * isRtl gives the highlights title followed by " (" plus 12 in Persian digits plus ")"; count
     * 0 leaves the bare title.
     */
    private void onHighlightCountChanged(int count) {
        String countString = String.valueOf(count);
        if (isRtl) {
            countString = NumberFormatter.toPersianDigits(countString);
        }
        StringBuilder countStringBuilder = new StringBuilder(getResources().getString(R.string.highlights));
        if (count != 0) {
            Strings.appendAll(countStringBuilder, " (", countString, ")");
        }

        if (adapter != null)
            adapter.titles.set(0, countStringBuilder.toString());
        // rebuildTabs redraws the tabs so the new title at index 0 appears.
        if (binding != null)
            binding.tabStrip.rebuildTabs();

    }
}
