/*
 * Static, non-inlined wrappers for reading and setting a ViewGroup's layout mode.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.DoNotInline;

public abstract class ViewGroupLayoutModeHelper {

	@DoNotInline
	public static int getLayoutMode(ViewGroup viewGroup) {
		return viewGroup.getLayoutMode();
	}

	@DoNotInline
	public static void setLayoutMode(ViewGroup viewGroup, int layoutMode) {
		viewGroup.setLayoutMode(layoutMode);
	}
}
