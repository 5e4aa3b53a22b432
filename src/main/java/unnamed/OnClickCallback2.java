/*
 * Callback for a click, given an int and the clicked View.
 */
package unnamed;

import android.view.View;

public interface OnClickCallback2 {
	void _internalCallbackOnClick(int i, View view);
}
