/*
 * Shows a bottom sheet of titled rows passed in through the arguments. setBundleArguments stores a
 * serializable copy of the list, and onCreateDialog restores it before handing over to the base
 * dialog creation, so onCreateItems returns the restored list instead of null. Each clickable row
 * is rewrapped so that it closes the sheet after its own action.
 */
package ir.privazo.generics.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickableListItem;
import unnamed.TitledItem;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class BottomSheetDialogFragmentRowChooser extends Hilt_BottomSheetDialogFragmentRowChooser {
    private static String BUNDLE_ITEM_LIST = "BUNDLE_ITEM_LIST";
    private ArrayList<TitledItem> list;

    @Override
    public List<TitledItem> onCreateItems() {
        return list;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        deserializeBundle();
        return super.onCreateDialog(savedInstanceState);
    }

    private void deserializeBundle() {
        final Bundle args = getArguments();
        list = (ArrayList<TitledItem>) args.getSerializable(BUNDLE_ITEM_LIST);
        // A picked choice (a list's sort) closes the sheet after its action.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof ClickableListItem) {
                ClickableListItem item = (ClickableListItem) list.get(i);
                // The wrapper keeps the title and highlight, and runs the original listener, taken
                // from the unwrapped item, before dismiss.
                list.set(i, new ClickableListItem(item.title, item.highlighted, v -> { item.onClickListener.onClick(v); dismiss(); }));
            }
        }
    }

    public void setBundleArguments(List<TitledItem> list) {

        Bundle args = new Bundle();
        // Copied into an ArrayList because the Bundle needs a Serializable value and a plain List
        // may not be one.
        args.putSerializable(BUNDLE_ITEM_LIST, new ArrayList<TitledItem>(list));
        setArguments(args);
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {

    }
}
