/*
 * Turns weekday selections for reminders into display text, fills banner views, collects the ids
 * of downloaded books, logs reader language events, and offers byte-decoding and number helpers.
 * Everything lives in the companion object as functions callable statically from Java. The only
 * shared state is the companion's mutable fields, such as eventTracker, which the logging
 * functions read again on every call. Day handling works on lists of day numbers from 1 to 7.
 * formatDaysSummary chooses a phrasing from how many days are selected and falls back to
 * formatDayNames or getMissingDays, both of which move day 7 to the front.
 */
package unnamed

import com.google.android.material.shape.ShapePath as PathBuilder
import kotlinx.coroutines.flow.MutableStateFlow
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

abstract class ReminderHelper {

    /**
     * Subclasses must supply this. It receives a shape path builder together with x and y
     * coordinates to draw into.
     */
    abstract fun applyFrame(state: PathBuilder, x: Float, y: Float)

    /**
     * This is an empty hook, so subclasses override it only when they need to react.
     */
    open fun onResumed() {
    }

    /**
     * This is an empty hook for subclasses, run with the floating action button that was bound.
     */
    open fun onButtonBound(button: FloatingActionButton) {
    }

    companion object {
        /**
         * This is a mutable static that starts at 7.
         */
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

        /**
         * This starts as the shared app analytics object. logTranslateLanguage and logWikiLanguage
         * read it on each call, so setting it to null silences both.
         */
        @JvmField
        var eventTracker: EventTracker? = AppAnalytics.SHARED

        /** The app's analytics object under the names the readers use. */
        @JvmField
        var analytics: AnalyticsLogger? = AppAnalytics.SHARED

        /**
         * This starts as null and nothing in this class assigns it.
         */
        @JvmField
        var bundleFactory: AnalyticsBundleFactory? = null

        // cut: defaultToken, noneState, pendingState (IndexedToken exists nowhere, and the merged library's RequestHandle(name, kind) symbol class is not the built RequestHandle, the Communicator's empty interface; nothing in the tree reads them)

        /** The book is among the confirmed (available) book ids. */
        @JvmStatic
        fun isBookAvailable(confirmedBooks: Any?, book: BookWrapper): Boolean =
            (confirmedBooks as? Collection<*>)?.contains(book.id) == true

        /**
         * Hidden views use GONE rather than INVISIBLE, so they take up no layout space.
         */
        @JvmStatic
        fun setVisible(v: View, visible: Boolean) {
            v.visibility = (if (visible) View.VISIBLE else View.GONE)
        }

        @JvmStatic
        fun bindDescription(tv: TextView, pageBanner: InvitationLinkData?) {
            // When the banner is null the text is left as it was, not cleared. bindTitle, bindLink
            // and bindImage follow the same rule.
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
        fun wrapNullable(obj: Any?): MutableStateFlow<Any?> {
            // A state flow holding the value (null too).
            return MutableStateFlow(obj)
        }

        @JvmStatic
        fun bindImage(iv: ImageView, pageBanner: InvitationLinkData?) {
            if (pageBanner != null) {
                // The image is loaded through the app's Glide request manager for this view's
                // context, straight into the ImageView.
                AppUtils3.getGlideRequestManager(iv.getContext()).load(pageBanner.imageUrl).into(iv)
            }
        }

        // cut: toIntArray, tryParseInt, asList, checkHeaderName/Value, toIntSafe (merged library helpers: IntArrayView, DigitTable, HttpUtil, ArgumentChecks exist nowhere; no caller)

        @JvmStatic
        fun getDownloadedBooksFlow(
            bookDownloaderUseCase: BaseBookDownloader,
            libraryRepository: LibraryRepository,
            finalByAccessFilter: LibraryFilter,
            serverTimeZone: Int
        ): Set<*> {
            // A copy of the caller's filter is narrowed to downloaded books, so the caller's
            // filter object is not changed.
            val downloadedFilter = finalByAccessFilter.copy(
                downloadStatus = DownloadStatus.DOWNLOADED
            )
            val downloadedCount = AppUtils.countLocalBooks(libraryRepository, downloadedFilter)
            // When nothing matches, this returns early and skips the repository query entirely.
            if (downloadedCount == 0) return emptySet<Any>()
            // The count is used as the page size starting from offset 0, so a single call fetches
            // every match. Any repository other than DefaultLibraryRepository makes this cast
            // throw. The local download check then filters the books again, and only their ids are
            // kept.
            return (libraryRepository as DefaultLibraryRepository).getBooksByFilter(
                downloadedFilter,
                0,
                downloadedCount,
                serverTimeZone,
                emptySet<Any>()
            ).asSequence()
                .map { it as BookWrapper }
                .filter { bookDownloaderUseCase.isDownloaded(it) }
                .map { it.id }
                .toSet()
        }

        @JvmStatic
        fun ArrayList<Int>.containsDays724(): Boolean {
            // This is true whenever 7, 2 and 4 are all present, whatever other days the list
            // holds. For example, [2,4,5,7] also matches.
            return contains(7) && contains(2) && contains(4)
        }

        @JvmStatic
        fun ArrayList<Int>.containsDays135(): Boolean {
            return contains(1) && contains(3) && contains(5)
        }

        @JvmStatic
        fun equal(first: Any?, second: Any?): Boolean {
            // Identity is checked first, so two nulls are equal. A null first argument paired with
            // a non-null second gives false.
            return first === second || (first != null && first.equals(second))
        }

        @JvmStatic
        fun valueInSecondHalf(offset: Int, values: IntArray): Int {
            // The index is half the size, rounded down, plus the offset. With 6 values and an
            // offset of 1 that is index 4. A negative offset reaches into the first half, and
            // nothing checks the bounds.
            return values[values.size / 2 + offset]
        }

        @JvmStatic
        fun BaseBookDownloader.isDownloaded(book: BookWrapper): Boolean {
            // Audio books need every audio file present. Every other book is judged by
            // isBookFileDownloading.
            return if (book.isAudioBook()) allAudioFilesDownloaded(book) else isBookFileDownloading(book)
        }

        // cut: the protobuf parsers decodeVarint32 ... readVarint32Slow (ParseContext, MessageCodec exist nowhere; no caller)

        @JvmStatic
        fun readInt(bytes: ByteArray): Int {
            // Only the first four bytes are read, in big-endian order, and extra bytes are
            // ignored. For example, {0,0,1,2} gives 258.
            require(bytes.size >= 4) {
                String.format("array too small: %s < %s", bytes.size, 4)
            }
            // The top byte is left unmasked because shifting it left by 24 pushes its
            // sign-extension bits out of the Int.
            return (
                    ((bytes[0].toInt()) shl 24) or
                            ((bytes[1].toInt() and 0xFF) shl 16) or
                            ((bytes[2].toInt() and 0xFF) shl 8) or
                            ((bytes[3].toInt() and 0xFF) shl 0)
                    )
        }

        @JvmStatic
        fun readLittleEndianInt(bytes: ByteArray, position: Int): Int {
            // The byte at position is the least significant. Four bytes from position must exist
            // or an index exception is thrown.
            return ((bytes[position].toInt() and 0xFF)
                    or ((bytes[position + 1].toInt() and 0xFF) shl 8)
                    or ((bytes[position + 2].toInt() and 0xFF) shl 16)
                    or ((bytes[position + 3].toInt() and 0xFF) shl 24))
        }

        @JvmStatic
        fun readLittleEndianLong(position: Int, bytes: ByteArray): Long {
            // This is the 64-bit counterpart and needs eight bytes starting at position.
            return ((bytes[position].toLong() and 255L)
                    or ((bytes[position + 1].toLong() and 255L) shl 8)
                    or ((bytes[position + 2].toLong() and 255L) shl 16)
                    or ((bytes[position + 3].toLong() and 255L) shl 24)
                    or ((bytes[position + 4].toLong() and 255L) shl 32)
                    or ((bytes[position + 5].toLong() and 255L) shl 40)
                    or ((bytes[position + 6].toLong() and 255L) shl 48)
                    or ((bytes[position + 7].toLong() and 255L) shl 56))
        }

        // cut: parseMessageFully (ParseContext exists nowhere; no caller)

        @JvmStatic
        fun formatDaysSummary(context: Context, days: ArrayList<Int>): String {
            val daysSize = days.size
            // The phrasing depends on the number of selected days. None gives an empty string, one
            // or two are listed by name, three to six use set or missing-day phrasings, and seven
            // or more use a single resource.
            return when {
                daysSize == 0 -> ""
                daysSize in 1..2 -> formatDayNames(context, days)
                // Three days use a named resource only for exactly {1,3,5} or {7,2,4}. Any other
                // three days are listed.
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
                        // Four days containing 1, 3 and 5 format the one extra day into a
                        // resource. For example, [1,3,5,6] formats day 6.
                        days.containsDays135() -> {
                            var summary = ""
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

                // Five distinct days leave two missing. For example, [1,2,3,4,5] leaves [7,6], and
                // both names go into the format.
                daysSize == 5 -> {
                    val missing = getMissingDays(days)
                    val result = String.format(
                        context.resources.getString(2131953077),
                        ReminderWrapper.getDayName(missing[0]),
                        ReminderWrapper.getDayName(missing[1])
                    )
                    return result
                }

                // Six days leave exactly one missing day to name.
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
            // This sorts and reorders the caller's list in place, so the caller sees the new order
            // afterwards.
            val stringBuilder = StringBuilder()
            if (days.size > 1) {
                days.sort()
            }
            // Day 7 is always listed first
            if (days.contains(7)) {
                // Day 7 is moved to the front after sorting. For example, [3,7,1] becomes [1,3,7]
                // and then [7,1,3].
                days.removeAt(days.indexOf(7))
                days.add(0, 7)
            }
            val size = days.size
            for (index in 0 until size) {
                val day = days[index]
                // Each day name is wrapped in a resource format. A separator goes between names,
                // and none follows the last.
                val dayText = context.resources.getString(2131953071, ReminderWrapper.getDayName(day))
                stringBuilder.append(dayText)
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
            // The range 1 until 8 lists days 1 through 7.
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
                // Putting 7 first matches the order used by formatDayNames. For example, missing
                // [2,7] becomes [7,2].
                missing.removeAt(missing.indexOf(7))
                missing.add(0, 7)
            }
            return missing
        }

        // cut: isProbablyUtf8, headersOf, parseJson (DataBuffer, HeaderList, JsonTextReader, JsonAdapters exist nowhere; no caller)

        @JvmStatic
        fun logTranslateLanguage(persian: Boolean) {
            // The field is read once into a local, so the null check and the call both use the
            // same object.
            val logger: EventTracker? = eventTracker
            if (logger != null) {
                val bundle = Bundle()
                // The flag picks the "lang" value, and the event name tells translate logging
                // apart from wiki logging.
                bundle.putString("lang", if (persian) "Persian" else "English")
                logger.logEvent(bundle, "reader_translate")
            }
        }

        @JvmStatic
        fun logWikiLanguage(persian: Boolean) {
            val logger: EventTracker? = eventTracker
            if (logger != null) {
                val bundle = Bundle()
                bundle.putString("lang", if (persian) "Persian" else "English")
                logger.logEvent(bundle, "reader_wiki")
            }
        }

        // cut: safeApiCall (RequestConfig, BaseAuthResponse, SuccessResult exist nowhere; no caller)

        @JvmStatic
        fun saturatedCast(value: Long): Int {
            // Out-of-range values are clamped instead of being wrapped. For example, 3,000,000,000
            // gives Int.MAX_VALUE, and -3,000,000,000 gives Int.MIN_VALUE.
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
            // When no animation is requested, the view's visibility and alpha are left untouched,
            // so showing it is up to the caller.
            if (!shouldAnimate) {
                return
            }
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.setDuration(300L)
            animator.addListener(object : android.animation.AnimatorListenerAdapter() {
                // Alpha is set to 0 before the view is made visible, so there is no single frame
                // at full opacity.
                override fun onAnimationStart(animation: android.animation.Animator) {
                    container.alpha = 0.0f
                    container.visibility = View.VISIBLE
                }
            })
            // Over 300 ms, each frame copies the animated fraction from 0 to 1 into the view's
            // alpha.
            animator.addUpdateListener { container.alpha = it.animatedValue as Float }
            animator.start()
        }
    }
}
