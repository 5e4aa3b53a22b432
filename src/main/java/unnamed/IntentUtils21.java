/*
 * Wraps Intent.makeMainSelectorActivity in a DoNotInline method of its own class so that callers
 * do not inline the call.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.DoNotInline;

public abstract class IntentUtils21 {
    @DoNotInline
    public static Intent makeMainSelectorIntent(String mainActionStr, String mainCategoryStr) {
        return Intent.makeMainSelectorActivity(mainActionStr, mainCategoryStr);
    }
}
