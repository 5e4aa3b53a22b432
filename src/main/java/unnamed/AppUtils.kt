package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.tasks.Task
import com.google.android.material.chip.Chip

import ir.zennetro.presentation.views.CheckBox

import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

public abstract class AppUtils {

    abstract fun casListeners(future: v0, expect: h0?, update: h0?): Boolean

    abstract fun casValue(future: v0, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: v0, expect: u0?, update: u0?): Boolean

    abstract fun getAndClearListeners(future: v0): h0?

    abstract fun getAndClearWaiters(future: v0): u0?

    abstract fun putNext(waiter: u0, next: u0?)

    abstract fun putThread(waiter: u0, thread: Thread?)

    companion object {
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

        @JvmField
        val NULL_SYMBOL = g21("NULL", 5)

        @JvmField
        val UNINITIALIZED_SYMBOL = g21("UNINITIALIZED", 5)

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
        fun applyFooterForeground(footer: FrameLayout, appTheme: AppTheme) {
            val foregroundRes = if (appTheme is DarkTheme) 2131230861 else 2131230860
            footer.foreground = ContextCompat.getDrawable(footer.context, foregroundRes)
        }

        @JvmStatic
        fun styleChip(chip: Chip) {
            val context = chip.context!!
            val color = ContextCompat.getColor(context, 2131100362)
            val theme = ma3.getCurrentTheme()
            chip.setChipBackgroundColor(ColorStateList.valueOf(getChipBackgroundColor(context, theme)))
            chip.setTextColor(color)
            chip.setChipStrokeWidth(0.0f)
            chip.setCheckedIconVisible(false)
            chip.setCloseIconVisible(true)
            chip.setCloseIconTint(ColorStateList.valueOf(color))
            chip.setCloseIconContentDescription(context.getString(2131952523))
        }

        @JvmStatic
        fun tintIcon(view: ImageView, appTheme: AppTheme, highlighted: Boolean) {
            val color = if (highlighted) {
                ContextCompat.getColor(view.context, 2131100362)
            } else {
                appTheme.getForegroundColor(view.context)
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

        @JvmStatic
        fun yieldCoroutine(continuation: f41): Any? {
            val context = continuation.context
            ca0.Y(context)
            val dispatched = continuation.intercepted() as? yn1
            val result: Any?
            if (dispatched != null) {
                val dispatcher = dispatched.d
                // In every hand-off below, f and c are set on the dispatched continuation before
                // it is passed on.
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatched.f = Unit
                    dispatched.c = 1
                    dispatcher.dispatchYield(context, dispatched)
                    result = COROUTINE_SUSPENDED
                } else {
                    // The yieldContext element is added to the context so the result of
                    // dispatchYield can be checked afterwards through its field a.
                    val yieldContext = z48(z48.b)
                    val yieldingContext = context.plus(yieldContext)
                    dispatched.f = Unit
                    dispatched.c = 1
                    dispatcher.dispatchYield(yieldingContext, dispatched)
                    if (yieldContext.a) {
                        // The dispatcher did not take the task: run it on the unconfined event loop.
                        val eventLoop = pd7.a()
                        val queue = eventLoop.c
                        // With nothing else queued, yielding has no effect, so the call returns
                        // Unit without suspending.
                        if (queue?.isEmpty() ?: true) {
                            result = Unit
                        } else if (eventLoop.K()) {
                            dispatched.f = Unit
                            dispatched.c = 1
                            eventLoop.H(dispatched)
                            result = COROUTINE_SUSPENDED
                        } else {
                            // J(true) and G(true) enclose the inline run. G(true) is reached on
                            // the normal path and before any rethrow.
                            eventLoop.J(true)
                            try {
                                dispatched.run()
                                // Drains the event loop until M() returns false, so queued tasks
                                // run before this call returns.
                                while (eventLoop.M()) {
                                }
                            } catch (e: Throwable) {
                                try {
                                    // A failure while running is passed to f(e, null). Only a
                                    // throw from that handler leaves this method.
                                    dispatched.f(e, null)
                                } catch (fatal: Throwable) {
                                    eventLoop.G(true)
                                    throw fatal
                                }
                            }
                            eventLoop.G(true)
                            result = Unit
                        }
                    } else {
                        result = COROUTINE_SUSPENDED
                    }
                }
            } else {
                result = Unit
            }
            // Any non-suspended result is reported as Unit.
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        @JvmStatic
        fun addSuppressedCompat(e: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when an exception is added
            // to itself, so that case is skipped.
            if (e !== exception) {
                val version = mf3.a
                // Throwable.addSuppressed exists only from API 19. Below that, f65.a is used, and
                // nothing is recorded when it is null. A null version takes the addSuppressed
                // path.
                if (version != null && version < 19) {
                    f65.a?.invoke(e, exception)
                } else {
                    e.addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun awaitTask(task: Task<Any?>, continuation: Continuation<Any?>): Any? {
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
                val cancellable = bh0(1, continuation.intercepted())
                cancellable.p()
                task.addOnCompleteListener(en1.b, bj3(cancellable))
                result = cancellable.o()
            }
            return result
        }

        // Must be called while holding the lock on the timeout class.
        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        @Throws(InterruptedException::class)
        fun awaitTimeout(): hp? {
            val head = hp.j!!
            val node = head.f
            if (node == null) {
                // Empty queue: waits up to hp.h ms. The head itself is returned only if the queue
                // is still empty and at least hp.i ns have passed.
                val startNanos = System.nanoTime()
                (hp::class.java as java.lang.Object).wait(hp.h)
                return if (hp.j!!.f == null && System.nanoTime() - startNanos >= hp.i) hp.j else null
            }
            val nanoTime = System.nanoTime()
            // node.g is a deadline in System.nanoTime() units.
            val waitNanos = node.g - nanoTime
            if (waitNanos > 0L) {
                // Object.wait takes millis plus leftover nanos: 2_500_000 ns gives wait(2,
                // 500_000).
                val waitMillis = waitNanos / 1000000L
                (hp::class.java as java.lang.Object).wait(waitMillis, (waitNanos - 1000000L * waitMillis).toInt())
                return null
            }
            // The deadline has passed, so the node is unlinked from the head before it is
            // returned.
            hp.j!!.f = node.f
            node.f = null
            return node
        }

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
        fun loadImageInto(context: Context, url: String?, target: f91) {
            // With a null url nothing is loaded, and the target is left untouched.
            if (url != null) {
                val request = com.bumptech.glide.a.d(getSafeContext(context)).g().U(url).i() as mt5
                request.L(target, null, request, uo7.a)
            }
        }

        @JvmStatic
        fun delay(timeMillis: Long, continuation: Continuation<Any?>): Any? {
            // A zero or negative delay returns Unit without suspending.
            if (timeMillis <= 0L) {
                return Unit
            }
            val cancellable = bh0(1, continuation.intercepted())
            cancellable.p()
            // Long.MAX_VALUE means no timer is scheduled, so only cancellation ends the wait.
            if (timeMillis < Long.MAX_VALUE) {
                getDelay(cancellable.e).d(timeMillis, cancellable)
            }
            val result = cancellable.o()
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. toInt() truncates: 1.5dp at density 2.75
            // gives 4.125, which becomes 4.
            return TypedValue.applyDimension(1, dp, context.resources.displayMetrics).toInt()
        }

        @JvmStatic
        fun getDelay(context: CoroutineContext): aj1 {
            val interceptor = context[ContinuationInterceptor]
            val delay = interceptor as? aj1
            // og1.a is used whenever the interceptor is absent or does not implement aj1.
            return delay ?: og1.a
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
            for (child in tx7.a(view)) {
                texts.addAll(collectTexts(child))
            }
            return texts
        }

        @JvmStatic
        fun loadImage(context: Context, url: String?, view: ImageView, placeholder: Int?) {
            if (url != null) {
                val request = com.bumptech.glide.a.d(getSafeContext(context)).r(url)
                if (placeholder != null) {
                    val placeholderRes = placeholder
                    request.r(placeholderRes)
                    request.h(placeholderRes)
                }
                val options: gz = cu5()
                val format = se1.PREFER_ARGB_8888
                val formatted = request.H_2((options.x(cq1.f, format).x(ns2.a, format) as cu5).p())
                val transition = ks1()
                val crossFade = r00()
                crossFade.a = 300
                transition.a = crossFade
                formatted.W(transition).N(view)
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

        // Parses the Cache-Control and Pragma headers into cache directives.
        @JvmStatic
        fun parseCacheControl(headers: fw2): if0 {
            val size = headers.size()
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            for (index in 0 until size) {
                val name = headers.d(index)
                val value = headers.f(index)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else {
                    if (!name.equals("Pragma", ignoreCase = true)) {
                        continue
                    }
                    canUseHeaderValue = false
                }
                var pos = 0
                while (pos < value.length) {
                    var tokenEnd = pos
                    // A directive name ends at '=', ',' or ';'. For `max-age="60", private`, the
                    // directives are max-age with parameter 60, then private with a null
                    // parameter.
                    while (tokenEnd < value.length && !"=,;".contains(value[tokenEnd])) {
                        tokenEnd++
                    }
                    val directive = value.substring(pos, tokenEnd).trim()
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        var parameterStart = tokenEnd + 1
                        ju7.a
                        while (parameterStart < value.length &&
                            (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                        ) {
                            parameterStart++
                        }
                        if (parameterStart < value.length && value[parameterStart] == '"') {
                            val quotedStart = parameterStart + 1
                            val quotedEnd = value.indexOf('"', quotedStart)
                            parameter = value.substring(quotedStart, quotedEnd)
                            // Parsing resumes just past the closing quote.
                            pos = quotedEnd + 1
                        } else {
                            pos = parameterStart
                            while (pos < value.length && !",;".contains(value[pos])) {
                                pos++
                            }
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    } else {
                        // Skips the separator. Unrecognised directives are ignored by the when
                        // below.
                        pos = tokenEnd + 1
                        parameter = null
                    }
                    when {
                        "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                        "no-store".equals(directive, ignoreCase = true) -> noStore = true
                        "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds = ju7.z(-1, parameter)
                        "s-maxage".equals(directive, ignoreCase = true) -> sMaxAgeSeconds = ju7.z(-1, parameter)
                        "private".equals(directive, ignoreCase = true) -> isPrivate = true
                        "public".equals(directive, ignoreCase = true) -> isPublic = true
                        "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                        "max-stale".equals(directive, ignoreCase = true) -> maxStaleSeconds = ju7.z(Int.MAX_VALUE, parameter)
                        "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds = ju7.z(-1, parameter)
                        "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                        "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                        "immutable".equals(directive, ignoreCase = true) -> immutable = true
                    }
                }
            }
            val rawHeaderValue = if (canUseHeaderValue) headerValue else null
            return if0(
                noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, rawHeaderValue
            )
        }

        @JvmStatic
        fun createRippleBackground(context: Context, appTheme: AppTheme, withStroke: Boolean): RippleDrawable {
            val radius = context.resources.getDimension(2131166365)
            val content = GradientDrawable()
            content.cornerRadius = radius
            content.setColor(appTheme.getSurfaceColor(context))
            if (withStroke) {
                content.setStroke(z82.j(1.0f, context), ContextCompat.getColor(context, 2131100362))
            }
            val mask = GradientDrawable()
            mask.cornerRadius = radius
            // The mask is opaque so only its rounded shape counts, clipping the ripple to the same
            // corners as the content.
            mask.setColor(-1)
            return RippleDrawable(
                ColorStateList.valueOf(ColorUtils.setAlphaComponent(appTheme.getForegroundColor(context), 31)),
                content, mask
            )
        }

        @JvmStatic
        fun createAccentRipple(context: Context, appTheme: AppTheme): RippleDrawable {
            val radius = context.resources.getDimension(2131166911)
            val content = GradientDrawable()
            content.cornerRadius = radius
            content.setColor(ContextCompat.getColor(context, 2131100362))
            val mask = GradientDrawable()
            mask.cornerRadius = radius
            mask.setColor(-1)
            return RippleDrawable(
                ColorStateList.valueOf(ColorUtils.setAlphaComponent(appTheme.getForegroundColor(context), 31)),
                content, mask
            )
        }

        @JvmStatic
        fun toResult(state: Any?): Any? {
            return if (state is ay0) z82.m(state.a) else state
        }

        @JvmStatic
        fun getChipBackgroundColor(context: Context, appTheme: AppTheme): Int {
            return when (appTheme) {
                is DarkTheme -> pe1.A(0.4f, ContextCompat.getColor(context, 2131100362))
                is AccentTheme -> ContextCompat.getColor(context, 2131100386)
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
        fun applyCheckBoxStyle(checkBox: CheckBox, appTheme: AppTheme) {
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
            unchecked.setStroke(strokeWidth, appTheme.getStrokeColor(context))
            val checkedBackground = ContextCompat.getDrawable(checkBox.context, 2131230969)?.mutate() as GradientDrawable
            checkedBackground.setColor(ContextCompat.getColor(context!!, 2131100362))
            val checkMark = ContextCompat.getDrawable(checkBox.context, 2131231812)!!
            val insetCheckMark = InsetDrawable(checkMark, inset, inset, inset, inset)
            val layers = LayerDrawable(arrayOf<Drawable>(checkedBackground, insetCheckMark))
            val checked = FixedSizeDrawable(layers, size)
            val states = StateListDrawable()
            // StateListDrawable uses the first matching state, and the empty state matches
            // everything, so the checked state must be added first.
            states.addState(intArrayOf(android.R.attr.state_checked), checked)
            states.addState(IntArray(0), unchecked)
            checkBox.setButtonDrawable(states)
        }
    }
}
