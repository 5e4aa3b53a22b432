/*
 * Maps an app uid to the UserHandle of its user through the platform call.
 */
package unnamed;

import android.os.UserHandle;

import androidx.annotation.NonNull;

public abstract class UserHandleCompat {
    @NonNull
    public static UserHandle fromUid(int uid) {
        return UserHandle.getUserHandleForUid(uid);
    }
}
