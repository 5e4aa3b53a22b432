/*
 * Gathers small app-wide helpers: null and empty checks, theme and network lookups, view tweaks
 * and animations, analytics events, hashing, stream reading, Parcel null flags and text
 * formatting. Many CommonUtils members are thin @JvmStatic forwards to ThemeManager, FeatureFlags,
 * AppHelper, AppUtils, Intrinsics or AppAnalytics.SHARED, so Java callers get static entry points.
 * The only mutable state is bundleFactory and sharedCallback, which stay null until something
 * assigns them. The top-level extensions cover stack-frame summaries, signature digests,
 * AppBarLayout elevation animators and byte escaping. writeNullable and readNullable work as a
 * pair: the int flag written first tells the reader whether an object follows.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView
import io.reactivex.functions.Consumer
import java.io.InputStream
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import android.content.pm.Signature
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewAnimationUtils
import com.google.android.gms.internal.auth.zzef
import com.google.android.material.appbar.AppBarLayout
import ir.privazo.dataprovider.data.BookWrapper
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mutable and global, so readers get null until some code assigns it.
 */
@JvmField
var sharedCallback: AnalyticsBundleFactory? = null

/**
 * A shared zero-length array, so callers that need an empty continuation array can reuse this one
 * and skip an allocation.
 */
@JvmField
val EMPTY_CONTINUATIONS: Array<Continuation<*>?> = arrayOfNulls(0)

// EMPTY_SLOT = BackgroundTask(8) cut: BackgroundTask is left out (a Facebook SDK internal), and nothing in the tree reads EMPTY_SLOT.

@JvmField
val SLOT_MARKER = ModeDispatcher(9)

@JvmField
val SLOT_HANDLER = DownloadQueueConfig(9)

@JvmField
val STATE_LIST_ANIMATOR_ATTRS = intArrayOf(android.R.attr.stateListAnimator)

/**
 * The helpers that callers reach as CommonUtils.x (Java statics through @JvmStatic).
 */
object CommonUtils {
    /** The analytics bundle factory the application sets up. */
    @JvmField
    var bundleFactory: AnalyticsBundleFactory? = null

    /** An error callback that drops the error (the subscription just ends). */
    @JvmField
    val CLEAR_MARKER: Consumer<Throwable> = Consumer { }

    // Null counts as empty, so both null and a zero-length sequence give true, while a string of
    // spaces gives false.
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text == null || text.isEmpty()

    // Uses Kotlin ==, so two nulls are equal and null against non-null is false; otherwise
    // first.equals(second) decides.
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun log(message: String?) {
        // A null message is dropped, so AppLogger never receives null.
        if (message != null) AppLogger.log(message)
    }

    @JvmStatic
    fun logException(e: Throwable?) {
        // A null throwable is ignored, so CrashReporter only ever gets a real exception.
        if (e != null) CrashReporter.logException(e)
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean = FeatureFlags.isNetworkAvailable()

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = FeatureFlags.isNetworkAvailable()

    /** The activity is still usable (not finishing or destroyed). */
    @JvmStatic
    fun isReady(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun checkInitialized() = ThemeManager.ensureSdkInitialized()

    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    // For the name "book", a null value throws NullPointerException with the message "book must
    // not be null".
    @JvmStatic
    fun checkNotNull(value: Any?, name: String?) {
        if (value == null) throw NullPointerException("$name must not be null")
    }

    // Returns the value unchanged when it isn't null, so it can sit inline in an expression; null
    // throws an exception with no message.
    @JvmStatic
    fun <T> requireNotNull(value: T?): T = value ?: throw NullPointerException()

    // Works like requireNotNull, but the message names the non-@Nullable @Provides case.
    @JvmStatic
    fun <T> requireNonNullReturn(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    // checkParameterNotNull and requireParam below make this same Intrinsics.checkNotNullParameter
    // call, which throws when value is null and names the parameter in the message.
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun requireParam(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    // requireValue below makes the same call; it throws when value is null, with expression in the
    // message.
    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun requireValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    // All four theme getters call ThemeManager.getCurrentTheme() each time and cache nothing, so
    // each call sees the theme that is current at that moment.
    @JvmStatic
    fun currentTheme(): ThemeProvider = ThemeManager.getCurrentTheme()

    @JvmStatic
    fun theme(): ThemeProvider = ThemeManager.getCurrentTheme()

    @JvmStatic
    fun getCurrentTheme(): ThemeProvider = ThemeManager.getCurrentTheme()

    @JvmStatic
    fun getAppTheme(): ThemeProvider = ThemeManager.getCurrentTheme()

    // Both lazy factories use Kotlin's default synchronized lazy, so the initializer runs at most
    // once, on first access, even across threads.
    @JvmStatic
    fun <T> createLazy(initializer: Function0<T>): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> createLazyValue(initializer: Function0<T>): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun tintImageView(color: Int, view: ImageView?) {
        // A null view is skipped; otherwise the color becomes the ImageView's color filter and
        // replaces any earlier one.
        view?.setColorFilter(color)
    }

    @JvmStatic
    fun setClickListener(view: View?, listener: View.OnClickListener?) {
        view?.setOnClickListener(listener)
    }

    @JvmStatic
    fun startAnimation(animRes: Int, view: View) {
        // The animation loads with the view's own context, and AnimationUtils throws if animRes is
        // not an animation resource.
        view.startAnimation(AnimationUtils.loadAnimation(view.context, animRes))
    }

    /** Slides target to translationX, and the container with it (by the same distance). */
    @JvmStatic
    fun animateTranslationX(translationX: Float, target: View, container: View) {
        // Both views animate to the same absolute translationX over 300 ms and start together, so
        // they stay aligned; 120f moves each view to 120 px from its layout position, wherever it
        // was before.
        target.animate().translationX(translationX).setDuration(300).start()
        container.animate().translationX(translationX).setDuration(300).start()
    }

    // Passes the arguments on in (context, dp) order.
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int = AppUtils.dpToPx(context, dp)

    // A null text is copied as an empty string instead of being passed on as null.
    @JvmStatic
    fun copyToClipboard(context: Context, label: String, text: String?) = AppHelper.copyToClipboard(context, label, text ?: "")

    @JvmStatic
    fun queryActivityPackages(context: Context, intent: Intent): ArrayList<String> = AppHelper.getResolvingPackages(context, intent)

    // buildSizedUrl takes width and height before the url.
    @JvmStatic
    fun resizedImageUrl(url: String?, width: Int, height: Int): String? = AppHelper.buildSizedUrl(width, height, url)

    /** The SHA-256 of the text as lower-case hex. */
    @JvmStatic
    fun hash(text: String): String {
        // The text is encoded as UTF-8 first, so the same string gives the same hash whatever the
        // device's default charset.
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        val builder = StringBuilder(digest.size * 2)
        // %02x keeps leading zeros, and the 32 digest bytes give 64 hex characters; the byte 0x0a
        // becomes "0a", and a negative byte prints unsigned, so -1 gives "ff".
        for (b in digest) builder.append(String.format("%02x", b))
        return builder.toString()
    }

    /** The whole stream as text (UTF-8); the stream is closed. */
    @JvmStatic
    fun readStream(input: InputStream): String {
        // The reader wraps input, so closing it in the finally block also closes the stream, even
        // when reading throws.
        val reader = input.bufferedReader(Charsets.UTF_8)
        try {
            return reader.readText()
        } finally {
            reader.close()
        }
    }

    /** Opens the place in a map app (a geo: link). */
    @JvmStatic
    fun openMap(activity: Activity, latitude: Double, longitude: Double) {
        // Locale.US keeps the decimal separator a dot on any device, and %f prints six decimals;
        // for 35.7 and 51.4 the link is "geo:35.700000,51.400000?q=35.700000,51.400000".
        val uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f", latitude, longitude, latitude, longitude))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If no installed app handles the intent, nothing happens; this check keeps startActivity
        // from throwing ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }

    @JvmStatic
    fun describeFirstFrame(e: Throwable): String = e.describeFirstFrame()

    @JvmStatic
    fun topFrameName(e: Throwable): String = e.topFrameName()

    @JvmStatic
    fun cancelJob(job: Any?) {
        // Each handle type is stopped through its own API, and null or any other type does
        // nothing; Job is tested first, so an object that is both a Job and a DisposableHandle is
        // cancelled, not disposed.
        when (job) {
            is kotlinx.coroutines.Job -> job.cancel(null)
            is kotlinx.coroutines.DisposableHandle -> job.dispose()
            is io.reactivex.disposables.Disposable -> job.dispose()
        }
    }

    @JvmStatic
    fun trackClick(where: String?) {
        val bundle = Bundle()
        // A null where still goes into the bundle as a null string, and the event is logged
        // anyway.
        bundle.putString("where", where)
        AppAnalytics.SHARED.logEvent(bundle, "lib_click")
    }

    /** Logs the library filter that was applied and how many books it found. */
    @JvmStatic
    fun trackFilterApply(account: Any?, filter: LibraryFilter, results: Any?) {
        val bundle = Bundle()
        // The filter is stored as its JSON text.
        bundle.putString("filter", filter.toJson())
        // The count is added only when results is a Collection, so a null or non-collection result
        // logs the event without a count.
        if (results is Collection<*>) bundle.putInt("count", results.size)
        AppAnalytics.SHARED.logEvent(bundle, "lib_filter_apply")
    }

    /** Runs block in a child scope of the caller and returns its result. */
    @JvmStatic
    suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}

/**
 * Reads the flag that writeNullable wrote: a nonzero value means an object follows and creator
 * builds it from the same Parcel, while 0 gives null and nothing more is read.
 */
internal inline fun <T> Parcel.readNullable(creator: Parcelable.Creator<T>): T? =
    if (readInt() != 0) creator.createFromParcel(this) else null

/**
 * Writes 1 and then the object, or only 0 for null; the reader must take this flag first, so reads
 * and writes have to follow the same order.
 */
internal inline fun Parcel.writeNullable(parcelable: Parcelable?, flags: Int) {
    if (parcelable != null) {
        writeInt(1)
        parcelable.writeToParcel(this, flags)
    } else {
        writeInt(0)
    }
}

internal fun Disposable2.cancelJob() {
    // Cancels with no cause.
    cancel(null)
}

// RevealTarget.createRevealAnimator(...) cut: it needs RevealTarget, RevealProperty, RevealEvaluator, RevealInfo (material circular-reveal classes in no file of the tree). Nothing in the tree calls it.

/**
 * Converts [dp] to pixels, rounding to the nearest pixel; non-positive values give 0.
 *
 * @param context context whose display density is used.
 * @param dp dp number need to convert to px.
 */
internal fun dpToPx(context: Context, dp: Float): Int {
    // Zero and negative dp both give 0 without touching resources, so the result is never
    // negative.
    if (dp <= 0)
        return 0

    val px = dp * context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.625, 10dp is 26.25
    // px, plus 0.5 is 26.75, which truncates to 26; 1dp gives 3.125, which truncates to 3.
    return (px + 0.5f).toInt()
}

/**
 * Values above 99 lose their last digit (123 gives "12"), values from 10 to 99 stay as they are,
 * and values below 10 get a leading zero (7 gives "07").
 */
internal fun toTwoDigitString(x: Int): String {
    when {
        x > 99 -> {
            return "${x / 10}"
        }
        x > 9 -> {
            return x.toString()
        }
        else -> {
            return "0" + x.toString()
        }
    }
}

/**
 * Unlike toTwoDigitString, values of 10 and up come back whole (123 gives "123"), and values below
 * 10 get a zero in front (5 gives "05").
 */
internal fun padTwoDigits(x: Int): String {
    when {
        x < 10 -> {
            return "0" + x.toString()
        }
        else -> {
            return "$x"
        }
    }
}

/**
 * Digests the signature's raw bytes under the algorithm name "SHA256"; if no provider knows that
 * name, the result is null, so callers have to handle a missing digest.
 */
internal fun Signature.sha256Digest(): ByteArray? {
    try {
        val messageDigest = MessageDigest.getInstance("SHA256")
        return messageDigest.digest(this.toByteArray())
    } catch (e: NoSuchAlgorithmException) {
        return null
    }
}

internal fun Throwable.describeFirstFrame(): String {
    val frame = stackTrace.firstOrNull()
    val firstFrameDescription = frame?.let { " at ${it.fileName}.${frame.lineNumber}" } ?: ""
    return "${javaClass.name}$firstFrameDescription"
}

internal fun Throwable.topFrameName(): String {
    // The return inside let leaves the whole function with "ClassName.methodName" of the innermost
    // frame, such as "a.Repo.load", so the empty string is returned only when there are no frames.
    stackTrace.firstOrNull()?.let { frame ->
        return "${frame.className}.${frame.methodName}"
    }

    return ""
}

// handleCoroutineException(...) cut: its fallback handler AnalyticsHelperZ is in no file of the tree. Only the left-out LoggingErrorHandler.java calls it.

internal fun playAudioIfConnected(
    activity: MainActivityInterface,
    book: BookWrapper,
    audioController: AudioModeController
) {
    // Only audiobooks are handled and other books have no effect; without a connection the user
    // sees a warning, and the audio action does not run.
    if (book.isAudioBook()) {
        if (FeatureFlags.isConnected()) {
            audioController.onActionClick()
        } else {
            activity.showNoConnectionWarningToast()
        }
    }
}

internal fun isDebugEnabled(): Boolean {
    // Read from the app's BuildConfig, so the value is fixed at build time.
    return ir.zennetro.mybook.BuildConfig.DEBUG
}

internal fun AppBarLayout.setElevationStates(appBarLayoutElevation: Float) {
    // The duration comes from an integer resource and is used by both enabled-state animators.
    val animator = resources.getInteger(2131427331).toLong()
    // The first state that matches wins, so the enabled state with one extra attribute set and
    // another unset must come before plain enabled.
    stateListAnimator = StateListAnimator().apply {
        addState(
            intArrayOf(android.R.attr.enabled, 2130970019, -2130970020),
            ObjectAnimator.ofFloat(
                this@setElevationStates,
                "elevation", 0f
            ).setDuration(animator)
        )
        addState(
            intArrayOf(android.R.attr.enabled),
            ObjectAnimator.ofFloat(
                this@setElevationStates,
                "elevation",
                appBarLayoutElevation
            ).setDuration(animator)
        )
        // The empty state set matches any state, so it must stay last; it sets elevation to 0 at
        // once, with no animation.
        addState(IntArray(0), ObjectAnimator.ofFloat(this@setElevationStates, "elevation", 0f).setDuration(0))
    }
}

// Int.toDuration(...) and Long.toDuration(...) cut: they need kotlin.time's internal convert(value, from, to), which the served stdlib keeps internal.

internal fun escapeBytes(input: zzef): String {
    // input.zzd() serves as both the starting capacity and the loop bound, and zza(i) supplies
    // each value, converted to Int.
    val builder = StringBuilder(input.zzd())
    for (i in 0 until input.zzd()) {
        val b = input.zza(i).toInt()
        when (b) {
            // There are no character escapes for \a and \v.
            0x07 -> builder.append("\\a")
            '\b'.toInt() -> builder.append("\\b")
            '\t'.toInt() -> builder.append("\\t")
            '\n'.toInt() -> builder.append("\\n")
            0x0b -> builder.append("\\v")
            '\u000C'.toInt() -> builder.append("\\f")
            '\r'.toInt() -> builder.append("\\r")
            '\"'.toInt() -> builder.append("\\\"")
            '\''.toInt() -> builder.append("\\\'")
            '\\'.toInt() -> builder.append("\\\\")
            else -> {
                // Printable characters are kept, all others become octal escapes.
                if (b >= 0x20 && b <= 0x7e) {
                    builder.append(b.toChar())
                } else {
                    builder.append('\\')
                    // Three octal digits come from bits 7-6, 5-3 and 2-0: 0x1b (27) gives \033,
                    // and -1 gives \377 because the masks ignore any higher bits.
                    builder.append((0x30 + (b ushr 6 and 3)).toChar())
                    builder.append((0x30 + (b ushr 3 and 7)).toChar())
                    builder.append((0x30 + (b and 7)).toChar())
                }
            }
        }
    }
    return builder.toString()
}
