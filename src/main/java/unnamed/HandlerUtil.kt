/*
 * Builds Handlers whose messages can be asynchronous on a given Looper, and keeps one such handler
 * for the main looper inside a MainHandlerWrapper. Each branch uses reflection, chosen by SDK
 * level.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerUtil {

    const val ZERO = 0

    fun createAsyncHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke gets a null receiver.
            Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            try {
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The trailing true asks for asynchronous messages; no callback is passed.
                ctor.newInstance(looper, null, true) as Handler
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching leaves queue null instead of failing initialisation if reflection throws, for
     * example a missing createAsync.
     */
    private val queue = runCatching {
        MainHandlerWrapper(createAsyncHandler(Looper.getMainLooper()))
    }.getOrNull()
}
