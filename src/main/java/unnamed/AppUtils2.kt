package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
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

/**
 * Everything here is static through the companion object.
 */
abstract class AppUtils2 {

    companion object {
        @JvmField
        var initialized: Boolean = false
        @JvmField
        var buffer: ByteArray? = null
        @JvmField
        var cachedMethod: Method? = null
        @JvmField
        var enabled: Boolean = false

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

        // ---- Shared helpers that the app's screens call through AppUtils2 ---------------------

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
        fun isNullOrEmpty(text: String?): Boolean = text == null || text.isEmpty()

        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): Boolean = first == second

        @JvmStatic
        fun logException(e: Throwable?) {
            if (e != null) CrashReporter.logException(e)
        }

        @JvmStatic
        fun logError(e: Throwable?) = logException(e)

        @JvmStatic
        fun reportAppCenterError(e: Throwable?) {
            if (e != null) CrashReporter.reportAppCenterError(e)
        }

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
        fun dpToPx(dp: Int, context: Context): Int = AppUtils.dpToPx(context, dp.toFloat())

        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Int = AppUtils.dpToPx(context, dp)

        @JvmStatic
        fun parseColorOrDefault(color: String?): Int = AppHelper.parseColor(color)

        @JvmStatic
        fun appendSizeParams(width: Int, height: Int, url: String?): String? = AppHelper.buildSizedUrl(width, height, url)

        @JvmStatic
        fun buildImageUrl(width: Int, height: Int, url: String?): String? = AppHelper.buildSizedUrl(width, height, url)

        /** The image address at the default cover size. */
        @JvmStatic
        fun buildDefaultImageUrl(url: String?): String? = AppHelper.buildResizedUrl(0, 0, url)

        @JvmStatic
        fun imageRequestOptions(): RequestOptions = AppUtils.imageRequestOptions()

        /** An image signature that changes once a day. */
        @JvmStatic
        fun today(): ObjectKey = AppUtils.createDateStamp()

        @JvmStatic
        fun setTextColors(color: Int, vararg views: TextView?) = AppUtils.setTextColor(color, *views)

        @JvmStatic
        fun setImageTint(color: Int, vararg views: ImageView?) = AppUtils.setImageTint(color, *views)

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

    }
}
