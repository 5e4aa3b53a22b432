package unnamed

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.view.Display
import android.view.WindowManager

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

import io.appmetrica.analytics.AppMetrica

import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.native_libs.StringVector
import ir.privazo.native_libs.native_libsJNI
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository

import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.RandomAccessFile
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.zip.ZipException

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.math.min

/**
 * Subclasses supply report(); everything else here is static through the companion object.
 */
abstract class AppUtils {
    abstract fun report(str: String)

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
        val UNDEFINED = NamedSymbol("UNDEFINED", 5)
        @JvmField
        val REUSABLE_CLAIMED = NamedSymbol("REUSABLE_CLAIMED", 5)
        @JvmField
        val lock = Any()

        @JvmStatic
        suspend fun awaitCallback(source: Deferred2): Any? {
            // Suspends until source invokes the registered callback; the callback resumes this
            // continuation with its result.
            return suspendCancellableCoroutine<Any?> { cancellableContinuation ->
                source.addCallback(ResumeOnSuccess(cancellableContinuation))
            }
        }

        @JvmStatic
        suspend fun awaitCloseProducer(scope: ProducerHandle, block: () -> Unit) {
            // Must run inside the producer's own job; any other caller fails before suspending.
            if (coroutineContext[JobKey.INSTANCE] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                suspendCancellableCoroutine<Unit> { cancellableContinuation ->
                    (scope as ProducerChannelImpl).invokeOnClose(ResumeOnClose(cancellableContinuation, 0))
                }
            } finally {
                // Runs on close, on cancellation and on failure alike, because it sits in finally.
                block()
            }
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

        @JvmStatic
        @Throws(IOException::class)
        fun copyBytesLimited(input: ChunkedInput, output: ChunkedOutput, limit: Int) {
            val buffer = ByteArray(8192)
            var remaining = limit
            while (remaining > 0) {
                // Each read asks for at most 8192 bytes and never more than what is left. A read
                // returning fewer bytes, including -1 at end of stream, throws rather than
                // retrying. A limit of zero or less copies nothing.
                val readBytes = input.read(buffer, 0, min(remaining, buffer.size))
                if (readBytes != min(remaining, buffer.size)) {
                    throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                }
                remaining -= readBytes
                output.write(buffer, 0, readBytes)
            }
        }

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

        @JvmStatic
        fun escapeBytes(bytes: ByteString2): String {
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val value = bytes.byteAt(i).toInt()
                // 34, 39 and 92 are the ASCII codes for double quote, single quote and backslash,
                // which get a backslash escape.
                if (value != 34) {
                    if (value != 39) {
                        if (value != 92) {
                            when (value) {
                                7 -> builder.append("\\a")
                                8 -> builder.append("\\b")
                                9 -> builder.append("\\t")
                                10 -> builder.append("\\n")
                                11 -> builder.append("\\v")
                                12 -> builder.append("\\f")
                                13 -> builder.append("\\r")
                                else -> if (value >= 32 && value <= 126) {
                                    builder.append(value.toChar())
                                } else {
                                    // Non-printable bytes become a three-digit octal escape
                                    builder.append('\\')
                                    // byteAt gives a signed value, so the masks keep only the low
                                    // 8 bits: -1 becomes "\377" and 0 becomes "\000".
                                    builder.append((((value ushr 6) and 3) + 48).toChar())
                                    builder.append((((value ushr 3) and 7) + 48).toChar())
                                    builder.append(((value and 7) + 48).toChar())
                                }
                            }
                        } else {
                            builder.append("\\\\")
                        }
                    } else {
                        builder.append("\\'")
                    }
                } else {
                    builder.append("\\\"")
                }
            }
            return builder.toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readZipEndRecord(file: RandomAccessFile): CentralDirectoryInfo {
            val length = file.length()
            val endRecordSize: Long = 22

            // The end-of-central-directory record is 22 bytes without its trailing comment. The
            // scan starts where a complete record could last begin and steps back one byte at a
            // time.
            var position = length - endRecordSize
            if (position >= 0) {
                // 65558 is 22 plus 65536, so the search window covers the largest ZIP comment of
                // 65535 bytes. For short files it is clamped to 0.
                var limit = length - 65558
                if (limit < 0) {
                    limit = 0
                }
                // End of central directory signature, little-endian
                val reversed = Integer.reverseBytes(101010256)
                while (true) {
                    file.seek(position)
                    // readInt() is big-endian, so the little-endian signature is compared with its
                    // bytes reversed.
                    if (file.readInt() == reversed) {
                        break
                    }
                    position--
                    if (position < limit) {
                        throw ZipException("End Of Central Directory signature not found")
                    }
                }
                // Skips the disk number, start disk, entries on this disk and total entries, each
                // 2 bytes, to reach the central directory size at offset 12.
                file.skipBytes(2)
                file.skipBytes(2)
                file.skipBytes(2)
                file.skipBytes(2)
                val directory = CentralDirectoryInfo()
                // Both fields are unsigned 32-bit little-endian values; masking keeps sizes above
                // 2^31 from turning negative.
                directory.size = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                directory.offset = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                return directory
            }
            // A file shorter than 22 bytes cannot hold the record.
            throw ZipException("File too short to be a zip file: " + file.length())
        }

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
                    bookFile.playable = true
                }
                bookFiles.addAll(bookWrapper.audioFilesOnLocal)
            } else {
                bookFiles.addAll(bookWrapper.sampleAudioFiles)
                bookFiles.add(BookFile(-123456, -123456, "", ""))
                val audioFileOnServer = bookWrapper.audioFileOnServer
                for (bookFile2 in audioFileOnServer) {
                    bookFile2.playable = false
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

        @JvmStatic
        fun buildDiagnosticsReport(context: Context, openBookId: Int, openBookIsSample: Boolean): String {
            var result = ""
            // An openBookId of -1 skips both the book lines and the native log section.
            if (openBookId != -1) {
                result = result + "Last open bookId:\n" + openBookId + "\n"
                result = result + "Last open book is sample:\n" + openBookIsSample + "\n"
            }
            result += "Available Memory:\n"

            val dataDirectory = Environment.getDataDirectory()
            val stat = StatFs(dataDirectory.path)
            var blockSize = stat.blockSize.toLong()
            // Block counts are widened to Long before multiplying. 1,000,000 blocks of 4096 bytes
            // is 4,096,000,000, which would overflow an Int.
            result += (stat.availableBlocks.toLong() * blockSize).toString() + "\n"
            result += "Total Internal Memory:\n"

            val dataDirectory1 = Environment.getDataDirectory()
            val stat1 = StatFs(dataDirectory1.path)
            blockSize = stat1.blockSize.toLong()
            result += (stat1.blockCount.toLong() * blockSize).toString() + "\n"

            result += "Android Build Details:\n"
            result += AppLogger.describeFields(Build::class.java, "")
            result += AppLogger.describeFields(Build.VERSION::class.java, "VERSION")
            result += "\n"

            result += "Crash Configuration:\n"
            var crashConfig: String
            try {
                crashConfig = CrashConfigCollector.collect(context.applicationContext.resources.configuration)
            } catch (ex: RuntimeException) {
                ex.printStackTrace()
                crashConfig = "Couldn't retrieve crash config"
            }
            result += crashConfig + "\n"

            result += "Display:\n"
            val displayContext = context.applicationContext
            val displayInfo = StringBuilder()
            var sdkInt: Int
            try {
                // Reads SDK_INT by reflection. On the four listed exceptions it falls back to
                // parsing Build.VERSION.SDK; any other exception propagates.
                sdkInt = Build.VERSION::class.java.getField("SDK_INT").getInt(null)
            } catch (e: Exception) {
                if (e !is SecurityException && e !is NoSuchFieldException &&
                    e !is IllegalArgumentException && e !is IllegalAccessException
                ) {
                    throw e
                }
                sdkInt = Build.VERSION.SDK.toInt()
                e.printStackTrace()
            }
            val displays: Array<Display>?
            if (sdkInt < 17) {
                displays = arrayOf((displayContext.getSystemService("window") as WindowManager).defaultDisplay)
            } else {
                displays = try {
                    val systemService = displayContext.getSystemService(
                        displayContext.javaClass.getField("DISPLAY_SERVICE").get(null) as String
                    )
                    @Suppress("UNCHECKED_CAST")
                    systemService!!.javaClass.getMethod("getDisplays").invoke(systemService) as Array<Display>
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            for (display in displays!!) {
                displayInfo.append(DisplayDescriber.describe(display))
            }
            result += displayInfo.toString() + "\n"

            result += "Dump System Memory Info:\n"
            val memstream = StringBuilder()
            try {
                val cmd = ArrayList<String>()
                cmd.add("dumpsys")
                cmd.add("meminfo")
                cmd.add(android.os.Process.myPid().toString())
                // Runs dumpsys meminfo for this process and collects its stdout. On IOException
                // the lines read so far are kept.
                val proc = Runtime.getRuntime().exec(cmd.toTypedArray())
                val proc_stdout: BufferedReader? = BufferedReader(InputStreamReader(proc.inputStream), 8192)
                while (true) {
                    val line = proc_stdout?.readLine() ?: break
                    memstream.append(line)
                    memstream.append("\n")
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            result += memstream.toString() + "\n"

            result += "Environment:\n"
            val envstream = StringBuilder()
            val methods = Environment::class.java.methods
            for (decl in methods) {
                // Only public no-argument get/is methods are invoked statically. getClass is
                // excluded because invoke(null) on an instance method throws NullPointerException,
                // which the catch below would rethrow.
                if (decl.parameterTypes.size == 0 && (decl.name.startsWith("get") || decl.name.startsWith("is")) && decl.name != "getClass") {
                    try {
                        envstream.append(decl.name).append('=').append(decl.invoke(null)).append("\n")
                    } catch (e: Exception) {
                        if (e !is IllegalArgumentException && e !is IllegalAccessException &&
                            e !is InvocationTargetException
                        ) {
                            throw e
                        }
                        e.printStackTrace()
                    }
                }
            }
            result += envstream.toString() + "\n"

            if (openBookId != -1) {
                result += "Native Log:\n"
                val log = StringVector(native_libsJNI.F9ddc9743d60b13bd67441ccc5d87cd81())
                var i = 0
                // The count is read again on every pass; each entry is indented by five spaces.
                while (i < native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(log.nativePtr, log)) {
                    val part = native_libsJNI.F1343dc074d3256965e09c62a562c53fc(log.nativePtr, log, i)
                    result += "     $part\n"
                    i++
                }
            }
            return result
        }

        @JvmStatic
        fun minSide(bounds: IntArray): Int {
            // Returns the smaller of the two spans, e.g. [0, 0, 1080, 1920] gives 1080.
            return min(bounds[2] - bounds[0], bounds[3] - bounds[1])
        }

        @JvmStatic
        fun countLocalBooks(repository: LibraryRepository, filter: LibraryFilter): Int {
            val source = (repository as DefaultLibraryRepository).localDataSource as DefaultLibraryLocalDataSource
            // Locks the data source so this count does not overlap other work that locks it. The
            // realm is closed in finally on every path, including the early return of 0 when no
            // query is built.
            synchronized(source) {
                val realm = (source.realmDb as DefaultRealmDB).getRealm()
                try {
                    val query = DefaultLibraryLocalDataSource.buildQuery(realm, filter, emptyList()) ?: return 0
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

        // Whether the response may be stored in the HTTP cache
        @JvmStatic
        fun isCacheable(response: NetworkResponse, request: NetworkRequest): Boolean {
            when (response.code) {
                // These statuses are cacheable by default; 302 and 307 qualify only with Expires,
                // max-age, public or private.
                200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {
                }
                302, 307 -> {
                    if (NetworkResponse.header(response, "Expires") == null && response.cacheControl().maxAgeSeconds == -1 && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                        return false
                    }
                }
                else -> return false
            }

            // no-store on either the response or the request forbids caching. The request's
            // directives are parsed once and memoized in lazyCacheControl.
            if (!response.cacheControl().noStore) {
                var cacheControl = request.lazyCacheControl
                if (cacheControl == null) {
                    cacheControl = CacheDirectivesParser.parse(request.headers)
                    request.lazyCacheControl = cacheControl
                }
                return !cacheControl.noStore
            }
            return false
        }

        @JvmStatic
        fun resumeInternal(
            receiver: Continuation2,
            value: Any?,
            onCancellation: Function1<Throwable?, Unit?>?
        ) {
            // Only dispatched continuations get the dispatch logic; any other receiver is resumed
            // directly. An exception in value becomes a FailedState, and an onCancellation handler
            // wraps the value in a CancellableState.
            if (receiver is DispatchedResumer) {
                var state: Any? = null;
                val exception = ResultHelper.exceptionOrNull(value);
                if (exception != null) {
                    state = FailedState(exception, false);
                } else {
                    if (onCancellation != null) {
                        state = CancellableState(onCancellation, value)
                    } else {
                        state = value;
                    }
                }
                val receiverDispatchedContinuation = (receiver as DispatchedResumer)
                val delegateCont = receiverDispatchedContinuation.delegate;
                val coroutine_context = delegateCont.context;
                val coroutine_dispatcher = receiverDispatchedContinuation.dispatcher;
                // When the dispatcher needs to dispatch, the state is stored with mode 1 and the
                // continuation is handed to the dispatcher instead of running here.
                if (coroutine_dispatcher.isDispatchNeeded(coroutine_context)) {
                    receiverDispatchedContinuation.pendingState = state;
                    receiverDispatchedContinuation.mode = 1;
                    coroutine_dispatcher.dispatch(delegateCont.context, receiverDispatchedContinuation);
                } else {
                    val eventLoop = EventLoopHolder.current()
                    // An unconfined event loop gets the continuation queued rather than resumed on
                    // this stack.
                    if (eventLoop.isUnconfined()) {
                        receiverDispatchedContinuation.pendingState = state;
                        receiverDispatchedContinuation.mode = 1;
                        eventLoop.enqueueTask(receiverDispatchedContinuation);
                    } else {
                        // Resume in place on the current event loop
                        eventLoop.incrementUseCount(true)
                        try {
                            val cjob = (delegateCont.context.get(JobKey.INSTANCE) as Disposable2?)
                            // A cancelled job resumes the continuation with its cancellation
                            // exception instead of the value.
                            if (cjob == null || cjob.isActive) {
                                val obj = receiverDispatchedContinuation.countOrElement
                                val coroutine_context2 = delegateCont.context;
                                val oldValue = ThreadContextHelper.updateThreadContext(coroutine_context2, obj);
                                var completion = if (oldValue != ThreadContextHelper.NO_THREAD_ELEMENTS) Analytics.undispatchedCompletion(delegateCont, coroutine_context2, oldValue) else null;
                                try {
                                    delegateCont.resumeWith(value);
                                } finally {
                                    // The thread context is restored unless the undispatched
                                    // completion reports that it still owns it.
                                    if (completion == null || completion.clearThreadContext()) {
                                        ThreadContextHelper.restoreThreadContext(coroutine_context2, oldValue);
                                    }
                                }
                            } else {
                                val cjobWhen = cjob.cancellationException();
                                receiverDispatchedContinuation.cancelCompletedResult(state, cjobWhen);
                                receiverDispatchedContinuation.resumeWith(AppUtils3.wrapException(cjobWhen));
                            }
                            // Queued tasks are drained before the use count is released.
                            while (eventLoop.processNextTask()) {
                            }
                        } catch (fatal: Throwable) {
                            try {
                                receiverDispatchedContinuation.handleFatalException(fatal, null);
                            } catch (e: Throwable) {
                                // The use count is released on both the normal and the
                                // fatal-failure path.
                                eventLoop.decrementUseCount(true);
                                throw e
                            }
                        }
                        eventLoop.decrementUseCount(true)
                        return;
                    }
                }
            } else {
                receiver.resumeWith(value);
            }
        }

        @JvmStatic
        fun resume(receiver: Continuation2, value: Any?) {
            return resumeInternal(receiver, value, null)
        }

        @JvmStatic
        fun getSubscriptionFlags(context: Context): ArrayList<String> {
            val result = ArrayList<String>()
            try {
                // The first failing check stops the rest and is reported; flags added before it
                // are kept.
                if (ThreadContextHelper.isEnvironmentModified()) {
                    result.add("de_or_tr")
                }
                if (InstallDetector.detect()) {
                    result.add("ins_det")
                }
            } catch (ex: Exception) {
                AppMetrica.reportError("SubscriptionCheck", "13", ex)
            }
            return result
        }
    }
}
