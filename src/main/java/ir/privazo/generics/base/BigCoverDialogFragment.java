/*
 * Shows a book cover enlarged in a full-screen translucent dialog, animating it from its on-page
 * bounds to a centred, screen-filling size and back. setBundleArguments stores the source bounds
 * and image addresses, and onCreateDialog reads them through deserializeBundle. It then derives
 * the destination bounds and scale, builds a dimmed background with two stacked cover views and
 * starts loading the small image into the variant 0 target. onCoverLoaded or onCoverLoadFailed for
 * that variant starts startOpenAnimation, whose end swaps in the big cover and loads the big image
 * into the variant 1 target. dismissInternal plays the reverse animation, whose end reaches
 * onCloseAnimationEnd, and three flags decide whether a close request animates, closes at once or
 * is ignored.
 */
package ir.privazo.generics.base;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.mybook.R;

import java.io.File;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.signature.ObjectKey;

import unnamed.ActivityCallbackHolder;
import unnamed.AnimatorHolder;
import unnamed.AppUtils;
import unnamed.BackDispatcherCompat;
import unnamed.BookEventListener;
import unnamed.CoverLoadTarget;
import unnamed.ScaleAnimationListener;
import unnamed.ScaleUpdateListener;
import unnamed.ThemeResourceProvider;
import unnamed.ThemeUtils;
import unnamed.ViewBounds;

@AndroidEntryPoint
public class BigCoverDialogFragment extends Hilt_BigCoverDialogFragment {
    private static final String IS_RTL = "IS_RTL";
    private static final String SMALL_IMAGE_URL = "BOOK_ID";
    private static final String BIG_IMAGE_URL = "BIG_IMAGE_URL";
    private static final String COORDINATE = "COORDINATE";
    private static final String ROUND = "ROUND";
    /**
     * Read with a default of false, so the overloads that never store it leave the small image on
     * the date-stamp signature.
     */
    private static final String checkCacheSignatureKey = "checkCacheSignature";
    /**
     * The flags only move forward: started is set when the open animation begins, finished when it
     * ends, and the close flag keeps a second back press or tap from starting another close
     * animation; onConfigurationChanged is the one place that clears started.
     */
    private boolean isOpenAnimationStarted = false;
    private boolean isOpenAnimationFinished = false;
    private boolean isCLoseAnimationStarted = false;
    private Boolean isRtl;
    private Boolean round;
    private String smallImageUrl;
    private String bigImageUrl;
    /**
     * Destination width over source width, used as the open animation's scale factor and to
     * correct corner radii so they look the same before and after scaling.
     */
    private float scale;
    private boolean checkCacheSignature;
    private BookCoverImageView smallCover;
    private BookCoverImageView bigCover;
    private ImageView background;
    private ViewBounds sourceCoordinate;
    private ViewBounds desCoordinate;
    private BookEventListener delegate;
    private final CustomTarget<Bitmap> smallCoverTargetG = new CoverLoadTarget(this, 0);
    private final CustomTarget<Bitmap> bigCoverTargetG = new CoverLoadTarget(this, 1);

    /**
     * Requires arguments with non-null bounds of non-zero width and height, since both ratios
     * divide by them; display metrics are read at this moment, so the result fits only the current
     * orientation.
     */
    private void deserializeBundle() {
        final Bundle args = getArguments();
        round = args.getBoolean(ROUND);
        isRtl = args.getBoolean(IS_RTL);
        smallImageUrl = args.getString(SMALL_IMAGE_URL);
        bigImageUrl = args.getString(BIG_IMAGE_URL);
        sourceCoordinate = args.getParcelable(COORDINATE);
        checkCacheSignature = args.getBoolean(checkCacheSignatureKey, false);

        desCoordinate = new ViewBounds();
        // Portrait fills the width minus a margin on each side and keeps the aspect ratio: for a
        // 1080x2340 screen, a 48 px margin and a 100x150 source, width is 984, height is 9.84 ×
        // 150 = 1476, left is 48 and top is 1170 − 738 = 432.
        if (AppUtils.getDisplayMetrics2(activity).heightPixels > AppUtils.getDisplayMetrics2(activity).widthPixels) {
            desCoordinate.width = (int) (AppUtils.getDisplayMetrics2(activity).widthPixels - activity.getResources().getDimension(R.dimen.base_margin_plus) * 2);
            desCoordinate.height = (int) (((float) desCoordinate.width / sourceCoordinate.width) * sourceCoordinate.height);
            desCoordinate.left = (int) activity.getResources().getDimension(R.dimen.base_margin_plus);
            desCoordinate.top = (AppUtils.getDisplayMetrics2(activity).heightPixels / 2) - (desCoordinate.height / 2);
        } else {
            // Landscape does the same along the height and centres the cover horizontally instead.
            desCoordinate.height = (int) (AppUtils.getDisplayMetrics2(activity).heightPixels - activity.getResources().getDimension(R.dimen.base_margin_plus) * 2);
            desCoordinate.width = (int) (((float) desCoordinate.height / sourceCoordinate.height) * sourceCoordinate.width);
            desCoordinate.top = (int) activity.getResources().getDimension(R.dimen.base_margin_plus);
            desCoordinate.left = (AppUtils.getDisplayMetrics2(activity).widthPixels / 2) - (desCoordinate.width / 2);
        }
        // The height came from the same ratio, so this one factor scales both dimensions (9.84 in
        // the example above), apart from int truncation.
        scale = (float) desCoordinate.width / (float) sourceCoordinate.width;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        if (round) {
            return getResources().getString(R.string.audio_book_big_cover_page_name);
        }
        return getResources().getString(R.string.book_big_cover_page_name);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.isOpenAnimationStarted = false;
        dismissInternal();
    }

    /**
     * Before the open animation starts the dialog closes at once; while it runs the request is
     * ignored; after it ends the first request plays the 250 ms reverse animation and any later
     * one does nothing.
     */
    private void dismissInternal() {
        if (!isOpenAnimationStarted) {
            if (delegate != null) {
                delegate.visibleView();
            }
            dismissAllowingStateLoss();
        } else if (isOpenAnimationFinished) {
            if (!isCLoseAnimationStarted) {
                isCLoseAnimationStarted = true;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(background, "alpha", 0);
                objectAnimator.setDuration(250);
                objectAnimator.start();
                if (!round) {
                    // The big cover is about to shrink by about 1/(1.04 × scale), so a radius of 4
                    // dp × scale ends close to the small cover's 4 dp; round covers keep their
                    // half-height radius and are skipped.
                    bigCover.setCornerRadius(AppUtils.dpToPx(4, activity) * scale);
                }
                // Move and shrink the big cover back onto the small cover's position
                ActivityCallbackHolder endCallback = new ActivityCallbackHolder(this, 12);
                AnimatorHolder animatorHolder = new AnimatorHolder();
                animatorHolder.scale = 0.0F;
                if (desCoordinate != null && sourceCoordinate != null) {
                    float widthRatio = (float) desCoordinate.width / sourceCoordinate.width;
                    // The 1.04 factor makes the cover end slightly smaller than its source: with a
                    // width ratio of 9.84 the target scale is about 10.23 and the animator runs
                    // from 1 to about 0.098.
                    float targetScale = animatorHolder.scale = 1.04F * widthRatio;
                    // This is the same centre-to-centre offset as in startOpenAnimation. Negating
                    // it moves the big cover, laid out at the destination, back so its centre sits
                    // on the source centre; this matches because views scale about their centre by
                    // default.
                    int deltaX = (desCoordinate.width / 2 + desCoordinate.left)
                            - (sourceCoordinate.width / 2 + sourceCoordinate.left);
                    int deltaY = (desCoordinate.height / 2 + desCoordinate.top)
                            - (sourceCoordinate.height / 2 + sourceCoordinate.top);
                    ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(bigCover, "translationX", -deltaX);
                    animatorHolder.translationXAnimator = translationXAnimator;
                    translationXAnimator.setDuration(250);
                    ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(bigCover, "translationY", -deltaY);
                    animatorHolder.translationYAnimator = translationYAnimator;
                    translationYAnimator.setDuration(250);
                    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0F, 1.0F / targetScale);
                    animatorHolder.scaleAnimator = scaleAnimator;
                    scaleAnimator.addUpdateListener(new ScaleUpdateListener(bigCover, 0));
                    scaleAnimator.addListener(new ScaleAnimationListener(animatorHolder, endCallback, widthRatio, bigCover, 250, 0));
                    scaleAnimator.setDuration(250);
                }
                ((ObjectAnimator) animatorHolder.translationXAnimator).start();
                ((ObjectAnimator) animatorHolder.translationYAnimator).start();
                ((ValueAnimator) animatorHolder.scaleAnimator).start();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must run first, because every size, margin and radius below uses the bounds and scale it
        // computes.
        deserializeBundle();
        // A translucent theme keeps the page visible behind the dimmed background.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Consuming the up event stops the dialog from cancelling itself on back, so back goes
            // through dismissInternal and its animation rules; the down event is passed on.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                dismissInternal();
                return true;
            }
            return false;
        });

        // From API 33, back can arrive through the window's back dispatcher instead of as a key
        // event, so a callback there also routes it to dismissInternal.
        if (Build.VERSION.SDK_INT >= 33) {
            BackDispatcherCompat.registerOnBackInvokedCallback(dialog.getOnBackInvokedDispatcher(), () -> dismissInternal());
        }

        FrameLayout.LayoutParams smallCoverParams = new FrameLayout.LayoutParams(sourceCoordinate.width, sourceCoordinate.height);
        // The top margin subtracts the status-bar height, treating the bounds' top as measured
        // from the top of the screen while the content starts below the bar; the big cover's top
        // gets the same shift.
        smallCoverParams.setMargins(sourceCoordinate.left, sourceCoordinate.top - AppUtils.getStatusBarHeight(activity), 0, 0);
        smallCover = new BookCoverImageView(activity);
        smallCover.setLayoutParams(smallCoverParams);
        // Divided by scale because the open animation scales this view by scale, so its corners
        // show the same 4 dp as the big cover once the flight ends.
        smallCover.setCornerRadius(AppUtils.dpToPx(4, activity) / scale);
        smallCover.setElevation(0);

        FrameLayout.LayoutParams bigCoverParams = new FrameLayout.LayoutParams(desCoordinate.width, desCoordinate.height);
        int marginTop = desCoordinate.top - AppUtils.getStatusBarHeight(activity);
        bigCoverParams.setMargins(desCoordinate.left, marginTop, 0, 0);
        bigCover = new BookCoverImageView(activity);
        bigCover.setLayoutParams(bigCoverParams);
        bigCover.setCornerRadius(AppUtils.dpToPx(4, activity));
        // Hidden until the open animation ends, so until then only the small cover is seen moving.
        bigCover.setVisibility(View.GONE);
        bigCover.setElevation(0);

        // A square source gets the plain placeholder, and a round one becomes a circle with a
        // radius of half its height; other shapes get a placeholder image chosen by the RTL flag.
        if (sourceCoordinate.width == sourceCoordinate.height) {
            smallCover.showPlaceholder();
            bigCover.showPlaceholder();
            if (round) {
                smallCover.setCornerRadius(smallCover.getLayoutParams().height / 2f);
                bigCover.setCornerRadius(bigCover.getLayoutParams().height / 2f);
            }
        } else {
            smallCover.loadPlaceholderImage(isRtl);
            bigCover.loadPlaceholderImage(isRtl);
        }

        FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        background = new ImageView(activity);
        background.setLayoutParams(backgroundParams);
        background.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_white_color_70));
        // Starts fully transparent; the open animation fades it to full opacity and the close
        // animation fades it back to zero.
        background.setAlpha(0);

        FrameLayout frameLayout = new FrameLayout(activity);
        // Insertion order sets drawing order: the background is at the bottom and the big cover is
        // over the small one.
        frameLayout.addView(background);
        frameLayout.addView(smallCover);
        frameLayout.addView(bigCover);
        frameLayout.setOnClickListener(v -> dismissInternal());
        // Returning true while the open animation runs swallows the touch, so the click listener
        // cannot start a close until the animation has finished.
        frameLayout.setOnTouchListener((v, event) -> !isOpenAnimationFinished);
        dialog.getWindow().setContentView(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Absolute paths and file: URIs are loaded as files, with file: URIs reduced to their
        // path; only this branch applies a circle crop, and both branches skip the memory cache.
        if (smallImageUrl != null && (smallImageUrl.startsWith("/") || smallImageUrl.startsWith("file:/"))) {
            File file = smallImageUrl.startsWith("file:") ? new File(Uri.parse(smallImageUrl).getPath()) : new File(smallImageUrl);
            AppUtils.getGlideRequestManager(activity)
                    .asBitmap()
                    .load(file)
                    .circleCrop()
                    .skipMemoryCache(true)
                    .format(DecodeFormat.DEFAULT)
                    .into(smallCoverTargetG);
        } else {
            RequestBuilder<Bitmap> smallImageRequest = AppUtils.getGlideRequestManager(activity)
                    .asBitmap()
                    .load(smallImageUrl)
                    .skipMemoryCache(true);
            // With the flag set, the signature is the "cache_img" time stamp from the
            // package-named preferences, 0 when absent, so a cached copy is reused until that
            // stamp changes.
            if (checkCacheSignature) {
                final SharedPreferences prefs = requireActivity()
                        .getSharedPreferences(requireActivity().getPackageName(), Context.MODE_PRIVATE);
                final long lastSavedCacheTimeStamp = prefs.getLong("cache_img", 0);
                smallImageRequest.signature(new ObjectKey(String.valueOf(lastSavedCacheTimeStamp)));
            } else smallImageRequest.signature(AppUtils.createDateStamp());

            smallImageRequest.into(smallCoverTargetG);
        }
        // Pads the content by the system bars so the children are laid out inside them.
        ViewCompat.setOnApplyWindowInsetsListener(frameLayout, (v, insets) -> {
            Insets windowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(windowInsets.left, windowInsets.top, windowInsets.right, windowInsets.bottom);
            return insets;
        });
        // The window must draw system bar backgrounds for the navigation and status bar colours
        // set next to take effect.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ThemeResourceProvider themeResourceProvider = ThemeUtils.getAppTheme();
        dialog.getWindow().setNavigationBarColor(themeResourceProvider.resolveValue54(requireContext()));
        ThemeUtils.setStatusBarColor(dialog.getWindow(), themeResourceProvider.resolveValue54(requireContext()));
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cleared before the dialog goes, so no later close path calls back into the page through
        // it.
        setAnimationDelegate(null);
        super.onDismiss(dialog);
    }

    public void setAnimationDelegate(BookEventListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Same as the five-argument form with round set to false.
     */
    public void setBundleArguments(String smallImageUrl, String bigImageUrl, ViewBounds viewBounds,
                                   boolean isRtl) {
        setBundleArguments(smallImageUrl, bigImageUrl, viewBounds, false, isRtl);
    }

    /**
     * Stores no cache-signature flag, so deserializeBundle reads it as false; any overload must be
     * called before the dialog is created, since onCreateDialog reads these arguments.
     */
    public void setBundleArguments(String smallImageUrl, String bigImageUrl, ViewBounds viewBounds,
                                   boolean round, boolean isRtl) {
        Bundle args = new Bundle();
        args.putBoolean(ROUND, round);
        args.putBoolean(IS_RTL, isRtl);
        args.putString(SMALL_IMAGE_URL, smallImageUrl);
        args.putString(BIG_IMAGE_URL, bigImageUrl);
        args.putParcelable(COORDINATE, viewBounds);
        setArguments(args);
    }

    public void setBundleArguments(String smallImageUrl, String bigImageUrl, ViewBounds viewBounds,
                                   boolean round, boolean checkSignature, boolean isRtl) {
        Bundle args = new Bundle();
        args.putBoolean(ROUND, round);
        args.putBoolean(IS_RTL, isRtl);
        args.putString(SMALL_IMAGE_URL, smallImageUrl);
        args.putBoolean(checkCacheSignatureKey, checkSignature);
        args.putString(BIG_IMAGE_URL, bigImageUrl);
        args.putParcelable(COORDINATE, viewBounds);
        setArguments(args);
    }

    // Members of the written callbacks: CoverLoadTarget (0 the small image, 1 the big one) and
    // the close animation's end (ActivityCallbackHolder kind 12).

    /** A cover image arrived: the small one fills both covers and the open animation starts. */
    public void onCoverLoaded(int variant, Bitmap bitmap) {
        // A big image only replaces the big cover. Any other variant fills both covers and starts
        // the flight, so the big cover shows the small bitmap until the big one arrives; the null
        // checks cover a load that finishes before the views exist.
        if (variant == 1) {
            if (bigCover != null) {
                bigCover.setImageBitmap(bitmap);
            }
        } else if (smallCover != null) {
            smallCover.setImageBitmap(bitmap);
            if (bigCover != null) {
                bigCover.setImageBitmap(bitmap);
            }
            startOpenAnimation();
        }
    }

    /** Without the small image the placeholders fly. */
    public void onCoverLoadFailed(int variant) {
        // A failed big image is ignored and the big cover keeps the small bitmap.
        if (variant == 0) {
            startOpenAnimation();
        }
    }

    /**
     * The copy flies from the source bounds to the middle over the dimmed background, then the
     * big cover takes its place and loads the big image.
     */
    private void startOpenAnimation() {
        // Runs at most once per dialog, and does nothing before onCreateDialog has built the
        // views.
        if (isOpenAnimationStarted || smallCover == null) {
            return;
        }
        isOpenAnimationStarted = true;
        if (delegate != null) {
            // The delegate is told before the flight starts; dismissInternal's immediate branch
            // and onCloseAnimationEnd later call its visibleView.
            delegate.inVisibleView();
        }
        ObjectAnimator.ofFloat(background, "alpha", 1).setDuration(250).start();
        // Centre-to-centre offset: a source at left 100 with width 100 (centre 150) and the
        // example destination at left 48 with width 984 (centre 540) give deltaX 390, and scaling
        // about the centre then grows the cover onto the destination.
        int deltaX = (desCoordinate.width / 2 + desCoordinate.left)
                - (sourceCoordinate.width / 2 + sourceCoordinate.left);
        int deltaY = (desCoordinate.height / 2 + desCoordinate.top)
                - (sourceCoordinate.height / 2 + sourceCoordinate.top);
        android.animation.AnimatorSet set = new android.animation.AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(smallCover, "translationX", deltaX),
                ObjectAnimator.ofFloat(smallCover, "translationY", deltaY),
                ObjectAnimator.ofFloat(smallCover, "scaleX", scale),
                ObjectAnimator.ofFloat(smallCover, "scaleY", scale));
        set.setDuration(250);
        set.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (bigCover == null) {
                    return;
                }
                // The swap hands over to the big cover at the same place and size, and setting
                // finished enables closing.
                bigCover.setVisibility(View.VISIBLE);
                smallCover.setVisibility(View.INVISIBLE);
                isOpenAnimationFinished = true;
                // The big image is loaded only when its address is non-null and non-empty, and
                // goes into the variant 1 target.
                if (bigImageUrl != null && !bigImageUrl.isEmpty()) {
                    AppUtils.getGlideRequestManager(activity).asBitmap().load(bigImageUrl).into(bigCoverTargetG);
                }
            }
        });
        set.start();
    }

    /** The close animation ended: the cover on the page shows again and the dialog closes. */
    public static void onCloseAnimationEnd(BigCoverDialogFragment fragment) {
        if (fragment.delegate != null) {
            fragment.delegate.visibleView();
        }
        fragment.dismissAllowingStateLoss();
    }
}
