/*
 * Callback interface taking an int together with the clicked View.
 */
package unnamed;

import android.view.View;

public interface OnClickCallback {
    void _internalCallbackOnClick(int i, View view);

}
