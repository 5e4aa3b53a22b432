/*
 * Holds direct references to the views of one inflated reader layout, so callers read fields
 * instead of looking views up by id. The constructor receives every view already resolved and
 * stores each one unchanged in its matching final field; the binding does no inflation, lookup or
 * null checking of its own. getRoot exposes the outer FrameLayout. innerBinding nests another
 * generated binding rather than a View.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.databinding.EpubNoteViewBinding;
import ir.zennetro.mybook.reader.epub.ui.EpubSettingView;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.AlphaAnimatingLayout;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.TransactionAnimatingLayout;
import ir.zennetro.presentation.views.ZoomImageView;

public final class ReaderViewBinding implements ViewBinding {

  /**
   * The only field read by this class's own code; getRoot returns it.
   */
  public final FrameLayout rootView;

  public final View shadowView;

  public final SeekBar fontSizeSeekBar;

  public final ImageButton backButton;

  /**
   * Same animating-layout type as topPanel.
   */
  public final AlphaAnimatingLayout bottomPanel;

  public final ImageButton prevButton;

  /**
   * Uses the app's own TextView class from the presentation views package, unlike pageTitleText.
   */
  public final TextView subtitleText;

  public final ImageView bookmarkIcon;

  public final ImageView coverImage;

  public final ImageButton nextButton;

  /**
   * The only field typed as the platform android.widget.TextView. The name TextView alone in this
   * file refers to the imported custom class.
   */
  public final android.widget.TextView pageTitleText;

  public final AlphaAnimatingLayout topPanel;

  public final ImageButton zoomOutButton;

  public final SeekBar brightnessSeekBar;

  public final TextView progressText;

  public final ImageButton nightModeButton;

  public final ImageButton closeButton;

  public final ImageButton menuButton;

  public final ImageButton zoomInButton;

  /**
   * A TransactionAnimatingLayout, a different animating layout type from the two panels.
   */
  public final TransactionAnimatingLayout transactionLayout;

  /**
   * A custom EpubSettingView, held as a view reference like the others.
   */
  public final EpubSettingView epubSettingView;

  public final LinearLayout footerLayout;

  public final FrameLayout bottomFrame;

  /**
   * The presentation package's Button class, not android.widget.Button.
   */
  public final Button actionButton;

  public final FrameLayout centerFrame;

  public final ImageView pageImage;

  public final RelativeLayout headerLayout;

  public final FrameLayout overlayFrame;

  public final FrameLayout contentFrame;

  public final FrameLayout rightFrame;

  /**
   * A ZoomImageView, distinct from the plain ImageView fields.
   */
  public final ZoomImageView zoomImage;

  public final ImageView searchIcon;

  /**
   * A nested binding object, not a View. Its views are reached through its own fields.
   */
  public final EpubNoteViewBinding innerBinding;

  public final FrameLayout leftFrame;

  /**
   * The carbon library's LinearLayout, a different class from the android.widget.LinearLayout
   * fields.
   */
  public final carbon.widget.LinearLayout carbonLayout;

  public final LinearLayout listLayout;

  public final LinearLayout toolbarLayout;

  /**
   * The only ConstraintLayout in the binding.
   */
  public final ConstraintLayout constraintRoot;

  public final LinearLayout gridLayout;

  /**
   * Typed as BookCoverImageView rather than ImageView.
   */
  public final BookCoverImageView bookCover;

  public final View topDivider;

  /**
   * Typed as the presentation package's LProgressWheel.
   */
  public final LProgressWheel progressWheel;

  public final TextView titleText;

  public final ImageView iconImage;

  public final ImageView thumbnailImage;

  public final View bottomDivider;

  public final View divider;

  public final TextView footerText;

  public final TextView pageText;

  /**
   * Arguments arrive in the same order as the field declarations, and each is stored as given.
   * Passing a null stores null in that field.
   */
  public ReaderViewBinding(FrameLayout rootView, View shadowView, SeekBar fontSizeSeekBar,
      ImageButton backButton, AlphaAnimatingLayout bottomPanel, ImageButton prevButton,
      TextView subtitleText, ImageView bookmarkIcon, ImageView coverImage, ImageButton nextButton,
      android.widget.TextView pageTitleText, AlphaAnimatingLayout topPanel,
      ImageButton zoomOutButton, SeekBar brightnessSeekBar, TextView progressText,
      ImageButton nightModeButton, ImageButton closeButton, ImageButton menuButton,
      ImageButton zoomInButton, TransactionAnimatingLayout transactionLayout,
      EpubSettingView epubSettingView, LinearLayout footerLayout, FrameLayout bottomFrame,
      Button actionButton, FrameLayout centerFrame, ImageView pageImage,
      RelativeLayout headerLayout, FrameLayout overlayFrame, FrameLayout contentFrame,
      FrameLayout rightFrame, ZoomImageView zoomImage, ImageView searchIcon,
      EpubNoteViewBinding innerBinding, FrameLayout leftFrame,
      carbon.widget.LinearLayout carbonLayout, LinearLayout listLayout,
      LinearLayout toolbarLayout, ConstraintLayout constraintRoot, LinearLayout gridLayout,
      BookCoverImageView bookCover, View topDivider, LProgressWheel progressWheel,
      TextView titleText, ImageView iconImage, ImageView thumbnailImage, View bottomDivider,
      View divider, TextView footerText, TextView pageText) {
    // Assignments are plain reference copies with no view calls. Reordering them has no effect
    // beyond the fields themselves.
    this.rootView = rootView;
    this.shadowView = shadowView;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.backButton = backButton;
    this.bottomPanel = bottomPanel;
    this.prevButton = prevButton;
    this.subtitleText = subtitleText;
    this.bookmarkIcon = bookmarkIcon;
    this.coverImage = coverImage;
    this.nextButton = nextButton;
    this.pageTitleText = pageTitleText;
    this.topPanel = topPanel;
    this.zoomOutButton = zoomOutButton;
    this.brightnessSeekBar = brightnessSeekBar;
    this.progressText = progressText;
    this.nightModeButton = nightModeButton;
    this.closeButton = closeButton;
    this.menuButton = menuButton;
    this.zoomInButton = zoomInButton;
    this.transactionLayout = transactionLayout;
    this.epubSettingView = epubSettingView;
    this.footerLayout = footerLayout;
    this.bottomFrame = bottomFrame;
    this.actionButton = actionButton;
    this.centerFrame = centerFrame;
    this.pageImage = pageImage;
    this.headerLayout = headerLayout;
    this.overlayFrame = overlayFrame;
    this.contentFrame = contentFrame;
    this.rightFrame = rightFrame;
    this.zoomImage = zoomImage;
    this.searchIcon = searchIcon;
    this.innerBinding = innerBinding;
    this.leftFrame = leftFrame;
    this.carbonLayout = carbonLayout;
    this.listLayout = listLayout;
    this.toolbarLayout = toolbarLayout;
    this.constraintRoot = constraintRoot;
    this.gridLayout = gridLayout;
    this.bookCover = bookCover;
    this.topDivider = topDivider;
    this.progressWheel = progressWheel;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
    this.footerText = footerText;
    this.pageText = pageText;
  }

  /**
   * Implements ViewBinding; the root is the FrameLayout passed first to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

}
