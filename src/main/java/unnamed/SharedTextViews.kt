package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Icon
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowCompat
import ir.privazo.repository.StorageNotFoundException
import ir.zennetro.mybook.R
import java.io.File

/*
 * View and window helpers of the quote-as-image screen (SharedTextFragment).
 */

/** Sets the view's width in pixels (the new layout params take effect on the next layout). */
fun View.setWidthPx(px: Int) {
    layoutParams = layoutParams.also { it.width = px }
}

/** Sets the view's height in pixels. */
fun View.setHeightPx(px: Int) {
    layoutParams = layoutParams.also { it.height = px }
}

/** Tints the image with a colour resource. */
fun ImageView.setTintRes(@ColorRes colorRes: Int) {
    setColorFilter(ContextCompat.getColor(context, colorRes))
}

/** A click listener that ignores a second click within a second of the last handled one. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick.let { it == null || now - it >= 1000L }) {
            lastClick = now
            onSafeClick(it)
        }
    }
}

/** True for a light colour (dark icons belong on it). */
fun Int.isLightColor(): Boolean = AppUtils3.isLightColor(this)

/** Pads the view by the system bars' insets. */
fun View.applySystemBarsPadding(insets: Insets) = AppUtils3.applyInsetsPadding(this, insets)

/** The status bar takes the colour, with dark icons on a light colour. */
@Suppress("DEPRECATION")
fun Window?.applyStatusBarColor(color: Int) {
    this ?: return
    statusBarColor = color
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = color.isLightColor()
}

/** The dialog's navigation bar takes the colour, with dark buttons on a light colour. */
@Suppress("DEPRECATION")
fun Dialog?.applyNavigationBarColor(color: Int) {
    val window = this?.window ?: return
    window.navigationBarColor = color
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = color.isLightColor()
}

/** The icon of the share sheet's "save to gallery" action. */
fun createSaveToGalleryIcon(context: Context): Icon = Icon.createWithResource(context, R.drawable.quote_card_mark)

/** The shared image's file in the app's external files folder (shared through the app's FileProvider). */
@Throws(StorageNotFoundException::class)
fun getSharedImageFile(name: String, context: Context): File = File(AppUtils3.getExternalFilesPath(context), name)
