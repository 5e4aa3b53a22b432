package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.children

import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.google.android.material.floatingactionbutton.FloatingActionButton

import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.ReminderWrapper

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.net.Socket
import java.net.URL
import java.nio.ByteBuffer
import java.text.NumberFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import java.util.SortedSet
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.source
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

abstract class AppUtils4 {
    open fun onSetup() {}
    open fun onFabBound(fabButton: FloatingActionButton) {}

        // findSegmentInternal(...) cut: it needs LinkedNode, ListSegment (in no file of the tree). Nothing in the tree calls it.
        // fuseFlow(...) cut: it needs AsyncFlow, FusibleStream, OverflowPolicy (in no file of the tree). Nothing in the tree calls it.
        // getAppVersionName(...) cut: it needs SdkRuntime, SdkValidate (in no file of the tree). Nothing in the tree calls it (the same name elsewhere is another class's member).

    companion object {
        // ---- Shared helpers that callers use through AppUtils4 --------------------------------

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
        fun collectTexts(v: View): ArrayList<String> {
            val texts = ArrayList<String>()
            // EditText is a TextView subclass, so it must be excluded before the TextView check;
            // its content is never collected.
            if (v is EditText) {
                return texts
            }
            if (v is TextView) {
                val text = v.text.toString()
                // Only non-empty texts under 100 characters are kept, lowercased with the default
                // locale.
                if (text.isNotEmpty() && text.length < 100) {
                    texts.add(text.lowercase(Locale.getDefault()))
                }
            } else {
                // Views that are not TextViews are searched recursively through their children.
                val children = (v as? ViewGroup)?.children ?: emptySequence()
                for (child in children) {
                    texts.addAll(collectTexts(child))
                }
            }

            return texts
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
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    // Unchecked exceptions still propagate; only checked exceptions from close()
                    // are swallowed.
                    throw e
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        fun modulateAlpha(color: Int, alpha: Int): Int {
            // Scales the existing alpha by alpha/255 with integer division, so a color alpha of
            // 200 and an alpha of 128 give 25600 / 255 = 100.
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            // An IntArray is widened into a new array, but a LongArray is returned as the same
            // instance, so writes to the result reach the caller's array.
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (i in value.indices) {
                    result[i] = value[i].toLong()
                }
                return result
            }
            if (value is LongArray) {
                return value
            }
            // Any other Serializable, and null, gives null.
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream) {
            val buffer = ByteArray(8192)
            // Copies until end of stream; neither stream is flushed or closed here.
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    return
                }
                output.write(buffer, 0, read)
            }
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
