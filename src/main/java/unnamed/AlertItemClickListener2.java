/*
 * Keeps a multi-choice alert list in step with its checkbox listener. Each item click is handled
 * the same way. First, the list view's checked state for the clicked position is copied into the
 * params' checked-items array, if that array exists. Then the params' checkbox listener is told
 * about the click.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController$AlertParams;
import androidx.appcompat.app.AlertController$RecycleListView;

public final class AlertItemClickListener2 implements AdapterView.OnItemClickListener {
    public final AlertController$AlertParams params;

    public final AlertController$RecycleListView listView;

    public final AlertDialogController dialog;

    public AlertItemClickListener2(AlertController$AlertParams alertParams, AlertController$RecycleListView listView, AlertDialogController alertDialogController) {
        this.params = alertParams;
        this.listView = listView;
        this.dialog = alertDialogController;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AlertController$AlertParams alertParams = this.params;
        boolean[] checkedItems = alertParams.mCheckedItems;
        AbsListView listView = this.listView;
        // The checked-items array is optional. When it is null, nothing is stored, and the
        // listener still reads the state straight from the list view.
        if (checkedItems != null) {
            checkedItems[position] = listView.isItemChecked(position);
        }
        // mOnCheckboxClickListener is used without a null check, so the params must carry one
        // before any click arrives. It receives the controller's dialog, the clicked position and
        // the list's current checked state.
        alertParams.mOnCheckboxClickListener.onClick(this.dialog.dialog, position, listView.isItemChecked(position));
    }
}
