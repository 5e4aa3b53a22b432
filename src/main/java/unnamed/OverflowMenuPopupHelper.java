package unnamed;

import android.content.Context;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * A MenuPopupHelper that shows the overflow menu and clears its owner's reference when dismissed.
 */
public final class OverflowMenuPopupHelper extends MenuPopupHelper {

	/**
	 * The presenter that opened this popup.
	 */
	public final androidx.appcompat.widget.g owner;

	public OverflowMenuPopupHelper(androidx.appcompat.widget.g owner, Context context, MenuBuilder menu, androidx.appcompat.widget.e anchorView) {
		super(context, menu, anchorView, true, R.attr.actionOverflowMenuStyle);
		this.owner = owner;
		setGravity(8388613);
		setPresenterCallback(owner.o);
	}

	@Override
	public final void onDismiss() {
		androidx.appcompat.widget.g p = owner;
		if (androidx.appcompat.widget.g.a(p) != null) {
			androidx.appcompat.widget.g.b(p).close();
		}
		// Clears the owner's reference before the base dismiss runs, so the owner never points to
		// a dismissed popup.
		p.k = null;

		super.onDismiss();
	}
}
