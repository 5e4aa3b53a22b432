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

public abstract class AppUtils {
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
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. toInt() truncates: 1.5dp at density 2.75
            // gives 4.125, which becomes 4.
            return TypedValue.applyDimension(1, dp, context.resources.displayMetrics).toInt()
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
    }
}
