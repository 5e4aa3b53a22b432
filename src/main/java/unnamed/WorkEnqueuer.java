package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public abstract class WorkEnqueuer {
    public final ComponentName component;
    public boolean hasJobId;
    public int jobId;

    public WorkEnqueuer(ComponentName componentName) {
        this.component = componentName;
    }

    public abstract void enqueueWork(Intent intent);

    /**
     * The first call fixes the job ID. Later calls must pass the same value or get an
     * IllegalArgumentException.
     */
    public final void ensureJobId(int i) {
        if (!this.hasJobId) {
            this.hasJobId = true;
            this.jobId = i;
        } else {
            if (this.jobId == i) {
                return;
            }
            StringBuilder message = Strings.startBuilder("Given job ID ", i, " is different than previous ");
            message.append(this.jobId);
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * These hooks do nothing here, and subclasses override only the ones they need.
     */
    public void serviceProcessingFinished() {
    }

    public void serviceProcessingStarted() {
    }

    public void serviceStartReceived() {
    }
}
