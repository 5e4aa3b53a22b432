/*
 * Base for objects that deliver work Intents to one component, named by the ComponentName given at
 * construction. Subclasses implement dispatchWork. checkJobId pins a single job ID on first use,
 * and the three lifecycle hooks do nothing unless they are overridden.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public abstract class JobWorkDispatcher {
    public final ComponentName componentName;
    /**
     * Tells an unset ID apart from a real ID of 0.
     */
    public boolean hasJobId;
    public int jobId;

    public abstract void dispatchWork(Intent intent);

    public JobWorkDispatcher(ComponentName componentName) {
        this.componentName = componentName;
    }

    // The first call fixes the job ID; later calls must pass the same one.
    public final void checkJobId(int i) {
        if (!this.hasJobId) {
            this.hasJobId = true;
            this.jobId = i;
        } else if (this.jobId != i) {
            // For example, checkJobId(5) followed by checkJobId(7) throws with "Given job ID 7 is
            // different than previous 5".
            StringBuilder stringBuilder = new StringBuilder("Given job ID ");
            stringBuilder.append(i);
            stringBuilder.append(" is different than previous ");
            stringBuilder.append(this.jobId);
            throw new IllegalArgumentException(stringBuilder.toString());
        }
    }

    public void onServiceStarted() {
    }

    public void onServiceStopped() {
    }

    public void onServiceCreated() {
    }
}
