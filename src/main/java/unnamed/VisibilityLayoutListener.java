package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
	/** The view whose visibility is checked on each layout change. */
	public final View view;
	/** Receives the {@link VisibilityCallback#onVisible(View)} callback. */
	public final VisibilityCallback owner;

	public VisibilityLayoutListener(VisibilityCallback owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	/**
	 * Runs on every layout pass: while the view stays visible, onVisible repeats at each layout
	 * change. It checks the stored view, not v.
	 */
	@Override
	public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		View it = view;
		if (it.getVisibility() == View.VISIBLE) {
			owner.onVisible(it);
		}
	}
}
