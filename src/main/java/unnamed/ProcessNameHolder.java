/*
 * Returns the name of the current process from Application.getProcessName.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.DoNotInline;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessNameHolder {
    public static final ProcessNameHolder INSTANCE = new ProcessNameHolder();

    @DoNotInline
    public final String currentProcessName() {
        String processName;
        processName = Application.getProcessName();
        // Throws NullPointerException if the platform returns null, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
