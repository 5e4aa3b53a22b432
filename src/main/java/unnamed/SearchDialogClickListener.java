/*
 * Handles clicks on a search dialog, and the action number decides whether a click first clears
 * the search text or closes the dialog at once.
 */
package unnamed;

import android.view.View;

public final class SearchDialogClickListener implements View.OnClickListener {

    public final int action;
    public final SearchDialogFragment dialog;

    public SearchDialogClickListener(SearchDialogFragment dialogFragment, int typeId) {
        this.action = typeId;
        this.dialog = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SearchDialogFragment dialogFragment = this.dialog;
        switch (i) {
            case 0:
                // For action 0, a first click on non-empty text only clears it and keeps the
                // dialog open. A click on empty text hides the keyboard and dismisses the dialog.
                // For example, "abc" is cleared on the first click, and the dialog closes on the
                // second.
                if (dialogFragment.binding.dialogSearchEditText.getText() != null && !dialogFragment.binding.dialogSearchEditText.getText().toString().equalsIgnoreCase("")) {
                    dialogFragment.binding.dialogSearchEditText.setText("");
                    return;
                }
                DeviceUtils.hideKeyboard(dialogFragment.binding.dialogSearchEditText);
                dialogFragment.dismiss();
                return;
            default:
                int defaultState = SearchDialogFragment.DEFAULT_STATE;
                // Any action other than 0 hides the keyboard and dismisses the dialog without
                // clearing.
                DeviceUtils.hideKeyboard(dialogFragment.binding.dialogSearchEditText);
                dialogFragment.dismiss();
                return;
        }
    }
}
