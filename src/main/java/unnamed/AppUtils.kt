package unnamed

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.util.Executors
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.Chip

import ir.privazo.core.app.PrivazoBaseApplication
import ir.zennetro.presentation.views.CheckBox
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import org.json.JSONStringer

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.internal.`$Gson$Types`
import dagger.hilt.android.flags.FragmentGetContextFix
import ir.zennetro.presentation.views.TextInputLayout
import java.lang.reflect.Type
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.Method
import kotlin.math.min
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import androidx.annotation.AttrRes
import com.google.android.material.color.MaterialColors
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.privazo.dataprovider.data.ReminderWrapper
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.Socket
import java.net.URL
import java.nio.ByteBuffer
import java.text.NumberFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.SortedSet
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.source
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

public abstract class AppUtils {
    open fun onSetup() {}
    open fun onFabBound(fabButton: FloatingActionButton) {}

        // findSegmentInternal(...) cut: it needs LinkedNode, ListSegment (in no file of the tree). Nothing in the tree calls it.
        // fuseFlow(...) cut: it needs AsyncFlow, FusibleStream, OverflowPolicy (in no file of the tree). Nothing in the tree calls it.
        // getAppVersionName(...) cut: it needs SdkRuntime, SdkValidate (in no file of the tree). Nothing in the tree calls it (the same name elsewhere is another class's member).

    companion object {

    // casListeners(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing built calls it (the left-out AtomicHelper and UpdaterAtomicHelper hold members of this name).
    // casValue(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing built calls it (the left-out AtomicHelper and UpdaterAtomicHelper hold members of this name).
    // casWaiters(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing built calls it (the left-out AtomicHelper and UpdaterAtomicHelper hold members of this name).
    // getAndClearListeners(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing in the tree calls it.
    // getAndClearWaiters(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing in the tree calls it.
    // putNext(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing built calls it (the left-out AtomicHelper holds a member of this name).
    // putThread(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing built calls it (the left-out AtomicHelper holds a member of this name).
        /**
         * A label whose icon-font glyphs (private-use code points, U+E000..U+F8FF) are drawn in the
         * given colour; the other characters keep the view's own colour.
         */
        @JvmStatic
        fun buildTintedIconSpan(context: Context, color: Int, text: String): CharSequence {
            val span = android.text.SpannableString(text)
            for (i in text.indices) {
                if (text[i] in '\uE000'..'\uF8FF') {
                    span.setSpan(android.text.style.ForegroundColorSpan(color), i, i + 1,
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return span
        }

        @JvmField
        var enabled = true

        @JvmField
        var displayMetrics: DisplayMetrics? = null

        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        // ---- Shared helpers that the app's screens call through AppUtils ----------------------

        /** The one analytics object of the app under the names the callers read it by. */
        @JvmField
        var appState: AnalyticsTracker? = AppAnalytics.SHARED

        @JvmField
        var dskEventLogger: AnalyticsTracker? = AppAnalytics.SHARED

        @JvmField
        var secondaryEventLogger: AnalyticsTracker? = AppAnalytics.SHARED

        @JvmField
        var eventLogger: AnalyticsLogger? = AppAnalytics.SHARED

        @JvmField
        var analyticsLogger: AnalyticsLogger? = AppAnalytics.SHARED

        /** Executors handed to Glide's into(target, listener, options, executor). */
        @JvmField
        val defaultDispatcher: Executor = Executors.directExecutor()

        @JvmField
        val secondaryDispatcher: Executor = Executors.directExecutor()

        @JvmField
        val mainExecutor: Executor = Executors.mainThreadExecutor()

        @JvmField
        val EMPTY_ITERABLE: Iterable<Any?> = emptyList()

        // ---- Endpoints of the older Retrofit-1 layer (Communicator): the defaults of the app's
        // core URLs (ir.privazo.dataprovider.data.response.CoreUrlResponse), read once.
        private val coreUrls = ir.privazo.dataprovider.data.response.CoreUrlResponse()

        @JvmField
        var postUrl: String = coreUrls.postBase

        @JvmField
        var orderUrl: String = coreUrls.orderBase

        @JvmField
        var libraryUrl: String = coreUrls.libraryBase

        @JvmField
        var highlightUrl: String = coreUrls.highlightBase

        @JvmField
        var quoteUrl: String = coreUrls.quoteBase

        @JvmField
        var reviewUrl: String = coreUrls.reviewBase

        @JvmField
        var bookUrl: String = coreUrls.bookBase

        @JvmField
        var searchUrl: String = coreUrls.searchBase

        @JvmField
        var newSearchUrl: String = coreUrls.searchBase

        @JvmField
        var hotPhraseUrl: String = coreUrls.hotPhraseBase

        @JvmField
        var traceUrl: String = coreUrls.trace

        /** The handler service that answers TranslateUrl. */
        @JvmField
        var urlTranslatorUrl: String = coreUrls.handlerBaseV3

        /** The follow service, whose subscription/newsletter paths NewsletterService calls. */
        @JvmField
        var newsletterUrl: String = coreUrls.followBase

        @JvmField
        var checkInUrl: String = "https://api.bookstore.example/mybook/checkin/"

        @JvmStatic
        fun isNetworkAvailable(): Boolean = FeatureFlags.isNetworkAvailable()

        @JvmStatic
        fun isNetworkConnected(): Boolean = FeatureFlags.isNetworkAvailable()

        @JvmStatic
        fun isOnline(): Boolean = FeatureFlags.isNetworkAvailable()

        @JvmStatic
        fun isConnected(): Boolean = FeatureFlags.isNetworkAvailable()

        /** A metered connection (mobile data) is up. */
        @JvmStatic
        fun isNetworkMetered(): Boolean {
            val context = PrivazoBaseApplication.getInstance()?.applicationContext ?: return false
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            return FeatureFlags.isNetworkAvailable() && manager.isActiveNetworkMetered
        }

        /** The app is ready to go on: the network is up. */
        @JvmStatic
        fun isReady(): Boolean = FeatureFlags.isNetworkAvailable()

        @JvmStatic
        fun isLoggedIn(): Boolean = FeatureFlags.isLoggedIn()

        @JvmStatic
        fun isLoggedIn(context: Context?): Boolean = FeatureFlags.isLoggedIn()

        @JvmStatic
        fun isUserLoggedIn(): Boolean = FeatureFlags.isUserLoggedIn()

        @JvmStatic
        fun isFeatureEnabled(): Boolean = FeatureFlags.isFeatureEnabled()

        @JvmStatic
        fun isSubscriptionFeatureEnabled(): Boolean = FeatureFlags.isSubscriptionEnabled()

        /** Reading time (desk, stats, reminders) is kept for a signed-in user. */
        @JvmStatic
        fun isReadingEnabled(): Boolean = FeatureFlags.isLoggedIn()

        /** Highlights and notes are saved to the user's account, so they need a signed-in user. */
        @JvmStatic
        fun hasAccess(): Boolean = FeatureFlags.isUserLoggedIn()

        /** A review is sent for a signed-in user only. */
        @JvmStatic
        fun canSendReview(): Boolean = FeatureFlags.isLoggedIn()

        /** A gift code or purchase is started for a signed-in user only. */
        @JvmStatic
        fun canPurchase(): Boolean = FeatureFlags.isLoggedIn()

        @JvmStatic
        fun getAppInfo(context: Context?): ClientInfo = FeatureFlags.getAppInfo()

        @JvmStatic
        fun collectDeviceInfo(): ClientInfo = FeatureFlags.getClientInfo()

        @JvmStatic
        fun getCurrentTheme(): ThemeProvider = ThemeManager.getCurrentTheme()

        @JvmStatic
        fun getTheme(): ThemeProvider = ThemeManager.getCurrentTheme()

        /** The name of the theme in use: "light" (1), "night" (2) or "sepia" (3). */
        @JvmStatic
        fun getThemeName(): String = when (ThemeManager.getCurrentThemeId()) {
            2 -> "night"
            3 -> "sepia"
            else -> "light"
        }

        @JvmStatic
        fun ensureSdkInitialized() {
            ThemeManager.ensureSdkInitialized()
        }

        @JvmStatic
        fun logException(e: Throwable?) {
            if (e != null) CrashReporter.logException(e)
        }

        @JvmStatic
        fun reportAppCenterError(e: Throwable?) {
            if (e != null) CrashReporter.reportAppCenterError(e)
        }

        @JvmStatic
        fun rethrowIfFatal(t: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(t)
        }

        @JvmStatic
        fun checkState(expression: Boolean, message: String?) {
            if (!expression) throw IllegalStateException(message)
        }

        @JvmStatic
        fun checkNotNull(value: Any?, name: String?) {
            if (value == null) throw NullPointerException("$name must not be null")
        }

        @JvmStatic
        fun notNull(value: Any?, name: String?) = checkNotNull(value, name)

        @JvmStatic
        fun checkParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

        @JvmStatic
        fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

        @JvmStatic
        fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean = first == second

        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

        @JvmStatic
        fun isNullOrEmpty(text: String?): Boolean = text == null || text.isEmpty()

        // Sizes and screens

        @JvmStatic
        fun dpToPx(dp: Int, context: Context): Int = dpToPx(context, dp.toFloat())

        // getDelay(...) cut: it needs R8-renamed library classes aj1, og1 that no served library has. Nothing in the tree calls it (the same name elsewhere is another class's member).

        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Int = dpToPx(context, dp)

        @JvmStatic
        fun convertDpToPixel(dp: Float, context: Context): Int = dpToPx(context, dp)

        @JvmStatic
        fun convertDpToPixel(dp: Int, context: Context): Int = dpToPx(context, dp.toFloat())

        @JvmStatic
        fun getDisplayMetrics(activity: Activity): DisplayMetrics {
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            return metrics
        }

        @JvmStatic
        fun getDisplayMetrics2(activity: Activity): DisplayMetrics = getDisplayMetrics(activity)

        @JvmStatic
        fun getScreenHeight(activity: Activity): Int = getDisplayMetrics(activity).heightPixels

        /** The full height of the display, system bars included. */
        @JvmStatic
        fun getRealScreenHeight(activity: Activity): Int {
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
            return metrics.heightPixels
        }

        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        }

        // Images (Glide)

        @JvmStatic
        fun glide(context: Context): RequestManager = Glide.with(getSafeContext(context))

        @JvmStatic
        fun imageLoader(context: Context): RequestManager = Glide.with(getSafeContext(context))

        @JvmStatic
        fun getGlideRequestManager(context: Context): RequestManager = Glide.with(getSafeContext(context))

        @JvmStatic
        fun getGlideInstanceToLoadFromFile(context: Context): RequestManager = Glide.with(getSafeContext(context))

        @JvmStatic
        fun loadImageWithPlaceholder(context: Context, url: String?, view: ImageView, placeholder: Int?) =
            loadImage(context, url, view, placeholder)

        /** A signature that changes each day, so a cached image is fetched again on the next day. */
        @JvmStatic
        fun createDateStamp(): ObjectKey = ObjectKey(SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()))

        /** The image address with its width and height as query parameters; blank addresses stay. */
        @JvmStatic
        fun addSizeParams(width: Int, height: Int, url: String?): String? = AppHelper.buildSizedUrl(width, height, url) ?: url

        @JvmStatic
        fun resizedImageUrl(width: Int, height: Int, url: String?): String? = AppHelper.buildResizedUrl(width, height, url)

        @JvmStatic
        fun buildImageUrl(width: Int, height: Int, url: String?): String? = AppHelper.buildSizedUrl(width, height, url)

        @JvmStatic
        fun imageRequestOptions(): RequestOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)

        // Views

        @JvmStatic
        fun styleCheckBox(checkBox: CheckBox, appTheme: ThemeGetters) = applyCheckBoxStyle(checkBox, appTheme)

        @JvmStatic
        fun alignCheckBoxRow(row: View, checkBox: CheckBox) = adjustCheckBoxRow(row, checkBox)

        @JvmStatic
        fun createRipple(context: Context, appTheme: ThemeGetters): RippleDrawable = createAccentRipple(context, appTheme)

        @JvmStatic
        fun getSelectedChipColor(context: Context, appTheme: ThemeGetters): Int = getChipBackgroundColor(context, appTheme)

        @JvmStatic
        fun setTextColor(color: Int, vararg views: TextView?) {
            for (view in views) view?.setTextColor(color)
        }

        @JvmStatic
        fun setImageTint(color: Int, vararg views: ImageView?) {
            for (view in views) view?.setColorFilter(color)
        }

        /** Focus on a touch of the field highlights its input layout. */
        @JvmStatic
        fun setupInputFocus(layout: com.google.android.material.textfield.TextInputLayout, editText: EditText) {
            editText.setOnFocusChangeListener { _, hasFocus -> layout.isSelected = hasFocus }
        }

        @JvmStatic
        fun showLoadingDialog(activity: Activity?): android.app.Dialog? {
            if (activity == null || activity.isFinishing) return null
            val dialog = android.app.Dialog(activity)
            dialog.setCancelable(false)
            dialog.setContentView(android.widget.ProgressBar(activity))
            dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            dialog.show()
            return dialog
        }

        /** A colour given as "#RRGGBB" text, or black when it cannot be read. */
        @JvmStatic
        fun intColor(color: String?): Int = AppHelper.parseColor(color)

        // Texts and digits

        @JvmStatic
        fun convertStringToPersianDigits(text: String?): String? = if (text == null) null else PersianDigits.convertAllNumbersToPersian(text)

        @JvmStatic
        fun localizeDigits(text: String?): String? = convertStringToPersianDigits(text)

        @JvmStatic
        fun convertIntToPersianDigits(number: Int): String = PersianDigits.convertAllNumbersToPersian(number)

        @JvmStatic
        fun formatIntPersian(number: Int): String = PersianDigits.convertAllNumbersToPersian(number)

        @JvmStatic
        fun formatNumber(number: Int): String = PersianDigits.convertAllNumbersToPersian(number)

        /** Two digits, zero padded (7 gives "07"), in Persian digits. */
        @JvmStatic
        fun formatTwoDigitsPersian(number: Int): String =
            PersianDigits.convertAllNumbersToPersian(String.format(Locale.US, "%02d", number))

        /** The names joined by the Persian comma ("a، b"). */
        @JvmStatic
        fun joinNames(names: List<*>): String = names.filterNotNull().joinToString("\u060c ") { it.toString() }

        @JvmStatic
        fun join(names: List<*>): String = joinNames(names)

        @JvmStatic
        fun encode(value: String?): String = URLEncoder.encode(value ?: "", "UTF-8")

        @JvmStatic
        fun SHA1(text: String): String {
            val digest = MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8))
            val builder = StringBuilder(digest.size * 2)
            for (b in digest) builder.append(String.format("%02x", b))
            return builder.toString()
        }

        /** A web page's address for the app's web view: the session token and client parameters added. */
        @JvmStatic
        fun buildUrl(url: String?, session: String?, inWebView: Boolean): String? = buildUrlWithParams(url, session, inWebView)

        @JvmStatic
        fun buildUrlWithParams(url: String?, session: String?, inWebView: Boolean?): String? =
            FeatureFlags.buildUrl(inWebView == true, url, session, FeatureFlags.getClientParams())

        // JSON

        @JvmStatic
        fun optInteger(key: String, json: JSONObject): Int? = if (json.has(key)) json.getInt(key) else null

        @JvmStatic
        fun putIfNotNull(writer: JSONStringer, key: String, value: Any?) {
            if (value != null) writer.key(key).value(if (value is UUID) value.toString() else value)
        }

        @JvmStatic
        fun putArrayIfNotNull(writer: JSONStringer, key: String, values: List<*>?) {
            if (values != null) {
                writer.key(key).array()
                for (value in values) writer.value(value)
                writer.endArray()
            }
        }

        // Files

        @JvmStatic
        fun getIndexFilePath(context: Context): String = context.filesDir.absolutePath + File.separator + "index_file"

        @JvmStatic
        fun getIndexFile3Path(context: Context): String = AppUtils3.getIndexFile3Path(context)

        @JvmStatic
        fun getDumpsDir(context: Context): String = AppUtils3.getDumpsPath(context)

        /** Where a book's cover image is kept: "<external files>/<galleryFolder>_<bookId>.jpg". */
        @JvmStatic
        fun getExternalFilePath(context: Context, bookId: Int): String =
            File(AppUtils3.getExternalFilesPath(context), context.getString(R.string.galleryFolder) + "_" + bookId + ".jpg").path

        @JvmStatic
        fun writeFile(path: String, data: String?) {
            File(path).writeText(data ?: "")
        }

        // Notifications

        @JvmStatic
        fun cancelNotification(id: Int, context: Context) {
            NotificationManagerCompat.from(context).cancel(id)
        }

        @JvmStatic
        fun removeNotification(id: Int, context: Context) = cancelNotification(id, context)

        // Analytics events of the reading desk and reminders

        @JvmStatic
        fun logAlarmSet(userId: Int, time: String?, days: String?) {
            val bundle = Bundle()
            bundle.putInt("user_id", userId)
            bundle.putString("time", time)
            bundle.putString("days", days)
            dskEventLogger?.logEvent(bundle, "dsk_alarm_set")
        }

        @JvmStatic
        fun logAlarmNotifClicked(userId: Int, alarmTime: String?, clickTime: String?, opened: Boolean) {
            val bundle = Bundle()
            bundle.putInt("user_id", userId)
            bundle.putString("alarm_time", alarmTime)
            bundle.putString("click_time", clickTime)
            bundle.putBoolean("opened", opened)
            dskEventLogger?.logEvent(bundle, "dsk_alarm_notif_click")
        }

        @JvmStatic
        fun logAddToFinished(userId: Int, bookId: Int, rate: Int, comment: String?, time: String?) {
            val bundle = Bundle()
            bundle.putInt("user_id", userId)
            bundle.putInt("book_id", bookId)
            bundle.putInt("rate", rate)
            bundle.putString("comment", comment)
            bundle.putString("time", time)
            dskEventLogger?.logEvent(bundle, "dsk_add_to_finished")
        }

        /** Runs block in a child scope of the caller and returns its result. */
        @JvmStatic
        suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

        @JvmStatic
        fun adjustCheckBoxRow(row: View, checkBox: CheckBox) {
            val density = row.resources.displayMetrics.density
            // Without LinearLayout params, the row is left unchanged.
            val params = checkBox.layoutParams as? LinearLayout.LayoutParams ?: return
            params.width = (24 * density).toInt()
            params.height = params.width
            params.leftMargin = (12 * density).toInt()
            checkBox.layoutParams = params
            // Padding is cleared so the button drawable fills the 24dp square.
            checkBox.setPadding(0, 0, 0, 0)
            val padding = row.resources.getDimensionPixelSize(2131166655)
            row.setPadding(padding, row.paddingTop, padding, row.paddingBottom)
        }

        @JvmStatic
        fun applyFooterForeground(footer: FrameLayout, appTheme: ThemeGetters) {
            val foregroundRes = if (appTheme.id() == 2) 2131230861 else 2131230860
            footer.foreground = ContextCompat.getDrawable(footer.context, foregroundRes)
        }

        @JvmStatic
        fun styleChip(chip: Chip) {
            val context = chip.context!!
            val color = ContextCompat.getColor(context, 2131100362)
            val theme = ThemeManager.getCurrentTheme()
            chip.setChipBackgroundColor(ColorStateList.valueOf(getChipBackgroundColor(context, theme)))
            chip.setTextColor(color)
            chip.setChipStrokeWidth(0.0f)
            chip.setCheckedIconVisible(false)
            chip.setCloseIconVisible(true)
            chip.setCloseIconTint(ColorStateList.valueOf(color))
            chip.setCloseIconContentDescription(context.getString(2131952523))
        }

        @JvmStatic
        fun tintIcon(view: ImageView, appTheme: ThemeGetters, highlighted: Boolean) {
            val color = if (highlighted) {
                ContextCompat.getColor(view.context, 2131100362)
            } else {
                appTheme.getPrimaryTextColor(view.context)
            }
            view.setColorFilter(color)
        }

        // Converts a value holding an unsigned 64-bit number to a double.
        @JvmStatic
        fun unsignedLongToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        // Falls back to the application context once the activity is finishing or destroyed.
        @JvmStatic
        fun getSafeContext(context: Context): Context {
            // Used by loadImage and loadImageInto, so image requests are never bound to an
            // activity that is finishing or destroyed.
            if (context is Activity) {
                if (context.isDestroyed || context.isFinishing) {
                    return context.applicationContext
                }
            }
            if (context is FragmentActivity) {
                if (context.isDestroyed || context.isFinishing) {
                    return context.applicationContext
                }
            }
            return context
        }

        // yieldCoroutine(...) cut: it needs the R8-renamed library classes ca0, f41, pd7, yn1, z48 that no served library has. Nothing in the tree calls it (the same name elsewhere is another class's member).

        @JvmStatic
        fun addSuppressedCompat(e: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when an exception is added
            // to itself, so that case is skipped.
            if (e !== exception) {
                e.addSuppressed(exception)
            }
        }

        @JvmStatic
        suspend fun awaitTask(task: Task<Any?>): Any? {
            val result: Any?
            if (task.isComplete) {
                // The exception is checked before cancellation, so a failed task rethrows its own
                // exception, never CancellationException.
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                result = task.result
            } else {
                result = task.await()
            }
            return result
        }

        // awaitTimeout(...) cut: it needs R8-renamed library members (f, g, hp) that no served library has. Nothing in the tree calls it.

        // Returns the index of the value, or the bitwise complement of its insertion point.
        @JvmStatic
        fun binarySearch(array: IntArray, size: Int, value: Int): Int {
            var high = size - 1
            var low = 0
            while (low <= high) {
                val middle = (low + high) ushr 1
                val middleValue = array[middle]
                if (middleValue < value) {
                    low = middle + 1
                    continue
                }
                if (middleValue <= value) {
                    return middle
                }
                high = middle - 1
            }
            return low.inv()
        }

        @JvmStatic
        fun binarySearch(array: LongArray, size: Int, value: Long): Int {
            var high = size - 1
            var low = 0
            while (low <= high) {
                val middle = (low + high) ushr 1
                val middleValue = array[middle]
                if (middleValue < value) {
                    low = middle + 1
                    continue
                }
                if (middleValue <= value) {
                    return middle
                }
                high = middle - 1
            }
            return low.inv()
        }

        @JvmStatic
        fun loadImageInto(context: Context, url: String?, target: Target<Bitmap>) {
            // With a null url nothing is loaded, and the target is left untouched.
            if (url != null) {
                Glide.with(getSafeContext(context)).asBitmap().load(url).centerCrop().into(target)
            }
        }

        // delay(...) cut: it needs R8-renamed library classes bh0 that no served library has. Nothing in the tree calls it (the same name elsewhere is another class's member).

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // toInt() truncates: 1.5dp at density 2.75 gives 4.125, which becomes 4.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
        }

        // Collects the lower-cased texts of all non-editable text views in the view tree.
        @JvmStatic
        fun collectTexts(view: View): ArrayList<String> {
            val texts = ArrayList<String>()
            // EditText extends TextView, so it must be tested first, or user input would be
            // collected.
            if (view is EditText) {
                return texts
            }
            if (view is TextView) {
                val text = view.text.toString()
                // Empty texts and texts of 100 or more characters are skipped.
                if (!text.isEmpty() && text.length < 100) {
                    texts.add(text.lowercase(Locale.getDefault()))
                }
                return texts
            }
            for (child in (view as? ViewGroup)?.children ?: emptySequence()) {
                texts.addAll(collectTexts(child))
            }
            return texts
        }

        @JvmStatic
        fun loadImage(context: Context, url: String?, view: ImageView, placeholder: Int?) {
            if (url != null) {
                var request = Glide.with(getSafeContext(context)).load(url)
                if (placeholder != null) {
                    val placeholderRes = placeholder
                    request = request.placeholder(placeholderRes).error(placeholderRes)
                }
                val format = DecodeFormat.PREFER_ARGB_8888
                val formatted = request.apply(RequestOptions().format(format))
                formatted.transition(DrawableTransitionOptions.withCrossFade(300)).into(view)
            }
        }

        @JvmStatic
        fun containsAny(texts: ArrayList<String>, keywords: ArrayList<String>): Boolean {
            for (text in texts) {
                for (keyword in keywords) {
                    if (text.contains(keyword)) {
                        return true
                    }
                }
            }
            return false
        }

        // parseCacheControl(...) cut: it needs R8-renamed library classes fw2, if0, ju7 that no served library has. Nothing in the tree calls it.

        @JvmStatic
        fun createRippleBackground(context: Context, appTheme: ThemeGetters, withStroke: Boolean): RippleDrawable {
            val radius = context.resources.getDimension(2131166365)
            val content = GradientDrawable()
            content.cornerRadius = radius
            content.setColor(appTheme.getSurfaceColor(context))
            if (withStroke) {
                content.setStroke(dpToPx(context, 1.0f), ContextCompat.getColor(context, 2131100362))
            }
            val mask = GradientDrawable()
            mask.cornerRadius = radius
            // The mask is opaque so only its rounded shape counts, clipping the ripple to the same
            // corners as the content.
            mask.setColor(-1)
            return RippleDrawable(
                ColorStateList.valueOf(ColorUtils.setAlphaComponent(appTheme.getPrimaryTextColor(context), 31)),
                content, mask
            )
        }

        @JvmStatic
        fun createAccentRipple(context: Context, appTheme: ThemeGetters): RippleDrawable {
            val radius = context.resources.getDimension(2131166911)
            val content = GradientDrawable()
            content.cornerRadius = radius
            content.setColor(ContextCompat.getColor(context, 2131100362))
            val mask = GradientDrawable()
            mask.cornerRadius = radius
            mask.setColor(-1)
            return RippleDrawable(
                ColorStateList.valueOf(ColorUtils.setAlphaComponent(appTheme.getPrimaryTextColor(context), 31)),
                content, mask
            )
        }

        // toResult(...) cut: it needs R8-renamed library classes ay0, z82 that no served library has. Nothing in the tree calls it (the same name elsewhere is another class's member).

        @JvmStatic
        fun getChipBackgroundColor(context: Context, appTheme: ThemeGetters): Int {
            return when (appTheme.id()) {
                // Night (2): the accent at 40% alpha; sepia (3): its own chip colour.
                2 -> ColorUtils.setAlphaComponent(ContextCompat.getColor(context, 2131100362), 102)
                3 -> ContextCompat.getColor(context, 2131100386)
                else -> ColorUtils.setAlphaComponent(ContextCompat.getColor(context, 2131100362), 26)
            }
        }

        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            e.printStackTrace(printWriter)
            // Flushed so everything printed is in the StringWriter before it is read.
            printWriter.flush()
            return writer.toString()
        }

        @JvmStatic
        fun applyCheckBoxStyle(checkBox: CheckBox, appTheme: ThemeGetters) {
            val context = checkBox.context
            val density = checkBox.resources.displayMetrics.density
            val strokeWidth = (1 * density).toInt()
            val size = (20 * density).toInt()
            // Centers the 14dp check mark in the 20dp box. At density 2, size is 40 and the inset
            // is (40 - 28) / 2 = 6.
            val inset = (size - (14 * density).toInt()) / 2
            // mutate() keeps the stroke and color changes from affecting other users of the same
            // drawable resource.
            val unchecked = ContextCompat.getDrawable(checkBox.context, 2131230970)?.mutate() as GradientDrawable
            unchecked.setStroke(strokeWidth, appTheme.getCardStrokeColor(context))
            val checkedBackground = ContextCompat.getDrawable(checkBox.context, 2131230969)?.mutate() as GradientDrawable
            checkedBackground.setColor(ContextCompat.getColor(context!!, 2131100362))
            val checkMark = ContextCompat.getDrawable(checkBox.context, 2131231812)!!
            val insetCheckMark = InsetDrawable(checkMark, inset, inset, inset, inset)
            val layers = LayerDrawable(arrayOf<Drawable>(checkedBackground, insetCheckMark))
            // Both layers take the box size, which is the checked drawable's intrinsic size.
            layers.setLayerSize(0, size, size)
            layers.setLayerSize(1, size, size)
            val checked: Drawable = layers
            val states = StateListDrawable()
            // StateListDrawable uses the first matching state, and the empty state matches
            // everything, so the checked state must be added first.
            states.addState(intArrayOf(android.R.attr.state_checked), checked)
            states.addState(IntArray(0), unchecked)
            checkBox.setButtonDrawable(states)
        }

        // ---- From the second piece of this class (the first commit's AppUtils2.kt) ----
        @JvmField
        var initialized: Boolean = false
        @JvmField
        var buffer: ByteArray? = null
        @JvmField
        var cachedMethod: Method? = null
        @JvmField
        var pending: Boolean = false
        @JvmField
        var cachedBitmap: ImageBitmap? = null
        @JvmField
        var cachedCanvas: Canvas? = null
        @JvmField
        var cachedDrawScope: CanvasDrawScope? = null

        @JvmField
        val lock = Any()


        /** The analytics object under the names the callers read it by. */
        @JvmField
        var clickLogger: AnalyticsTracker? = AppAnalytics.SHARED

        @JvmField
        var screenLogger: AnalyticsTracker? = AppAnalytics.SHARED

        /** Stands for "no value yet" where null is a value (distinct-until-changed). */
        @JvmField
        val NULL_SENTINEL = Any()


        // awaitCallback(...) cut: it needs Deferred2, ResumeOnSuccess (in no file of the tree). Nothing in the tree calls it.
        // awaitCloseProducer(...) cut: it needs JobKey, ProducerChannelImpl, ProducerHandle, ResumeOnClose (in no file of the tree). Nothing in the tree calls it.
    // report(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing in the tree calls it (the same name elsewhere is another class's member).
        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): Boolean = first == second

        @JvmStatic
        fun logError(e: Throwable?) = logException(e)

        @JvmStatic
        fun reportException(e: Throwable?) = reportAppCenterError(e)

        @JvmStatic
        fun reportError(e: Throwable?) = reportAppCenterError(e)

        @JvmStatic
        fun logMessage(message: String?) {
            if (message != null) AppLogger.log(message)
        }

        @JvmStatic
        fun log(message: String?) = logMessage(message)

        /** Crash reports carry the user id (once crash reporting is on). */
        @JvmStatic
        fun setCrashUserId(userId: Int) {
            if (AppLogger.enabled) FirebaseCrashlytics.getInstance().setUserId(userId.toString())
        }

        @JvmStatic
        fun setCrashUserTag(tag: String?) {
            if (AppLogger.enabled && tag != null) FirebaseCrashlytics.getInstance().setCustomKey("UserTag", tag)
        }

        @JvmStatic
        fun setAnalyticsUserId(userId: String?) {
            AppHelper.firebaseAnalytics?.setUserId(userId)
            setCrashUserTag(userId)
        }

        /** The process facts that crash reports carry from here on. */
        @JvmStatic
        fun initCrashes(processName: String?, application: Application, userId: String?, libraryLoaded: Boolean) {
            if (AppLogger.enabled) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setCustomKey("processName", processName ?: application.packageName)
                crashlytics.setCustomKey("UserId", userId ?: "-1")
                crashlytics.setCustomKey("libraryLoaded", libraryLoaded)
            }
        }

        @JvmStatic
        fun trackScreen(activity: Activity, screenName: String?, screenClassOverride: String?) =
            AppHelper.trackScreen(activity, screenName, screenClassOverride)

        @JvmStatic
        fun logBookMoreClick(type: String?) {
            val bundle = Bundle()
            bundle.putString("type", type)
            clickLogger?.logEvent(bundle, "lib_book_more_click")
        }

        /** Hilt's switch for the fragment getContext() fix. */
        @JvmStatic
        fun isFragmentContextFixDisabled(context: Context): Boolean =
            FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

        @JvmStatic
        fun isContextReady(context: Context): Boolean = isFragmentContextFixDisabled(context)

        @JvmStatic
        fun <T> requireNonNullReturn(value: T?): T =
            value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean = AppHelper.isNetworkConnected(context)

        @JvmStatic
        fun isPortrait(activity: Activity): Boolean =
            activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        @JvmStatic
        fun parseColorOrDefault(color: String?): Int = AppHelper.parseColor(color)

        @JvmStatic
        fun appendSizeParams(width: Int, height: Int, url: String?): String? = AppHelper.buildSizedUrl(width, height, url)

        /** The image address at the default cover size. */
        @JvmStatic
        fun buildDefaultImageUrl(url: String?): String? = AppHelper.buildResizedUrl(0, 0, url)

        /** An image signature that changes once a day. */
        @JvmStatic
        fun today(): ObjectKey = AppUtils.createDateStamp()

        @JvmStatic
        fun setTextColors(color: Int, vararg views: TextView?) = AppUtils.setTextColor(color, *views)

        @JvmStatic
        fun tintImageViews(color: Int, vararg views: ImageView?) = AppUtils.setImageTint(color, *views)

        @JvmStatic
        fun setStartIcon(activity: FragmentActivity?, layout: TextInputLayout, bound: Boolean, icon: Int) {
            if (activity != null) AppHelper.setStartIcon(activity, layout, bound, icon)
        }

        /** The field's end icon clears its text. */
        @JvmStatic
        fun bindClearIcon(layout: com.google.android.material.textfield.TextInputLayout, editText: EditText) {
            layout.endIconMode = com.google.android.material.textfield.TextInputLayout.END_ICON_CLEAR_TEXT
            layout.isEndIconVisible = editText.text?.isNotEmpty() == true
        }

        @JvmStatic
        fun copyToClipboard(context: Context, label: String, text: String?) =
            AppHelper.copyToClipboard(context, label, text ?: "")

        @JvmStatic
        fun queryPackages(context: Context, intent: Intent): ArrayList<String> = AppHelper.getResolvingPackages(context, intent)

        @JvmStatic
        fun installApk(context: Context, path: String): Boolean = AppHelper.installApk(context, path)

        @JvmStatic
        fun signWithPrivateKey(data: String?): String? = AppHelper.signData(data)

        // Gson's type helpers

        @JvmStatic
        fun canonicalize(type: Type): Type = `$Gson$Types`.canonicalize(type)

        @JvmStatic
        fun getRawType(type: Type): Class<*> = `$Gson$Types`.getRawType(type)

        @JvmStatic
        fun typesEqual(first: Type?, second: Type?): Boolean = `$Gson$Types`.equals(first, second)

        @JvmStatic
        fun typeToString(type: Type): String = `$Gson$Types`.typeToString(type)

        @JvmStatic
        fun typeName(type: Type): String = `$Gson$Types`.typeToString(type)

        @JvmStatic
        fun checkNotPrimitive(type: Type) {
            require(!(type is Class<*> && type.isPrimitive)) { "Primitive type not allowed: $type" }
        }

        @JvmStatic
        fun getBuffer(): ByteArray? {
            return buffer
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val sb = StringBuilder(bytes.size * 2)
            for (i in bytes.indices) {
                // Two hex digits per byte; a negative byte prints unsigned, so -1 gives "ff".
                sb.append(String.format("%02x", bytes[i]))
            }
            return sb.toString()
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null closeable is a no-op. Only checked exceptions from close() are swallowed;
            // runtime exceptions still propagate.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            // An IntArray is widened into a new LongArray, a LongArray is returned as the same
            // instance, and anything else, including null, gives null.
            val other = serializable
            if (other is IntArray) {
                val ints = other
                val longs = LongArray(ints.size)
                var i = 0
                val length = ints.size
                while (i < length) {
                    longs[i] = ints[i].toLong()
                    i++
                }
                return longs
            } else if (other !is LongArray) {
                return null
            } else {
                return other
            }
        }

        // copyBytesLimited(...) cut: it needs ChunkedInput, ChunkedOutput (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream) {
            // Copies until read() returns -1; neither stream is flushed or closed here.
            val size = 8192
            val buffer = ByteArray(size)
            while (true) {
                val value = input.read(buffer)
                if (value != -1) {
                    output.write(buffer, 0, value)
                } else {
                    return
                }
            }
        }

        // escapeBytes(...) cut: it needs ByteString2 (in no file of the tree). Nothing in the tree calls it (the same name elsewhere is another class's member).
        // readZipEndRecord(...) cut: it needs CentralDirectoryInfo (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun getPlayableAudioFiles(bookWrapper: BookWrapper): ArrayList<BookFile> {
            val bookFiles = ArrayList<BookFile>()
            // When local audio exists, only local files are returned and all are marked playable.
            // Otherwise the sample files come first with their playable flag untouched. An entry
            // with ids -123456 and empty strings follows, then the server files marked not
            // playable.
            if (bookWrapper.hasAudioFileOnLocal()) {
                val audioFilesOnLocal = bookWrapper.audioFilesOnLocal
                for (bookFile in audioFilesOnLocal) {
                    bookFile.isPlayable = true
                }
                bookFiles.addAll(bookWrapper.audioFilesOnLocal)
            } else {
                bookFiles.addAll(bookWrapper.sampleAudioFiles)
                bookFiles.add(BookFile(-123456, -123456, "", ""))
                val audioFileOnServer = bookWrapper.audioFileOnServer
                for (bookFile2 in audioFileOnServer) {
                    bookFile2.isPlayable = false
                    bookFiles.add(bookFile2)
                }
            }
            return bookFiles
        }

        @JvmStatic
        fun groupAuthorsByType(bookWrapper: BookWrapper): HashMap<Int, ArrayList<String>> {
            val list1 = ArrayList<String>()
            val list2 = ArrayList<String>()
            val list3 = ArrayList<String>()
            val list4 = ArrayList<String>()
            val list5 = ArrayList<String>()
            val list6 = ArrayList<String>()
            val list7 = ArrayList<String>()
            val attributeMap = HashMap<Int, ArrayList<String>>()
            val authors = bookWrapper.authorList
            for (contributor in authors) {
                when (contributor.type) {
                    1 -> {
                        list1.add(contributor.fullName)
                        attributeMap[contributor.type] = list1
                    }
                    2 -> {
                        list2.add(contributor.fullName)
                        attributeMap[contributor.type] = list2
                    }
                    3 -> {
                        list3.add(contributor.fullName)
                        attributeMap[contributor.type] = list3
                    }
                    4 -> {
                        list4.add(contributor.fullName)
                        attributeMap[contributor.type] = list4
                    }
                    5 -> {
                        list5.add(contributor.fullName)
                        attributeMap[contributor.type] = list5
                    }
                    6 -> {
                        list6.add(contributor.fullName)
                        attributeMap[contributor.type] = list6
                    }
                    7 -> {
                        list7.add(contributor.fullName)
                        attributeMap[contributor.type] = list7
                    }
                }
            }
            return attributeMap
        }

        // buildDiagnosticsReport(...) cut: it needs CrashConfigCollector, DisplayDescriber (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun minSide(bounds: IntArray): Int {
            // Returns the smaller of the two spans, e.g. [0, 0, 1080, 1920] gives 1080.
            return min(bounds[2] - bounds[0], bounds[3] - bounds[1])
        }

        @JvmStatic
        fun countLocalBooks(repository: LibraryRepository, filter: LibraryFilter): Int {
            val source = (repository as DefaultLibraryRepository).libraryLocalDataSource as DefaultLibraryLocalDataSource
            // Locks the data source so this count does not overlap other work that locks it. The
            // realm is closed in finally on every path, including the early return of 0 when no
            // query is built.
            synchronized(source) {
                val realm = (source.realmDB as DefaultRealmDB).getDefaultRealm()
                try {
                    val query = DefaultLibraryLocalDataSource.filterBooks(realm, filter, emptySet()) ?: return 0
                    return query.count().toInt()
                } catch (e: Exception) {
                    // Errors are logged and the method returns 0 instead of throwing.
                    ErrorLogger.logException(e)
                } finally {
                    realm.close()
                }
            }
            return 0
        }

        // getSubscriptionFlags(...) cut: it needs InstallDetector, ThreadContextHelper (in no file of the tree). Nothing in the tree calls it.
        // isCacheable(...) cut: it needs CacheDirectivesParser, NetworkRequest, NetworkResponse (in no file of the tree). Nothing in the tree calls it.
        // resume(...) cut: it needs Continuation2 (in no file of the tree). Nothing in the tree calls it (the same name elsewhere is another class's member).
        // resumeInternal(...) cut: it needs CancellableState, Continuation2, DispatchedResumer, EventLoopHolder, FailedState, JobKey ... (in no file of the tree). Nothing in the tree calls it.


        // ---- From the fourth piece of this class (the first commit's AppUtils4.kt) ----

        /** The reminder time (hour:minute of today) has already passed. */
        @JvmStatic
        fun isTimeBefore(hour: Int, minute: Int): Boolean = isTimePassed(hour, minute)

        @JvmStatic
        fun setReminderActive(context: Context, isActive: Boolean) = saveReminderActive(context, isActive)

        @JvmStatic
        fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException("Argument must not be null")

        /** The colour with its alpha scaled by alpha (0..255). */
        @JvmStatic
        fun compositeWithAlpha(color: Int, alpha: Int): Int = modulateAlpha(color, alpha)

        @JvmStatic
        fun rangesEqual(a: ByteArray, aOffset: Int, bOffset: Int, b: ByteArray, byteCount: Int): Boolean =
            arrayRangeEquals(a, aOffset, b, bOffset, byteCount)

        @JvmStatic
        fun openFileSource(file: File): Source = file.source()

        @JvmStatic
        fun buffer(source: Source): BufferedSource = source.buffer()

        @JvmStatic
        fun buffer(sink: Sink): BufferedSink = sink.buffer()

        @JvmStatic
        fun wrapBuffered(source: Source): BufferedSource = source.buffer()

        @JvmStatic
        fun splitTimeParts(seconds: Int): ArrayList<String> {
            // Hours are not wrapped at 24, so 90061 seconds gives 25 hours, 1 minute and 1 second.
            val hQuotient = seconds / 3600
            val mQuotient = (seconds / 60) % 60
            val sQuotient = seconds % 60
            val timeLine = ArrayList<String>()
            // The list order is seconds, minutes, hours, the reverse of reading order.
            timeLine.add(PersianDigits.convertAllNumbersToPersian(sQuotient))
            timeLine.add(PersianDigits.convertAllNumbersToPersian(mQuotient))
            timeLine.add(PersianDigits.convertAllNumbersToPersian(hQuotient))

            return timeLine
        }

        @JvmStatic
        fun resolveThemeColor(@AttrRes attrResId: Int, view: View): Int {
            return MaterialColors.getColor(view, attrResId)
        }

        @JvmStatic
        fun getAttrDataOrDefault(context: Context, @AttrRes attrResId: Int, defaultValue: Int): Int {
            val tv = TypedValue()
            // Falls back to defaultValue only when the attribute does not resolve.
            return if (context.theme.resolveAttribute(attrResId, tv, true)) tv.data else defaultValue
        }

        @JvmStatic
        fun getDaysText(context: Context, dayIds: ArrayList<Int>): String {
            val result = StringBuilder()
            // Sorts and reorders the caller's list in place, so callers see the new order
            // afterwards.
            if (dayIds.size > 1) {
                Collections.sort(dayIds)
            }
            // 7 is moved to the front after sorting, so [1, 7, 3] becomes [7, 1, 3].
            if (dayIds.contains(7)) {
                val saturdayIndex = dayIds.indexOf(7)
                val saturday = dayIds.removeAt(saturdayIndex)
                dayIds.add(0, saturday)
            }
            for ((index, day) in dayIds.withIndex()) {
                result.append(context.resources.getString(R.string.remind_me_every_day, ReminderWrapper.getDayName(day)))
                // The separator goes only between entries, and an empty list yields an empty
                // string.
                if (index != dayIds.size - 1) {
                    result.append("\u060c ")
                }
            }
            return result.toString()
        }

        @JvmStatic
        fun getDaysSummary(context: Context, dayIds: ArrayList<Int>): String {
            var summary = ""
            // Assumes distinct day ids in 1..7. Size alone picks the branch, and sizes above 7
            // fall through to the every-day text.
            when (dayIds.size) {
                0 -> {
                }

                in 1..2 -> {
                    summary = getDaysText(context, dayIds)
                }

                // With three days, exactly {1, 3, 5} or {7, 2, 4} gets the group wording; group A
                // is checked first.
                3 -> {
                    summary = if (containsGroupA(dayIds)) {
                        context.resources.getString(R.string.every_odd_days)
                    } else if (containsGroupB(dayIds)) {
                        context.resources.getString(R.string.every_even_days)
                    } else {
                        getDaysText(context, dayIds)
                    }
                }

                4 -> {
                    summary = if (containsGroupA(dayIds)) {
                        // With group A present, the fourth day is the one outside 1, 3 and 5;
                        // summary keeps its empty starting value if no such day is found.
                        for (i in dayIds) {
                            if (i != 1 && i != 3 && i != 5) {
                                summary = String.format(
                                    context.resources.getString(R.string.every_odd_days_and_one_day),
                                    ReminderWrapper.getDayName(i)
                                )
                                break
                            }
                        }
                        summary
                    } else if (containsGroupB(dayIds)) {
                        for (i in dayIds) {
                            if (i != 7 && i != 2 && i != 4) {
                                summary = String.format(
                                    context.resources.getString(R.string.every_even_days_and_one_day),
                                    ReminderWrapper.getDayName(i)
                                )
                                break
                            }
                        }
                        summary
                    } else {
                        getDaysText(context, dayIds)
                    }

                }

                5 -> { // every week except two days ( all but two days)
                    // Exactly two days are missing only when the five ids are distinct and within
                    // 1..7; getMissingDays puts 7 first.
                    val missingDays = getMissingDays(dayIds)
                    summary = String.format(
                        context.resources.getString(R.string.every_week_except_two_days),
                        ReminderWrapper.getDayName(missingDays[0]),
                        ReminderWrapper.getDayName(missingDays[1])
                    )
                }

                6 -> { // every week except one day( all but one day)
                    val missingDays = getMissingDays(dayIds)
                    summary = String.format(context.resources.getString(R.string.all_days_in_week_except_one_day), ReminderWrapper.getDayName(missingDays[0]))
                }

                else -> // every day
                    summary = context.resources.getString(R.string.all_days_in_week)
            }

            return summary
        }

        @JvmStatic
        fun formatDuration(day: Int, hour: Int, minute: Int): String {
            val result = StringBuilder()

            if (day > 0) {
                val dayStr = String.format(" %d \u0631\u0648\u0632 \u0648", day)
                result.append(dayStr)
            }
            if (hour > 0) {
                val hourStr = String.format(" %d \u0633\u0627\u0639\u062a \u0648", hour)
                result.append(hourStr)
            }

            // The minute part is always appended, so zero or negative minutes show as 1. (0, 0, 0)
            // yields one minute, and (1, 2, 0) yields the day part, the hour part and 1 minute;
            // negative days or hours are left out.
            if (minute > 0) {
                val minuteStr = String.format(" %d \u062f\u0642\u06cc\u0642\u0647", minute)
                result.append(minuteStr)
            } else {
                val minuteStr = String.format(" %d \u062f\u0642\u06cc\u0642\u0647", 1)
                result.append(minuteStr)
            }
            // Digits are formatted first and converted to Persian digits afterwards.
            return PersianDigits.convertAllNumbersToPersian(result.toString())
        }

        @JvmStatic
        fun formatTime(hour: Int, minute: Int): String {
            // Zero-padded to two digits, so (9, 5) gives "09:05" before digit conversion.
            val result = "%02d:%02d".format(hour, minute)
            return PersianDigits.convertAllNumbersToPersian(result)
        }

        @JvmStatic
        fun getCurrentTime(): String {
            val calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar.timeInMillis = System.currentTimeMillis()
            // Unlike formatTime, there is no zero padding here, so 9:05 reads "9:5".
            return "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
        }

        @JvmStatic
        fun containsGroupB(dayIds: ArrayList<Int>): Boolean {
            return dayIds.contains(7) &&
                    dayIds.contains(2) &&
                    dayIds.contains(4)
        }

        @JvmStatic
        fun containsGroupA(dayIds: ArrayList<Int>): Boolean {
            return dayIds.contains(1) &&
                    dayIds.contains(3) &&
                    dayIds.contains(5)
        }

        @JvmStatic
        fun getMissingDays(dayIds: ArrayList<Int>): ArrayList<Int> {
            val missingDays = ArrayList<Int>()
            val weekDays = ArrayList<Int>()
            for (i in 1..7) weekDays.add(i)
            for (day in weekDays) {
                if (!dayIds.contains(day)) missingDays.add(day)
            }
            if (missingDays.size > 1) {
                Collections.sort(missingDays)
            }
            // Same ordering rule as getDaysText: ascending, with 7 moved to the front.
            if (missingDays.contains(7)) {
                val saturdayIndex = missingDays.indexOf(7)
                val saturday = missingDays.removeAt(saturdayIndex)
                missingDays.add(0, saturday)
            }
            return missingDays
        }

        // isCoroutineActive(...) cut: it needs JobHandle, RequestSubscription, ScopeOwner (in no file of the tree). Nothing in the tree calls it.
        // isSameComparator(...) cut: it needs ComparatorSortedSet, ComparatorSource, NaturalOrder (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun isSockNameFailure(e: AssertionError): Boolean {
            // Both a cause and a matching message are required.
            return e.cause != null && e.message?.contains("getsockname failed") == true
        }

        @JvmStatic
        fun isFreeOwnedBook(bookWrapper: BookWrapper, isLoggedIn: Boolean, isEBook: Boolean): Boolean {
            val owned = isLoggedIn && bookWrapper.isMine()
            val isFree = bookWrapper.getCurrentPrice(isEBook) == 0.0f
            return owned && !isFree
        }

        /**
         * contentAlpha is a 0..1 fraction of the foreground's own alpha. An opaque foreground at
         * 0.5 rounds 127.5 to 128 before blending over colorBG.
         */
        @JvmStatic
        fun compositeAlpha(contentAlpha: Float, colorBG: Int, colorFG: Int): Int {
            // Getting color of FG element with required opacity applied to it
            val alphaAppliedColor: Int = ColorUtils.setAlphaComponent(colorFG, Math.round(Color.alpha(colorFG) * contentAlpha))
            // Merging applied color with background to get final color
            return ColorUtils.compositeColors(alphaAppliedColor, colorBG)
        }

        @JvmStatic
        fun isFirstReminderSet(context: Context): Boolean {
            return context.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE)
                .getBoolean("keyFirstReminderSet", false)
        }

        @JvmStatic
        fun anyContains(textListOne: ArrayList<String>, textListTwo: ArrayList<String>): Boolean {
            for (one in textListOne) {
                for (two in textListTwo) {
                    if(one.contains(two)) {
                        return true
                    }
                }
            }

            return false
        }

        @JvmStatic
        fun parseFirstNumber(s: String): Double {
            return try {
                // Takes the first run of digits, with optional leading signs and ',' or '.'
                // groups; "about 1,250 pages" matches "1,250".
                val pattern = Pattern.compile("[-+]*\\d+([\\,\\.]\\d+)*([\\.\\,]\\d+)?", Pattern.MULTILINE)
                val matcher: Matcher = pattern.matcher(s)
                if (matcher.find()) {
                    val numberStr: String? = matcher.group(0)
                    val locale: Locale = DeviceUtils.getCurrentLocale() ?: Locale.getDefault()
                    // The meaning of ',' and '.' comes from the device locale, so the same match
                    // can parse to different values. A ParseException or no match both give 0.0,
                    // which cannot be told apart from a real zero.
                    NumberFormat.getNumberInstance(locale).parse(numberStr)?.toDouble() ?: 0.0
                } else {
                    0.0
                }
            } catch (ex: ParseException) {
                0.0
            }
        }

        @JvmStatic
        fun requireNamedNonNull(value: Any?, name: String) {
            if (value == null) {
                throw IllegalArgumentException(name + " can not be null")
            }
        }

        // restoreThreadContext(...) cut: it needs ThreadContextOps, ThreadElement, ThreadLocalValue, ThreadStateSnapshot (in no file of the tree). Only the left-out ResumableDispatchTask.kt calls it.
        // socketSink(...) cut: it needs SocketTimeout, StreamSink (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun createScope(context: CoroutineContext): CoroutineScope {
            // A fresh job is added only when the context lacks one, so the scope always carries a
            // job.
            return CoroutineScope(if (context[Job] == null) context.plus(Job()) else context)
        }

        // fileSink(...) cut: it needs IoTimeout, StreamSink (in no file of the tree). Nothing in the tree calls it.
        // fileSource(...) cut: it needs IoTimeout, StreamSource (in no file of the tree). Nothing in the tree calls it.
        // newJob(...) cut: it needs BasicJob (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun readTypedObject(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // Any nonzero flag counts as present, and creator must match the type that was
            // written.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        // socketSource(...) cut: it needs SocketTimeout, StreamSource (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun writeTypedObject(parcel: Parcel, value: Parcelable?, flags: Int) {
            // A presence flag of 1 or 0 precedes the payload and is read back by readTypedObject,
            // so write and read calls must stay in the same order.
            if (value != null) {
                parcel.writeInt(1)
                value.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }

        @JvmStatic
        fun saveReminderActive(context: Context, isActive: Boolean) {
            context.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE)
                .edit().putBoolean("keyReminderActive", isActive).apply()
        }

        // appendingSink(...) cut: it needs IoTimeout, StreamSink (in no file of the tree). Nothing in the tree calls it.
        // suspendAndThrow(...) cut: it needs CoroutinePools (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            // Only array indexing checks bounds. Offsets plus byteCount past either array throw
            // ArrayIndexOutOfBoundsException, and a byteCount of 0 returns true.
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun systemProp(defaultValue: Long, minValue: Long, maxValue: Long, propertyName: String): Long {
            // The default is returned unchecked when the property is absent or unreadable;
            // minValue and maxValue apply only to a value read from the property.
            var value = defaultValue
            // A security manager that forbids reading the property is treated the same as an unset
            // property.
            val property: String? = try {
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                null
            }
            if (property != null) {
                // Base-10 parse that yields null on malformed or overflowing input
                val parsed: Long? = run parse@{
                    val length = property.length
                    if (length == 0) return@parse null
                    var index = 0
                    val first = property[0]
                    // Digits are accumulated as a negative number, because Long.MIN_VALUE has no
                    // positive counterpart; the sign is flipped at the end.
                    var limit = -Long.MAX_VALUE
                    val isNegative: Boolean
                    if (first < '0') {
                        // A lone '+' or '-' has no digits and is rejected.
                        if (length == 1) return@parse null
                        index = 1
                        if (first == '-') {
                            isNegative = true
                            // Only a negative result may reach Long.MIN_VALUE; a positive one
                            // stops at -Long.MAX_VALUE.
                            limit = Long.MIN_VALUE
                        } else if (first == '+') {
                            isNegative = false
                        } else {
                            return@parse null
                        }
                    } else {
                        isNegative = false
                    }
                    val limitForMaxRadix = -256204778801521550L
                    var limitBeforeMul = limitForMaxRadix
                    var result = 0L
                    while (index < length) {
                        // Any non-decimal character, including a space or a second sign, rejects
                        // the whole value.
                        val digit = Character.digit(property[index].code, 10)
                        if (digit < 0) return@parse null
                        // Before multiplying by 10, result must not already be below the bound.
                        // The bound is narrowed to limit / 10 the first time it is crossed, and
                        // crossing the narrowed bound means the multiply would overflow.
                        if (result < limitBeforeMul) {
                            if (limitBeforeMul != limitForMaxRadix) return@parse null
                            limitBeforeMul = limit / 10
                            if (result < limitBeforeMul) return@parse null
                        }
                        val multiplied = result * 10
                        // Subtracting the digit must not go below limit. For example,
                        // "9223372036854775808" fails here on its last digit, while
                        // "-9223372036854775808" passes.
                        if (multiplied < limit + digit) return@parse null
                        result = multiplied - digit
                        index++
                    }
                    if (isNegative) result else -result
                }
                if (parsed == null) {
                    throw IllegalStateException("System property '$propertyName' has unrecognized value '$property'")
                }
                value = parsed
                // The range check is inclusive at both ends. With 1..10, "10" is accepted and "0"
                // throws.
                if (minValue > value || value > maxValue) {
                    throw IllegalStateException(
                        "System property '$propertyName' should be in range $minValue..$maxValue, but is '$value'"
                    )
                }
            }
            return value
        }

        // flowOnIo(...) cut: it needs AsyncFlow, ContextFlow, CoroutinePools, StateStream, WrappedFlow (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun systemPropInt(propertyName: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
            return systemProp(defaultValue.toLong(), minValue.toLong(), maxValue.toLong(), propertyName).toInt()
        }

        // bufferSink(...) cut: it needs BufferedSinkImpl, DataSink (in no file of the tree). Nothing in the tree calls it.
        // bufferSource(...) cut: it needs BufferedSourceImpl, DataSource (in no file of the tree). Nothing in the tree calls it.
        // threadContextElements(...) cut: it needs ThreadContextOps (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun byteToHex(value: Byte): String {
            val result = CharArray(2)
            val digits = "0123456789abcdef".toCharArray()
            // Masking after the shift drops the sign extension of negative bytes. For example, -1
            // gives indices 15 and 15, and 0x3C gives 3 and 12.
            result[0] = digits[(value.toInt() shr 4) and 0xf]
            result[1] = digits[value.toInt() and 0xf]
            return String(result)
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (i in bytes.indices) {
                // %02x on a Byte prints it unsigned as two lowercase digits, so -1 gives "ff" and
                // 10 gives "0a".
                builder.append(String.format("%02x", bytes[i]))
            }
            return builder.toString()
        }

        // unboxState(...) cut: it needs IncompleteStateBox (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun hexOf(bytes: ByteArray): String {
            val buffer = StringBuffer()
            for (i in bytes.indices) {
                // Produces the same output as bytesToHex, built with a synchronized StringBuffer.
                buffer.append(String.format("%02x", bytes[i]))
            }
            return buffer.toString()
        }

        // updateThreadContext(...) cut: it needs ThreadContextOps, ThreadElement, ThreadStateSnapshot (in no file of the tree). Only the left-out ResumableDispatchTask.kt calls it.

        @JvmStatic
        fun checkArgument(expression: Boolean, message: String) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireArgNonNull(arg: Any?) {
            // Throws NullPointerException, unlike requireNamedNonNull, which throws
            // IllegalArgumentException.
            if (arg == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // ORing offset and byteCount is negative if either one is, and size - offset <
            // byteCount avoids the overflow that offset + byteCount could hit. With size 10 and
            // offset 8, a byteCount of 3 throws and 2 passes.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun modulateAlpha(color: Int, alpha: Int): Int {
            // Scales the existing alpha by alpha/255 with integer division, so a color alpha of
            // 200 and an alpha of 128 give 25600 / 255 = 100.
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyBytes(input: InputStream, output: OutputStream, count: Int) {
            val buffer = ByteArray(8192)
            var remaining = count
            // A count of zero or less copies nothing and returns normally.
            while (remaining > 0) {
                val min = Math.min(remaining, 8192)
                val read = input.read(buffer, 0, min)
                // Each read must fill the requested chunk. A short read or end of stream throws,
                // after earlier chunks have already been written to output.
                if (read != min) {
                    throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                }
                remaining -= read
                output.write(buffer, 0, read)
            }
        }

        @JvmStatic
        fun checkRangeIndexes(toIndex: Int, size: Int) {
            // Only the upper bound is checked, and toIndex equal to size is allowed.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        // createRegistry(...) cut: it needs AnimatedDecoder, AnimatedDelegate, AnimatedGif, BitmapBytesConverter, BitmapDownsampler, BitmapResourceEncoder ... (in no file of the tree); the left-out AssetLoaderFactory, FileLoaderFactory, ResourceLoaderFactory. Nothing in the tree calls it.
        // runInScope(...) cut: it needs RuntimeHelpers, ScopedCoroutine (in no file of the tree). Nothing in the tree calls it (the same name elsewhere is another class's member).

        @JvmStatic
        fun isTimePassed(hour: Int, minute: Int): Boolean {
            val calendar = Calendar.getInstance()
            val hourSeconds = calendar.get(Calendar.HOUR_OF_DAY) * 3600
            val daySeconds = calendar.get(Calendar.MINUTE) * 60 + hourSeconds
            // Compares seconds since midnight and ignores the date. The test is strictly
            // less-than, so at exactly hour:minute:00 the time has not yet passed; 9:30 is 34200
            // seconds and counts as passed from 09:30:01.
            return minute * 60 + hour * 3600 < calendar.get(Calendar.SECOND) + daySeconds
        }

        @JvmStatic
        fun ensureActive(context: CoroutineContext) {
            // With no job there is nothing to check; a job that is no longer active throws its
            // cancellation exception.
            context.ensureActive()
        }
    }
}
