/*
 * Static helpers for the app, all on the companion object and exposed to Java through @JvmStatic
 * and @JvmField. They report users, screens and crash keys to Firebase Analytics, Crashlytics,
 * WebEngage and AppMetrica; query document URIs through the content resolver; start APK installs;
 * switch Canvas Z ordering; sign strings with key material from the native library; wrap Retrofit
 * calls into result objects; and clamp or round numbers. Two pieces of state are shared:
 * firebaseAnalytics must be assigned elsewhere before the Firebase calls here have any effect, and
 * the Canvas barrier methods are looked up by reflection once and then cached. Crashlytics is only
 * touched while AppLogger.enabled is true.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.text.TextUtils
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.protobuf.InvalidProtocolBufferException
import com.webengage.sdk.android.WebEngage
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import ir.zennetro.presentation.views.EditText
import ir.zennetro.presentation.views.TextInputLayout
import ir.privazo.native_libs.native_libsJNI
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.ProtocolException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.AbstractList
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.RandomAccess
import retrofit2.HttpException
import retrofit2.Response

/**
 * The companion holds process-wide state and helpers.
 */
abstract class AppHelper {
    companion object {

        @JvmField
        var initialized = false

        /**
         * Cached reflective handle for Canvas.insertReorderBarrier, filled by setZOrderEnabled
         * below API 28; it stays null if the lookup failed.
         */
        @JvmField
        var reorderBarrierMethod: Method? = null
        @JvmField
        var inorderBarrierMethod: Method? = null
        /**
         * Set after the first lookup attempt, whether it succeeded or not, so the reflection runs
         * at most once.
         */
        @JvmField
        var barrierMethodsResolved = false

        /**
         * Null until assigned from outside; every Firebase Analytics call here goes through ?., so
         * while it is null those calls do nothing.
         */
        @JvmField
        var firebaseAnalytics: FirebaseAnalytics? = null
        @JvmField
        var lastUserId = -1L

        @JvmField
        val mapHolder = PresetIterable(1)
        // stateHolder = StateHolder(1), listHolder = ListHolder(1) and sessionTracker (a CrashTracker, set by the cut initCrashes) cut: nothing in the tree reads them.

        // ---- Shared helpers that callers use through AppHelper --------------------------------

        @JvmField
        val ITERATOR: Iterator<Any?> = Collections.emptyIterator<Any?>()


    // compareBytes(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing in the tree calls it.
    // decodeBuffer(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing in the tree calls it.
    // decodeBytes(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing in the tree calls it.
    // encodeInto(...) cut: it needs an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing in the tree calls it.
    // matchesBytes(...) cut: it needs compareBytes, an abstract member of the first commit's merged abstract base (a library class R8 folded in), which this file no longer declares. Nothing in the tree calls it.
        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

        @JvmStatic
        fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

        /**
         * Unlike isEmpty, whitespace-only text counts: isBlank("  ") is true while isEmpty("  ")
         * is false.
         */
        @JvmStatic
        fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

        /**
         * parseColor swallows every exception, so this never throws; an unparsable value gives the
         * opaque black fallback.
         */
        @JvmStatic
        fun parseColorSafe(color: String?): Int = parseColor(color)

        /**
         * Unlike buildResizedUrl, no default size is applied: width 0 and height 0 produce
         * width=0&height=0 in the query.
         */
        @JvmStatic
        fun coverImageUrl(width: Int, height: Int, imageUrl: String?): String? = buildSizedUrl(width, height, imageUrl)

        /**
         * Same as coverImageUrl: the size goes straight to buildSizedUrl.
         */
        @JvmStatic
        fun bannerImageUrl(width: Int, height: Int, imageUrl: String?): String? = buildSizedUrl(width, height, imageUrl)

        /**
         * Throws IllegalArgumentException when the bounds are reversed, for example clamp(5, 10,
         * 1).
         */
        @JvmStatic
        fun clamp(value: Int, minimumValue: Int, maximumValue: Int): Int = coerceIn(value, minimumValue, maximumValue)

        /**
         * An empty range throws; a NaN value is returned unchanged, as coerceIn traces below.
         */
        @JvmStatic
        fun clampToRange(value: Float, range: ClosedFloatingPointRange<Float>): Float = coerceIn(value, range)

        /** The market the app was installed from is the given one (cafebazaar, myket ...). */
        @JvmStatic
        fun isMarket(market: String?): Boolean = FeatureFlags.isEnabled(market)

        /**
         * An id of -1 clears the Firebase Analytics user id (see setUserId2).
         */
        @JvmStatic
        fun setUserId(userId: Int) = setUserId2(userId)

        /** The crash reports' user id (a tag such as "UserId:12" or "AndroidId:..."). */
        @JvmStatic
        fun setUserId(userTag: String?) {
            // A null tag is sent as an empty string, and nothing is sent while AppLogger.enabled
            // is false.
            if (AppLogger.enabled) FirebaseCrashlytics.getInstance().setUserId(userTag ?: "")
        }

        @JvmStatic
        fun setUserIdentifier(userTag: String?) {
            // Stored as a custom key rather than as the Crashlytics user id, so it can sit
            // alongside the id set by setUserId.
            if (AppLogger.enabled) FirebaseCrashlytics.getInstance().setCustomKey("UserIdentifier", userTag ?: "")
        }

        /**
         * readingDeskOn ends up as the Firebase user property "1" or "0"; the other three values
         * only reach Crashlytics keys.
         */
        @JvmStatic
        fun setUserProperties(userId: String?, userContact: String?, userName: String?, readingDeskOn: Boolean) =
            setUserInfo(userId, userContact, userName, readingDeskOn)

        /** Crash reports carry the last opened book and the tracking data from here on. */
        @JvmStatic
        fun initAppCenter(application: Application, lastOpenBookIsSample: Boolean, lastOpenBookId: Int, trackingData: String?) {
            // Only Crashlytics custom keys are written here; with logging disabled the call has no
            // effect at all.
            if (AppLogger.enabled) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setCustomKey("lastOpenBookId", lastOpenBookId)
                crashlytics.setCustomKey("lastOpenBookIsSample", lastOpenBookIsSample)
                // Crashlytics is given an empty string in place of a null trackingData.
                crashlytics.setCustomKey("trackingData", trackingData ?: "")
            }
        }

        // The EPUB engine's index files (see AppUtils3 / AppUtils)

        @JvmStatic
        fun getIndexDataFile(context: Context): String = AppUtils3.getIndexFile3Path(context)

        @JvmStatic
        fun getIndexDirectory(context: Context): String = AppUtils3.getDumpsPath(context)

        @JvmStatic
        fun getDataDirectory(context: Context): String = AppUtils.getIndexFilePath(context)

        /**
         * Path and data are passed through unchanged; writing and any failure handling happen in
         * AppUtils.writeFile.
         */
        @JvmStatic
        fun writeIndexData(path: String, data: String?) = AppUtils.writeFile(path, data)

        /**
         * Queries only the document id column and treats any row as proof that the URI is a
         * document. A null cursor (through the !!) or any provider exception yields false, and the
         * cursor is closed in finally on every path.
         */
        @JvmStatic
        fun isDocumentUri(context: Context, uri: Uri): Boolean {
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(
                    uri,
                    arrayOf<String>(DocumentsContract.Document.COLUMN_DOCUMENT_ID),
                    null,
                    null,
                    null
                )
                return cursor!!.getCount() > 0
            } catch (ignore: Exception) {
                return false
            } finally {
                closeQuietly(cursor)
            }
        }

        /**
         * Collects the package name of every activity that can handle the intent. A package that
         * has two matching activities appears twice, because nothing removes duplicates.
         */
        @JvmStatic
        fun getResolvingPackages(context: Context, intent: Intent): ArrayList<String> {
            val result = ArrayList<String>()
            // From API 23, MATCH_ALL asks for all matching activities rather than only the
            // default-filtered set; older versions pass no flags.
            val resInfos = context.packageManager.queryIntentActivities(
                intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PackageManager.MATCH_ALL
                else
                    0
            )
            // A null or empty result still produces an empty list, never null.
            if (resInfos != null && resInfos.isNotEmpty()) {
                for (resInfo in resInfos) {
                    result.add(resInfo.activityInfo.packageName)
                }
            }
            return result
        }

        /**
         * For example, -7 gives -1, 0 gives 0 and 42 gives 1.
         */
        @JvmStatic
        fun signum(i: Int): Int {
            return if (i < 0) -1 else (if (i > 0) 1 else 0)
        }

        // initCrashes(...) cut: it needs CrashListener, Crashes (in no file of the tree). Nothing in the tree calls it (the same name elsewhere is another class's member).

        @JvmStatic
        fun installApk(context: Context, path: String): Boolean {
            // Returns false when the file is missing or no FileProvider URI can be built, and true
            // once startActivity returns. An exception from startActivity itself, such as
            // ActivityNotFoundException, is not caught here.
            var isSuccessful = false

            val apkFile = File(path)
            if (apkFile.exists()) {
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val apkFileUri: Uri
                    try {
                        apkFileUri = FileProvider.getUriForFile(
                            context,
                            context.getString(R.string.file_provider_authority),
                            apkFile
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return false
                    }

                    intent.setAction(Intent.ACTION_INSTALL_PACKAGE)
                    intent.setData(apkFileUri)
                } else {
                    // Before API 24, the installer is reached through ACTION_VIEW with a file URI
                    // and the APK MIME type.
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(
                        Uri.fromFile(apkFile),
                        "application/vnd.android.package-archive"
                    )
                }
                // The read grant lets the installer open the content URI, and NEW_TASK is needed
                // when context is not an Activity.
                intent.setFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                context.startActivity(intent)
                isSuccessful = true
            }
            return isSuccessful
        }

        @JvmStatic
        fun canModifyDocument(context: Context, uri: Uri): Boolean {
            // The checks run in order: write permission, then a non-empty MIME type, then the
            // delete flag, the directory create flag and finally the write flag. For example, a
            // text file whose flags hold only FLAG_SUPPORTS_WRITE passes the first two checks, is
            // neither deletable nor a directory, and returns true at the last check.
            if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false // No write permission
            }
            val mimeType = queryString(context, uri, Document.COLUMN_MIME_TYPE)
            // A missing or null flags column becomes 0 through the queryLong default, which makes
            // every flag test fail, so the result is false.
            val flags = queryLong(context, uri, Document.COLUMN_FLAGS, 0).toInt()

            // Documents without a MIME type are not writable.
            if (TextUtils.isEmpty(mimeType)) {
                return false
            }

            // Deletable documents are treated as writable.
            if ((flags and Document.FLAG_SUPPORTS_DELETE) != 0) {
                return true
            }

            // Directories count as writable when they support creating children.
            if (Document.MIME_TYPE_DIR == mimeType &&
                (flags and Document.FLAG_DIR_SUPPORTS_CREATE) != 0
            ) {
                return true
            }

            // Other documents are writable when they support writing.
            return ((!TextUtils.isEmpty(mimeType)
                    && (flags and Document.FLAG_SUPPORTS_WRITE) != 0))
        }

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            // activeNetworkInfo is null when there is no default network, which returns false.
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val ni = cm!!.activeNetworkInfo
            return ni != null && ni.isConnected
        }

        /**
         * From API 29 the public enableZ and disableZ are used. API 28 throws, and older versions
         * call the hidden barrier methods through reflection.
         */
        @JvmStatic
        fun setZOrderEnabled(canvas: Canvas, enabled: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (enabled) {
                    canvas.enableZ()
                } else {
                    canvas.disableZ()
                }
            } else {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                    throw IllegalStateException("This method doesn't work on Pie!")
                }

                if (!barrierMethodsResolved) {
                    // Get all the reflection methods we need
                    try {
                        val reorder: Method =
                            Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        reorder.setAccessible(true)
                        // If insertReorderBarrier is missing, the exception skips the inorder
                        // lookup, so both handles stay null. If only insertInorderBarrier is
                        // missing, the reorder handle is still kept.
                        reorderBarrierMethod = reorder

                        val inorder: Method =
                            Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                        inorder.setAccessible(true)
                        inorderBarrierMethod = inorder
                    } catch (ignored: NoSuchMethodException) {
                        // Ignore
                    }

                    // Marking the lookup done even after a failure means a missing method is not
                    // searched for again; later calls then simply skip that barrier.
                    barrierMethodsResolved = true
                }

                // Invoke the hidden barrier methods
                try {
                    // Enabling inserts a reorder barrier and disabling inserts an inorder barrier.
                    // An IllegalAccessException is ignored, while an exception thrown inside the
                    // hidden method is rethrown wrapped in a RuntimeException.
                    if (enabled && reorderBarrierMethod != null) {
                        reorderBarrierMethod!!.invoke(canvas)
                    }

                    if (!enabled && inorderBarrierMethod != null) {
                        inorderBarrierMethod!!.invoke(canvas)
                    }
                } catch (ignored: IllegalAccessException) {
                    // Ignore
                } catch (e: InvocationTargetException) {
                    // Can't handle this one, rethrow it
                    throw RuntimeException(e.cause)
                }
            }
        }

        /**
         * Encodes data with the charset named by the native library, signs it with the algorithm
         * and private key obtained from the same library, and returns the signature as Base64. A
         * null data (through the !!), an unknown charset name or any GeneralSecurityException
         * makes it print the stack trace and return null.
         */
        @JvmStatic
        fun signData(data: String?): String? {
            try {
                // The charset, algorithm and key are supplied by the native library
                val bytes = (data!! as java.lang.String)
                    .getBytes(native_libsJNI.Fed52309a961cb3dae63443b2053187d6("myBookId"))

                val signatureAlgorithm = native_libsJNI.Fafcc99789e8a3c677d5551d15baf1e39("myLibraryId")
                val privateKey =
                    loadPrivateKey(native_libsJNI.F9acd8814eb2dff1a9d8e2ea97cfcb475("myBookId"))
                val signature = Signature.getInstance(signatureAlgorithm)
                signature.initSign(privateKey)
                signature.update(bytes)
                val signatureBytes = signature.sign()
                // NO_WRAP keeps the signature on a single line, with no line breaks.
                return Base64.encodeToString(signatureBytes, Base64.NO_WRAP)
            } catch (ex: GeneralSecurityException) {
                ex.printStackTrace()
            } catch (ex: UnsupportedEncodingException) {
                ex.printStackTrace()
            } catch (ex: NullPointerException) {
                ex.printStackTrace()
            }

            return null
        }

        /**
         * Decodes the Base64 text into PKCS#8 bytes, then builds the key with a KeyFactory whose
         * algorithm name comes from the native library. Bytes that do not form a valid key for
         * that algorithm throw a GeneralSecurityException to the caller.
         */
        @Throws(GeneralSecurityException::class)
        @JvmStatic
        fun loadPrivateKey(key64: String): PrivateKey {
            val clear = Base64.decode(key64, Base64.DEFAULT)
            val keySpec = PKCS8EncodedKeySpec(clear)
            val fact = KeyFactory.getInstance(native_libsJNI.F164e8f45ec8c508921e98c20a0179ab9("myBookId"))
            return fact.generatePrivate(keySpec)
        }

        // unwrapContinuation(...) cut: it needs Continuation2 (in no file of the tree); the left-out InterceptingContinuation. Nothing in the tree calls it.

        @JvmStatic
        suspend fun callSuspendSafely(block:  suspend  () -> Any) :Any{
            // Returns OnSuccess with the body only for a successful Response whose body is not
            // null; otherwise it returns ErrorState2 with the HTTP message and code -1. A
            // successful response with no body therefore counts as an error. If block returns
            // something other than a Response, the cast throws ClassCastException, which ends up
            // as ErrorState2("error", -1).
            try {
                val result = block.invoke() as Response<*>
                if (result.isSuccessful) {
                    val body = result.body()
                    if (body != null)
                        return OnSuccess(body)
                }
                return ErrorState2(result.message(), -1)
            } catch (exception: Exception) {
                // Rethrowing CancellationException, which kotlinx.coroutines uses for cancellation
                // on the JVM, lets coroutine cancellation propagate instead of turning into an
                // error state.
                if (exception is CancellationException) throw exception
                return when {
                    // HttpException is a RuntimeException and not an IOException, so the two
                    // branches never overlap; every branch reports code -1 and only a fixed label.
                    exception is HttpException -> {
                        ErrorState2("HttpException", -1)
                    }
                    exception is IOException -> {
                        ErrorState2("IOException", -1)
                    }
                    else -> {
                        ErrorState2("error", -1)
                    }
                }
            }
        }

        // escapeBytes(...) cut: it needs library/members that are internal or missing here (size, zzi, zzw). Nothing in the tree calls it (the same name elsewhere is another class's member).
        // newArrayListOf(...) cut: it needs NumberUtils (in no file of the tree). Nothing in the tree calls it.
        // parseStatusLine(...) cut: it needs Protocol, StatusResponse (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun parseColor(color: String?): Int {
            // The fallback is the ARGB int 0xFF000000, which is opaque black.
            var result = -16777216
            try {
                // Any exception, for example for "#12", an unknown name or null, leaves the
                // fallback in place.
                result = Color.parseColor(color)
            } catch (e: Exception) {
            }
            return result
        }

        /**
         * The message may be null, in which case the NullPointerException carries no message.
         */
        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // createCoroutineUnintercepted(...) cut: it needs ContextContinuation, Continuation2, CoroutineBlock, CreateCoroutine, DefaultDispatcher, UnconfinedContinuation (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun trackScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
            // Copying the field into a local means the null check and the call see the same
            // instance even if the field is reassigned in between.
            val firebaseAnalytics = firebaseAnalytics
            firebaseAnalytics?.setCurrentScreen(activity, screenName, screenClassOverride)
            // WebEngage is told about every screen, including a null name and including times when
            // Firebase is not set up.
            WebEngage.get().analytics().screenNavigated(screenName)
            // AppMetrica gets only non-empty names, and any exception it throws is swallowed.
            if (screenName != null && screenName.length != 0) {
                try {
                    AppMetrica.reportECommerce(
                        ECommerceEvent.showScreenEvent(
                            ECommerceScreen().setName(screenName)
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        fun setStartIcon(
            activity: FragmentActivity,
            typeSelect: TextInputLayout,
            bound: Boolean,
            icon: Int
        ) {
            // When bound is true, the icon argument is ignored and a fixed drawable is shown.
            // Otherwise icon 0 hides the start icon, and any other value is loaded as a drawable
            // resource; both visible cases take their tint from ThemeManager.
            if (bound) {
                typeSelect.setStartIconVisible(true)
                typeSelect.startIconDrawable =
                    ContextCompat.getDrawable(activity, R.drawable.ic_gender_unspecified)
                typeSelect.setStartIconTintList(ThemeManager.getInstance().getStartIconTint(activity))
            } else {
                if (icon == 0) {
                    typeSelect.isStartIconVisible = false
                } else {
                    typeSelect.setStartIconVisible(true)
                    typeSelect.setStartIconDrawable(ContextCompat.getDrawable(activity, icon))
                    typeSelect.setStartIconTintList(ThemeManager.getInstance().getStartIconTint(activity))
                }
            }
        }

        @JvmStatic
        fun attachTouchListener(layoutSelect: TextInputLayout, highlightSelect: EditText) {
            // A touch on the field focuses it, which highlights its layout; the touch is not consumed.
            highlightSelect.setOnTouchListener { _, event ->
                if (event.action == android.view.MotionEvent.ACTION_UP && !highlightSelect.hasFocus()) {
                    // This runs only on ACTION_UP while the field lacks focus, so taps on an
                    // already focused field do not request focus again. refreshDrawableState lets
                    // the layout redraw itself for its new state.
                    highlightSelect.requestFocus()
                    layoutSelect.refreshDrawableState()
                }
                false
            }
        }

        /**
         * The whole body, including the Crashlytics call, is skipped while firebaseAnalytics is
         * null. An id of -1 clears the Firebase user id, while Crashlytics still receives the text
         * "-1".
         */
        @JvmStatic
        fun setUserId2(userId: Int) {
            firebaseAnalytics?.let {
                if (userId == -1) {
                    it.setUserId(null)
                } else {
                    it.setUserId(userId.toString())
                }
                if (AppLogger.enabled) {
                    FirebaseCrashlytics.getInstance().setUserId(userId.toString())
                }
            }
        }

        /**
         * The Bundle is only a holder for the three strings before they become Crashlytics keys. A
         * null id is sent as "-1" and a null phone or name as an empty string. The readingDeskIsOn
         * property is set even when AppLogger.enabled is false.
         */
        @JvmStatic
        fun setUserInfo(userId: String?, userPhone: String?, userName: String?, ridare: Boolean) {
            val bundle = Bundle()
            bundle.putString("USER_INFO_ID", userId)
            bundle.putString("USER_INFO_PHONE", userPhone)
            bundle.putString("USER_INFO_NAME", userName)
            firebaseAnalytics?.setUserProperty("readingDeskIsOn", if (ridare) "1" else "0")
            if (AppLogger.enabled) {
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("UserId", bundle.getString("USER_INFO_ID") ?: "-1")
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("UserEmail", bundle.getString("USER_INFO_PHONE") ?: "")
                // The userPhone value ends up under the custom key "UserEmail".
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("UserName", bundle.getString("USER_INFO_NAME") ?: "")
            }
        }

        // decodeUtf8(...) cut: it needs library/members that are internal or missing here (c, handleFourBytes, handleThreeBytes, handleTwoBytes). Nothing in the tree calls it.
        // logSafely(...) cut: it needs SessionState (in no file of the tree). Nothing in the tree calls it.
        // transformList(...) cut: it needs ElementMapper, RandomAccessMappedList, SequentialMappedList (in no file of the tree). Nothing in the tree calls it.

        @JvmStatic
        fun currentThreadInfo(): String {
            val thread = Thread.currentThread()
            // For example, "[Thread id:1 name:main]".
            return "[Thread id:" + thread.id + " name:" + thread.name + "]"
        }

        /**
         * Recursion deletes files only: a directory's children are processed but the directory
         * itself is never deleted, so for a folder holding b/x.txt and c.txt both files go and the
         * folders a and b remain. listFiles returning null gives false.
         */
        @JvmStatic
        fun deleteContents(file: File): Boolean {
            if (file.isDirectory) {
                val files = file.listFiles() ?: return false
                var success = true
                for (child in files) {
                    // Calling deleteContents before && means every child is still visited after an
                    // earlier failure, and one failure keeps the result false.
                    success = deleteContents(child) && success
                }
                return success
            }
            // A file that no longer exists counts as deleted.
            return file.delete() || !file.exists()
        }

        @JvmStatic
        fun untilRange(start: Int, endExclusive: Int): IntRange {
            // endExclusive - 1 would wrap to Int.MAX_VALUE for Int.MIN_VALUE, so that case returns
            // the empty range; otherwise, for example, untilRange(2, 5) is 2..4.
            return if (endExclusive <= (Int.MIN_VALUE)) IntRange.EMPTY else IntRange(
                start,
                endExclusive - 1
            )
        }

        @JvmStatic
        fun reversed(intRange: IntRange): IntProgression {
            // For example, 1..5 becomes 5 down to 1 with step -1; an empty range such as 5..1
            // stays empty after reversing.
            return IntProgression.fromClosedRange(intRange.last, intRange.first, -intRange.step)
        }

        @JvmStatic
        fun requirePositive(value: Int, name: String?) {
            if (value <= 0)
                // For example, requirePositive(0, "count") throws with the message "count > 0
                // required but it was 0".
                throw IllegalArgumentException("$name > 0 required but it was $value")
        }

        @JvmStatic
        fun withStep(step: Int, range: IntRange): IntProgression {
            if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
            // For example, withStep(3, 1..10) yields 1, 4, 7, 10; fromClosedRange adjusts the last
            // element to one the step can reach.
            return IntProgression.fromClosedRange(
                range.first,
                range.last,
                if (range.step > 0) step else -step
            )
        }

        @Throws(IllegalArgumentException::class)
        @JvmStatic
        fun coerceIn(value: Int, range: IntRange): Int {
            // An empty range such as 5..1 throws; otherwise values outside the range snap to the
            // nearer end.
            if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            return if (value < range.first) range.first else if (value > range.last) range.last else value
        }

        @JvmStatic
        fun coerceIn(value: Float, range: ClosedFloatingPointRange<Float>): Float {
            val floatRange = range
            if (floatRange.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            var result = value
            val start = floatRange.start
            // A value is replaced only when it lies strictly below start under the range's own
            // comparison. For example, 0.5 in 1.0..2.0 becomes 1.0. A NaN value fails every
            // comparison and is returned unchanged.
            if (floatRange.lessThanOrEquals(result, start) && !floatRange.lessThanOrEquals(start, result)) {
                result = start
            } else {
                val endInclusive = floatRange.endInclusive
                if (floatRange.lessThanOrEquals(endInclusive, result) && !floatRange.lessThanOrEquals(result, endInclusive)) {
                    result = endInclusive
                }
            }
            return result
        }


        @JvmStatic
        fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
            // Equal bounds are allowed and always return that bound, for example coerceIn(9, 4, 4)
            // gives 4.
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
        }


        @JvmStatic
        fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
        }

        @JvmStatic
        fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            // A NaN value fails both comparisons, so NaN is returned unchanged.
            return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
        }

        @JvmStatic
        fun coerceIn(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            // Same rules as the Float overload, including NaN passing through unchanged.
            return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
        }

        @JvmStatic
        fun coerceAtLeast(value: Float, minimumValue: Float): Float {
            // No bound check is needed for a single bound; for example, coerceAtLeast(3f, 5f)
            // gives 5f.
            return if (value < minimumValue) minimumValue else value
        }


        @JvmStatic
        fun coerceAtLeast(value: Long, minimumValue: Long): Long {
            return if (value < minimumValue) minimumValue else value
        }

        @JvmStatic
        fun coerceAtMost(value: Float, maximumValue: Float): Float {
            // For example, coerceAtMost(7f, 5f) gives 5f, and a value already at or below the
            // maximum is returned as is.
            return if (value > maximumValue) maximumValue else value
        }

        @JvmStatic
        fun roundToInt(d:Double):Int{
            // NaN has no integer value, so it is rejected rather than mapped to 0.
            if (d.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Clamping before Math.round keeps the Long-to-Int conversion from wrapping; for
            // example, 3e9 gives Int.MAX_VALUE. Halves round up: 2.5 gives 3 and -2.5 gives -2.
            return when {
                d > Int.MAX_VALUE -> Int.MAX_VALUE
                d < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> Math.round(d).toInt()
            }
        }

        @JvmStatic
        fun roundToIntFloat(f:Float):Int{
            if (f.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Math.round(Float) already returns an Int clamped to the Int range, so no extra
            // bounds check is needed.
            return Math.round(f)
        }

        @JvmStatic
        fun copyToClipboard(context: Context, label: String, text: String) {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clip = ClipData.newPlainText(label, text)
            clipboard.setPrimaryClip(clip)
        }

        @JvmStatic
        fun isNullOrEmpty(value: String?): Boolean {
            // Whitespace is not treated as empty here: " " returns false.
            if (value == null || value.isEmpty()) {
                return true
            }
            return false
        }

        @JvmStatic
        fun equalsNullable(a: String?, b: String?): Boolean {
            // Two nulls are equal, a null and "" are not, and the comparison is case-sensitive.
            if (a == null && b == null) {
                return true
            }
            if (a != null && b != null) {
                return a == b
            }
            return false
        }

        /**
         * Returns the first column of the first row, or null when there are no rows, the value is
         * SQL NULL, the cursor is null or the provider throws.
         */
        @JvmStatic
        fun queryString(context: Context, uri: Uri, column: String): String? {
            var cursor: Cursor? = null
            return try {
                cursor = context.contentResolver.query(
                    uri, arrayOf<String>(column), null, null, null
                )
                if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
                    cursor.getString(0)
                } else {
                    null
                }
            } catch (ignore: Exception) {
                null
            } finally {
                closeQuietly(cursor)
            }
        }

        @JvmStatic
        fun buildThumbnailUrl(imageUrl: String?): String? {return buildResizedUrl(0, 800, imageUrl)}

        @JvmStatic
        fun buildResizedUrl(width: Int, height: Int, imageUrl: String?): String? {
            var width = width
            var height = height
            // The default is used only when both sides are 0 or below: (0, 0) becomes 202 by 298,
            // while (300, 0) is kept as given.
            if (height <= 0 && width <= 0) {
                width = 202
                height = 298
            }
            return buildSizedUrl(width, height, imageUrl)
        }

        @JvmStatic
        fun buildSizedUrl(width: Int, height: Int, imageUrl: String?): String? {
            // trim { it <= ' ' } also strips control characters, so blank input returns null. Any
            // existing query is kept and the size is appended, so an image URL whose query is v=1
            // gets ?v=1&width=202&height=298.
            if (imageUrl != null && imageUrl.trim { it <= ' ' } != "") {
                return Uri.parse(imageUrl).buildUpon().appendQueryParameter("width", "" + width)
                    .appendQueryParameter("height", "" + height).build().toString()
            }
            return null
        }

        /**
         * Works like queryString but reads a Long, returning defaultValue for no rows, SQL NULL, a
         * null cursor or any exception.
         */
        @JvmStatic
        fun queryLong(context: Context, uri: Uri, column: String, defaultValue: Long): Long {
            var cursor: Cursor? = null
            return try {
                cursor = context.contentResolver.query(
                    uri, arrayOf<String>(column), null, null, null
                )
                if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
                    cursor.getLong(0)
                } else {
                    defaultValue
                }
            } catch (ignore: Exception) {
                defaultValue
            } finally {
                closeQuietly(cursor)
            }
        }

        @JvmStatic
        fun closeQuietly(cursor: Cursor?) {
            // A null cursor is a no-op. Runtime exceptions from close propagate, and only checked
            // exceptions are ignored.
            cursor?.let {
                try {
                    it.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (ignored: Exception) {
                }
            }
        }

    }
}
