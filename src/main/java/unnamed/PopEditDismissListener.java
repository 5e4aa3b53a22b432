/*
 * Keyboard action listener for an annotation pop-up editor. The Done action closes the pop-up and
 * is reported as handled; any other action returns false so normal handling continues.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.radaee.annotui.UIAnnotPopEdit;

public final class PopEditDismissListener implements TextView.OnEditorActionListener {
  public final UIAnnotPopEdit popup;

  public PopEditDismissListener(UIAnnotPopEdit popup) {
    this.popup = popup;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      popup.dismiss();
      return true;
    } else {
      return false;
    }
  }
}
