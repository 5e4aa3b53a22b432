package unnamed;

import android.content.Context;
import android.os.UserManager;

import androidx.annotation.DoNotInline;

public abstract class UserUnlockHelper {
    /**
     * UserManager.isUserUnlocked needs API level 24, so callers must check the level first.
     */
    @DoNotInline
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
