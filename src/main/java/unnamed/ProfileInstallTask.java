/*
 * Wraps one of two static ProfileInstallerInitializer calls in a Runnable, so the work can be
 * scheduled later with the stored context. Mode 0 makes the first call and any other value makes
 * the second.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallTask implements Runnable {
    public final int mode;
    public final Context context;

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                ProfileInstallerInitializer.b(context);
                break;
            default:
                ProfileInstallerInitializer.c(context);
                break;
        }
    }

    public ProfileInstallTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }
}
