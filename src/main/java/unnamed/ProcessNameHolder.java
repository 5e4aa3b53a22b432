package unnamed;

import android.app.Application;

import androidx.annotation.DoNotInline;

public final class ProcessNameHolder {
    public static final ProcessNameHolder INSTANCE = new ProcessNameHolder();

    /**
     * Application.getProcessName exists only from API 28, so callers must check the SDK level
     * first.
     */
    @DoNotInline
    public final String currentProcessName() {
        String processName;
        processName = Application.getProcessName();
        Preconditions2.requireValue(processName, "getProcessName()");
        return processName;
    }
}
