/*
 * Shows a book cover in a full-screen translucent dialog, from its on-screen spot to a large
 * centered copy and back. setData packs the book id, image URL, source rectangle and round flag
 * into the arguments. onCreate reads them and computes the enlarged rectangle and the scale
 * between the two. onCreateDialog builds a backdrop and two cover views from those rectangles and
 * starts loading the image into the small cover. dismissWithAnimation either closes at once or,
 * when opened and allowed to animate, fades the backdrop and runs the cover back to its source
 * rectangle.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.BookCoverImageView;

import java.io.File;

public class BookCoverDialogFragment extends BaseDialogFragment {
   public Boolean round;
   public BookCoverImageView smallCover;
   public BookCoverImageView bigCover;
   public ImageView backdrop;
   public String bookId;
   public String bigImageUrl;
   /**
    * Source rectangle in pixels: first and second are the left and top, third and fourth the width
    * and height, as the layout params in onCreateDialog use them.
    */
   public Insets2 coordinate;
   public Insets2 scaledCoordinate;
   public boolean isOpened = false;
   public boolean canAnimate = false;
   public CoverVisibility listener;
   /**
    * Ratio of enlarged width to source width, used to scale corner radii.
    */
   public float scale;
   public boolean checkCacheSignature;

   public static final int MODE_DEFAULT = 0;

   public final CoverLoadListener smallCoverLoadListener = new CoverLoadListener(this, 0);

   public final CoverLoadListener bigCoverLoadListener = new CoverLoadListener(this, 1);
   /**
    * Set once the closing animation starts, so repeated dismiss calls cannot start a second one.
    */
   public boolean animationStarted = false;

   @Override
   public CharSequence getDialogTitle() {
      if (round) {
         return this.getResources().getString(R.string.epub_format);
      }
      return this.getResources().getString(R.string.html_format);
   }

   public void dismissWithAnimation() {
      // When the cover is not opened, the listener is told and the dialog is dismissed without
      // animation; dismissAllowingStateLoss lets this run even after state has been saved.
      if (!isOpened) {
         if (listener != null) {
            listener.onCoverDismissed();
         }
         this.dismissAllowingStateLoss();
      } else if (canAnimate && !animationStarted) {
         animationStarted = true;
         ObjectAnimator animator = ObjectAnimator.ofFloat(backdrop, "alpha", 0.0f);
         animator.setDuration(250);
         animator.start();
         if (!round) {
            // For covers that are not round, the 4dp radius is multiplied by scale before the
            // transition; with scale 4.92 it becomes about 19.7dp.
            bigCover.setCornerRadius(DeviceUtils.dpToPixelsWithContext(4.0f, context) * scale);
         }
         new CoverTransition(bigCover, scaledCoordinate, coordinate, new DelegatingAdapter(BookCoverDialogFragment.this, 29)).start();
      }
   }

   /**
    * Must be called before the fragment is created, because onCreate reads these keys from
    * getArguments() without a null check; the checkCacheSignature key is not set here and so reads
    * as false.
    */
   public void setData(String bookId, String bigImageUrl, Insets2 coordinate, boolean round) {
      Bundle arguments = new Bundle();
      arguments.putBoolean("ROUND", round);
      arguments.putString("BOOK_ID", bookId);
      arguments.putString("BIG_IMAGE_URL", bigImageUrl);
      arguments.putSerializable("COORDINATE", coordinate);
      this.setArguments(arguments);
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Clearing isOpened makes dismissWithAnimation close immediately instead of animating with
      // rectangles computed from the old display metrics.
      isOpened = false;
      dismissWithAnimation();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Bundle arguments = getArguments();
      round = arguments.getBoolean("ROUND");
      bookId = arguments.getString("BOOK_ID");
      bigImageUrl = arguments.getString("BIG_IMAGE_URL");
      coordinate = (Insets2) arguments.getSerializable("COORDINATE");
      checkCacheSignature = arguments.getBoolean("checkCacheSignature", false);

      scaledCoordinate = new Insets2();
      // Portrait (height greater than width): the cover fills the width minus an edge margin on
      // each side, keeps the source aspect ratio and is centered vertically. Example: a 1080x1920
      // screen, 48px margin and 200x300 source give width 984, height 1476, left 48, top 960 - 738
      // = 222, scale 4.92.
      if (DeviceUtils.getDisplayMetricsCompat(context).heightPixels > DeviceUtils.getDisplayMetricsCompat(context).widthPixels) {
         scaledCoordinate.third = (int) (DeviceUtils.getDisplayMetricsCompat(context).widthPixels - (
               2.0f * context.getResources().getDimension(R.dimen.book_cover_edge_margin)));
         scaledCoordinate.fourth =
               (int) (((float) scaledCoordinate.third / coordinate.third) * (float) coordinate.fourth);
         scaledCoordinate.first = (int) context.getResources().getDimension(R.dimen.book_cover_edge_margin);
         scaledCoordinate.second =
               DeviceUtils.getDisplayMetricsCompat(context).heightPixels / 2 - scaledCoordinate.fourth / 2;
      } else {
         // Landscape or square screens: the cover fills the height minus both margins, its width
         // follows the source aspect ratio, and it is centered horizontally.
         scaledCoordinate.fourth = (int) (DeviceUtils.getDisplayMetricsCompat(context).heightPixels - (
               2.0f * context.getResources().getDimension(R.dimen.book_cover_edge_margin)));
         scaledCoordinate.third = (int) (((float) scaledCoordinate.fourth / coordinate.fourth) * (float) coordinate.third);
         scaledCoordinate.second = (int) context.getResources().getDimension(R.dimen.book_cover_edge_margin);
         scaledCoordinate.first = DeviceUtils.getDisplayMetricsCompat(context).widthPixels / 2 - scaledCoordinate.third / 2;
      }
      scale = (float) scaledCoordinate.third / (float) coordinate.third;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
      dialog.setOnKeyListener(new DialogKeyListener(this, 4));

      ViewGroup.MarginLayoutParams smallLayoutParams =
            new FrameLayout.LayoutParams(coordinate.third, coordinate.fourth);
      // Top margins subtract the status bar height, so the y values of both rectangles are shifted
      // up by that height inside the window content.
      smallLayoutParams.setMargins(coordinate.first, coordinate.second - DeviceUtils.getStatusBarHeight(context), 0, 0);
      smallCover = new BookCoverImageView(context);
      smallCover.setLayoutParams(smallLayoutParams);
      // Dividing by scale keeps the small cover's radius in the same proportion to its width as
      // the big cover's 4dp.
      smallCover.setCornerRadius(DeviceUtils.dpToPixelsWithContext(4.0f, context) / scale);
      smallCover.setElevation(0.0f);

      ViewGroup.MarginLayoutParams bigLayoutParams =
            new FrameLayout.LayoutParams(scaledCoordinate.third, scaledCoordinate.fourth);
      bigLayoutParams.setMargins(
            scaledCoordinate.first, scaledCoordinate.second - DeviceUtils.getStatusBarHeight(context), 0, 0);
      bigCover = new BookCoverImageView(context);
      bigCover.setLayoutParams(bigLayoutParams);
      bigCover.setCornerRadius(DeviceUtils.dpToPixelsWithContext(4.0f, context));
      bigCover.setVisibility(View.GONE);
      bigCover.setElevation(0.0f);

      // Equal width and height marks an audio-book cover; with round set, a radius of half the
      // height turns both covers into circles.
      if (coordinate.third == coordinate.fourth) {
         smallCover.setAudioBookCover(true);
         bigCover.setAudioBookCover(true);

         if (round) {
            smallCover.setCornerRadius(smallCover.getLayoutParams().height / 2.0f);
            bigCover.setCornerRadius(bigCover.getLayoutParams().height / 2.0f);
         }
      }

      backdrop = new ImageView(context);
      FrameLayout.LayoutParams backdropParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      backdrop.setLayoutParams(backdropParams);
      backdrop.setBackgroundColor(ContextCompat.getColor(context, R.color.backdropColor));
      backdrop.setAlpha(0.0f);

      FrameLayout
            frameLayout = new FrameLayout(context);
      // Views are added bottom to top: backdrop, then small cover, then the big cover drawn above
      // both.
      frameLayout.addView(backdrop);
      frameLayout.addView(smallCover);
      frameLayout.addView(bigCover);

      frameLayout.setOnClickListener(new ClickRouter(this, 11));
      frameLayout.setOnTouchListener(new SwitchingTouchListener(this, 9));

      FrameLayout.LayoutParams frameLayoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      dialog.getWindow().setContentView(frameLayout, frameLayoutParams);

      // An id starting with "/" is used directly as a file path, and a "file:/" URI is reduced to
      // its path; any other id is passed to the request unchanged.
      if (bookId != null && (bookId.startsWith("/") || bookId.startsWith("file:/"))) {
         DeviceUtils.getGlideRequestManager(context)
               .g()
               .U(new File(bookId.startsWith("/") ? bookId : android.net.Uri.parse(bookId).getPath()))
               .y()
               .f()
               .e(o01.a)
               .K(this.smallCoverLoadListener);
      } else {
         k24 imageBuilder =
               DeviceUtils.getGlideRequestManager(context).g().U(bookId).f();
         // The value passed to x is the stored cache_img time, or 0 if never stored; otherwise it
         // is AppUtils.today().
         if (checkCacheSignature) {
            // Reads the long stored under cache_img from the private preferences file named after
            // the package; a missing entry gives 0.
            SharedPreferences sharedPreferences =
                  requireActivity().getSharedPreferences(requireActivity().getPackageName(), Context.MODE_PRIVATE);
            long timestamp = sharedPreferences.getLong("cache_img", 0);
            imageBuilder.x(new u93(String.valueOf(timestamp)));
         } else {
            imageBuilder.x(AppUtils.today());
         }
         imageBuilder.K(this.smallCoverLoadListener);
      }

      return dialog;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // Clearing the listener before the base dismissal means no later call can notify it.
      listener = null;
      super.onDismiss(dialog);
   }
}
