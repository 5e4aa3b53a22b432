package ir.zennetro.mybook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of one profile transaction row: the purchase title button and the purchase type label
 * (the only views its holders touch; nothing in the tree inflates the row itself).
 */
public final class ItemProfileTransactionBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialButton mbPurchaseTitle;
    @NonNull
    public final TextView tvPurchaseType;

    public ItemProfileTransactionBinding(@NonNull View rootView, @NonNull MaterialButton mbPurchaseTitle, @NonNull TextView tvPurchaseType) {
        this.rootView = rootView;
        this.mbPurchaseTitle = mbPurchaseTitle;
        this.tvPurchaseType = tvPurchaseType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
