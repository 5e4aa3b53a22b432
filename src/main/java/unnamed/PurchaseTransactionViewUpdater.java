/*
 * Fills a profile transaction row's purchase-type views by mode: 0 means a book, and any other
 * value means a player asset. Only setTypeText and setIconDrawable differ between modes; the text
 * color, title, ripple and padding methods run the same code in both switch branches, and
 * clearDetails does nothing. Each setter is independent, so a caller can apply them in any order.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.ItemProfileTransactionBinding;

import kotlin.jvm.internal.Intrinsics;

public class PurchaseTransactionViewUpdater implements PurchaseTypeBinder {
    /**
     * 0 selects book text and icon; every other value selects the player-asset text and voice
     * icon.
     */
    public final int mode;
    public final ItemProfileTransactionBinding binding;
    public final Context context;

    public PurchaseTransactionViewUpdater(ItemProfileTransactionBinding itemProfileTransactionBinding, Context context, int i) {
        this.mode = i;
        // Both branches do the same null checks and assignments, whatever the mode.
        if (i == 1) {
            Intrinsics.checkNotNullParameter(itemProfileTransactionBinding, "binding");
            Intrinsics.checkNotNullParameter(context, "context");
            this.binding = itemProfileTransactionBinding;
            this.context = context;
            return;
        }
        Intrinsics.checkNotNullParameter(itemProfileTransactionBinding, "binding");
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = itemProfileTransactionBinding;
        this.context = context;
    }

    /**
     * The same selector color list is used in every mode.
     */
    @Override
    public void setTextColorState() {
        switch (this.mode) {
            case 0:
                this.binding.tvPurchaseType.setTextColor(ContextCompat.getColorStateList(this.context, R.color.selector_purchase_type_drawable));
                return;
            default:
                this.binding.tvPurchaseType.setTextColor(ContextCompat.getColorStateList(this.context, R.color.selector_purchase_type_drawable));
                return;
        }
    }

    @Override
    public final void setTitle(String str) {
        int i = this.mode;
        ItemProfileTransactionBinding itemProfileTransactionBinding = this.binding;
        switch (i) {
            case 0:
                itemProfileTransactionBinding.mbPurchaseTitle.setText(str);
                return;
            default:
                itemProfileTransactionBinding.mbPurchaseTitle.setText(str);
                return;
        }
    }

    @Override
    public void setTypeText() {
        int i = this.mode;
        Context context = this.context;
        ItemProfileTransactionBinding itemProfileTransactionBinding = this.binding;
        switch (i) {
            case 0:
                itemProfileTransactionBinding.tvPurchaseType.setText(context.getString(R.string.book));
                return;
            default:
                itemProfileTransactionBinding.tvPurchaseType.setText(context.getString(R.string.player_asset));
                return;
        }
    }

    @Override
    public final void setRippleColor() {
        switch (this.mode) {
            case 0:
                this.binding.mbPurchaseTitle.setRippleColor(ContextCompat.getColorStateList(this.context, R.color.selector_bg_buttons_ripple));
                return;
            default:
                this.binding.mbPurchaseTitle.setRippleColor(ContextCompat.getColorStateList(this.context, R.color.selector_bg_buttons_ripple));
                return;
        }
    }

    @Override
    public final void setIconDrawable() {
        int i = this.mode;
        Context context = this.context;
        ItemProfileTransactionBinding itemProfileTransactionBinding = this.binding;
        switch (i) {
            case 0:
                itemProfileTransactionBinding.tvPurchaseType.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.selector_purchase_type_book), null);
                return;
            default:
                itemProfileTransactionBinding.tvPurchaseType.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.selector_purchase_type_voice), null);
                return;
        }
    }

    @Override
    public final void setDrawablePadding() {
        switch (this.mode) {
            case 0:
                this.binding.tvPurchaseType.setCompoundDrawablePadding(16);
                return;
            default:
                this.binding.tvPurchaseType.setCompoundDrawablePadding(16);
                return;
        }
    }

    /**
     * Intentionally does nothing in every mode.
     */
    @Override
    public final void clearDetails() {
    }
}
