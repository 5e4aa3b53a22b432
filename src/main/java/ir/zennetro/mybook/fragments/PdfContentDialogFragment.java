/*
 * Shows a full-screen dialog with two swipeable tabs, a bookmarks fragment and a PDF highlight
 * fragment, for one book file. Callers pass the theme, current page and highlight source through
 * setParams, and a listener through setDelegate, before the fragment is created. onCreate reads
 * the BookFile from the arguments, builds both child fragments from those values and wraps them in
 * a pager adapter. onCreateView binds and themes the layout, attaches the adapter and opens on the
 * highlights tab. The static dispatch methods give the listener classes built here access to
 * private members: forwarding a chosen highlight to the delegate, closing the dialog, applying
 * window insets and setting the tab index.
 */
package ir.zennetro.mybook.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.pdf.ui.PdfHighlightFragment;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.PdfHighlight;

import java.util.ArrayList;

import unnamed.AnalyticsHelper2;
import unnamed.ClickHandler;
import unnamed.ContentDialogDelegate2;
import unnamed.HighlightContentProvider;
import unnamed.PdfContentLayoutBinding;
import unnamed.PdfContentListenerAdapter;
import unnamed.PdfPageChangeListener;
import unnamed.PdfPagerAdapter;
import unnamed.PdfReaderTheme;
import unnamed.ThemeColorProvider2;
import unnamed.ThemeHelper;
import unnamed.TypefaceCache;

@AndroidEntryPoint
public class PdfContentDialogFragment extends Hilt_PdfContentDialogFragment {

    /**
     * Deserialized from the arguments in onCreate, re-serialized into each child's arguments, and
     * supplies the book title shown in the header.
     */
    private BookFile bookFile;

    private PdfPagerAdapter adapter;
    /**
     * Tab to open on. onCreate sets it to the last tab and onCreateView reads it once, so
     * setCurrentIndex only matters for views created after the call.
     */
    private int currentIndex;
    @Nullable
    private HighlightContentProvider highlightContentProvider;

    /**
     * Read only when the highlight fragment is built in onCreate, so setParams has to run before
     * onCreate for it to take effect.
     */
    private int currentPageIndexZeroBased;
    /**
     * Falls back to ThemeColorProvider2.DEFAULT in both onCreate and onCreateView when setParams
     * was not called or passed null.
     */
    private PdfReaderTheme pdfReaderTheme;
    @Nullable
    private ContentDialogDelegate2 delegate;

    private PdfContentLayoutBinding layoutBinding;

    /**
     * Static forwarders that expose private members to the listener and adapter classes that
     * receive this fragment.
     */
    public static WindowInsetsCompat dispatchApplyInsets(PdfContentDialogFragment fragment, View view, WindowInsetsCompat insets) {
        return fragment.applyInsets(view, insets);
    }

    public static void dispatchHighlightSelected(PdfContentDialogFragment fragment, PdfHighlight highlight) {
        fragment.notifyHighlightSelected(highlight);
    }

    public static void dispatchCloseClick(PdfContentDialogFragment fragment, View view) {
        fragment.dismissDialog(view);
    }

    public static void setCurrentIndex(PdfContentDialogFragment fragment, int currentIndex) {
        fragment.currentIndex = currentIndex;
    }

    /**
     * Inform the delegate that a highlight was selected.
     */
    private void notifyHighlightSelected(PdfHighlight highlight) {
        // Reads the field into a local so the null check and the call use the same reference; with
        // no delegate, the selection is dropped.
        ContentDialogDelegate2 delegate = this.delegate;
        if (delegate != null) {
            delegate.contentDialogHighlightSelected(highlight);
        }
    }

    private void dismissDialog(View view) {
        getDialog().dismiss();
    }

    @Override
    public CharSequence getAnalyticPageName() {
        // The page name is the content label and the reader title joined by one space.
        return getResources().getString(R.string.fragment_content) + " " + getResources().getString(R.string.reader_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bookFile = BookFile.deserialize(getArguments());
        sendSideMenuEventForAnalytic();
        // Covers the case where setParams was never called or passed a null theme.
        if (pdfReaderTheme == null) {
            pdfReaderTheme = ThemeColorProvider2.DEFAULT;
        }
        // The two lists are filled in step, so titles and fragments must be added in the same
        // order; that order is also the tab order.
        ArrayList fragments = new ArrayList<>();
        ArrayList pageTitles = new ArrayList<>();
        BookMarksFragment bookMarksFragment = new BookMarksFragment();
        bookMarksFragment.setTheme(pdfReaderTheme);

        // Each child gets its own fresh Bundle, so the two fragments do not share an arguments
        // object.
        bookMarksFragment.setArguments(bookFile.serialize(new Bundle()));
        fragments.add(bookMarksFragment);
        pageTitles.add(getResources().getString(R.string.fragment_content));

        PdfHighlightFragment highlightFragment = new PdfHighlightFragment();
        highlightFragment.setArguments(bookFile.serialize(new Bundle()));
        // The page index, theme and highlight provider are copied into the child here, so a later
        // setParams call does not reach it.
        highlightFragment.setParams(currentPageIndexZeroBased, pdfReaderTheme, highlightContentProvider);
        highlightFragment.setItemSelector(new PdfContentListenerAdapter(this));

        fragments.add(highlightFragment);
        pageTitles.add(getResources().getString(R.string.tab_highlight));
        // With two fragments this gives 2 - 1 = 1, the highlight tab.
        currentIndex = fragments.size() - 1;
        adapter = new PdfPagerAdapter(getChildFragmentManager(), fragments, pageTitles);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Theme_NoTitleBar gives a dialog without a title bar, and the custom window animation is
        // set directly on the window attributes.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar);
        dialog.getWindow().getAttributes().windowAnimations = R.style.ContentDialogAnimation;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558635, container, false);

        // Bind the required child views, reporting the first one that is missing
        int missingId = 2131362452;
        FrameLayout closeButtonContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362452);
        if (closeButtonContainer != null) {
            missingId = 2131362453;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362453);
            if (titleText != null) {
                missingId = 2131363268;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131363268);
                if (closeButton != null) {
                    missingId = 2131364281;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131364281);
                    if (viewPager != null) {
                        missingId = 2131364282;
                        PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) ViewBindings.findChildViewById(view,
                                2131364282);
                        if (tabStrip != null) {
                            missingId = 2131364394;
                            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364394);
                            if (headerLayout != null) {
                                layoutBinding = new PdfContentLayoutBinding((LinearLayout) view, closeButtonContainer,
                                        titleText, closeButton, viewPager, tabStrip, headerLayout);

                                if (pdfReaderTheme == null) {
                                    pdfReaderTheme = ThemeColorProvider2.DEFAULT;
                                }
                                Context context = getContext();
                                PdfContentLayoutBinding binding = layoutBinding;
                                PdfReaderTheme theme = pdfReaderTheme;

                                // Context is null when the fragment is detached; in that case
                                // theming is skipped, but the pager and tab setup below still run.
                                if (context != null && binding != null && theme != null) {
                                    int bgColor = theme.getBackgroundColor(context);
                                    int textColor = theme.getTextColor(context);

                                    // Apply backgrounds
                                    binding.root.setBackgroundColor(bgColor);
                                    binding.headerLayout.setBackgroundColor(bgColor);

                                    // Apply text color to title
                                    binding.titleText.setTextColor(textColor);

                                    // Apply icon color to close button
                                    ViewGroup nominalCloseButtonContainer = binding.closeButtonContainer;
                                    // The icon is tinted only when the container has a first child
                                    // that is an ImageView; SRC_IN keeps the icon's shape and
                                    // alpha and replaces its color with the text color.
                                    if (nominalCloseButtonContainer.getChildCount() != 0) {

                                        // Retrieve the original child view
                                        View closeIconView = nominalCloseButtonContainer.getChildAt(0);

                                        // Do possible application of filter, by checking the type of the already existing child view
                                        if (closeIconView instanceof ImageView) {
                                            ImageView closeIcon = (ImageView) closeIconView;
                                            closeIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
                                        }
                                    }


                                    // Apply colors to ViewPager & TabStrip
                                    binding.viewPager.setBackgroundColor(bgColor);
                                    binding.tabStrip.setBackgroundColor(bgColor);
                                    binding.tabStrip.setTextColor(theme.getTabTextColor(context));
                                    binding.tabStrip.setTabTextColorSelected(theme.getAccentColor(context));
                                    binding.tabStrip.setIndicatorColor(theme.getAccentColor(context));
                                }

                                // The adapter is set before linking the tab strip, so the strip is
                                // attached to a pager that already has its pages.
                                layoutBinding.viewPager.setAdapter(adapter);
                                layoutBinding.tabStrip.setViewPager(layoutBinding.viewPager);

                                // The typeface field is assigned and then updateTabStyles is
                                // called so the existing tabs pick it up.
                                Typeface tf = TypefaceCache.loadTypeface(activity, "Nazanintar");
                                PagerSlidingTabStrip strip = layoutBinding.tabStrip;
                                strip.typeface = tf;
                                strip.updateTabStyles();

                                layoutBinding.titleText.setText(bookFile.getBook().getTitle());
                                layoutBinding.closeButton.setOnClickListener(new ClickHandler(this, 9));

                                layoutBinding.viewPager.setCurrentItem(currentIndex);
                                layoutBinding.viewPager.addOnPageChangeListener(new PdfPageChangeListener(this));

                                ViewCompat.setOnApplyWindowInsetsListener(
                                        layoutBinding.headerLayout,
                                        new PdfContentListenerAdapter(this)
                                );


                                // The window only paints a custom status bar color when this flag
                                // is set, so it must be added before the color is applied.
                                getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                                int statusColor = pdfReaderTheme.getStatusBarColor(getContext());
                                ThemeHelper.setStatusBarColor(getDialog().getWindow(), statusColor);

                                return layoutBinding.root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The top system-bar inset becomes top padding on the view that receives the insets, and the
     * bottom inset becomes bottom padding on the root. For example, top 24 and bottom 48 give the
     * view padding (0, 24, 0, 0) and the root (0, 0, 0, 48). Each setPadding call also resets the
     * other three sides to zero. The insets are returned unchanged so other views still receive
     * them. layoutBinding must already be set, which holds once onCreateView has returned.
     */
    private WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        // The height of the status bar
        int statusBarHeight = systemBars.top;

        // The height of the navigation bar
        int navigationBarHeight = systemBars.bottom;

        // Apply paddings to the views
        v.setPadding(0, statusBarHeight, 0, 0);
        layoutBinding.root.setPadding(0, 0, 0, navigationBarHeight);

        return insets;
    }

    private void sendSideMenuEventForAnalytic() {
        try {
            AnalyticsHelper2 analyticsHelper = AnalyticsHelper2.getInstance(activity);
            String label = getResources().getString(R.string.bookpage_open_sideMenu);
            String category = getAnalyticPageName().toString();
            String action = bookFile.getBook().getTitle();
        } catch (Exception e) {
            //nothing
        }

    }

    /**
     * A null delegate is allowed; highlight selections are then ignored.
     */
    public void setDelegate(@Nullable ContentDialogDelegate2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Inject the data required for the dialog.
     */
    public void setParams(int currentPageIndexZeroBased, PdfReaderTheme pdfReaderTheme, HighlightContentProvider highlightContentProvider) {
        // These values live only in fields and are never put into a Bundle, so a recreated
        // fragment starts with defaults: page 0, the default theme and no highlight provider.
        this.currentPageIndexZeroBased = currentPageIndexZeroBased;
        this.pdfReaderTheme = pdfReaderTheme;
        this.highlightContentProvider = highlightContentProvider;
    }
}
