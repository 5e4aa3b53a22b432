/*
 * Runnable that assembles an error group log and reports it. The log is built from the captured
 * id, name, the callback's error info and properties. It is passed to crashes.a.f with the tag
 * "groupErrors", and then the same id and the errors collection go to Crashes.h.
 */
package unnamed;

import com.microsoft.appcenter.crashes.Crashes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ErrorGroupRunnable implements Runnable {
    public final Crashes crashes;
    public final UUID id;
    public final String name;
    public final CrashReportCallback log;
    public final Map properties;
    public final Iterable errors;

    @Override
    public final void run() {
        ErrorGroupData errorLog = new ErrorGroupData();
        UUID errorId = this.id;
        errorLog.id = errorId;
        errorLog.name = this.name;
        CrashReportCallback callback = this.log;
        // Error info comes from the callback's single error, not from the errors collection.
        errorLog.errorInfo = AppUtils.buildErrorInfo(callback.error);
        errorLog.properties = this.properties;
        Crashes crashes = this.crashes;
        crashes.a.f(errorLog, "groupErrors", 1);
        // The group log is sent first, so both calls share one group id.
        Crashes.h(crashes, errorId, this.errors);
    }

    public ErrorGroupRunnable(Crashes crashesInstance, UUID id, String name, CrashReportCallback callback, HashMap properties, List errors) {
        this.crashes = crashesInstance;
        this.id = id;
        this.name = name;
        this.log = callback;
        this.properties = properties;
        this.errors = errors;
    }
}
