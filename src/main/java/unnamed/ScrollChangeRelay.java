/*
 * Relays two callbacks to an AccountFragment: a boolean state change goes to applyReaderMode, and
 * each scroll saves the nested view's vertical offset, hides the image-capture view and clears
 * firstResume.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollChangeRelay implements NestedScrollView.OnScrollChangeListener, BooleanCallback {

	/** The fragment that receives the relayed events. */
	public final AccountFragment owner;

	public ScrollChangeRelay(AccountFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onStateChanged(boolean enabled) {
		AccountFragmentCompanion companion = AccountFragment.Companion;
		final AccountFragment fragment = owner;
		fragment.applyReaderMode(enabled);
	}

	@Override
	public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		final AccountFragment fragment = owner;
		// Reads getScrollY from the bound nested view rather than using the scrollY argument.
		fragment.scrollOffset = fragment.binding.nested.getScrollY();
		fragment.binding.imageCapture.setVisibility(View.INVISIBLE);
		fragment.firstResume = false;
	}
}
