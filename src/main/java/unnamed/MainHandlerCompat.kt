/*
 * Builds a Handler for a looper whose messages are asynchronous when the platform allows it. On
 * API 28 and above it calls Handler.createAsync reflectively. Below that it tries the hidden
 * (Looper, Callback, boolean) constructor with async set to true, and falls back to a plain
 * Handler only when that constructor is missing. The companion's initializer builds one such
 * handler for the main looper and wraps it in HandlerHolder, yielding null if anything throws.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandlerCompat {

    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Failures while creating the main-looper handler are swallowed
            runCatching { HandlerHolder(createMainHandler(Looper.getMainLooper())) }.getOrNull()
        }

        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            // Creates an asynchronous Handler via reflection
            if (Build.VERSION.SDK_INT >= 28) {
                // Exceptions from this reflective path are not caught here and propagate to the
                // caller.
                val createAsyncMethod =
                    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return createAsyncMethod.invoke(null, looper) as Handler
            }

            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Async constructor not available: fall back to a regular Handler
            }
            return Handler(looper)
        }
    }
}
