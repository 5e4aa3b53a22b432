package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.Insets;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.concurrent.CountDownLatch;

/** Screen and view measures of the screens (and a few other helpers reached by this name). */
public final class ViewUtils2 {
    private ViewUtils2() {
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Pixels for dp on the system's display (no context at hand). */
    public static int dpToPxSystem(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px, Context context) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** The full height of the screen, system bars included. */
    public static int getRealScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** True when the status bar is taller than the standard 24 dp (a display cutout). */
    public static boolean isStatusBarTall(Context context) {
        return getStatusBarHeight(context) > dpToPx(24f, context);
    }

    /** The EPUB reader's default font size (sp); loadReaderConfig sets it and a reset returns to it. */
    public static int defaultSize = 20;

    /**
     * The EPUB reader's default text settings for a right-to-left or left-to-right book: the font,
     * size, spacing and page margins a reset returns to.
     */
    public static Bridge loadReaderConfig(Context context, boolean rtl) {
        Bridge config = new Bridge();
        config.rtl = rtl;
        config.fontName = rtl ? "NazanintarEpub" : null;
        config.fontSize = rtl ? 20 : 18;
        config.lineSpacing = 8;
        config.paddingTop = 4;
        config.paddingBottom = 40;
        config.topMargin = dpToPx(8f, context);
        config.bottomMargin = dpToPx(8f, context);
        config.margin = dpToPx(16f, context);
        config.paragraphSpacing = dpToPx(4f, context);
        return config;
    }

    /** The view's place on the screen. */
    public static ViewBounds getViewBounds(View view) {
        return DeviceUtils.getViewBounds(view);
    }

    public static void applyInsetsPadding(View view, Insets insets) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static RequestManager getGlideRequestManager(Context context) {
        return Glide.with(context);
    }

    /** A latch that one countDown opens. */
    public static CountDownLatch createLatch() {
        return new CountDownLatch(1);
    }

    public static void rethrowFatal(Throwable throwable) {
        FeatureFlags.rethrowIfFatal(throwable);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
