/*
 * Asks the UserManager system service whether the current user is unlocked, from a static helper
 * marked DoNotInline.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

import androidx.annotation.DoNotInline;

public abstract class UserStateHelper {
    @DoNotInline
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
