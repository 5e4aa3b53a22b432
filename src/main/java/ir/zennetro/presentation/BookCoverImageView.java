/*
 * Draws a book cover as a stack of child views. init creates the cover image and every badge,
 * label, status bar, overlay and loading layer, hides most of them, and adds them in an order that
 * decides which draws over which. Callers switch the pieces on and off through the show and hide
 * methods, while setCoverUri and setCoverUrl load the cover through Glide with a once-a-day cache
 * key and pick the theme frame from isSquare. onMeasure derives the height from the width and
 * resizes the shared label params. isSquare, cornerIconSize and cornerIconMargin are shared state:
 * setSquareCover, setPlaceholderMode and setCoverWidth write them, and the loaders, onMeasure and
 * updateCornerIconLayout read them, so the shape must be set before a cover is loaded.
 */
package ir.zennetro.presentation;

import ir.zennetro.mybook.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import carbon.widget.FrameLayout;

import java.io.File;

import unnamed.AppUtils3;
import unnamed.AttrIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.signature.ObjectKey;

import ir.zennetro.presentation.views.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.BookEventListener;
import unnamed.CoverRequestListener;
import unnamed.CoverViewTask;
import unnamed.ImageLoadListener;
import unnamed.ThemeManager;

public class BookCoverImageView extends FrameLayout implements BookEventListener {
  public ImageView coverImage;
  public ImageView bottomLeftBadge;
  public ImageView offLabel;
  public ImageView sampleLabel;
  public ImageView overlayImage;

  public AppCompatImageView topRightBadge;
  public ImageView statusIcon;
  public ImageView primaryBadge;
  public ImageView secondaryBadge;
  public ImageView borderOverlay;
  public FrameLayout statusBar;
  public TextView activeLabel;
  /**
   * Corner icon edge in pixels from setCoverWidth; it is 0 (UNSET_DIMEN) until then, which makes
   * updateCornerIconLayout give bottomRightIcon a 0x0 size and setPlaceholderMode use
   * wrap-content.
   */
  public int cornerIconSize;
  public int cornerIconMargin;
  /**
   * True gives a square cover (height equals width in onMeasure) and the square theme frame; false
   * gives an upright cover 1.48 times as tall as it is wide.
   */
  public boolean isSquare;
  public ImageView backgroundCover;
  public ImageView bottomRightIcon;
  /**
   * Read only in onSizeChanged, where it decides whether a size change posts a CoverViewTask; the
   * constructors start it false.
   */
  public boolean needsRelayout;
  public String coverTransitionName;
  /**
   * When nonzero, onMeasure gives both labels this edge; at 0 they take half the measured width.
   */
  public int fixedCoverSize;
  public static final int UNSET_DIMEN = 0;
  /**
   * Shared by sampleLabel and offLabel; onMeasure writes its width and height on each pass.
   */
  public FrameLayout.LayoutParams labelLayoutParams;
  public Context context;
  public ImageView placeholderIcon;
  public FrameLayout loadingContainer;
  public ImageView loadingIcon;

  public BookCoverImageView(Context context) {
    super(context);
    this.needsRelayout = false;
    this.init(context, (AttributeSet) null);
  }

  public BookCoverImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.needsRelayout = false;
    this.init(context, attrs);
  }

  public BookCoverImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.needsRelayout = false;
    this.init(context, attrs);
  }

  public final void init(Context context, AttributeSet attrs) {
    // Index 0 of the styled attributes is the transition name; recycle releases the TypedArray, so
    // it must come after the read.
    TypedArray styledAttrs = context.obtainStyledAttributes(attrs, AttrIds.bookCoverImageView);
    this.coverTransitionName = styledAttrs.getString(0);
    styledAttrs.recycle();
    // Corner radius 4dp and elevation 8dp, both converted to pixels for this context.
    this.setCornerRadius((float) AppUtils3.dpToPx(4.0F, context));
    this.setElevation((float) AppUtils3.dpToPx(8.0F, context));
    this.setBackgroundColor(ThemeManager.getTheme().getCoverBackgroundColor(context));
    this.context = context;
    this.coverImage = new ImageView(context);
    this.sampleLabel = new ImageView(context);
    this.offLabel = new ImageView(context);
    this.bottomLeftBadge = new ImageView(context);
    this.backgroundCover = new ImageView(context);
    this.bottomRightIcon = new ImageView(context);
    this.borderOverlay = new ImageView(context);
    this.statusIcon = new ImageView(context);
    this.statusBar = new FrameLayout(context);
    this.primaryBadge = new ImageView(context);
    this.secondaryBadge = new ImageView(context);
    this.topRightBadge = new AppCompatImageView(context);
    this.overlayImage = new ImageView(context);
    this.placeholderIcon = new ImageView(context);
    this.coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
    this.coverImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    // Must run after coverImage exists, since it sets the transition name on that view.
    this.setCoverTransitionName(this.coverTransitionName);
    this.overlayImage.setScaleType(ImageView.ScaleType.FIT_XY);
    this.overlayImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    this.overlayImage.setVisibility(View.GONE);
    this.sampleLabel.setScaleType(ImageView.ScaleType.FIT_XY);
    // One params object is shared by sampleLabel and offLabel, and onMeasure resizes it in place.
    this.labelLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    this.labelLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
    this.sampleLabel.setLayoutParams(this.labelLayoutParams);
    this.sampleLabel.setVisibility(View.GONE);
    this.bottomLeftBadge.setScaleType(ImageView.ScaleType.FIT_XY);
    FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
            AppUtils3.dpToPx(20.0F, context),
            AppUtils3.dpToPx(20.0F, context));
    badgeParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
    this.bottomLeftBadge.setLayoutParams(badgeParams);
    this.bottomLeftBadge.setVisibility(View.GONE);
    // Margins and padding go onto the params object already set, so they apply at the next layout.
    // They are raw pixels, unlike the 20dp size.
    badgeParams.setMargins(8, 0, 0, 8);
    this.bottomLeftBadge.setPadding(2, 2, 2, 2);
    this.offLabel.setScaleType(ImageView.ScaleType.FIT_START);
    this.offLabel.setLayoutParams(this.labelLayoutParams);
    this.offLabel.setVisibility(View.GONE);

    // The frame starts as the theme's primary overlay; the cover loaders and setSquareCover load
    // it again to match the current shape.
    Glide.with(context).load(ThemeManager.getTheme().getCoverOverlayRes()).into(this.backgroundCover);
    this.backgroundCover
            .setLayoutParams(
                    new FrameLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT));
    this.borderOverlay.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.cover_status_bar));

    this.borderOverlay.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    // Starts invisible; hideDimOverlay takes it to GONE.
    this.borderOverlay.setVisibility(INVISIBLE);
    this.statusBar.setLayoutParams(new FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            AppUtils3.dpToPx(18.0F, this.context)));
    this.statusBar.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.cover_status_bar));
    Glide.with(this.context).load(R.drawable.cover_ic_status).into(this.statusIcon);
    FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
            AppUtils3.dpToPx(18.0F, this.context),
            AppUtils3.dpToPx(18.0F, this.context));
    // activeLabel's margin below depends on this right margin and the 18dp size.
    iconParams.gravity = Gravity.TOP | Gravity.RIGHT;
    iconParams.setMargins(0, 0, this.getResources().getDimensionPixelSize(2131166661), 0);
    this.statusIcon.setLayoutParams(iconParams);
    this.statusBar.addView(this.statusIcon);
    this.activeLabel = new TextView(this.context);

    this.activeLabel.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
    FrameLayout.LayoutParams labelParams = (FrameLayout.LayoutParams) this.activeLabel.getLayoutParams();
    labelParams.gravity = Gravity.RIGHT;
    // Right margin is the status icon's margin plus the 18dp icon plus an 8dp gap, so the label
    // ends left of the icon; e.g. a 12px margin with 36px and 16px for the dp values gives 64px.
    // The -4px top margin lifts the text slightly.
    labelParams.setMargins(0, -4, this.getResources().getDimensionPixelSize(2131166661) + AppUtils3.dpToPx(18.0F, this.context) + AppUtils3.dpToPx(8.0F, this.context), 0);
    this.activeLabel.setLayoutParams(labelParams);
    this.activeLabel.setText("فعال");
    // -1 is opaque white as an ARGB int.
    this.activeLabel.setTextColor(-1);
    this.activeLabel.setTextSize(12.0F);
    this.activeLabel.setGravity(Gravity.CENTER_VERTICAL);
    this.activeLabel.setVisibility(GONE);
    this.statusBar.addView(this.activeLabel);
    // The whole strip starts hidden; showActiveState, showInactiveState and updateStatusBar make
    // it visible.
    this.statusBar.setVisibility(GONE);
    // The primary and secondary badges are both 50x25dp and centred, and the state
    // methods show only one at a time.
    this.primaryBadge.setLayoutParams(new FrameLayout.LayoutParams(
            AppUtils3.dpToPx(50.0F, this.context),
            AppUtils3.dpToPx(25.0F, this.context)));
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.primaryBadge.getLayoutParams();
    params.gravity = Gravity.CENTER;
    this.primaryBadge.setLayoutParams(params);
    this.primaryBadge.setImageResource(R.drawable.cover_badge_primary);
    this.primaryBadge.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    this.primaryBadge.setVisibility(GONE);
    this.secondaryBadge.setLayoutParams(new FrameLayout.LayoutParams(
            AppUtils3.dpToPx(50.0F, this.context),
            AppUtils3.dpToPx(25.0F, this.context)));
    params = (FrameLayout.LayoutParams) this.secondaryBadge.getLayoutParams();
    params.gravity = Gravity.CENTER;
    this.secondaryBadge.setLayoutParams(params);
    this.secondaryBadge.setImageResource(R.drawable.cover_badge_secondary);
    this.secondaryBadge.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    this.secondaryBadge.setVisibility(GONE);
    FrameLayout.LayoutParams cornerParams = new FrameLayout.LayoutParams(
            AppUtils3.dpToPx(30.0F, this.context),
            AppUtils3.dpToPx(30.0F, this.context));
    // The params are set first and changed in place afterwards; that works because the view keeps
    // this same object.
    this.bottomRightIcon.setLayoutParams(cornerParams);
    cornerParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    cornerParams.setMargins(0, 0, this.getResources()
            .getDimensionPixelSize(2131166657), this.getResources()
            .getDimensionPixelSize(2131166657));
    Glide.with(this.context).load(R.drawable.cover_ic_bottom_right).into(this.bottomRightIcon);
    this.bottomRightIcon.setScaleType(ImageView.ScaleType.FIT_XY);
    this.bottomRightIcon.setVisibility(View.GONE);
    // Zero marks the corner size and margin as not yet computed; setCoverWidth fills them.
    this.cornerIconSize = 0;
    this.cornerIconMargin = 0;
    int size = (int) this.getResources().getDimension(R.dimen.cover_badge_size);
    params = new FrameLayout.LayoutParams(size, size);
    params.gravity = Gravity.TOP | Gravity.RIGHT;
    params.setMargins(0, AppUtils3.dpToPx(4.0F, this.context), AppUtils3.dpToPx(4.0F, this.context), 0);
    this.topRightBadge.setImageResource(R.drawable.cover_badge_top_right);
    this.topRightBadge.setLayoutParams(params);
    this.topRightBadge.setVisibility(View.GONE);
    this.placeholderIcon.setImageResource(R.drawable.cover_ic_placeholder);
    this.placeholderIcon.setScaleType(ImageView.ScaleType.FIT_XY);
    // A 0x0 size keeps the icon from taking space until setPlaceholderMode gives it real params.
    this.placeholderIcon.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
    this.placeholderIcon.setVisibility(View.GONE);
    this.loadingContainer = new FrameLayout(this.context);
    FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    this.loadingContainer.setLayoutParams(containerParams);
    this.loadingContainer.setBackgroundColor(this.getResources().getColor(R.color.cover_loading_background));
    this.loadingContainer.setVisibility(View.GONE);
    this.loadingIcon = new ImageView(this.context);
    size = (int) this.getResources().getDimension(R.dimen.cover_loading_icon_size);
    params = new FrameLayout.LayoutParams(size, size);
    params.gravity = Gravity.CENTER;
    this.loadingIcon.setImageResource(R.drawable.cover_ic_loading);
    this.loadingIcon.setLayoutParams(params);
    this.loadingContainer.addView(this.loadingIcon);
    // Children are added bottom to top: coverImage first so every layer draws over it,
    // loadingContainer just above the cover, and placeholderIcon last, on top.
    this.addView(this.coverImage);
    this.addView(this.loadingContainer);
    this.addView(this.statusBar);
    this.addView(this.primaryBadge);
    this.addView(this.secondaryBadge);
    this.addView(this.borderOverlay);
    this.addView(this.overlayImage);
    this.addView(this.sampleLabel);
    this.addView(this.offLabel);
    this.addView(this.bottomLeftBadge);
    this.addView(this.backgroundCover);
    this.addView(this.topRightBadge);
    this.addView(this.bottomRightIcon);
    this.addView(this.placeholderIcon);
  }

  @Override
  public final void inVisibleView() {
    // INVISIBLE keeps the cover's space; only the image is hidden, while the frame and badges
    // stay.
    this.coverImage.setVisibility(INVISIBLE);
  }

  @Override
  public final void visibleView() {
    this.coverImage.setVisibility(VISIBLE);
  }

  public String getCoverTransitionName() {
    return this.coverTransitionName;
  }

  public void setCoverTransitionName(String coverTransitionName) {
    this.coverTransitionName = coverTransitionName;
    // Also stored so prepareSharedElement can put it back on the image.
    this.coverImage.setTransitionName(coverTransitionName);
  }

  public final void setCoverUri(Uri uri, boolean showBackgroundCover, boolean usePrimaryOverlay) {
    // This flag only sets the frame's visibility; the frame image itself is chosen from isSquare
    // below.
    if (showBackgroundCover) {
      this.backgroundCover.setVisibility(VISIBLE);
    } else {
      this.backgroundCover.setVisibility(GONE);
    }

    // Upright covers take the primary or alternate theme frame and hide the corner icon; square
    // covers take the square frame and post a CoverViewTask, which runs on the UI thread after the
    // current pass.
    if (!this.isSquare) {
      int overlayRes;
      if (usePrimaryOverlay) {
        overlayRes = ThemeManager.getTheme().getCoverOverlayRes();
      } else {
        overlayRes = ThemeManager.getTheme().getAltCoverOverlayRes();
      }

      Glide.with(this.context).load(overlayRes).into(this.backgroundCover);
      this.bottomRightIcon.setVisibility(View.GONE);
    } else {
      Glide.with(this.context).load(ThemeManager.getTheme().getSquareCoverOverlayRes()).into(this.backgroundCover);
      this.post(new CoverViewTask(this, 0));
    }

    // With no uri the cover is set to a fixed framework resource and nothing is loaded, though the
    // frame changes above still apply.
    if (uri == null) {
      this.coverImage.setImageResource(17170445);
      return;
    }
    if (this.context == null) {
      return;
    }

    Priority priority = Priority.HIGH;
    // Remote uris go to Glide as they are; local ones starting with "/" or "file:/" become a File
    // with the scheme stripped, e.g. "file:/x/c.jpg" becomes "/x/c.jpg". Each branch passes its
    // own listener tag.
    if (!uri.toString().startsWith("/") && !uri.toString().startsWith("file:/")) {
      Glide.with(this.context).load(uri).priority(priority)
              .signature(createDateStamp()).listener(new CoverRequestListener(this, 1)).into(this.coverImage);
    } else {
      Glide.with(this.context).load(new File(uri.toString().startsWith("/") ? uri.toString() : uri.getPath())).priority(priority)
              .signature(createDateStamp()).listener(new CoverRequestListener(this, 0)).into(this.coverImage);
    }
  }

  public final void setCoverUrl(String url, boolean showBackgroundCover, boolean usePrimaryOverlay) {
    if (showBackgroundCover) {
      this.backgroundCover.setVisibility(VISIBLE);
    } else {
      this.backgroundCover.setVisibility(GONE);
    }

    if (!this.isSquare) {
      int overlayRes;
      if (usePrimaryOverlay) {
        overlayRes = ThemeManager.getTheme().getCoverOverlayRes();
      } else {
        overlayRes = ThemeManager.getTheme().getAltCoverOverlayRes();
      }

      Glide.with(this.context).load(overlayRes).into(this.backgroundCover);
      this.bottomRightIcon.setVisibility(View.GONE);
    } else {
      Glide.with(this.context).load(ThemeManager.getTheme().getSquareCoverOverlayRes()).into(this.backgroundCover);
      this.post(new CoverViewTask(this, 3));
    }

    // Unlike setCoverUri, a null or empty url leaves the previous cover image in place, and every
    // url, even a local path, is parsed as a Uri for Glide.
    if (this.context != null && url != null && !url.isEmpty()) {
      Priority priority = Priority.HIGH;
      Glide.with(this.context).load(Uri.parse(url)).priority(priority)
              .signature(createDateStamp()).listener(new CoverRequestListener(this, 2)).into(this.coverImage);
    }

  }

  /** The list cells' form (BoxAdapter): the cover with its theme frame when showOverlay is set. */
  public final void setCover(String url, boolean showOverlay, boolean isRtl) {
    setCoverUrl(url, showOverlay, true);
  }

  /** The list cells' form of setPlaceholderMode: the shape and placeholder for the book's kind. */
  public final void setBookType(boolean isAudioBook, boolean isRtl) {
    setPlaceholderMode(isAudioBook, isRtl);
  }

  /** The older store holders' form of setPlaceholderMode, for a right-to-left book. */
  public final void setAudioBookCover(boolean isAudioBook) {
    setPlaceholderMode(isAudioBook, true);
  }

  /** The older store holders' form of setCover: the cover with its theme frame when showOverlay is set. */
  public final void loadCover(String url, boolean showOverlay) {
    setCoverUrl(url, showOverlay, true);
  }

  public final void setSquareCover(boolean square, boolean usePrimaryOverlay) {
    // Only the frame changes here; the cover image is not reloaded, but the next setCoverUri or
    // setCoverUrl reads the new isSquare.
    this.isSquare = square;
    this.hideBottomLeftBadge();
    this.bottomLeftBadge.setVisibility(View.GONE);
    if (square) {
      Glide.with(this.context).load(ThemeManager.getTheme().getSquareCoverOverlayRes()).into(this.backgroundCover);
      this.post(new CoverViewTask(this, 2));
    } else {
      int overlayRes = usePrimaryOverlay
              ? ThemeManager.getTheme().getCoverOverlayRes()
              : ThemeManager.getTheme().getAltCoverOverlayRes();
      Glide.with(this.context).load(overlayRes).into(this.backgroundCover);
      this.bottomRightIcon.setVisibility(View.GONE);
    }
  }

  /**
   * The look before the cover loads: an audiobook's cover is square, a text book's upright; the
   * placeholder icon sits at the reading side's top corner (right for a right-to-left book).
   */
  public final void setPlaceholderMode(boolean isAudioBook, boolean isRtl) {
    this.isSquare = isAudioBook;
    // -2 is WRAP_CONTENT, used while setCoverWidth hasn't set a size; e.g. cornerIconSize 60 and
    // margin 12 give a 60px icon with 12px on every side.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.cornerIconSize > 0 ? this.cornerIconSize : -2,
            this.cornerIconSize > 0 ? this.cornerIconSize : -2);
    params.gravity = Gravity.TOP | (isRtl ? Gravity.RIGHT : Gravity.LEFT);
    params.setMargins(this.cornerIconMargin, this.cornerIconMargin, this.cornerIconMargin, this.cornerIconMargin);
    this.placeholderIcon.setLayoutParams(params);
    this.placeholderIcon.setVisibility(View.VISIBLE);
    // isSquare changes the measured height, so a new layout pass is requested.
    this.requestLayout();
  }

  public void setOffLabel(String url) {
    // offLabel shares labelLayoutParams, so its size comes from onMeasure; the day key makes the
    // image reload once a day.
    Glide.with(context).load(url).signature(createDateStamp()).into(offLabel);
    offLabel.setVisibility(View.VISIBLE);
  }

  /**
   * The cache key of the day: covers are loaded again once a day, so a changed cover shows up by
   * the next day.
   */
  public static ObjectKey createDateStamp() {
    // Locale.US keeps the eight year-month-day digits ASCII whatever the device locale; the date
    // uses the device's default time zone, so the key changes at local midnight.
    return new ObjectKey(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
  }

  public void setGlideLoadListener(ImageLoadListener listener) {
  }

  public ImageLoadListener getGlideLoadListener() {
    return null;
  }

  public void setImageBitmap(Bitmap bitmap) {
    // Sets the bitmap directly on the cover image, without going through Glide.
    this.coverImage.setImageBitmap(bitmap);
  }

  public ImageView getSampleLabel() {
    return this.sampleLabel;
  }

  public final void hideDimOverlay() {
    this.borderOverlay.setVisibility(View.GONE);
  }

  /**
   * Turns the status bar into a full-height tint with the primary badge centred and the status
   * icon hidden; showInactiveState does the same with the secondary badge. The height is written
   * into the bar's existing params object.
   */
  public final void showActiveState() {
    this.secondaryBadge.setVisibility(View.GONE);
    ViewGroup.LayoutParams statusParams = this.statusBar.getLayoutParams();
    statusParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    this.statusBar.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.cover_status_bar));

    this.statusIcon.setVisibility(View.GONE);
    this.statusBar.setVisibility(View.VISIBLE);
    this.primaryBadge.setVisibility(View.VISIBLE);
  }

  public final void showInactiveState() {
    this.primaryBadge.setVisibility(View.GONE);
    ViewGroup.LayoutParams statusParams = this.statusBar.getLayoutParams();
    statusParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    this.statusBar.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.cover_status_bar));

    this.statusIcon.setVisibility(View.GONE);
    this.statusBar.setVisibility(View.VISIBLE);
    this.secondaryBadge.setVisibility(View.VISIBLE);
  }

  public final void hideStatusBar() {
    // Hides the strip and both badges together, since either state method may have shown a badge.
    this.statusBar.setVisibility(View.GONE);
    this.primaryBadge.setVisibility(View.GONE);
    this.secondaryBadge.setVisibility(View.GONE);
  }

  public final void hideSampleLabel() {
    this.sampleLabel.setVisibility(View.GONE);
  }

  public final void hideBottomLeftBadge() {
    this.bottomLeftBadge.setVisibility(View.GONE);
  }

  public final void hideOffLabel() {
    this.offLabel.setVisibility(View.GONE);
  }

  public final void setCoverWidth(int width) {
    // The width is converted with pxToDp, divided by 5.5 and converted back with dpToPx, and the
    // margin is a fifth of the edge; where the conversions cancel, a 330px width gives a 60px edge
    // and a 12px margin. Nothing is laid out here: updateCornerIconLayout and setPlaceholderMode
    // use the values later.
    this.cornerIconSize = AppUtils3.dpToPx(
            AppUtils3.pxToDp(
                    width, this.context) / 5.5F, this.context);
    this.cornerIconMargin = (int) ((float) this.cornerIconSize / 5.0F);
  }

  /** Gives the cover image its transition name again, just before it leaves as a shared element. */
  public void prepareSharedElement() {
    this.coverImage.setTransitionName(this.coverTransitionName);
  }

  public View getSharedElement() {
    return this.coverImage;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // Label sizes are written before super.onMeasure so the children are measured with them; e.g.
    // a 300px width gives 150px labels.
    if (this.fixedCoverSize != 0) {
      this.labelLayoutParams.width = this.fixedCoverSize;
      this.labelLayoutParams.height = this.fixedCoverSize;
    } else {
      this.labelLayoutParams.width = View.MeasureSpec.getSize(widthMeasureSpec) / 2;
      this.labelLayoutParams.height = View.MeasureSpec.getSize(widthMeasureSpec) / 2;
    }

    // Square covers take the width as height, others use a 1.48 aspect ratio
    if (this.isSquare) {
      // Square covers ask for a height equal to the width, e.g. 300 by 300.
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getMode(heightMeasureSpec)));
    } else {
      // The height spec keeps the parent's mode but replaces the size: a width of 300 gives 444
      // (1.48 × 300, truncated). Under AT_MOST that is a cap, not a fixed size.
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (1.48F * (float) MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.getMode(heightMeasureSpec)));
    }
  }

  @Override
  public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    if (this.needsRelayout) {
      // Posting defers the CoverViewTask until after the layout pass that caused this size change.
      this.post(new CoverViewTask(this, 1));
    }
  }

  public final void updateCornerIconLayout() {
    FrameLayout.LayoutParams params;
    // Both values must be set, which setCoverWidth does; otherwise the icon gets 0x0 and takes no
    // space even when visible. E.g. 60 and 12 give a 60px icon 12px in from the bottom-right
    // corner.
    if (this.cornerIconSize != UNSET_DIMEN && this.cornerIconMargin != UNSET_DIMEN) {
      params = new FrameLayout.LayoutParams(this.cornerIconSize, this.cornerIconSize);
      params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
      params.setMargins(0, 0, this.cornerIconMargin, this.cornerIconMargin);
      this.bottomRightIcon.setLayoutParams(params);
    } else {
      params = new FrameLayout.LayoutParams(0, 0);
      params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
      params.setMargins(0, 0, 0, 0);
      this.bottomRightIcon.setLayoutParams(params);
    }
  }

  public final void showPlaceholder() {
    // Forces the square shape and square frame and hides both corner marks, without reloading the
    // cover image.
    this.isSquare = true;
    this.hideBottomLeftBadge();
    this.bottomLeftBadge.setVisibility(View.GONE);
    Glide.with(this.context).load(ThemeManager.getTheme().getSquareCoverOverlayRes()).into(this.backgroundCover);
    this.bottomRightIcon.setVisibility(View.GONE);
  }

  public final void placeStatusIconLeft(boolean highlighted) {
    final ImageView icon = this.statusIcon;
    final Context ctx = this.context;
    // The status icon is shrunk to 14dp and moved to the top-left, with a margin from a dimension
    // resource; active is always passed as false, so the active label never shows on this path.
    final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            AppUtils3.dpToPx(14.0F, ctx),
            AppUtils3.dpToPx(14.0F, ctx));
    params.gravity = Gravity.TOP | Gravity.LEFT;
    params.setMargins(this.getResources().getDimensionPixelSize(2131166657), 0, 0, 0);
    icon.setLayoutParams(params);
    this.updateStatusBar(highlighted, false, 14.0F);
  }

  public final void placeStatusIconRight(boolean highlighted, boolean active) {
    final ImageView icon = this.statusIcon;
    final Context ctx = this.context;
    final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            AppUtils3.dpToPx(14.0F, ctx),
            AppUtils3.dpToPx(14.0F, ctx));
    // Same as the left form but at the top-right, and active is passed through.
    params.gravity = Gravity.TOP | Gravity.RIGHT;
    params.setMargins(0, 0, this.getResources().getDimensionPixelSize(2131166657), 0);
    icon.setLayoutParams(params);
    this.updateStatusBar(highlighted, active, 14.0F);
  }

  public final void loadPlaceholderImage(boolean usePrimaryOverlay) {
    // Reloads only the frame image for the upright shape; the frame's visibility and isSquare are
    // untouched.
    ImageView target = this.backgroundCover;
    Context ctx = this.context;
    int overlayRes;
    if (usePrimaryOverlay) {
      overlayRes = ThemeManager.getTheme().getCoverOverlayRes();
    } else {
      overlayRes = ThemeManager.getTheme().getAltCoverOverlayRes();
    }

    Glide.with(ctx).load(overlayRes).into(target);
  }

  public final void updateStatusBar(boolean highlighted, boolean active, float heightDp) {
    // Clears any badge left by showActiveState or showInactiveState and shows the icon again.
    this.primaryBadge.setVisibility(View.GONE);
    this.secondaryBadge.setVisibility(View.GONE);
    this.statusIcon.setVisibility(View.VISIBLE);
    ViewGroup.LayoutParams statusParams = this.statusBar.getLayoutParams();
    // Highlighted and active gives a heightDp strip in the active colour with the label;
    // highlighted alone gives the same strip in the normal colour without the label; otherwise the
    // bar fills the cover height and keeps its last colour.
    if (highlighted && active) {
      statusParams.height = AppUtils3.dpToPx(heightDp, this.context);
      this.statusBar.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.cover_status_bar_active));

      this.activeLabel.setVisibility(View.VISIBLE);
    } else if (highlighted) {
      statusParams.height = AppUtils3.dpToPx(heightDp, this.context);
      this.statusBar.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.cover_status_bar));

      this.activeLabel.setVisibility(View.GONE);
    } else {
      statusParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      this.activeLabel.setVisibility(View.GONE);
    }

    // The bar is shown in all three cases.
    this.statusBar.setVisibility(View.VISIBLE);
  }

  public final void showSampleLabel() {
    // The sample image uses the shared label params, so onMeasure sizes it to half the width or to
    // fixedCoverSize.
    Glide.with(this.context).load(R.drawable.cover_sample_label).into(this.sampleLabel);
    this.sampleLabel.setVisibility(View.VISIBLE);
  }
}
