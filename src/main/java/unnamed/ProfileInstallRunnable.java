/*
 * Defers one of two ProfileInstallerInitializer steps to a Runnable: mode 0 calls c with the
 * context, and any other mode calls b.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallRunnable implements Runnable {
    public final int mode;
    public final Context context;

    public ProfileInstallRunnable(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                ProfileInstallerInitializer.c(context);
                break;
            default:
                ProfileInstallerInitializer.b(context);
                break;
        }
    }
}
