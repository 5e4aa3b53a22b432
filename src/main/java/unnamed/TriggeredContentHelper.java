/*
 * Static wrappers that return the content URIs and authorities whose changes triggered a job, read
 * straight from JobParameters; @DoNotInline keeps each call in its own method instead of letting
 * it be inlined into callers.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Uri;

import androidx.annotation.DoNotInline;

/**
 * Helper for the triggered-content accessors of {@link JobParameters}.
 */
public abstract class TriggeredContentHelper {

    @DoNotInline
    public static Uri[] getTriggeredUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }

    @DoNotInline
    public static String[] getTriggeredAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }

}
