/*
 * Single-method callback interface that hands an Activity to its implementer.
 */
package unnamed;

import android.app.Activity;

public interface FragmentAttachListener2 {
    void fragmentAttached(Activity activity);
}
