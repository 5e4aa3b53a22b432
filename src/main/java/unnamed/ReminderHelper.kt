package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.gms.internal.auth.zzef
import com.google.android.gms.internal.auth.zzez
import com.google.android.gms.internal.auth.zzfb
import com.google.android.gms.internal.auth.zzha
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import ir.zennetro.presentation.views.TextView
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.ReminderWrapper
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository
import ir.privazo.repository.model.ResponseHandlerImpl
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Method

/**
 * Subclasses must supply applyFrame. onResumed and onButtonBound do nothing unless overridden.
 */
abstract class ReminderHelper {

    abstract fun applyFrame(state: PathBuilder, x: Float, y: Float)

    open fun onResumed() {
    }

    open fun onButtonBound(button: FloatingActionButton) {
    }

    companion object {
        @JvmField
        var defaultCount: Int = 7

        @JvmField
        var cachedClass: Class<*>? = null

        @JvmField
        var cachedMethodF: Method? = null

        @JvmField
        var cachedMethodG: Method? = null

        @JvmField
        var cachedMethodH: Method? = null

        @JvmField
        var cachedMethodI: Method? = null

        @JvmField
        var cachedMethodJ: Method? = null

        @JvmField
        var eventTracker: EventTracker? = null

        @JvmField
        val defaultToken = IndexedToken(2)

        @JvmField
        val noneState = RequestHandle("NONE", 5)

        @JvmField
        val pendingState = RequestHandle("PENDING", 5)

        @JvmStatic
        fun setVisible(v: View, visible: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view takes no layout space.
            v.visibility = (if (visible) View.VISIBLE else View.GONE)
        }

        @JvmStatic
        fun bindDescription(tv: TextView, pageBanner: InvitationLinkData?) {
            // A null banner leaves the view's current text unchanged. The same applies to
            // bindTitle, bindLink and bindImage.
            if (pageBanner != null) {
                tv.text = pageBanner.description
            }
        }

        @JvmStatic
        fun bindTitle(tv: TextView, pageBanner: InvitationLinkData?) {
            if (pageBanner != null) {
                tv.text = pageBanner.title
            }
        }

        @JvmStatic
        fun bindLink(tv: TextView, pageBanner: InvitationLinkData?) {
            if (pageBanner != null) {
                tv.text = pageBanner.link
            }
        }

        @JvmStatic
        fun wrapNullable(obj: Any?): ValueFlow {
            // Null is replaced by AppUtils.nullSentinel, so ValueFlow never receives null.
            return ValueFlow(obj ?: AppUtils.nullSentinel)
        }

        @JvmStatic
        fun bindImage(iv: ImageView, pageBanner: InvitationLinkData?) {
            if (pageBanner != null) {
                AppUtils3.getGlideRequestManager(iv.getContext()).r(pageBanner.getImageUrl()).N(iv)
            }
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            // An IntArrayView is copied over its start..end range only. Other collections are
            // unboxed element by element: a null element throws, and fractional Numbers are
            // truncated by toInt.
            if (collection is IntArrayView) {
                return collection.array.copyOfRange(collection.start, collection.end)
            }
            val boxed = collection.toTypedArray()
            val length = boxed.size
            val result = IntArray(length)
            for (i in 0 until length) {
                result[i] = (boxed[i]!! as Number).toInt()
            }
            return result
        }

        @JvmStatic
        fun tryParseInt(text: String): Int? {
            var parsed: Long? = null
            if (text.isNotEmpty()) {
                val start = if (text[0] == '-') 1 else 0
                if (start != text.length) {
                    var index = start
                    val first = text[index++]
                    // Only ASCII characters are looked up in DigitTable. Anything else counts as a
                    // non-digit and rejects the whole string.
                    val firstDigit = if (first < '\u0080') DigitTable.values[first.code].toInt() else -1
                    if (firstDigit >= 0 && firstDigit < 10) {
                        // Accumulated negatively so that Long.MIN_VALUE stays representable
                        var accumulator = -firstDigit.toLong()
                        val cap = Long.MIN_VALUE / 10L
                        var valid = true
                        while (index < text.length) {
                            val c = text[index++]
                            val digit = if (c < '\u0080') DigitTable.values[c.code].toInt() else -1
                            // If accumulator is already below MIN_VALUE / 10, multiplying by 10
                            // would overflow Long, so the string is rejected.
                            if (digit < 0 || digit >= 10 || accumulator < cap) {
                                valid = false
                                break
                            }
                            accumulator *= 10L
                            // digit + MIN_VALUE is the lowest value from which subtracting digit
                            // stays in range.
                            if (accumulator < digit + Long.MIN_VALUE) {
                                valid = false
                                break
                            }
                            accumulator -= digit
                        }
                        if (valid) {
                            if (start != 0) {
                                parsed = accumulator
                            } else if (accumulator != Long.MIN_VALUE) {
                                parsed = -accumulator
                            }
                        }
                    }
                }
            }
            // Values outside the Int range give null rather than a truncated Int. For example,
            // "2147483648" gives null and "-2147483648" gives Int.MIN_VALUE. Empty input and a
            // lone "-" also give null.
            return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
        }

        @JvmStatic
        fun asList(vararg values: Int): List<*> {
            // Non-empty input is wrapped in an IntArrayView spanning the whole array, which
            // toIntArray recognises.
            return (if (values.size == 0) emptyList<Int>() else IntArrayView(values, 0, values.size))
        }

        @JvmStatic
        fun checkHeaderName(name: String): Unit {
            require(name.length > 0) { "name is empty" }
            // Names accept visible ASCII only ('!' through '~'), so spaces, control characters and
            // non-ASCII characters are rejected. An empty name is rejected as well.
            name.forEachIndexed { index, c ->
                require(c in '!'..'~') {
                    HttpUtil.format("Unexpected char %#04x at %d in header name: %s", c.code, index, name)
                }
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String): Unit {
            value.forEachIndexed { index, c ->
                require(c == '\t' || c in ' '..'~') {
                    val message = HttpUtil.format("Unexpected char %#04x at %d in %s value", c.code, index, name)
                    val prefix = if (HttpUtil.isSensitiveHeader(name)) "" else "$value: "
                    prefix + message
                }
            }
        }

        @JvmStatic
        fun Long.toIntSafe(): Int {
            val intValue = toInt()
            // Unlike saturatedCast, this throws when the value does not fit in an Int.
            ArgumentChecks.checkArgument(this, "Out of range: %s", intValue.toLong() == this)
            return intValue
        }

        @JvmStatic
        fun getDownloadedBooksFlow(
            bookDownloaderUseCase: BaseBookDownloader,
            libraryRepository: LibraryRepository,
            finalByAccessFilter: LibraryFilter,
            serverTimeZone: Int
        ): Set<*> {
            // Records marked DOWNLOADED are counted first. A count of 0 returns early, and
            // otherwise exactly that many rows are loaded from offset 0.
            val downloadedFilter = finalByAccessFilter.copy(
                status = DownloadStatus.DOWNLOADED
            )
            val downloadedCount = countLocalBooks(libraryRepository, downloadedFilter)
            if (downloadedCount == 0) return emptySet<Any>()
            // Any LibraryRepository other than DefaultLibraryRepository throws here.
            return (libraryRepository as DefaultLibraryRepository).getBooksByFilter(
                downloadedFilter,
                0,
                downloadedCount,
                serverTimeZone,
                emptySet()
            ).asSequence()
                .filter { bookDownloaderUseCase.isDownloaded(it) }
                .map { it.id }
                .toSet()
        }

        @JvmStatic
        fun ArrayList<Int>.containsDays724(): Boolean {
            return contains(7) && contains(2) && contains(4)
        }

        @JvmStatic
        fun ArrayList<Int>.containsDays135(): Boolean {
            return contains(1) && contains(3) && contains(5)
        }

        @JvmStatic
        fun equal(first: Any?, second: Any?): Boolean {
            // Null-safe equality. Two nulls are equal through the identity check.
            return first === second || (first != null && first.equals(second))
        }

        @JvmStatic
        fun valueInSecondHalf(offset: Int, values: IntArray): Int {
            // The index is size / 2 + offset. For example, size 6 and offset 1 read index 4, and a
            // negative offset reaches into the first half.
            return values[values.size / 2 + offset]
        }

        @JvmStatic
        fun BaseBookDownloader.isDownloaded(book: BookWrapper): Boolean {
            return if (book.isAudioBook()) isAudioBookDownloaded(book) else isBookDownloaded(book)
        }

        @JvmStatic
        fun decodeVarint32(bytes: ByteArray, position: Int, aux: ParseContext): Int {
            var pos = position
            val x = bytes[pos++].toInt()
            // A non-negative signed byte means the high bit is clear, so values 0..127 take this
            // one-byte path.
            if (x >= 0) {
                aux.intValue = x
                return pos
            }
            return readVarint32Slow(x, bytes, pos, aux)
        }

        @JvmStatic
        @Throws(zzfb::class)
        fun decodeBytes(data: ByteArray, position: Int, aux: ParseContext): Int {
            val pos = decodeVarint32(data, position, aux)
            val length = aux.intValue
            if (length < 0) {
                throw zzfb.b()
            }
            // The bound here is the array size, not a caller limit. A zero length stores zzef.zzb
            // instead of calling zzef.zzk.
            if (length > data.size - pos) {
                throw zzfb.l()
            }
            if (length == 0) {
                aux.objectValue = zzef.zzb
                return pos
            }
            aux.objectValue = zzef.zzk(data, pos, length)
            return pos + length
        }

        @JvmStatic
        @Throws(zzfb::class)
        fun parseRepeatedMessage(
            schema: MessageCodec,
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            output: zzez,
            intContainer: ParseContext
        ): Int {
            val msgHolder = schema.newInstance()
            // The caller has already consumed the first element's tag, so parsing starts directly
            // at that element's length prefix.
            var r = parseLengthDelimitedMessage(
                msgHolder, schema, data, position, limit, intContainer
            )
            // Each element is released before it is stored in output. intContainer.objectValue
            // ends up holding the last element parsed.
            schema.release(msgHolder)
            intContainer.objectValue = msgHolder
            output.add(msgHolder)
            while (r < limit) {
                val nextPos = decodeVarint32(data, r, intContainer)
                // When the next tag differs, the loop stops and r, not nextPos, is returned. The
                // caller resumes before that tag and reads it again.
                if (tag != intContainer.intValue) break
                val nextHolder = schema.newInstance()
                r = parseLengthDelimitedMessage(
                    nextHolder, schema, data, nextPos, limit, intContainer
                )
                schema.release(nextHolder)
                intContainer.objectValue = nextHolder
                output.add(nextHolder)
            }
            return r
        }

        @JvmStatic
        fun parseMessageValue(
            m: Any?,
            schema: MessageCodec,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            endGroupTag: Int,
            intContainer: ParseContext
        ): Int {
            // Any MessageCodec other than com.google.android.gms.internal.auth.b throws here.
            val r =
                (schema as com.google.android.gms.internal.auth.b).m(m, bytes, position, limit, endGroupTag, intContainer)
            intContainer.objectValue = m
            return r
        }

        @JvmStatic
        @Throws(zzfb::class)
        fun parseLengthDelimitedMessage(
            result: Any?,
            schema: MessageCodec,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            aux: ParseContext
        ): Int {
            var pos = position
            var length = bytes[pos++].toInt()
            if (length < 0) {
                pos = readVarint32Slow(length, bytes, pos, aux)
                length = aux.intValue
            }
            // A negative length or one that runs past limit is rejected, so mergeFrom never reads
            // outside [pos, end).
            if (length < 0 || length > limit - pos) {
                throw zzfb.l()
            } else {
                val end = pos + length
                schema.mergeFrom(result, bytes, pos, end, aux)
                aux.objectValue = result
                // Returns end no matter how far mergeFrom actually consumed, so the next field
                // always starts right after this message's declared length.
                return end
            }
        }

        @JvmStatic
        fun failParse(data: ByteArray, position: Int, output: zzez?, aux: ParseContext) {
            if (output == null) {
                decodeVarint32(data, position, aux)
                throw NullPointerException()
            }
            throw ClassCastException()
        }

        @JvmStatic
        fun parseMessageField(
            schema: MessageCodec, bytes: ByteArray, position: Int, limit: Int, endGroupTag: Int, intContainer: ParseContext
        ): Int {
            val msgHolder = schema.newInstance()
            val r = parseMessageValue(
                msgHolder, schema, bytes, position, limit, endGroupTag, intContainer
            )
            schema.release(msgHolder)
            intContainer.objectValue = msgHolder
            return r
        }

        /** Reads one unknown field of the given tag and stores it in [unknownFields]. */
        @JvmStatic
        @Throws(zzfb::class)
        fun parseUnknownField(tag: Int, data: ByteArray, position: Int, limit: Int, unknownFields: zzha, aux: ParseContext): Int {
            // A tag packs fieldNumber shl 3 or wireType, following the protobuf wire format. For
            // example, tag 26 is field 3 with wire type 2, and field number 0 is never valid.
            val tagFieldNumber = tag ushr 3
            if (tagFieldNumber == 0) {
                throw zzfb("Protocol message contained an invalid tag (zero).")
            } else {
                val tagWireType = tag and 7
                // Wire types: 0 is varint, 1 is fixed 64-bit, 2 is length-delimited, 3 is
                // start-group and 5 is fixed 32-bit. Type 4 (end-group), 6 and 7 fall through to
                // the exception.
                when (tagWireType) {
                    0 -> {
                        val r = readVarint64(data, position, aux)
                        unknownFields.b(tag, aux.longValue)
                        return r
                    }
                    1 -> {
                        unknownFields.b(tag, readLittleEndianLong(position, data))
                        // Fixed-width values always advance by exactly 8 bytes here and 4 bytes
                        // for wire type 5.
                        return position + 8
                    }
                    2 -> {
                        var r = decodeVarint32(data, position, aux)
                        val intValue = aux.intValue
                        if (intValue < 0) {
                            throw zzfb.b()
                        }
                        if (intValue > data.size - r) {
                            throw zzfb.l()
                        }
                        if (intValue == 0) {
                            unknownFields.b(tag, zzef.zzb)
                        } else {
                            unknownFields.b(tag, zzef.zzk(data, r, intValue))
                        }
                        r += intValue
                        return r
                    }
                    3 -> {
                        var pos = position
                        // For example, field 3 gives an end tag of 28.
                        val endTag = tagFieldNumber shl 3 or 4 // Tag for the END_GROUP marker
                        val subBuilder = zzha.a()
                        var innerTag = 0

                        // Recursively parse fields until we hit an END_GROUP tag or reach the limit.
                        while (pos < limit) {
                            pos = decodeVarint32(data, pos, aux)
                            innerTag = aux.intValue
                            if (innerTag == endTag) {
                                break
                            }
                            // Recursive call to parse a field within the group.
                            pos = parseUnknownField(innerTag, data, pos, limit, subBuilder, aux)
                        }

                        // Reaching limit without seeing the matching end tag is an error, and so
                        // is overrunning it. Nested groups recurse with the same aux, and the
                        // group's fields are stored under the start tag.
                        if (pos > limit || innerTag != endTag) {
                            throw zzfb.c()
                        }

                        unknownFields.b(tag, subBuilder)
                        return pos
                    }
                    5 -> {
                        unknownFields.b(tag, readLittleEndianInt(data, position))
                        return position + 4
                    }
                    else -> {
                        throw zzfb("Protocol message contained an invalid tag (zero).")
                    }
                }
            }
        }

        @JvmStatic
        fun readVarint64(bytes: ByteArray, position: Int, aux: ParseContext): Int {
            var pos = position
            val longValue = bytes[pos++].toLong()
            // Same one-byte fast path as decodeVarint32. Longer encodings add 7 bits per byte, low
            // group first, until a byte with its high bit clear.
            if (longValue >= 0) {
                aux.longValue = longValue
                return pos
            }
            var b2 = bytes[pos++]
            var result = (longValue and 0x7FL) or ((b2.toLong() and 0x7FL) shl 7)
            var shift = 7
            while (b2 < 0) {
                b2 = bytes[pos++]
                shift += 7
                result = result or ((b2.toLong() and 0x7FL) shl shift)
            }
            aux.longValue = result
            return pos
        }

        @JvmStatic
        fun readVarint32Slow(firstByte: Int, bytes: ByteArray, position: Int, aux: ParseContext): Int {
            var pos = position
            var x: Int
            // firstByte is the already-read first byte with its continuation bit set, so only its
            // low 7 bits are kept. For example, bytes 0xAC 0x02 give 44 or (2 shl 7) = 300.
            var result = firstByte and 127
            x = bytes[pos++].toInt()
            if (x >= 0) {
                aux.intValue = result or (x shl 7)
                return pos
            }
            result = result or ((x and 127) shl 7)
            x = bytes[pos++].toInt()
            if (x >= 0) {
                aux.intValue = result or (x shl 14)
                return pos
            }
            result = result or ((x and 127) shl 14)
            x = bytes[pos++].toInt()
            if (x >= 0) {
                aux.intValue = result or (x shl 21)
                return pos
            }
            result = result or ((x and 127) shl 21)
            x = bytes[pos++].toInt()
            if (x >= 0) {
                // Only the low 4 bits of the fifth byte fit in an Int. Any higher bits are shifted
                // out.
                aux.intValue = result or (x shl 28)
                return pos
            } else {
                result = result or ((x and 127) shl 28)
                // Discard upper 32 bits.
                while (true) {
                    // A negative int32 is written as a 10-byte varint. Its remaining continuation
                    // bytes are skipped, so it still decodes to the right 32-bit value.
                    x = bytes[pos++].toInt()
                    if (x >= 0) {
                        aux.intValue = result
                        return pos
                    }
                }
            }
        }

        @JvmStatic
        fun readInt(bytes: ByteArray): Int {
            require(bytes.size >= 4) {
                MessageFormatter.format("array too small: %s < %s", bytes.size, 4)
            }
            // Big-endian. The first byte needs no mask because shl 24 pushes its sign extension
            // out. For example, 00 00 01 02 gives 258, and bytes past index 3 are ignored.
            return (
                    ((bytes[0].toInt()) shl 24) or
                            ((bytes[1].toInt() and 0xFF) shl 16) or
                            ((bytes[2].toInt() and 0xFF) shl 8) or
                            ((bytes[3].toInt() and 0xFF) shl 0)
                    )
        }

        @JvmStatic
        fun readLittleEndianInt(bytes: ByteArray, position: Int): Int {
            // Little-endian. Each byte is masked with 0xFF so sign extension cannot leak into
            // higher bits. For example, 01 02 00 00 gives 513.
            return ((bytes[position].toInt() and 0xFF)
                    or ((bytes[position + 1].toInt() and 0xFF) shl 8)
                    or ((bytes[position + 2].toInt() and 0xFF) shl 16)
                    or ((bytes[position + 3].toInt() and 0xFF) shl 24))
        }

        @JvmStatic
        fun readLittleEndianLong(position: Int, bytes: ByteArray): Long {
            return ((bytes[position].toLong() and 255L)
                    or ((bytes[position + 1].toLong() and 255L) shl 8)
                    or ((bytes[position + 2].toLong() and 255L) shl 16)
                    or ((bytes[position + 3].toLong() and 255L) shl 24)
                    or ((bytes[position + 4].toLong() and 255L) shl 32)
                    or ((bytes[position + 5].toLong() and 255L) shl 40)
                    or ((bytes[position + 6].toLong() and 255L) shl 48)
                    or ((bytes[position + 7].toLong() and 255L) shl 56))
        }

        @JvmStatic
        fun parseMessageFully(data: ByteArray, position: Int, output: zzez?, aux: ParseContext): Int {
            if (output != null) {
                throw ClassCastException()
            }
            val pos = decodeVarint32(data, position, aux)
            val endPosition = aux.intValue + pos
            if (pos < endPosition) {
                decodeVarint32(data, pos, aux)
                throw NullPointerException()
            }
            if (pos != endPosition) {
                throw zzfb.l()
            }
            return pos
        }

        @JvmStatic
        fun formatDaysSummary(context: Context, days: ArrayList<Int>): String {
            val daysSize = days.size
            // The branch is chosen by list size, and duplicates count toward it. Seven or more
            // entries give the every-day string.
            return when {
                daysSize == 0 -> ""
                daysSize in 1..2 -> formatDayNames(context, days)
                daysSize == 3 -> {
                    val result = when {
                        days.containsDays135() -> context.resources.getString(2131953078)
                        days.containsDays724() -> context.resources.getString(2131953073)
                        else -> formatDayNames(context, days)
                    }
                    return result
                }

                daysSize == 4 -> {
                    val result = when {
                        days.containsDays135() -> {
                            var summary = ""
                            // Uses the first day outside the triple. With duplicates in the list
                            // this may be none, which leaves an empty summary.
                            for (day in days) {
                                if (day != 1 && day != 3 && day != 5) {
                                    val format = context.resources.getString(2131953079)
                                    val dayName = ReminderWrapper.getDayName(day)
                                    summary = String.format(format, dayName)
                                    break
                                }
                            }
                            summary
                        }

                        days.containsDays724() -> {
                            var summary = ""
                            for (day in days) {
                                if (day != 7 && day != 2 && day != 4) {
                                    val format = context.resources.getString(2131953074)
                                    val dayName = ReminderWrapper.getDayName(day)
                                    summary = String.format(format, dayName)
                                    break
                                }
                            }
                            summary
                        }

                        else -> formatDayNames(context, days)
                    }
                    return result
                }

                daysSize == 5 -> {
                    // missing[1] is always valid because five entries can cover at most five of
                    // the seven days.
                    val missing = getMissingDays(days)
                    val result = String.format(
                        context.resources.getString(2131953077),
                        ReminderWrapper.getDayName(missing[0]),
                        ReminderWrapper.getDayName(missing[1])
                    )
                    return result
                }

                daysSize == 6 -> {
                    val missing = getMissingDays(days)
                    val result = String.format(
                        context.resources.getString(2131953076),
                        ReminderWrapper.getDayName(missing[0])
                    )
                    return result
                }

                else -> context.resources.getString(2131953075)
            }
        }

        @JvmStatic
        fun formatDayNames(context: Context, days: ArrayList<Int>): String {
            val stringBuilder = StringBuilder()
            if (days.size > 1) {
                // This sorts and reorders the caller's list in place. For example, [4, 7, 2]
                // becomes [7, 2, 4].
                days.sort()
            }
            // Day 7 is always listed first
            if (days.contains(7)) {
                days.removeAt(days.indexOf(7))
                days.add(0, 7)
            }
            val size = days.size
            for (index in 0 until size) {
                val day = days[index]
                val dayText = context.resources.getString(2131953071, ReminderWrapper.getDayName(day))
                stringBuilder.append(dayText)
                // The separator goes between names only, never after the last one.
                if (index != days.size - 1) {
                    stringBuilder.append("\u060c ")
                }
            }
            val string = stringBuilder.toString()
            return string
        }

        @JvmStatic
        fun getMissingDays(days: ArrayList<Int>): ArrayList<Int> {
            val missing = ArrayList<Int>()
            val allDays = ArrayList<Int>()
            // Checks days 1 through 7. The result is ascending with 7 moved to the front, so [1,
            // 2, 3, 4, 5] yields [7, 6].
            for (day in 1 until 8) {
                allDays.add(day)
            }
            for (day in allDays) {
                if (!days.contains(day)) {
                    missing.add(day)
                }
            }
            if (missing.size > 1) {
                missing.sort()
            }
            // Day 7 is always listed first
            if (missing.contains(7)) {
                missing.removeAt(missing.indexOf(7))
                missing.add(0, 7)
            }
            return missing
        }

        @JvmStatic
        fun DataBuffer.isProbablyUtf8(): Boolean {
            try {
                val prefix = DataBuffer()
                val byteCount = size
                // Examines at most 64 bytes and 16 code points. An empty buffer counts as text.
                copyTo(prefix, 0L, if (byteCount > 64L) 64L else byteCount)
                for (i in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // A control character other than whitespace marks the buffer as not text. So
                    // does an EOFException from a truncated sequence.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false
            }
        }

        @JvmStatic
        fun headersOf(vararg namesAndValues: String): HeaderList {
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            // The spread copies the input into a new array, so the caller's array is never trimmed
            // in place. Validation runs on the trimmed text, so " A " and " b " are accepted as
            // "A" and "b".
            val trimmed: Array<String> = arrayOf(*namesAndValues)
            for (i in trimmed.indices) {
                val part: String? = trimmed[i]
                // Kotlin's types say non-null, but this check still rejects a null element passed
                // from Java.
                require(part != null) { "Headers cannot be null" }
                trimmed[i] = part.trim()
            }
            for (i in trimmed.indices step 2) {
                val name = trimmed[i]
                val value = trimmed[i + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            return HeaderList(trimmed)
        }

        @JvmStatic
        fun parseJson(reader: JsonTextReader): JsonNode {
            var isEmpty = true
            // Catch order matters because EOFException and MalformedJsonException are both
            // IOException subclasses. An EOF before the first token means empty input, which
            // yields JsonNullValue.instance. An EOF after it is a syntax error.
            try {
                reader.peek()
                isEmpty = false
                return JsonAdapters.element.read(reader) as JsonNode
            } catch (e: EOFException) {
                if (!isEmpty) {
                    throw JsonSyntaxException(e)
                }
                return JsonNullValue.instance
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }

        @JvmStatic
        fun logTranslateLanguage(persian: Boolean) {
            val logger: EventLogger? = eventTracker
            // Nothing is logged while eventTracker is null.
            if (logger != null) {
                val bundle = Bundle()
                bundle.putString("lang", if (persian) "Persian" else "English")
                logger.logEvent(bundle, "reader_translate")
            }
        }

        @JvmStatic
        fun logWikiLanguage(persian: Boolean) {
            val logger: EventLogger? = eventTracker
            if (logger != null) {
                val bundle = Bundle()
                bundle.putString("lang", if (persian) "Persian" else "English")
                logger.logEvent(bundle, "reader_wiki")
            }
        }

        @JvmStatic
        suspend fun safeApiCall(
            responseHandler: ResponseHandler,
            requestConfig: RequestConfig,
            apiCall: suspend () -> Any?
        ): Any {
            val errorMessage = "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
            // Every path returns a result. A null body, a failed HTTP response or any thrown
            // exception (including a failed cast) gives FailureResult with the fixed message and
            // state -1.
            try {
                val response = apiCall() as ApiResponse
                val body = response.body as BaseAuthResponse?
                if (body != null) {
                    if (response.raw.isSuccessful()) {
                        val autoLogin = requestConfig.autoLogin
                        val forceShowDialog = requestConfig.forceShowDialog
                        val handled = (responseHandler as ResponseHandlerImpl).handle(body, autoLogin, forceShowDialog)
                        body.setSessionSaved(handled.sessionSaved)
                        body.setMessage(handled.message)
                        body.setSetPassword(handled.setPassword)
                        body.setOldPassword(handled.oldPassword)
                        body.setShowDialog(handled.showDialog)
                        body.setPhoneNeeded(handled.phoneNeeded)
                        body.setSubscriptionInfo(handled.subscriptionInfo)
                        // Success is decided solely by the handler's state being 0. The handler's
                        // values overwrite the body's fields before the result is built.
                        body.setSuccess(handled.state == 0)
                        body.setState(handled.state)
                        val success = body.isSuccess()
                        if (success != null) {
                            if (success) {
                                return SuccessResult(body)
                            }
                            return FailureResult(body.getMessage(), body.getState())
                        }
                        return FailureResult(body.getMessage(), body.getState())
                    }
                    return FailureResult(errorMessage, -1)
                }
                return FailureResult(errorMessage, -1)
            } catch (e: Exception) {
                return FailureResult(errorMessage, -1)
            }
        }

        @JvmStatic
        fun saturatedCast(value: Long): Int {
            // Clamps instead of wrapping. For example, 3000000000L gives Int.MAX_VALUE, where
            // toInt() would give a negative number.
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        @JvmStatic
        fun applyFadeInAnimation(container: View, shouldAnimate: Boolean) {
            // With animation off the view is left untouched. Otherwise the animation runs from 0
            // to 1 over 300 ms.
            if (!shouldAnimate) {
                return
            }
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.setDuration(300L)
            animator.addListener(ViewAnimationListener(container, 0))
            animator.addUpdateListener(ViewUpdateListener(container, 0))
            animator.start()
        }
    }
}
