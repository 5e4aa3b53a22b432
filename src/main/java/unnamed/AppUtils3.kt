/*
 * Static helpers, all in the companion object and exposed to Java through @JvmStatic and
 * @JvmField, for the app's screens: screen sizes and dp conversion, keyboard and view setup,
 * audio-player texts in Persian digits, analytics events, file, URI and content-resolver access,
 * RxJava error routing, collection-to-array copying, hashing and ASCII case handling. Several
 * methods share mutable companion fields: the analytics trackers that each log method reads and
 * skips when null, the errorHandler that reportError consults, and the suppressLayoutSupported
 * flag that setSuppressLayout turns off after its first failure. Some helpers build on others
 * here, such as canWriteUri on queryString and queryLong, getFileFromUri on copyUriToTempFile, and
 * the query helpers on closeQuietly. The error handler and trackers must be assigned before the
 * calls that should use them, since each call reads the field at that moment.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.InputType
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.TooltipCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.RequestManager
import ir.privazo.dataprovider.data.BookFile
import okhttp3.MediaType.Companion.toMediaType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.Scheduler
import io.reactivex.internal.functions.ObjectHelper as ObjectChecks
import io.reactivex.internal.util.ExceptionHelper as ThrowableUtils
import java.util.concurrent.Callable as SchedulerCallable
import ir.privazo.repository.StorageNotFoundException
import ir.privazo.dataprovider.data.BookWrapper
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import java.util.SortedSet

/**
 * An abstract holder with no instance members, so every helper is reached as AppUtils3.name with
 * no object to create.
 */
abstract class AppUtils3 {

    companion object {

        /**
         * One shared zero-length array, returned by toObjectArray for an empty collection so such
         * calls allocate nothing; being empty, it has no slot a caller could write into.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)


        /**
         * Fully qualified class names that getInstrumentationArguments tries in this order, so the
         * first one that loads and answers wins.
         */
        @JvmField
        val INSTRUMENTATION_CLASS_NAMES = arrayOf("androidx.test.platform.app.InstrumentationRegistry", "androidx.test.InstrumentationRegistry")



        /**
         * Each of these arrays lists platform attribute ids in a fixed order; code that reads
         * styled attributes by position depends on that order, so entries should not be reordered
         * or inserted in the middle.
         */
        @JvmField
        val TARGET_ATTRS = intArrayOf(android.R.attr.targetClass, android.R.attr.targetId, android.R.attr.excludeId, android.R.attr.excludeClass, android.R.attr.targetName, android.R.attr.excludeName)

        @JvmField
        val SCENE_TRANSITION_ATTRS = intArrayOf(android.R.attr.fromScene, android.R.attr.toScene, android.R.attr.transition)

        @JvmField
        val TRANSITION_ATTRS = intArrayOf(android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay, android.R.attr.matchOrder)

        @JvmField
        val RESIZE_CLIP_ATTRS = intArrayOf(android.R.attr.resizeClip)

        @JvmField
        val TRANSITION_VISIBILITY_ATTRS = intArrayOf(android.R.attr.transitionVisibilityMode)

        @JvmField
        val FADING_MODE_ATTRS = intArrayOf(android.R.attr.fadingMode)

        @JvmField
        val REPARENT_ATTRS = intArrayOf(android.R.attr.reparent, android.R.attr.reparentWithOverlay)

        @JvmField
        val SLIDE_EDGE_ATTRS = intArrayOf(android.R.attr.slideEdge)

        @JvmField
        val TRANSITION_ORDERING_ATTRS = intArrayOf(android.R.attr.transitionOrdering)

        @JvmField
        val ANGLE_ATTRS = intArrayOf(android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle, android.R.attr.maximumAngle)

        @JvmField
        val PATTERN_PATH_DATA_ATTRS = intArrayOf(android.R.attr.patternPathData)

        // ---- Shared helpers that the app's screens call through AppUtils3 ---------------------


    // getChildNode(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Only the left-out subclass AtomicReferenceUpdater has it.
    // getParentNode(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Only the left-out subclass AtomicReferenceUpdater has it.
    // initGlide(...) cut: it needs GlideRegistry (in no file of the tree). Nothing in the tree calls it.
    // onCompareItems(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Only the left-out subclass AtomicReferenceUpdater has it.
    // onEqualItems(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Only the left-out subclass AtomicReferenceUpdater has it.
    // onItemsSwapped(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Only the left-out subclass AtomicReferenceUpdater has it.
    // onReplaceItem(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Only the left-out subclass AtomicReferenceUpdater has it.
    // onWorkerStarted(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Only the left-out subclass AtomicReferenceUpdater has it.
        @JvmStatic
        fun getGlideRequestManager(context: Context): RequestManager = AppUtils.getGlideRequestManager(context)

        @JvmStatic
        fun imageLoader(context: Context): RequestManager = AppUtils.imageLoader(context)

        /**
         * An Activity goes through AppUtils.getDisplayMetrics; any other context, such as an
         * Application or service, falls back to its resources' display metrics.
         */
        @JvmStatic
        fun getDisplayMetrics(context: Context): DisplayMetrics =
            if (context is Activity) AppUtils.getDisplayMetrics(context) else context.resources.displayMetrics

        @JvmStatic
        fun getDisplayMetrics2(context: Context): DisplayMetrics = getDisplayMetrics(context)

        @JvmStatic
        fun getRealScreenHeight(activity: Activity): Int = AppUtils.getRealScreenHeight(activity)

        /**
         * The height is in pixels; isStatusBarTall compares it with 24dp converted by dpToPx, e.g.
         * a 72 px threshold at density 3, so a 75 px bar counts as tall and a 72 px one does not.
         */
        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int = AppUtils.getStatusBarHeight(activity)

        /** The status bar is taller than 24dp (a display cut-out). */
        @JvmStatic
        fun isStatusBarTall(activity: Activity): Boolean =
            getStatusBarHeight(activity) > dpToPx(activity, 24f)

        /** The screen height left for content below the status bar. */
        @JvmStatic
        fun getContentHeight(context: Context): Float {
            // Only an Activity gets the status bar subtracted, e.g. 2400 - 75 = 2325; for other
            // contexts the full display height is returned.
            val height = getDisplayMetrics(context).heightPixels.toFloat()
            return if (context is Activity) height - getStatusBarHeight(context) else height
        }

        /**
         * Uses the system resources' density, not a context's, and truncates, e.g. 10.7dp at
         * density 2.0 gives 21.4 and so 21.
         */
        @JvmStatic
        fun dpToPxSystem(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * Plain division by density with no rounding, e.g. 90 px at density 3 gives 30.0.
         */
        @JvmStatic
        fun pxToDp(px: Float, context: Context): Float = px / context.resources.displayMetrics.density

        /**
         * Both overloads with dp first only reorder the arguments and call dpToPx(context, dp), so
         * all of them share its truncation.
         */
        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Int = dpToPx(context, dp)

        @JvmStatic
        fun dpToPx(dp: Int, context: Context): Int = dpToPx(context, dp.toFloat())

        /**
         * A null activity counts as portrait; any orientation other than landscape, including
         * undefined, also gives false.
         */
        @JvmStatic
        fun isLandscape(activity: Activity?): Boolean =
            activity != null && activity.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        /** The view's place on the screen, where a dialog's animation starts. */
        @JvmStatic
        fun getViewBounds(view: View): ViewBounds {
            // getLocationOnScreen fills index 0 with x and index 1 with y in screen pixels; width
            // and height are the view's current laid-out size, so both are zero before the first
            // layout.
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return ViewBounds(location[0], location[1], view.width, view.height)
        }

        /** The view's place on the screen, where the theme-change reveal starts. */
        @JvmStatic
        fun locationOf(view: View): RectBounds {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return RectBounds(location[0], location[1], view.width, view.height)
        }

        @JvmStatic
        fun applyInsetsPadding(view: View, insets: Insets) {
            // All four paddings are replaced by the insets, so any padding set in XML or earlier
            // is lost rather than added to.
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        }

        /** A long press shows the hint (and it is the view's description). */
        @JvmStatic
        fun setLongClickHint(context: Context, view: View, hint: String?) {
            // The same text serves as the accessibility description and as the tooltip shown on a
            // long press or hover.
            view.contentDescription = hint
            TooltipCompat.setTooltipText(view, hint)
        }

        /** The view's content is kept out of assist, autofill and content capture. */
        @JvmStatic
        fun setAssistBlocked(view: View) {
            // The NO_EXCLUDE_DESCENDANTS modes cover the view and its whole subtree; the
            // content-capture property is set only on API 30 and later.
            ViewCompat.setImportantForAutofill(view, View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
            if (Build.VERSION.SDK_INT >= 30) {
                view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_NO_EXCLUDE_DESCENDANTS
            }
        }

        @JvmStatic
        fun isKeyboardShown(view: View?): Boolean {
            if (view == null) return false
            // A detached view has no root insets, so it reports the keyboard as hidden instead of
            // throwing.
            val insets = ViewCompat.getRootWindowInsets(view) ?: return false
            return insets.isVisible(WindowInsetsCompat.Type.ime())
        }

        @JvmStatic
        fun isKeyboardActive(view: View?): Boolean {
            if (view == null) return false
            // Asks the input method manager whether this view is the one the current input method
            // is serving, which is not the same as the keyboard being visible.
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return manager.isActive(view)
        }

        @JvmStatic
        fun hideKeyboard(view: View?) {
            if (view == null) return
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hiding goes by the view's window token; a view not in a window has a null token and
            // the request does nothing. Flags 0 hide whether the keyboard was shown implicitly or
            // explicitly.
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun hideKeyboardForced(view: View?) {
            if (view == null) return
            // Focus is cleared first so that the view does not pull the keyboard straight back up
            // after it hides.
            view.clearFocus()
            hideKeyboard(view)
        }

        @JvmStatic
        fun showKeyboard(view: View?) {
            if (view == null) return
            // Focus is requested before showSoftInput because the input method accepts only a
            // focused view; SHOW_IMPLICIT lets the system decline when the user did not ask for a
            // keyboard.
            view.requestFocus()
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun cancelNotification(id: Int, context: Context) = AppUtils.cancelNotification(id, context)

        /** Throws the failure that a kotlin.Result holds (its boxed Failure form); values pass. */
        @JvmStatic
        fun throwOnFailure(result: Any?) {
            // The check goes by the class name string and reads the field named exception by
            // reflection; null and every value of another class return normally.
            if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
                throw result.javaClass.getField("exception").get(result) as Throwable
            }
        }

        /**
         * Exceptions.throwIfFatal rethrows only errors it counts as fatal; any other throwable
         * returns normally, so the caller still has to handle it.
         */
        @JvmStatic
        fun rethrowFatal(t: Throwable) = io.reactivex.exceptions.Exceptions.throwIfFatal(t)

        @JvmStatic
        fun logDebug(item: Any?, group: Any?, message: String?) {
            // The tag is fixed; the message reads "group/item: message", with nulls printed as
            // "null".
            Log.d("AppUtils3", "$group/$item: $message")
        }

        /** A debug text of a duration in nanoseconds, e.g. "12.5 ms". */
        @JvmStatic
        fun formatDuration(nanos: Long): String = String.format(Locale.US, "%.1f ms", nanos / 1_000_000.0)

        // The audio player's texts

        /** A position or length in milliseconds as "m:ss" or "h:mm:ss", in Persian digits. */
        @JvmStatic
        fun formatTime(millis: Long): String {
            // Negative input is clamped to zero and the seconds are truncated, e.g. 3,725,000 ms
            // gives 3725 s, 1 h 2 min 5 s, "1:02:05"; 65,400 ms gives "1:05" with no hour part.
            val totalSeconds = Math.max(0L, millis / 1000)
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds / 60) % 60
            val seconds = totalSeconds % 60
            val text = if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
            else String.format(Locale.US, "%d:%02d", minutes, seconds)
            return PersianDigits.convertAllNumbersToPersian(text)
        }

        /** The playback speed, e.g. "1.5x", in Persian digits. */
        @JvmStatic
        fun formatSpeed(speed: Float): String {
            // A whole speed loses its decimal, so 1.0 gives "1x" while 1.5 gives "1.5x"; other
            // values use Float.toString, e.g. 1.25 gives "1.25x".
            val text = if (speed == Math.floor(speed.toDouble()).toFloat()) speed.toInt().toString() else speed.toString()
            return PersianDigits.convertAllNumbersToPersian(text + "x")
        }

        /** A size in bytes in megabytes with one decimal ("12.5 MB"), in Persian digits. */
        @JvmStatic
        fun formatSize(bytes: Long): String =
            PersianDigits.convertAllNumbersToPersian(String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0)))

        /** The files of the player's index list (see AppUtils.getPlayableAudioFiles). */
        @JvmStatic
        fun getFiles(book: BookWrapper): ArrayList<BookFile> = AppUtils.getPlayableAudioFiles(book)

        /** The book's audio files: the downloaded ones when there are any, else those on the server. */
        @JvmStatic
        fun getAudioFiles(book: BookWrapper): ArrayList<BookFile> =
            if (book.hasAudioFileOnLocal()) book.audioFilesOnLocal else book.audioFileOnServer

        /** The contributors' names by contributor type (1 author, 4 narrator ...). */
        @JvmStatic
        fun getCredits(book: BookWrapper): HashMap<Int, ArrayList<String>> = AppUtils.groupAuthorsByType(book)

        @JvmStatic
        fun logLeftSwipe(where: String?) {
            // Like the other "where" events below, nothing is logged when playerAnalytics is null;
            // the place text goes under the "where" parameter.
            playerAnalytics?.let { EventLogger.logWithParam("ply_left_swipe", "where", it, where) }
        }

        @JvmStatic
        fun logRightSwipe(where: String?) {
            playerAnalytics?.let { EventLogger.logWithParam("ply_right_swipe", "where", it, where) }
        }

        /** A colour counts as light when its luminance is above one half. */
        @JvmStatic
        fun isLightColor(color: Int): Boolean = ColorUtils.calculateLuminance(color) > 0.5

        /**
         * OkHttp's toMediaType throws IllegalArgumentException for a malformed type string, so
         * invalid input fails here.
         */
        @JvmStatic
        fun parseMediaType(type: String): okhttp3.MediaType = type.toMediaType()

        @JvmStatic
        fun copyUriToTempFile(context: Context, contentResolver: ContentResolver, uri: Uri?): File? {

            // Both streams stay nullable outside the try so that finally can close whichever of
            // them was opened.
            var inputStream: FileInputStream? = null
            var outputStream: FileOutputStream? = null

            if (uri == null) {
                return null
            }

            try {
                // The descriptor is opened read-only; only IOException is turned into a null
                // result, so other exceptions from opening pass to the caller.
                inputStream = ParcelFileDescriptor.AutoCloseInputStream(contentResolver.openFileDescriptor(uri, "r")!!)
                val tempFile = File.createTempFile("image", "tmp", context.cacheDir)
                outputStream = FileOutputStream(tempFile.absolutePath)
                val buffer = ByteArray(4096)
                var count = 0
                // Copies in 4 KB chunks until read returns -1; a short chunk writes only its count
                // of bytes.
                while (inputStream.read(buffer).also { count = it } != -1) {
                    outputStream.write(buffer, 0, count)
                }
                return File(tempFile.absolutePath)
            } catch (e: IOException) {
                return null
            } finally {
                closeStream(inputStream)
                closeStream(outputStream)
            }
        }

        @JvmStatic
        fun getIndexFile2Path(context: Context): String {
            // The result is filesDir, the platform separator and a fixed name, e.g.
            // "/data/.../files/index_file2"; getIndexFile3Path builds the same shape with
            // "index_file3".
            val destinationPath = StringBuilder()
            destinationPath.append(context.filesDir.absolutePath)
            destinationPath.append(File.separator)
            destinationPath.append("index_file2")
            return destinationPath.toString()
        }

        @JvmStatic
        fun getIndexFile3Path(context: Context): String {
            val destinationPath = StringBuilder()
            destinationPath.append(context.filesDir.absolutePath)
            destinationPath.append(File.separator)
            destinationPath.append("index_file3")
            return destinationPath.toString()
        }

        @JvmStatic
        fun getBookImageFile(activity: FragmentActivity, book: BookWrapper): File {
            // The external files path throws StorageNotFoundException when external storage is
            // unavailable; the name joins the galleryFolder string, "_", the book id and ".jpg".
            return File(AppUtils3.getExternalFilesPath(activity),
                    activity.resources.getString(R.string.galleryFolder) + "_" + book.id + ".jpg")
        }


        @JvmStatic
        fun setSuppressLayout(myRecyclerView: ViewGroup, suppress: Boolean) {
            // From Android Q the method is public and is called directly; on older versions it is
            // tried while suppressLayoutSupported is true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                myRecyclerView.suppressLayout(suppress)
            } else if (suppressLayoutSupported) {
                try {
                    myRecyclerView.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    // After the first NoSuchMethodError the flag turns false, so later calls on
                    // older versions skip the attempt and do nothing.
                    suppressLayoutSupported = false
                }

            }
        }

        /**
         * Read once into a local in reportError, so a change made by another thread during that
         * call does not swap the handler halfway through.
         */
        @Volatile
        @JvmField
        var errorHandler: io.reactivex.functions.Consumer<in Throwable>? = null
        /**
         * Shared by every setSuppressLayout call; once false, it stays false unless code elsewhere
         * resets it.
         */
        @JvmField
        var suppressLayoutSupported = true

        /**
         * Each tracker starts as AppAnalytics.SHARED and can be set to null; every log method that
         * uses a tracker checks for null first and then sends nothing.
         */
        @JvmField
        var bookListAnalytics: AnalyticsTracker? = AppAnalytics.SHARED

        @JvmField
        var profileAnalytics: AnalyticsTracker? = AppAnalytics.SHARED

        @JvmField
        var playerAnalytics: AnalyticsTracker? = AppAnalytics.SHARED

        @JvmField
        var purchaseAnalytics: AnalyticsTracker? = AppAnalytics.SHARED

        @JvmField
        var cachedThread: Thread? = null

        @JvmField
        var cachedBytes: ByteArray? = null

        @JvmField
        var cachedLongValue = -1L

        @JvmStatic
        fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            // Maps the java.text.DateFormat styles to fixed US English patterns; any other style
            // throws IllegalArgumentException before a formatter is built.
            val dateFormat = when (dateStyle) {
                DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                DateFormat.LONG -> "MMMM d, yyyy"
                DateFormat.MEDIUM -> "MMM d, yyyy"
                DateFormat.SHORT -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            val timeFormat = when (timeStyle) {
                DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.SHORT -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            // The date and time patterns are joined with a space, e.g. MEDIUM and SHORT give "MMM
            // d, yyyy h:mm a", formatted in Locale.US whatever the device locale.
            return SimpleDateFormat("$dateFormat $timeFormat", Locale.US)
        }

        @JvmStatic
        fun getInstrumentationArguments(): Bundle? {
            var exception: Exception? = null
            // Each name is loaded by reflection and its static getArguments is called; the first
            // success returns at once, and a failed attempt only records its exception.
            for (className in INSTRUMENTATION_CLASS_NAMES) {
                try {
                    val instrumentationRegistryClass = Class.forName(className)
                    return instrumentationRegistryClass.getMethod("getArguments").invoke(null) as Bundle?
                } catch (e: Exception) {
                    exception = e
                }

            }
            // Reached only when every name failed; the IllegalStateException carries the last
            // recorded failure as its cause.
            throw IllegalStateException(exception)
        }

        @JvmStatic
        fun hashLong(l: Long): Int {
            // Folds the high 32 bits into the low ones, e.g. (1 shl 32) or 5 gives 0x1_00000005
            // xor 1 = 0x1_00000004, which truncates to 4.
            return (l xor l.ushr(32)).toInt()
        }

        // Murmur3 32-bit mixing step
        @JvmStatic
        fun mixHash(hash: Int): Int {
            // Integer multiplication wraps on overflow, which the mixing relies on; an input of 0
            // stays 0 through both multiplications and the rotation.
            val layer1 = hash * -0x3361d2af
            val layer2 = layer1.rotateLeft(15)
            return layer2 * 0x1b873593
        }

        @JvmStatic
        fun closeQuietly(cursor: Cursor?) {
            // A null cursor is ignored; unchecked exceptions from close propagate to the caller,
            // and only checked ones are swallowed.
            if (cursor != null) {
                try {
                    cursor.close()
                } catch (e: RuntimeException) {
                    // Caught and rethrown so that the broader Exception clause below does not
                    // swallow runtime failures.
                    throw e
                } catch (e: Exception) {
                    // suppress this error
                }
            }
        }

        @JvmStatic
        fun closeStream(closeable: Closeable?) {
            // Unlike closeQuietly, every Throwable from close is swallowed, Errors included.
            if (closeable == null) {
                return
            }
            try {
                closeable.close()
            } catch (e: Throwable) {
                // ignore close failures
            }
        }

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            // The reported size is only a first guess; the loop trusts the iterator, so a
            // collection that changes while being copied still gives an array of exactly the
            // elements it yielded.
            val size = collection.size
            if (size == 0) {
                return AppUtils3.EMPTY_ARRAY
            }
            val iterator = collection.iterator()
            // A collection that reports a size but yields nothing also gets the shared empty
            // array.
            if (!iterator.hasNext()) {
                return AppUtils3.EMPTY_ARRAY
            }
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // The array grows by about half; ushr binds looser than the arithmetic, so i =
                    // 4 gives 13 ushr 1 = 6. For example, size 3 with five elements fills 3, grows
                    // to 5 and returns full at 5.
                    var newLen = i * 3 + 1 ushr 1
                    // A computed length not larger than i means the growth overflowed; the length
                    // is capped at 2147483645, and an array already that long cannot grow, so
                    // OutOfMemoryError is thrown.
                    if (newLen <= i) {
                        newLen = 2147483645
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newLen)
                } else if (!iterator.hasNext()) {
                    // cleanup spare capacity
                    return result.copyOf(i)
                }
            }
        }

        @JvmStatic
        fun copyToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            // Same growth rules as toObjectArray, but it fills the caller's array when it is large
            // enough; for an empty collection, a null written at index 0 marks the end.
            val size = collection.size
            if (size == 0) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }
            // Reuse the given array when it is large enough, else allocate one of the same component type
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) array
                    else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newLen = i * 3 + 1 ushr 1
                    if (newLen <= i) {
                        newLen = 2147483645
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newLen)
                } else if (!iterator.hasNext()) {
                    // When the caller's array is reused and has room left, a null goes right after
                    // the last element so the caller can find the end; a new array is trimmed to
                    // the exact count instead.
                    if (result === array) {
                        array[i] = null
                        return array
                    }
                    return result.copyOf(i)
                }
            }
        }


        @JvmStatic
        fun reportError(e: Throwable?) {
            // A null error becomes a NullPointerException carrying the message, so the handler and
            // the uncaught path below never receive null.
            var e = e
            val errorHandler = AppUtils3.errorHandler
            if (e == null) {
                e = NullPointerException(
                        "onError called with null. Null values are generally not allowed in 2.x operators and sources.")
            } else {
                // These types pass through as they are; any other throwable is wrapped in
                // UndeliverableException, so the handler sees the original only as the cause.
                if (!(e is OnErrorNotImplementedException || e is MissingBackpressureException
                                || e is IllegalStateException || e is NullPointerException
                                || e is IllegalArgumentException || e is CompositeException)) {
                    e = UndeliverableException(e)
                }
            }

            // A handler that returns normally ends the call; without a handler the error goes
            // straight to the current thread's uncaught exception handler.
            if (errorHandler != null) {
                try {
                    errorHandler.accept(e)
                    return
                } catch (ex: Throwable) {
                    // A handler that throws has its own failure printed and passed to the uncaught
                    // handler, and then the original error is also reported below, so two reports
                    // are made.
                    ex.printStackTrace()
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, ex)
                }

            }
            e.printStackTrace()
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
        }


        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // applyDimension gives a float, and toInt truncates, e.g. 1.5dp at density 1.5 gives
            // 2.25 and so 2; the result can be 0 for small dp values.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
        }
        @JvmStatic
        fun dpToPxInt(dp: Int, context: Context): Int {
            // Same conversion as dpToPx for a whole dp value, e.g. 16dp at density 2.75 gives 44.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
        }


        @JvmStatic
        fun logSnClick(type: String) {
            // This and the three profile events below each send one string parameter under their
            // own name and event, and send nothing when profileAnalytics is null.
            profileAnalytics?.let { EventLogger.logWithParam("pf_click_SN", "type", it, type) }

        }


        @JvmStatic
        fun logMyAccountClick(type: String) {
            profileAnalytics?.let { EventLogger.logWithParam("pf_click_myaccount", "type", it, type) }
        }


        @JvmStatic
        fun logMyActivityClick(title: String) {
            profileAnalytics?.let { EventLogger.logWithParam("pf_click_myactivity", "title", it, title) }
        }


        @JvmStatic
        fun logThemeClick(title: String) {
            profileAnalytics?.let { EventLogger.logWithParam("pf_click_theme", "title", it, title) }
        }


        @JvmStatic
        fun logConnectionError(type: Int, description: String?) {
            // The description goes under "error_type" and the numeric type under "error_code"; the
            // bundle is built even when the tracker is null, but then it is not sent.
            val bundle = Bundle()
            bundle.putString("error_type", description)
            bundle.putInt("error_code", type)
            playerAnalytics?.logEvent(bundle, "ply_connection_err")
        }


        @JvmStatic
        fun logBackward(where: String?) {
            playerAnalytics?.let { EventLogger.logWithParam("ply_backward", "where", it, where) }

        }


        @JvmStatic
        fun logForward(where: String?) {
            playerAnalytics?.let { EventLogger.logWithParam("ply_forward", "where", it, where) }
        }


        @JvmStatic
        fun logContentBack() {
            playerAnalytics?.logEvent(Bundle(), "ply_content_back")
        }


        @JvmStatic
        fun logOpen(bookName: String?) {
            val bundle = Bundle()
            bundle.putString("book_name", bookName)
            bundle.putString("book_id", bookName)
            playerAnalytics?.logEvent(bundle, "ply_open")
        }


        @JvmStatic
        fun logPause(where: String?) {
            playerAnalytics?.let { EventLogger.logWithParam("ply_pause", "where", it, where) }
        }


        @JvmStatic
        fun logResume(where: String?) {
            playerAnalytics?.let { EventLogger.logWithParam("ply_resume", "where", it, where) }
        }


        /**
         * The speed goes in as a float, not as the Persian text formatSpeed produces.
         */
        @JvmStatic
        fun logSpeedChange(where: String?, speed: Float) {
            val bundle = Bundle()
            bundle.putString("where", where)
            bundle.putFloat("speed_val", speed)
            playerAnalytics?.logEvent(bundle, "ply_speed_change")

        }


        @JvmStatic
        fun logStop(where: String?) {
            playerAnalytics?.let { EventLogger.logWithParam("ply_stop", "where", it, where) }
        }


        @JvmStatic
        fun logPurchaseClick(source: String?, bookId: Int, userId: Int, price: Float, realPrice: Float, subscriptionAccess: Boolean) {
            // Returns before building the bundle when purchaseAnalytics is null;
            // AnalyticsBundles.createBookBundle supplies the book, user and source fields and this
            // call adds the price fields.
            val analytics = purchaseAnalytics ?: return
            val bundle = AnalyticsBundles.createBookBundle(bookId, userId, source)
            bundle.putFloat("price", price)
            bundle.putFloat("realPrice", realPrice)
            bundle.putBoolean("subscriptionAccess", subscriptionAccess)
            analytics.logEvent(bundle, "bd_purchase_book_click")
        }


        @JvmStatic
        fun logChapPurchaseClick(bookId: Int, userId: Int) {
            // Both ids are widened to long before being put into the bundle.
            val bundle = Bundle()
            bundle.putLong("book_id", bookId.toLong())
            bundle.putLong("user_id", userId.toLong())
            purchaseAnalytics?.logEvent(bundle, "bd_chappipurchase_click")
        }

        @JvmStatic
        fun logBookListOpen(type: String?) {
            // With a null type the event is logged with a null bundle, so no "type" parameter is
            // sent at all.
            bookListAnalytics?.let {
                if (type != null) {
                    val bundle = Bundle()
                    bundle.putString("type", type)
                    it.logEvent(bundle, "booklist_open")
                } else
                    it.logEvent(null, "booklist_open")
            }
        }

        @JvmStatic
        fun getDumpsPath(context: Context): String {
            // Builds the external files path plus "dumps"; the StorageNotFoundException from
            // getExternalFilesPath passes through, and cleanCrashDirectory leaves an entry with
            // this name in place.
            val stringBuilder = StringBuilder()
            stringBuilder.append(AppUtils3.getExternalFilesPath(context))
            stringBuilder.append(File.separator)
            stringBuilder.append("dumps")
            return stringBuilder.toString()
        }
        @JvmStatic
        fun cleanCrashDirectory(outputDir: File?) {
            // A null or missing directory returns at once; the isClean flag is computed per entry
            // but is not returned.
            if (outputDir == null || !outputDir.exists()) {
                return
            }
            val files = outputDir.list()
            var isClean = true
            for (file in files) {
                // Top-level entries named "lib" or "dumps", in any letter case, are skipped
                // entirely, so nothing inside them is deleted.
                if (file.equals("lib", ignoreCase = true) || file.equals("dumps", ignoreCase = true)) {
                    continue
                }
                val delete = deleteRecursively(File(outputDir, file))
                isClean = delete && isClean
            }
        }

        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            // Directories are walked but never deleted themselves, so the directory tree remains
            // with only its removable files gone.
            var isClean = true
            if (file.isDirectory) {
                for (nestedFileName in file.list()) {
                    val nestedFile = File(file, nestedFileName)
                    val delete = deleteRecursively(nestedFile)
                    isClean = delete && isClean
                }
            } else {
                // Files with the listed suffixes or name markers are kept; keeping one makes the
                // result false, as does any file whose delete fails.
                if (!(file.name.endsWith(".stacktrace")
                                || file.name.endsWith(".description")
                                || file.name.endsWith(".user")
                                || file.name.endsWith(".contact")
                                || file.name.contains("HockeySDK")
                                || file.name.contains("firebase"))) {
                    val delete = file.delete()
                    isClean = delete && isClean
                } else {
                    // protected files count as not cleaned
                    isClean = false
                }
            }
            return isClean
        }


        @JvmStatic
        @Throws(StorageNotFoundException::class)
        fun getExternalFilesPath(context: Context): String {
            // getExternalFilesDir returns null when external storage is unavailable; that case
            // becomes a StorageNotFoundException carrying the localized message instead of a null
            // path.
            val file = context.getExternalFilesDir(null)
            if (file != null)
                return file.toString()
            val error = StorageNotFoundException()
            error.errorMessage = context.resources.getString(R.string.err_noAccessToStorage)
            throw error
        }

        @JvmStatic
        fun getOfflineBookIds(context: Context): IntArray {
            // The stored value is a comma-separated list of ids; empty pieces are dropped, so
            // "3,7," gives [3, 7] and a missing key gives an empty array, while a piece that is
            // not a number throws NumberFormatException.
            val ids = context.getSharedPreferences(" ir.zennetro.mybook.readingtime.persistence.ReadingDeskWorkerStorage", Context.MODE_PRIVATE)
                    .getString("keyOfflineAddedBookIds", "").toString().split(",").filter { it != "" }
                    .map { it.toString().toInt() }
            return ids.toIntArray()
        }

        @Throws(IOException::class)
        @JvmStatic
        fun copyFile(sourcePath: String, destPath: String) {
            // The input is closed even if opening or writing the output fails, because of the
            // nested finally blocks.
            val inputStream = FileInputStream(sourcePath)
            try {
                val desStream = FileOutputStream(destPath)
                try {
                    val buff = ByteArray(1024)
                    var len: Int

                    while (inputStream.read(buff).also { len = it } > 0) {
                        desStream.write(buff, 0, len)
                    }
                } finally {
                    desStream.close()
                }
            } finally {
                inputStream.close()
            }

            // The source is deleted only after both streams are closed, making the copy a move;
            // the result of delete is ignored, and a failed copy throws before this line, so the
            // source stays.
            File(sourcePath).delete()
        }


        @Throws(IOException::class)
        @JvmStatic
        fun readStreamToString(inputStream: InputStream): String {
            // readLine drops line terminators, so "a\nb" comes back as "ab"; the reader uses the
            // platform default charset.
            val streamReader = InputStreamReader(inputStream)
            val reader = BufferedReader(streamReader)
            val result = StringBuilder()
            var line: String?
            while (true) {
                line = reader.readLine()
                if (line == null)
                    break
                result.append(line)
            }
            // Closing the reader closes the caller's stream too; it is reached only when reading
            // succeeds.
            reader.close()
            return result.toString()
        }

        @Throws(IOException::class)
        @JvmStatic
        fun readFileToString(filePath: String): String {
            val stringBuilder = StringBuilder()
            // Same joining as readStreamToString, so the lines of the file run together; here the
            // reader is closed by finally even when a read fails.
            val reader = BufferedReader(FileReader(filePath))
            var line: String?

            try {
                while (true) {
                    line = reader.readLine()
                    if (line == null)
                        break
                    stringBuilder.append(line)
                }
            } finally {
                reader.close()
            }
            return stringBuilder.toString()
        }

            // error(...) cut with performLogin, whose local function it was: it needs its own two-argument Result class (another version's, not kotlin.Result), in no file of the tree.
        // performLogin(...) cut: it needs LoginParams, Request3 (in no file of the tree). Only the left-out TaskRunCoroutine.kt calls it.
        fun requireScheduler(scheduler: SchedulerCallable<Scheduler>): Scheduler {
            // A null result from the callable raises a NullPointerException inside the try, so it
            // goes through the same catch as any failure thrown by call.
            try {
                val result = scheduler.call()
                ObjectChecks.requireNonNull(result, "Scheduler Callable result can't be null")
                return result as Scheduler
            } catch (ex: Throwable) {
                // Every failure goes to ThrowableUtils.wrapOrThrow, and whatever it returns is
                // thrown, so the caller does not get the checked exception unchanged.
                throw ThrowableUtils.wrapOrThrow(ex)
            }

        }
            // success(...) cut with performLogin, whose local function it was: it needs its own two-argument Result class (another version's, not kotlin.Result), in no file of the tree.


        @JvmStatic
        fun resolveThemeAttribute(context: Context, attrRes: String): Int {
            // A context without a theme gives -1.
            val theme: Resources.Theme = context.theme ?: return -1
            val typedValue = TypedValue()
            // The attribute is looked up by name in the app's own package, so a name that is not
            // declared there gives id 0 and the result -1.
            val id = context.resources.getIdentifier(attrRes, "attr", context.packageName)
            return if (id != 0) {
                theme.resolveAttribute(id, typedValue, true)
                // The boolean result of resolveAttribute is ignored; when resolution fails, data
                // keeps the TypedValue default of 0.
                typedValue.data
            } else {
                -1
            }
        }

        @JvmStatic
        fun queryLong(context: Context, uri: Uri, column: String, defaultValue: Long): Long {
            // Any failure, including a null cursor hitting the !! below, leaves the default value;
            // the cursor is closed in every case.
            val resolver = context.contentResolver
            var cursor: Cursor? = null
            var returnValue = defaultValue
            try {
                cursor = resolver.query(uri, arrayOf(column), null, null, null)
                // An empty result or a null value in the single requested column also keeps the
                // default.
                if (cursor!!.moveToFirst() && !cursor.isNull(0))
                    returnValue = cursor.getLong(0)
            } catch (e: Exception) {
                e.toString()
            } finally {
                closeQuietly(cursor)
            }
            return returnValue

        }

        @JvmStatic
        fun queryString(context: Context, uri: Uri, column: String): String? {
            // Returns the first row's value of the one requested column; no row, a null value or
            // any exception gives null.
            val resolver = context.contentResolver
            var cursor: Cursor? = null
            try {
                cursor = resolver.query(uri, arrayOf(column), null, null, null)
                if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
                    val string = cursor.getString(0)
                    return string
                }
            } catch (e: Exception) {
                e.toString()

            } finally {
                closeQuietly(cursor)
            }
            return null
        }

        @JvmStatic
        fun setEquals(thisSet: Set<*>?, res: Any?): Boolean {
            // The same instance is equal even when null; a non-set argument is never equal.
            if (thisSet === res) {
                return true
            } else if (res is Set<*>) {
                try {
                    // Equal size plus containsAll means each element of res is in thisSet; a null
                    // thisSet or a set that rejects the element type ends in the caught exceptions
                    // and gives false.
                    return thisSet!!.size == res.size && thisSet.containsAll(res)
                } catch (ignored: NullPointerException) {
                    return false
                } catch (ignored: ClassCastException) {
                    return false
                }

            } else {
                return false
            }

        }

        @JvmStatic
        fun hashSet(thisSet: Set<*>): Int {
            // Sums the element hashes with null as 0, so the order of iteration does not change
            // the result; an overflowing sum wraps.
            var thisElement = 0
            for (element in thisSet) {
                thisElement += if (element == null) 0 else element.hashCode()
            }
            return thisElement
        }

        // combineSets(...) cut: it needs CombinedSet, ElementSet (in no file of the tree). Nothing in the tree calls it.

        /**
         * Returns the element's hash code (0 for null) passed through [mixHash].
         */
        @JvmStatic
        fun hashOf(element: Any?): Int {
            // Null hashes to 0, and mixHash(0) is 0, so a null element always gives 0.
            val hashCode = if (element == null) 0 else element.hashCode()
            return mixHash(hashCode)
        }

        @JvmStatic
        fun getFileFromUri(context: Context, resolver: ContentResolver, uri: Uri?): File? {
            // A null URI, an unknown scheme or a content row without a usable path all give null.
            if (uri == null) {
                return null
            }
            // A file URI maps straight to its path, without checking that the file exists.
            if ("file" == uri.scheme) {
                return File(uri.path)
            }

            if ("content" == uri.scheme) {
                // Both columns are requested so that either can be read below; the path comes from
                // MediaStore's data column unless the URI is a gallery3d one.
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME)
                var cursor: Cursor? = null
                try {
                    cursor = resolver.query(uri, filePathColumn, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        var columnIndex: Int

                        // gallery3d URIs are read from the display name column instead of the data column
                        columnIndex = if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
                            cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)

                        } else {
                            cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        }

                        // A missing column (index -1) or an empty path falls through to the null
                        // at the end.
                        if (columnIndex != -1) {
                            val filePath = cursor.getString(columnIndex)
                            if (!TextUtils.isEmpty(filePath)) {
                                val file = File(filePath)
                                return file
                            }
                        }
                    }
                } catch (ignored: IllegalArgumentException) {
                    // A provider that rejects the requested columns throws
                    // IllegalArgumentException; the content is then copied into a cache file
                    // through copyUriToTempFile, which may itself return null.
                    val file = copyUriToTempFile(context, resolver, uri)
                    return file
                } catch (ignored: SecurityException) {
                    // A provider that refuses access gives null; in both catch cases finally still
                    // closes the cursor.
                    return null
                } finally {
                    cursor?.close()
                }
            }
            return null
        }

        @JvmField
        var cachedFlag = false
        @JvmField
        var cachedMethod: Method? = null

        @JvmStatic
        fun canWriteUri(context: Context, uri: Uri): Boolean {
            // Without write permission for the URI, no query is made at all.
            if (context.checkCallingOrSelfUriPermission(uri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                return false
            }

            // Both values come from the documents provider; a failed query gives a null type and
            // flags 0.
            val type = queryString(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE)
            val flags = queryLong(context, uri, DocumentsContract.Document.COLUMN_FLAGS, 0).toInt()

            if (TextUtils.isEmpty(type)) {
                return false
            }
            // Document can be deleted?
            if (flags and DocumentsContract.Document.FLAG_SUPPORTS_DELETE != 0) {
                return true
            }
            // Directory or document can be created
            if (DocumentsContract.Document.MIME_TYPE_DIR == type
                    && flags and DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE != 0) {
                return true
            }
            // Document can be edited?
            return !TextUtils.isEmpty(type) && flags and DocumentsContract.Document.FLAG_SUPPORTS_WRITE != 0
        }

        @JvmStatic
        fun hasDocumentId(context: Context, uri: Uri): Boolean {
            // True when the query for the document id column returns at least one row; a null
            // cursor or any exception gives false.
            val resolver = context.contentResolver
            var cursor: Cursor? = null
            var returnValue = false
            try {
                cursor = resolver.query(uri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID),
                        null, null, null)
                returnValue = cursor!!.count > 0
            } catch (e: Exception) {
                e.toString()
            } finally {
                AppUtils3.closeQuietly(cursor)
            }
            return returnValue

        }

        // filterSet(...) cut: it needs CompositePredicate, ItemPredicate (in no file of the tree); the left-out FilteredSet, FilteredSortedSet. Nothing in the tree calls it.

        @JvmStatic
        fun toUpperCase(str: String): String {
            // Scans until the first ASCII lowercase letter; a string without one is returned as
            // the same instance, with no copy.
            val n: Int = str.length
            var i = 0
            while (i < n) {
                val ch = str[i]
                if (ch in 'a'..'z') {
                    // Copies once and converts from the first match on, e.g. "abC" becomes "ABC";
                    // letters outside a to z, including non-Latin ones, stay as they are.
                    val chars: CharArray = str.toCharArray()
                    while (i < n) {
                        val c = chars[i]
                        if (c in 'a'..'z') {
                            // Toggle the 0x20 bit (the difference between 'a' and 'A')
                            val titleChar = c.toInt()
                            val toggleNthBit = 0x20
                            chars[i] = (titleChar xor toggleNthBit).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return str
        }

        @JvmStatic
        fun toLowerCase(str: String): String {
            // The mirror of toUpperCase for A to Z, e.g. "Ab1" becomes "ab1", and a string without
            // uppercase ASCII returns the same instance.
            val n: Int = str.length
            var i = 0
            while (i < n) {
                val ch = str[i]
                if (ch in 'A'..'Z') {
                    val chars: CharArray = str.toCharArray()
                    while (i < n) {
                        val c = chars[i]
                        if (c in 'A'..'Z') {
                            // Toggle the 0x20 bit (the difference between 'a' and 'A')
                            val titleChar = c.toInt()
                            val toggleNthBit = 0x20
                            chars[i] = (titleChar xor toggleNthBit).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return str
        }

        @JvmStatic
        fun equalsIgnoreCaseAscii(thisStr: String, str: String?): Boolean {
            // The same reference is equal at once; otherwise a null str throws
            // NullPointerException at the length check.
            var result = thisStr === str
            if (result) return true
            val length = thisStr.length
            // Different lengths can never match; only the characters that differ are examined in
            // the loop.
            if (length != str!!.length) return false

            for (i in 0 until length) {
                if (thisStr[i] != str[i]) {
                    // Convert to lowercase
                    var c1 = thisStr[i].toInt()
                    var c2 = str[i].toInt()

                    // Setting bit 0x20 maps A to a while leaving a unchanged, and subtracting 'a'
                    // puts letters in 0 to 25, e.g. 'A' (65) gives 97 and so 0, the same as 'a'.
                    c1 = c1 or 0x20
                    c2 = c2 or 0x20
                    c1 -= 'a'.toInt()
                    c2 -= 'a'.toInt()

                    // A differing character that is not an ASCII letter, e.g. '@' (64 becomes 96,
                    // so -1), makes the strings unequal even though its 0x20-folded form might
                    // match.
                    if (c1 in 0 until 26) {
                        // Case insensitive alphabetic equalsIgnoreCase
                        if (c1 != c2) {
                            return false
                        }
                    } else {
                        // Differing non-alphabetic characters
                        return false
                    }
                }
            }

            return true
        }


        @JvmStatic
        fun currentThreadInfo(): String {
            // Gives text such as "[Thread id:1 name:main]" for the calling thread.
            val currentThread = Thread.currentThread()
            return "[Thread id:" + currentThread.id + " name:" + currentThread.name + "]"
        }

        @JvmStatic
        fun getApplication(context: Context): Application {
                // An Application is returned as it is; a wrapper is unwrapped through its base
                // contexts until an Application is found, and any other context throws
                // IllegalStateException.
                return when (context) {
                    is Application -> {
                        context
                    }
                    is ContextWrapper -> {
                        var baseContext = context.baseContext
                        // The walk checks each base context, not the wrapper it started from, and
                        // stops at the first base that is not a wrapper, which leads to the throw.
                        while (baseContext is ContextWrapper) {
                            if (baseContext is Application) {
                                return baseContext
                            }
                            baseContext = baseContext.baseContext
                        }
                        throw IllegalStateException(
                                "Could not find an Application in the given context: $context")
                    }
                    else -> {
                        throw IllegalStateException("Could not find an Application in the given context: $context")
                    }
                }
        }


        @JvmStatic
        fun isValidInputField(view: View): Boolean {
            // A view that is not a TextView gives false; for a TextView, the checks below return
            // true for the first kind of content that matches.
            if (view !is TextView) {
                return false
            }

            // An input type of exactly 128, or a password transformation, gives true before any
            // text is examined.
            if (view.inputType == 128 ||
                    view.transformationMethod is PasswordTransformationMethod)
                return true
            // All whitespace is removed before the digit check, so "4111 1111 1111 1111" is
            // checked as 16 digits.
            val value: String = view.text.toString().replace("\\s".toRegex(), "")

            // Luhn check for card-number-like input
            if (value.length in 12..19) {
                var sum = 0
                var enable = false
                var allDigits = true
                var n = value.length
                // Walks from the rightmost digit and doubles every second one, folding a two-digit
                // product by subtracting 9 (e.g. 8 doubled to 16 gives 7); for 4111111111111111
                // the sum is 8 + 14 + 8 = 30, a multiple of 10, so it matches.
                while (--n >= 0) {
                    var dd = value[n] - '0'
                    if (dd < 0 || dd > 9) {
                        allDigits = false
                        break
                    }
                    if (enable) {
                        dd *= 2
                        if (dd > 9) dd = dd % 10 + 1
                    }
                    sum += dd
                    enable = !enable
                }
                if (allDigits && sum % 10 == 0) return true
            }

            // Only the class and variation bits are compared for name, address and email fields,
            // while the phone case compares the whole inputType, so a phone type with any extra
            // bits set does not match here.
            val textVariation = view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
            if (textVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME) ||
                    textVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS) ||
                    view.inputType == InputType.TYPE_CLASS_PHONE ||
                    textVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS))
                return true
            val text = view.text.toString()

            // Other fields match only when their whole text fits the platform email pattern; empty
            // text gives false.
            if (text == null || text.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(text).matches())
                return false
            return true
        }
    }

}
