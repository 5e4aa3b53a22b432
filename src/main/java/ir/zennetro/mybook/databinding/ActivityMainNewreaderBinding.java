/*
 * Gives typed, final references to the views in the activity_main_newreader layout, plus a nested
 * binding for the note view. Both inflate overloads inflate that layout without attaching it,
 * optionally add the result to the given parent, and then hand the root to bind. bind looks up
 * each required ID under the root in a fixed sequence and stops at the first ID that has no view,
 * throwing a NullPointerException that names that resource. Only when every lookup succeeds does
 * bind call the private constructor, which stores each view in its field. Nothing changes after
 * construction, since every field is final.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.epub.ui.OverlayImageFrame;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.AlphaAnimatingLayout;
import ir.zennetro.presentation.views.BottomTranslateAnimatingLayout;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.TransactionAnimatingLayout;
import ir.zennetro.presentation.views.ZoomImageView;
import ir.privazo.privazo_epub.view.EpubReaderView;

/**
 * Implements ViewBinding through getRoot. All other references are public final fields, so callers
 * read them directly instead of calling findViewById.
 */
public final class ActivityMainNewreaderBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, and read through getRoot. It is the view passed to bind,
   * cast to FrameLayout, so it is the outermost view of the tree rather than one found among its
   * children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bigImageBackground;

  /**
   * divider1 through divider6 are typed as plain View, so only View methods are available on them
   * without a cast. Each one must still exist under the root or bind throws.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final LinearLayout epubLastPage;

  /**
   * This TextView is ir.zennetro.presentation.TextView, not android.widget.TextView. A field
   * declared with the platform type would still compile here but would point at a different class.
   */
  @NonNull
  public final TextView epubReaderBookTitle;

  /**
   * Two separate brightness SeekBars are bound: this one and epubReaderSettingBrightnessSeekBar.
   * They have distinct IDs, and nothing in this class links their values.
   */
  @NonNull
  public final SeekBar epubReaderCenterBrightnessSeekBar;

  @NonNull
  public final ImageButton epubReaderContentBtn;

  @NonNull
  public final ImageButton epubReaderDecreaseBrightness;

  /**
   * The field type must match the class the layout declares for this ID, because the generic
   * lookup in bind casts to AlphaAnimatingLayout. Changing the tag in the layout without changing
   * this type throws ClassCastException in bind.
   */
  @NonNull
  public final AlphaAnimatingLayout epubReaderDownpanel;

  @NonNull
  public final ImageButton epubReaderHomeBtn;

  @NonNull
  public final ImageButton epubReaderIncreaseBrightness;

  @NonNull
  public final SeekBar epubReaderNavigation;

  @NonNull
  public final ImageButton epubReaderNextSearch;

  @NonNull
  public final ImageButton epubReaderPrevSearch;

  @NonNull
  public final ImageView epubReaderRedoPageIcon;

  @NonNull
  public final ImageButton epubReaderSearchBtn;

  /**
   * Has the same AlphaAnimatingLayout type as epubReaderDownpanel. A swap of these two in the
   * constructor call would therefore compile and bind each field to the other view.
   */
  @NonNull
  public final AlphaAnimatingLayout epubReaderSearchBtnsPanel;

  @NonNull
  public final SeekBar epubReaderSettingBrightnessSeekBar;

  @NonNull
  public final ImageButton epubReaderSettingBtn;

  @NonNull
  public final ImageButton epubReaderSettingDecreaseFontSize;

  @NonNull
  public final ImageButton epubReaderSettingDecreaseLineSpacing;

  @NonNull
  public final TextView epubReaderSettingFontLineSpace;

  @NonNull
  public final TextView epubReaderSettingFontSize;

  @NonNull
  public final ImageButton epubReaderSettingIncreaseFontSize;

  @NonNull
  public final ImageButton epubReaderSettingIncreaseLineSpacing;

  @NonNull
  public final TextView epubReaderSettingTitle;

  @NonNull
  public final ImageButton epubReaderStopSearch;

  @NonNull
  public final ImageView epubReaderUndoPageIcon;

  /**
   * Bound from R.id.epub_reader_upPanel, whose mixed case is kept in the field name as upPanel
   * becoming UpPanel.
   */
  @NonNull
  public final TransactionAnimatingLayout epubReaderUpPanel;

  /**
   * epubReaderViewBehind and epubReaderViewFront are two separate EpubReaderView instances with
   * their own IDs, and both are required. The constructor takes them next to each other with the
   * same type, so their order in bind's return call must match.
   */
  @NonNull
  public final EpubReaderView epubReaderViewBehind;

  @NonNull
  public final EpubReaderView epubReaderViewFront;

  /**
   * Both this row and the InEnglish row must exist in the layout, whichever one is shown. The
   * lookup in bind finds a view by ID regardless of its visibility, and a missing one still
   * throws.
   */
  @NonNull
  public final LinearLayout epubSettingChangeThemeRow;

  @NonNull
  public final LinearLayout epubSettingChangeThemeRowInEnglish;

  @NonNull
  public final ImageView epubSettingCloseBtn;

  /**
   * Bound as android.widget.Spinner. No adapter or selection is set here, so it holds whatever the
   * layout and later code give it.
   */
  @NonNull
  public final Spinner epubSettingFontSpinner;

  @NonNull
  public final TextView epubSettingFontTitle;

  @NonNull
  public final ImageView epubSettingNotJustify;

  @NonNull
  public final TextView epubSettingPageNumber;

  @NonNull
  public final BottomTranslateAnimatingLayout epubSettingPanel;

  @NonNull
  public final TextView epubSettingParagraphTitle;

  @NonNull
  public final ImageView epubSettingResetConfiguration;

  @NonNull
  public final TextView epubSettingThemeTitle;

  /**
   * The field keeps the lowercase j as written. It is bound from R.id.epub_setting_justify, while
   * epubSettingNotJustify comes from R.id.epub_setting_not_justify.
   */
  @NonNull
  public final ImageView epubSettingjustify;

  @NonNull
  public final LinearLayout epubTopPanelButtonsContainer;

  @NonNull
  public final FrameLayout epubTopPanelBuyFrame;

  /**
   * This Button comes from ir.zennetro.presentation.views, which is imported in place of
   * android.widget.Button.
   */
  @NonNull
  public final Button epubTopPanelBuyFullVersion;

  @NonNull
  public final ImageView fakeThemeImageView;

  /**
   * This is a RelativeLayout found under the root, not the root itself. The root is the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout fbEpubRootView;

  @NonNull
  public final FrameLayout frameBigImage;

  @NonNull
  public final FrameLayout frameEpubPageInfoContainer;

  @NonNull
  public final FrameLayout frameEpubView;

  /**
   * imgBigImage is a ZoomImageView, while imgLargeImage is a plain ImageView. They come from
   * different IDs, img_bigImage and img_large_image.
   */
  @NonNull
  public final ZoomImageView imgBigImage;

  @NonNull
  public final ImageView imgLargeImage;

  /**
   * Holds a nested binding, not a View. bind finds the view with ID layout_epub_note_view and
   * passes it to EpubNoteViewBinding.bind, so that subtree's children are reached through this
   * object.
   */
  @NonNull
  public final EpubNoteViewBinding layoutEpubNoteView;

  /**
   * Typed FrameLayout even though the name begins with linear. The type follows the layout's view
   * class for this ID, not the name.
   */
  @NonNull
  public final FrameLayout linearBrightness;

  /**
   * Written with its full package name because android.widget.LinearLayout is already imported
   * under the simple name LinearLayout. This field is the carbon.widget class, and the cast in
   * bind checks for that class.
   */
  @NonNull
  public final carbon.widget.LinearLayout linearEpubPageInfoBackground;

  @NonNull
  public final LinearLayout loadingPage;

  @NonNull
  public final BookCoverImageView loadingPageCover;

  /**
   * A plain View, like the dividers, so only View methods apply without a cast.
   */
  @NonNull
  public final View loadingPageLine;

  @NonNull
  public final LProgressWheel loadingPageProgress;

  @NonNull
  public final TextView loadingPageText;

  /**
   * Eight OverlayImageFrame fields follow, one pair per mode, with and without the InEnglish
   * suffix. Because all eight share one type, a swapped pair in the constructor call compiles and
   * silently binds the wrong view.
   */
  @NonNull
  public final OverlayImageFrame switchToGrayMode;

  @NonNull
  public final OverlayImageFrame switchToGrayModeInEnglish;

  @NonNull
  public final OverlayImageFrame switchToNightMode;

  @NonNull
  public final OverlayImageFrame switchToNightModeInEnglish;

  @NonNull
  public final OverlayImageFrame switchToSepiaMode;

  @NonNull
  public final OverlayImageFrame switchToSepiaModeInEnglish;

  @NonNull
  public final OverlayImageFrame switchToWhiteMode;

  @NonNull
  public final OverlayImageFrame switchToWhiteModeInEnglish;

  /**
   * Bound from R.id.txt_epub_TOC_info. The field name turns the ID's underscores into camel case
   * and keeps capitals such as TOC.
   */
  @NonNull
  public final TextView txtEpubTOCInfo;

  @NonNull
  public final TextView txtEpubTOCPageNo;

  private ActivityMainNewreaderBinding(@NonNull FrameLayout rootView,
      @NonNull View bigImageBackground, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull LinearLayout epubLastPage, @NonNull TextView epubReaderBookTitle,
      @NonNull SeekBar epubReaderCenterBrightnessSeekBar, @NonNull ImageButton epubReaderContentBtn,
      @NonNull ImageButton epubReaderDecreaseBrightness,
      @NonNull AlphaAnimatingLayout epubReaderDownpanel, @NonNull ImageButton epubReaderHomeBtn,
      @NonNull ImageButton epubReaderIncreaseBrightness, @NonNull SeekBar epubReaderNavigation,
      @NonNull ImageButton epubReaderNextSearch, @NonNull ImageButton epubReaderPrevSearch,
      @NonNull ImageView epubReaderRedoPageIcon, @NonNull ImageButton epubReaderSearchBtn,
      @NonNull AlphaAnimatingLayout epubReaderSearchBtnsPanel,
      @NonNull SeekBar epubReaderSettingBrightnessSeekBar,
      @NonNull ImageButton epubReaderSettingBtn,
      @NonNull ImageButton epubReaderSettingDecreaseFontSize,
      @NonNull ImageButton epubReaderSettingDecreaseLineSpacing,
      @NonNull TextView epubReaderSettingFontLineSpace, @NonNull TextView epubReaderSettingFontSize,
      @NonNull ImageButton epubReaderSettingIncreaseFontSize,
      @NonNull ImageButton epubReaderSettingIncreaseLineSpacing,
      @NonNull TextView epubReaderSettingTitle, @NonNull ImageButton epubReaderStopSearch,
      @NonNull ImageView epubReaderUndoPageIcon,
      @NonNull TransactionAnimatingLayout epubReaderUpPanel,
      @NonNull EpubReaderView epubReaderViewBehind, @NonNull EpubReaderView epubReaderViewFront,
      @NonNull LinearLayout epubSettingChangeThemeRow,
      @NonNull LinearLayout epubSettingChangeThemeRowInEnglish,
      @NonNull ImageView epubSettingCloseBtn, @NonNull Spinner epubSettingFontSpinner,
      @NonNull TextView epubSettingFontTitle, @NonNull ImageView epubSettingNotJustify,
      @NonNull TextView epubSettingPageNumber,
      @NonNull BottomTranslateAnimatingLayout epubSettingPanel,
      @NonNull TextView epubSettingParagraphTitle,
      @NonNull ImageView epubSettingResetConfiguration, @NonNull TextView epubSettingThemeTitle,
      @NonNull ImageView epubSettingjustify,
      @NonNull LinearLayout epubTopPanelButtonsContainer,
      @NonNull FrameLayout epubTopPanelBuyFrame, @NonNull Button epubTopPanelBuyFullVersion,
      @NonNull ImageView fakeThemeImageView, @NonNull RelativeLayout fbEpubRootView,
      @NonNull FrameLayout frameBigImage, @NonNull FrameLayout frameEpubPageInfoContainer,
      @NonNull FrameLayout frameEpubView, @NonNull ZoomImageView imgBigImage,
      @NonNull ImageView imgLargeImage, @NonNull EpubNoteViewBinding layoutEpubNoteView,
      @NonNull FrameLayout linearBrightness,
      @NonNull carbon.widget.LinearLayout linearEpubPageInfoBackground,
      @NonNull LinearLayout loadingPage,
      @NonNull BookCoverImageView loadingPageCover, @NonNull View loadingPageLine,
      @NonNull LProgressWheel loadingPageProgress, @NonNull TextView loadingPageText,
      @NonNull OverlayImageFrame switchToGrayMode,
      @NonNull OverlayImageFrame switchToGrayModeInEnglish,
      @NonNull OverlayImageFrame switchToNightMode,
      @NonNull OverlayImageFrame switchToNightModeInEnglish,
      @NonNull OverlayImageFrame switchToSepiaMode,
      @NonNull OverlayImageFrame switchToSepiaModeInEnglish,
      @NonNull OverlayImageFrame switchToWhiteMode,
      @NonNull OverlayImageFrame switchToWhiteModeInEnglish, @NonNull TextView txtEpubTOCInfo,
      @NonNull TextView txtEpubTOCPageNo) {
    // Plain reference copies: no view is re-parented or modified here, and each field points at
    // the object bind found.
    this.rootView = rootView;
    this.bigImageBackground = bigImageBackground;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.epubLastPage = epubLastPage;
    this.epubReaderBookTitle = epubReaderBookTitle;
    this.epubReaderCenterBrightnessSeekBar = epubReaderCenterBrightnessSeekBar;
    this.epubReaderContentBtn = epubReaderContentBtn;
    this.epubReaderDecreaseBrightness = epubReaderDecreaseBrightness;
    this.epubReaderDownpanel = epubReaderDownpanel;
    this.epubReaderHomeBtn = epubReaderHomeBtn;
    this.epubReaderIncreaseBrightness = epubReaderIncreaseBrightness;
    this.epubReaderNavigation = epubReaderNavigation;
    this.epubReaderNextSearch = epubReaderNextSearch;
    this.epubReaderPrevSearch = epubReaderPrevSearch;
    this.epubReaderRedoPageIcon = epubReaderRedoPageIcon;
    this.epubReaderSearchBtn = epubReaderSearchBtn;
    this.epubReaderSearchBtnsPanel = epubReaderSearchBtnsPanel;
    this.epubReaderSettingBrightnessSeekBar = epubReaderSettingBrightnessSeekBar;
    this.epubReaderSettingBtn = epubReaderSettingBtn;
    this.epubReaderSettingDecreaseFontSize = epubReaderSettingDecreaseFontSize;
    this.epubReaderSettingDecreaseLineSpacing = epubReaderSettingDecreaseLineSpacing;
    this.epubReaderSettingFontLineSpace = epubReaderSettingFontLineSpace;
    this.epubReaderSettingFontSize = epubReaderSettingFontSize;
    this.epubReaderSettingIncreaseFontSize = epubReaderSettingIncreaseFontSize;
    this.epubReaderSettingIncreaseLineSpacing = epubReaderSettingIncreaseLineSpacing;
    this.epubReaderSettingTitle = epubReaderSettingTitle;
    this.epubReaderStopSearch = epubReaderStopSearch;
    this.epubReaderUndoPageIcon = epubReaderUndoPageIcon;
    this.epubReaderUpPanel = epubReaderUpPanel;
    this.epubReaderViewBehind = epubReaderViewBehind;
    this.epubReaderViewFront = epubReaderViewFront;
    this.epubSettingChangeThemeRow = epubSettingChangeThemeRow;
    this.epubSettingChangeThemeRowInEnglish = epubSettingChangeThemeRowInEnglish;
    this.epubSettingCloseBtn = epubSettingCloseBtn;
    this.epubSettingFontSpinner = epubSettingFontSpinner;
    this.epubSettingFontTitle = epubSettingFontTitle;
    this.epubSettingNotJustify = epubSettingNotJustify;
    this.epubSettingPageNumber = epubSettingPageNumber;
    this.epubSettingPanel = epubSettingPanel;
    this.epubSettingParagraphTitle = epubSettingParagraphTitle;
    this.epubSettingResetConfiguration = epubSettingResetConfiguration;
    this.epubSettingThemeTitle = epubSettingThemeTitle;
    this.epubSettingjustify = epubSettingjustify;
    this.epubTopPanelButtonsContainer = epubTopPanelButtonsContainer;
    this.epubTopPanelBuyFrame = epubTopPanelBuyFrame;
    this.epubTopPanelBuyFullVersion = epubTopPanelBuyFullVersion;
    this.fakeThemeImageView = fakeThemeImageView;
    this.fbEpubRootView = fbEpubRootView;
    this.frameBigImage = frameBigImage;
    this.frameEpubPageInfoContainer = frameEpubPageInfoContainer;
    this.frameEpubView = frameEpubView;
    this.imgBigImage = imgBigImage;
    this.imgLargeImage = imgLargeImage;
    this.layoutEpubNoteView = layoutEpubNoteView;
    this.linearBrightness = linearBrightness;
    this.linearEpubPageInfoBackground = linearEpubPageInfoBackground;
    this.loadingPage = loadingPage;
    this.loadingPageCover = loadingPageCover;
    this.loadingPageLine = loadingPageLine;
    this.loadingPageProgress = loadingPageProgress;
    this.loadingPageText = loadingPageText;
    this.switchToGrayMode = switchToGrayMode;
    this.switchToGrayModeInEnglish = switchToGrayModeInEnglish;
    this.switchToNightMode = switchToNightMode;
    this.switchToNightModeInEnglish = switchToNightModeInEnglish;
    this.switchToSepiaMode = switchToSepiaMode;
    this.switchToSepiaModeInEnglish = switchToSepiaModeInEnglish;
    this.switchToWhiteMode = switchToWhiteMode;
    this.switchToWhiteModeInEnglish = switchToWhiteModeInEnglish;
    this.txtEpubTOCInfo = txtEpubTOCInfo;
    this.txtEpubTOCPageNo = txtEpubTOCPageNo;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout through a covariant override, so callers
   * get FrameLayout methods without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload that passes a null parent and attachToParent false. The returned root
   * is detached, and because it had no parent during inflation, the layout parameters on its root
   * element are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityMainNewreaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation only to generate the root's LayoutParams. attachToParent must
   * be false whenever parent is null, because the true branch calls parent.addView and would throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityMainNewreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. With true it would return parent, and bind would search the wrong tree and cast
    // parent to FrameLayout.
    View root = inflater.inflate(R.layout.activity_main_newreader, parent, false);
    // Adding the view after inflation gives the same end state as attachToRoot true, but keeps
    // root pointing at the inflated view. The view is added before bind runs, so a failed lookup
    // still leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID surfaces from this call as the NullPointerException thrown at the end of
    // bind.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one produced by inflate, but rootView must be a
   * FrameLayout for the final cast. IDs are checked in field order, so when several are absent the
   * exception names only the first one.
   */
  @NonNull
  public static ActivityMainNewreaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed. The code after the block turns that ID into a name.
    int id;
    // A labeled block used as a single exit: each failed check breaks past the return and lands on
    // the throw below. This avoids nesting an if for every lookup.
    missingId: {
      id = R.id.big_image_background;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches. An ID that appears twice
      // yields the first match in child order.
      View bigImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (bigImageBackground == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.epub_last_page;
      LinearLayout epubLastPage = ViewBindings.findChildViewById(rootView, id);
      if (epubLastPage == null) {
        break missingId;
      }

      id = R.id.epub_reader_book_title;
      // The lookup is generic, so the cast to this TextView happens at this assignment. If the
      // layout puts a different class under this ID, a ClassCastException is thrown here rather
      // than the NullPointerException used for missing views.
      TextView epubReaderBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderBookTitle == null) {
        break missingId;
      }

      id = R.id.epub_reader_center_brightness_seekBar;
      // Cast to android.widget.SeekBar at this assignment. A subclass in the layout passes the
      // cast; an unrelated class throws.
      SeekBar epubReaderCenterBrightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderCenterBrightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.epub_reader_content_btn;
      ImageButton epubReaderContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderContentBtn == null) {
        break missingId;
      }

      id = R.id.epub_reader_decrease_brightness;
      ImageButton epubReaderDecreaseBrightness = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderDecreaseBrightness == null) {
        break missingId;
      }

      id = R.id.epub_reader_downpanel;
      AlphaAnimatingLayout epubReaderDownpanel = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderDownpanel == null) {
        break missingId;
      }

      id = R.id.epub_reader_home_btn;
      ImageButton epubReaderHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderHomeBtn == null) {
        break missingId;
      }

      id = R.id.epub_reader_increase_brightness;
      ImageButton epubReaderIncreaseBrightness = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderIncreaseBrightness == null) {
        break missingId;
      }

      id = R.id.epub_reader_navigation;
      SeekBar epubReaderNavigation = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderNavigation == null) {
        break missingId;
      }

      id = R.id.epub_reader_next_search;
      ImageButton epubReaderNextSearch = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderNextSearch == null) {
        break missingId;
      }

      id = R.id.epub_reader_prev_search;
      ImageButton epubReaderPrevSearch = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderPrevSearch == null) {
        break missingId;
      }

      // This ID is camel case in the resource file, unlike the snake-case IDs around it.
      // R.id.epubReaderRedoPageIcon must keep that exact spelling for this line to compile.
      id = R.id.epubReaderRedoPageIcon;
      ImageView epubReaderRedoPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderRedoPageIcon == null) {
        break missingId;
      }

      id = R.id.epub_reader_search_btn;
      ImageButton epubReaderSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderSearchBtn == null) {
        break missingId;
      }

      id = R.id.epub_reader_search_btns_panel;
      AlphaAnimatingLayout epubReaderSearchBtnsPanel = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderSearchBtnsPanel == null) {
        break missingId;
      }

      id = R.id.epub_reader_setting_brightness_seekBar;
      SeekBar epubReaderSettingBrightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderSettingBrightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.epub_reader_setting_btn;
      ImageButton epubReaderSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderSettingBtn == null) {
        break missingId;
      }

      id = R.id.epub_reader_setting_decrease_font_size;
      ImageButton epubReaderSettingDecreaseFontSize = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderSettingDecreaseFontSize == null) {
        break missingId;
      }

      id = R.id.epub_reader_setting_decrease_line_spacing;
      ImageButton epubReaderSettingDecreaseLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderSettingDecreaseLineSpacing == null) {
        break missingId;
      }

      id = R.id.epub_reader_setting_font_line_space;
      TextView epubReaderSettingFontLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderSettingFontLineSpace == null) {
        break missingId;
      }

      id = R.id.epub_reader_setting_font_size;
      TextView epubReaderSettingFontSize = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderSettingFontSize == null) {
        break missingId;
      }

      id = R.id.epub_reader_setting_increase_font_size;
      ImageButton epubReaderSettingIncreaseFontSize = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderSettingIncreaseFontSize == null) {
        break missingId;
      }

      id = R.id.epub_reader_setting_increase_line_spacing;
      ImageButton epubReaderSettingIncreaseLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderSettingIncreaseLineSpacing == null) {
        break missingId;
      }

      id = R.id.epub_reader_setting_title;
      TextView epubReaderSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderSettingTitle == null) {
        break missingId;
      }

      id = R.id.epub_reader_stop_search;
      ImageButton epubReaderStopSearch = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderStopSearch == null) {
        break missingId;
      }

      // The same camel-case ID style as the redo icon, so it too must be renamed here whenever the
      // layout ID changes.
      id = R.id.epubReaderUndoPageIcon;
      ImageView epubReaderUndoPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderUndoPageIcon == null) {
        break missingId;
      }

      id = R.id.epub_reader_upPanel;
      // The cast to TransactionAnimatingLayout happens here, so the layout must declare this exact
      // class, or a subclass, for epub_reader_upPanel.
      TransactionAnimatingLayout epubReaderUpPanel = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderUpPanel == null) {
        break missingId;
      }

      id = R.id.epub_reader_view_behind;
      EpubReaderView epubReaderViewBehind = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderViewBehind == null) {
        break missingId;
      }

      id = R.id.epub_reader_view_front;
      EpubReaderView epubReaderViewFront = ViewBindings.findChildViewById(rootView, id);
      if (epubReaderViewFront == null) {
        break missingId;
      }

      id = R.id.epub_setting_change_theme_row;
      LinearLayout epubSettingChangeThemeRow = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingChangeThemeRow == null) {
        break missingId;
      }

      id = R.id.epub_setting_change_theme_row_in_english;
      LinearLayout epubSettingChangeThemeRowInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingChangeThemeRowInEnglish == null) {
        break missingId;
      }

      id = R.id.epub_setting_close_btn;
      ImageView epubSettingCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingCloseBtn == null) {
        break missingId;
      }

      id = R.id.epub_setting_font_spinner;
      Spinner epubSettingFontSpinner = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingFontSpinner == null) {
        break missingId;
      }

      id = R.id.epub_setting_font_title;
      TextView epubSettingFontTitle = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingFontTitle == null) {
        break missingId;
      }

      id = R.id.epub_setting_not_justify;
      ImageView epubSettingNotJustify = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingNotJustify == null) {
        break missingId;
      }

      id = R.id.epub_setting_page_number;
      TextView epubSettingPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingPageNumber == null) {
        break missingId;
      }

      id = R.id.epub_setting_panel;
      // Cast to BottomTranslateAnimatingLayout. This is the only field of that type, so a mix-up
      // here would fail at run time, not at the constructor call.
      BottomTranslateAnimatingLayout epubSettingPanel = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingPanel == null) {
        break missingId;
      }

      id = R.id.epub_setting_paragraph_title;
      TextView epubSettingParagraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingParagraphTitle == null) {
        break missingId;
      }

      id = R.id.epub_setting_reset_configuration;
      ImageView epubSettingResetConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingResetConfiguration == null) {
        break missingId;
      }

      id = R.id.epub_setting_theme_title;
      TextView epubSettingThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingThemeTitle == null) {
        break missingId;
      }

      id = R.id.epub_setting_justify;
      ImageView epubSettingjustify = ViewBindings.findChildViewById(rootView, id);
      if (epubSettingjustify == null) {
        break missingId;
      }

      id = R.id.epub_top_panel_buttons_container;
      LinearLayout epubTopPanelButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (epubTopPanelButtonsContainer == null) {
        break missingId;
      }

      id = R.id.epub_top_panel_buy_frame;
      FrameLayout epubTopPanelBuyFrame = ViewBindings.findChildViewById(rootView, id);
      if (epubTopPanelBuyFrame == null) {
        break missingId;
      }

      id = R.id.epub_top_panel_buy_full_version;
      // The cast targets the imported custom Button class. A plain android.widget.Button under
      // this ID in the layout would fail the cast here.
      Button epubTopPanelBuyFullVersion = ViewBindings.findChildViewById(rootView, id);
      if (epubTopPanelBuyFullVersion == null) {
        break missingId;
      }

      id = R.id.fake_theme_image_view;
      ImageView fakeThemeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fakeThemeImageView == null) {
        break missingId;
      }

      id = R.id.fb_epub_rootView;
      RelativeLayout fbEpubRootView = ViewBindings.findChildViewById(rootView, id);
      if (fbEpubRootView == null) {
        break missingId;
      }

      id = R.id.frame_big_image;
      FrameLayout frameBigImage = ViewBindings.findChildViewById(rootView, id);
      if (frameBigImage == null) {
        break missingId;
      }

      id = R.id.frame_epub_page_info_container;
      FrameLayout frameEpubPageInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameEpubPageInfoContainer == null) {
        break missingId;
      }

      id = R.id.frame_epub_view;
      FrameLayout frameEpubView = ViewBindings.findChildViewById(rootView, id);
      if (frameEpubView == null) {
        break missingId;
      }

      id = R.id.img_bigImage;
      ZoomImageView imgBigImage = ViewBindings.findChildViewById(rootView, id);
      if (imgBigImage == null) {
        break missingId;
      }

      id = R.id.img_large_image;
      ImageView imgLargeImage = ViewBindings.findChildViewById(rootView, id);
      if (imgLargeImage == null) {
        break missingId;
      }

      id = R.id.layout_epub_note_view;
      // Looked up as a plain View first, because only its presence is checked at this step.
      View layoutEpubNoteView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEpubNoteView == null) {
        break missingId;
      }
      // Created right away, before the remaining lookups, so any failure raised inside
      // EpubNoteViewBinding.bind comes out before linearBrightness and later IDs are checked. The
      // local View is not kept; only the nested binding is passed to the constructor.
      EpubNoteViewBinding binding_layoutEpubNoteView = EpubNoteViewBinding.bind(layoutEpubNoteView);

      id = R.id.linearBrightness;
      FrameLayout linearBrightness = ViewBindings.findChildViewById(rootView, id);
      if (linearBrightness == null) {
        break missingId;
      }

      id = R.id.linear_epub_page_info_background;
      // The cast is to carbon.widget.LinearLayout. A platform LinearLayout placed under this ID in
      // the layout would throw ClassCastException here.
      carbon.widget.LinearLayout linearEpubPageInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearEpubPageInfoBackground == null) {
        break missingId;
      }

      id = R.id.loading_page;
      LinearLayout loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }

      id = R.id.loading_page_cover;
      BookCoverImageView loadingPageCover = ViewBindings.findChildViewById(rootView, id);
      if (loadingPageCover == null) {
        break missingId;
      }

      id = R.id.loading_page_line;
      View loadingPageLine = ViewBindings.findChildViewById(rootView, id);
      if (loadingPageLine == null) {
        break missingId;
      }

      id = R.id.loading_page_progress;
      LProgressWheel loadingPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingPageProgress == null) {
        break missingId;
      }

      id = R.id.loading_page_text;
      TextView loadingPageText = ViewBindings.findChildViewById(rootView, id);
      if (loadingPageText == null) {
        break missingId;
      }

      id = R.id.switchToGrayMode;
      // First of the eight OverlayImageFrame lookups. Each pair is checked base mode first, then
      // the InEnglish variant.
      OverlayImageFrame switchToGrayMode = ViewBindings.findChildViewById(rootView, id);
      if (switchToGrayMode == null) {
        break missingId;
      }

      id = R.id.switchToGrayModeInEnglish;
      OverlayImageFrame switchToGrayModeInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (switchToGrayModeInEnglish == null) {
        break missingId;
      }

      id = R.id.switchToNightMode;
      OverlayImageFrame switchToNightMode = ViewBindings.findChildViewById(rootView, id);
      if (switchToNightMode == null) {
        break missingId;
      }

      id = R.id.switchToNightModeInEnglish;
      OverlayImageFrame switchToNightModeInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (switchToNightModeInEnglish == null) {
        break missingId;
      }

      id = R.id.switchToSepiaMode;
      OverlayImageFrame switchToSepiaMode = ViewBindings.findChildViewById(rootView, id);
      if (switchToSepiaMode == null) {
        break missingId;
      }

      id = R.id.switchToSepiaModeInEnglish;
      OverlayImageFrame switchToSepiaModeInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (switchToSepiaModeInEnglish == null) {
        break missingId;
      }

      id = R.id.switchToWhiteMode;
      OverlayImageFrame switchToWhiteMode = ViewBindings.findChildViewById(rootView, id);
      if (switchToWhiteMode == null) {
        break missingId;
      }

      id = R.id.switchToWhiteModeInEnglish;
      OverlayImageFrame switchToWhiteModeInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (switchToWhiteModeInEnglish == null) {
        break missingId;
      }

      id = R.id.txt_epub_TOC_info;
      TextView txtEpubTOCInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtEpubTOCInfo == null) {
        break missingId;
      }

      id = R.id.txt_epub_TOC_Page_No;
      // The last required ID. Passing this check means every local is non-null and the constructor
      // can be called.
      TextView txtEpubTOCPageNo = ViewBindings.findChildViewById(rootView, id);
      if (txtEpubTOCPageNo == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The cast of rootView to FrameLayout happens only here,
      // so a root of another class throws ClassCastException after all child lookups succeed. The
      // arguments are sorted like the constructor parameters and pass binding_layoutEpubNoteView,
      // not the raw note View.
      return new ActivityMainNewreaderBinding((FrameLayout) rootView, bigImageBackground, divider1,
          divider2, divider3, divider4, divider5, divider6, epubLastPage, epubReaderBookTitle,
          epubReaderCenterBrightnessSeekBar, epubReaderContentBtn, epubReaderDecreaseBrightness,
          epubReaderDownpanel, epubReaderHomeBtn, epubReaderIncreaseBrightness,
          epubReaderNavigation, epubReaderNextSearch, epubReaderPrevSearch, epubReaderRedoPageIcon,
          epubReaderSearchBtn, epubReaderSearchBtnsPanel, epubReaderSettingBrightnessSeekBar,
          epubReaderSettingBtn, epubReaderSettingDecreaseFontSize,
          epubReaderSettingDecreaseLineSpacing, epubReaderSettingFontLineSpace,
          epubReaderSettingFontSize, epubReaderSettingIncreaseFontSize,
          epubReaderSettingIncreaseLineSpacing, epubReaderSettingTitle, epubReaderStopSearch,
          epubReaderUndoPageIcon, epubReaderUpPanel, epubReaderViewBehind, epubReaderViewFront,
          epubSettingChangeThemeRow, epubSettingChangeThemeRowInEnglish, epubSettingCloseBtn,
          epubSettingFontSpinner, epubSettingFontTitle, epubSettingNotJustify, epubSettingPageNumber,
          epubSettingPanel, epubSettingParagraphTitle, epubSettingResetConfiguration,
          epubSettingThemeTitle, epubSettingjustify, epubTopPanelButtonsContainer,
          epubTopPanelBuyFrame, epubTopPanelBuyFullVersion, fakeThemeImageView, fbEpubRootView,
          frameBigImage, frameEpubPageInfoContainer, frameEpubView, imgBigImage, imgLargeImage,
          binding_layoutEpubNoteView, linearBrightness, linearEpubPageInfoBackground, loadingPage,
          loadingPageCover, loadingPageLine, loadingPageProgress, loadingPageText, switchToGrayMode,
          switchToGrayModeInEnglish, switchToNightMode, switchToNightModeInEnglish,
          switchToSepiaMode, switchToSepiaModeInEnglish, switchToWhiteMode,
          switchToWhiteModeInEnglish, txtEpubTOCInfo, txtEpubTOCPageNo);
    }
    // Reached only through a break, with id holding the ID of the failed lookup. getResourceName
    // returns the full package:type/entry form, so a missing divider3 gives a name ending in
    // id/divider3. If id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, an unchecked exception, so callers of
    // bind and inflate are not forced to catch it. The message is the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
