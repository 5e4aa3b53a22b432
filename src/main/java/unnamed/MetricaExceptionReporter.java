/*
 * Sends exceptions to a Metrica ExceptionProcessor built once in the constructor; each report is
 * passed on with its message.
 */
package unnamed;

import android.content.Context;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public final class MetricaExceptionReporter implements ExceptionReporter {
    public final ExceptionProcessor processor;

    public MetricaExceptionReporter(Context context) {
        // The processor gets a NoOpCrashesDirectoryProvider as its crashes directory provider.
        processor = new ExceptionProcessor(context, new NoOpCrashesDirectoryProvider());
    }

    @Override
    public final void reportException(String str, Throwable th) {
        try {
            processor.onException(str, th);
        } catch (Throwable th2) {
            // failures while reporting are ignored
        }
    }
}
