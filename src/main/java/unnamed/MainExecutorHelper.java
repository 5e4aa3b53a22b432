/*
 * Static wrapper returning the Executor that runs tasks on the context's main thread.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.DoNotInline;

import java.util.concurrent.Executor;

public abstract class MainExecutorHelper
{
    @DoNotInline
    public static Executor getMainExecutor(final Context context) {
        return context.getMainExecutor();
    }
}
