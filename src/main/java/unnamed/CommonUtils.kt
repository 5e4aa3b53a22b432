package unnamed

import android.content.Context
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
import kotlinx.coroutines.flow.internal.AbortFlowException

@JvmField
var sharedCallback: AnalyticsBundleFactory? = null

@JvmField
val EMPTY_CONTINUATIONS: Array<Continuation<*>?> = arrayOfNulls(0)

@JvmField
val EMPTY_SLOT = BackgroundTask(8)

@JvmField
val SLOT_MARKER = ModeDispatcher(9)

@JvmField
val SLOT_HANDLER = DownloadQueueConfig(9)

@JvmField
val CLEAR_MARKER = ClearMarker()

@JvmField
val STATE_LIST_ANIMATOR_ATTRS = intArrayOf(android.R.attr.stateListAnimator)

/**
 * Nonzero flag means a value follows, matching writeNullable.
 */
internal inline fun <T> Parcel.readNullable(creator: Parcelable.Creator<T>): T? =
    if (readInt() != 0) creator.createFromParcel(this) else null

/**
 * The flag goes before the parcelable; readNullable depends on this order.
 */
internal inline fun Parcel.writeNullable(parcelable: Parcelable?, flags: Int) {
    if (parcelable != null) {
        writeInt(1)
        parcelable.writeToParcel(this, flags)
    } else {
        writeInt(0)
    }
}

/**
 * Emits once, then always aborts with this collector as owner, so collection stops after the first
 * value.
 */
internal suspend fun <T> FlowCollector<T>.emitSafely(value: T) {
    emit(value)
    throw AbortFlowException(this)
}

internal fun Disposable2.cancelJob() {
    cancel(null)
}

internal fun RevealTarget.createRevealAnimator(
    centerX: Float, centerY: Float, endRadius: Float
): AnimatorSet {
    val revealAnim = ObjectAnimator.ofObject(
        this,
        RevealProperty.VALUE,
        RevealEvaluator.EVALUATOR,
        RevealInfo(centerX, centerY, endRadius)
    )

    // revealInfo must already be set; its radius is the start radius of the circular reveal.
    val endRadiusFinal = checkNotNull(revealInfo) {
        "Caller must set a non-null RevealInfo before calling this."
    }.radius

    val circularRevealAnim = ViewAnimationUtils.createCircularReveal(
        this as View, centerX.toInt(), centerY.toInt(), endRadiusFinal, endRadius
    )

    // Both animators play together so the reveal property and the view clip stay in step.
    return AnimatorSet().also {
        it.playTogether(revealAnim, circularRevealAnim)
    }
}

/**
 * Converts [dp] to pixels, rounding to the nearest pixel; non-positive values give 0.
 *
 * @param context context whose display density is used.
 * @param dp dp number need to convert to px.
 */
internal fun dpToPx(context: Context, dp: Float): Int {
    if (dp <= 0)
        return 0

    val px = dp * context.resources.displayMetrics.density
    // Adding 0.5 rounds to nearest: 10dp at density 2.625 is 26.25, giving 26.
    return (px + 0.5f).toInt()
}

/**
 * Above 99 keeps x / 10 (123 becomes 12); below 10 gets a leading 0 (7 becomes 07).
 */
internal fun toTwoDigitString(x: Int): String {
    when {
        x > 99 -> {
            return "${x / 10}".wrap()
        }
        x > 9 -> {
            return x.toDisplayString()
        }
        else -> {
            return "0".wrap() + x.toDisplayString()
        }
    }
}

/**
 * Only values below 10 are padded; larger values are kept whole.
 */
internal fun padTwoDigits(x: Int): String {
    when {
        x < 10 -> {
            return "0".wrap() + x.toDisplayString()
        }
        else -> {
            return "$x".wrap()
        }
    }
}

internal fun Signature.sha256Digest(): ByteArray? {
    try {
        val messageDigest = MessageDigest.getInstance("SHA256")
        return messageDigest.digest(this.toByteArray())
    } catch (e: NoSuchAlgorithmException) {
        // Returns null rather than throwing when this algorithm name is unavailable.
        return null
    }
}

internal fun Throwable.describeFirstFrame(): String {
    val frame = stackTrace.firstOrNull()
    // With an empty stack trace only the class name is returned.
    val firstFrameDescription = frame?.let { " at ${it.fileName}.${frame.lineNumber}" } ?: ""
    return "${javaClass.name}$firstFrameDescription"
}

fun Any?.requireSegment(): Segment<*> {
    // Only CLOSED is rejected here; any other non-segment fails the cast.
    if (this === CLOSED) throw IllegalStateException("Does not contain segment")
    return this as Segment<*>
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun Any?.isPlaceholder() = this === CLOSED

internal fun Throwable.topFrameName(): String {
    stackTrace.firstOrNull()?.let { frame ->
        return "${frame.className}.${frame.methodName}"
    }

    // Empty when the stack trace has no frames.
    return ""
}

/**
 * Passes [e] to the [CoroutineExceptionHandler] of [context], or to the fallback handler
 * when the context has none or its handler fails.
 */
internal fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
    try {
        // Invoke an exception handler from the context if present
        context[CoroutineExceptionHandler]?.let {
            // Returning here skips the global fallback once a handler has run.
            it.handleException(context, e); return
        }
    } catch (t: Throwable) {
        // If the handler rethrew e itself, report e; otherwise wrap the handler failure and keep e
        // as suppressed.
        val cause = if (e === t) e else {
            RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                AppUtils.addSuppressed(this, e)
            }
        }
        AnalyticsHelperZ.handleUncaught(context, cause)
        return
    }
    // If a handler is not present in the context, fallback to the global handler
    AnalyticsHelperZ.handleUncaught(context, e)
}

internal fun playAudioIfConnected(
    activity: MainActivityInterface,
    book: BookWrapper,
    audioController: AudioModeController
) {
    // Non-audio books are ignored; offline, only a warning toast is shown.
    if (book.isAudioBook()) {
        if (FeatureFlags.isConnected()) {
            audioController.onPlayClicked()
        } else {
            activity.showNoConnectionWarningToast()
        }
    }
}

internal fun isDebugEnabled(): Boolean {
    return DebugFlags.enabled
}

internal fun AppBarLayout.setElevationStates(appBarLayoutElevation: Float) {
    val animator = resources.getInteger(2131427331).toLong()
    // States match in order, so the most specific state set must come first.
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
        // The empty set matches every state, so it must stay last; elevation drops to 0 with no
        // animation.
        addState(IntArray(0), ObjectAnimator.ofFloat(this@setElevationStates, "elevation", 0f).setDuration(0))
    }
}

/**
 * Returns the raw encoded duration: nanoseconds shifted left by one, or milliseconds
 * shifted left by one with the lowest bit set.
 */
fun Int.toDuration(unit: DurationUnit): Long =
    if (unit <= DurationUnit.SECONDS) convert(toLong(), unit, DurationUnit.NANOSECONDS) shl 1
    else toLong().toDuration(unit)

/**
 * Returns the raw encoded duration: nanoseconds shifted left by one when the value fits,
 * else milliseconds shifted left by one with the lowest bit set.
 */
fun Long.toDuration(unit: DurationUnit): Long {
    // Largest nanosecond magnitude the encoding holds, expressed in this unit; values inside it
    // are stored as nanoseconds.
    val maxNsInUnit = convert(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    if ((-maxNsInUnit)..maxNsInUnit contains this) {
        return convert(this, unit, DurationUnit.NANOSECONDS) shl 1
    }
    val millis = DurationUnit.MILLISECONDS.toTimeUnit().convert(this, unit.toTimeUnit())
    // Milliseconds are clamped to the encodable range, then the low bit is set to mark the
    // millisecond form.
    return (millis.coerceIn(-4611686018427387903L, 4611686018427387903L) shl 1) + 1
}

internal fun escapeBytes(input: zzef): String {
    // Capacity is the input length; escapes can grow the builder past it.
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
                    // Three octal digits; the masks ignore sign extension, so byte 0x80 (int -128)
                    // becomes \200.
                    builder.append('\\')
                    builder.append((0x30 + (b ushr 6 and 3)).toChar())
                    builder.append((0x30 + (b ushr 3 and 7)).toChar())
                    builder.append((0x30 + (b and 7)).toChar())
                }
            }
        }
    }
    return builder.toString()
}
