/*
 * Holds a source object and a throwable; a() reaches through the source to a field of a Crashes
 * instance.
 */
package unnamed;

import com.microsoft.appcenter.crashes.Crashes;

public final class CrashReportCallback implements do0 {
	public final Object source;
	public final Throwable error;

	public CrashReportCallback(Object source, Throwable error) {
		this.source = source;
		this.error = error;
	}

	@Override public final void a() {
		((Crashes) ((ao0) source).b).k.getClass();
	}
}
