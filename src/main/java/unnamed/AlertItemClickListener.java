/*
 * Bridges an AdapterView item click to an alert dialog's click listener: the position is forwarded
 * together with the wrapped dialog, and afterwards the dialog closes unless its list is
 * single-choice.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController$AlertParams;

public final class AlertItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  public final AlertController$AlertParams params;
  public final DialogWrapper dialogHolder;

  public AlertItemClickListener(AlertController$AlertParams params, DialogWrapper dialogHolder) {
    this.params = params;
    this.dialogHolder = dialogHolder;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    AlertController$AlertParams params = this.params;
    DialogWrapper dialogHolder = this.dialogHolder;
    params.mOnClickListener.onClick(dialogHolder.dialog, position);
    // Single-choice lists stay open after a tap; every other list closes.
    if (!params.mIsSingleChoice) {
      dialogHolder.dialog.dismiss();
    }
  }
}
