/*
 * Routes a popup dismissal by type: 0 forwards it to a MenuPopupHelper, and any other value clears
 * F0 on a MarshmallowEditText. The target must match the type, or the cast fails.
 */
package unnamed;

import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuPopupHelper;

import carbon.beta.MarshmallowEditText;

public final class DismissListener implements PopupWindow.OnDismissListener {
	public final int type;
	public final Object target;

	public DismissListener(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	public final void onDismiss() {
		int type = this.type;
		Object target = this.target;
		switch(type) {
		case 0:
			var popupHelper = (MenuPopupHelper)target;
			popupHelper.onDismiss();
			break;
		default:
			MarshmallowEditText marshmallowEditText = (MarshmallowEditText)target;
			marshmallowEditText.F0 = false;
		}
	}
}
