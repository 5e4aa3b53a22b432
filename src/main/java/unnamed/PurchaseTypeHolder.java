/*
 * Fills one profile transaction row, choosing its icon, color and label from the kind number given
 * at construction. Kind 0 gets the checked icon, the default color and the paid label. Kind 1 gets
 * the point icon, green and the points label. Any other value gets the double-ticks icon with the
 * default color and the paid label. The title is set the same way for every kind. The overridden
 * setters are assumed to be driven by ProfileTransactionItemHolder, whose code is not given here.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.ItemProfileTransactionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseTypeHolder extends ProfileTransactionItemHolder {
    // Transaction type shown by this holder; selects the icon, color and label.
    public final int kind;

    /**
     * The super constructor runs before the null checks, as Java requires, so a null binding or
     * context reaches ProfileTransactionItemHolder before checkNotNullParameter can reject it.
     */
    public PurchaseTypeHolder(ItemProfileTransactionBinding binding, Context context, int kind) {
        super(binding, context);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(context, "context");
        this.kind = kind;
    }

    @Override
    public final void setTitle(String title) {
        switch (this.kind) {
            case 0:
                this.binding.mbPurchaseTitle.setText(title);
                return;
            case 1:
                this.binding.mbPurchaseTitle.setText(title);
                return;
            default:
                this.binding.mbPurchaseTitle.setText(title);
                return;
        }
    }

    @Override
    public final void setTypeIcon() {
        // The drawable goes in the end slot of the text view. Its intrinsic size sets its bounds.
        switch (this.kind) {
            case 0:
                this.binding.tvPurchaseType.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.context, R.drawable.ic_core_checked), null);
                return;
            case 1:
                this.binding.tvPurchaseType.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.context, R.drawable.ic_user_point), null);
                return;
            default:
                this.binding.tvPurchaseType.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.context, R.drawable.ic_double_ticks), null);
                return;
        }
    }

    @Override
    public final void setTypeColor() {
        // Only kind 1 gets green. Kinds 0 and any other value share the default color.
        switch (this.kind) {
            case 1:
                this.binding.tvPurchaseType.setTextColor(ContextCompat.getColorStateList(this.context, R.color.traffic_green));
                return;
            default:
                this.binding.tvPurchaseType.setTextColor(ContextCompat.getColorStateList(this.context, R.color.bottom_sheet_item_clicked));
                return;
        }
    }

    @Override
    public final void setTypeText() {
        // The label follows the same split as the color: kind 1 shows the points string, and every
        // other kind shows the paid string.
        switch (this.kind) {
            case 1:
                this.binding.tvPurchaseType.setText(this.context.getString(R.string.profile_account_points));
                return;
            default:
                this.binding.tvPurchaseType.setText(this.context.getString(R.string.profile_account_paid));
                return;
        }
    }
}
