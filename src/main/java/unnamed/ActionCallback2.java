/*
 * Routes a result to one of two UI targets chosen by kind: kind 0 treats the target as a
 * DropdownSearchLayout and copies the request's query into its search field, while any other kind
 * treats it as an ItemPickerDialog, passes the picked menu item to its click listener and closes
 * the dialog.
 */
package unnamed;

import android.view.MenuItem;

public final class ActionCallback2 implements ResultCallback {
    public final Object target;
    public final int kind;

    public ActionCallback2(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onResult(int position, Object value) {
        switch (kind) {
            case 0:
                SearchRequest searchRequest = (SearchRequest) value;
                DropdownSearchLayout layout = (DropdownSearchLayout) this.target;
                layout.searchEditText.setQuery(searchRequest.query.toString());
                return;
            default:
                BindingModel bindingModel = (BindingModel) value;
                ItemPickerDialog itemPickerDialog = (ItemPickerDialog) this.target;
                MenuItem.OnMenuItemClickListener onMenuItemClickListener = itemPickerDialog.menuItemClickListener;
                if (onMenuItemClickListener != null) {
                    // The item is looked up in the dialog's menu adapter by the reported position,
                    // not taken from the value argument.
                    onMenuItemClickListener.onMenuItemClick(itemPickerDialog.menuAdapter.getItem(position));
                }
                // The dialog is dismissed whether or not a listener is set.
                itemPickerDialog.dismiss();
                return;
        }
    }
}
