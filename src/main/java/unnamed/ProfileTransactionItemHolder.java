/*
 * Applies a profile transaction item's buy-menu styling to its view binding. The title's text and
 * ripple colors come from color state list resources resolved against the stored context, and the
 * purchase-type label gets a fixed drawable padding. These style methods are final, so subclasses
 * inherit them unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.databinding.ItemProfileTransactionBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileTransactionItemHolder implements TransactionItemStyle {
    public final ItemProfileTransactionBinding binding;
    public final Context context;

    public ProfileTransactionItemHolder(ItemProfileTransactionBinding itemProfileTransactionBinding, Context context) {
        Intrinsics.checkNotNullParameter(itemProfileTransactionBinding, "binding");
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = itemProfileTransactionBinding;
        this.context = context;
    }

    @Override
    public final void applyTitleTextColor() {
        // Resolving through ContextCompat with the stored context picks the color state list for
        // that context's theme and configuration.
        ColorStateList buyMenuTextColor = ContextCompat.getColorStateList(context, 2131100299);
        binding.mbPurchaseTitle.setTextColor(buyMenuTextColor);
    }

    @Override
    public final void applyTypeDrawablePadding() {
        // setCompoundDrawablePadding takes raw pixels, so 16 is not scaled for screen density.
        binding.tvPurchaseType.setCompoundDrawablePadding(16);
    }

    @Override
    public final void applyTitleRippleColor() {
        ColorStateList buyMenuRippleColor = ContextCompat.getColorStateList(context, 2131100301);
        binding.mbPurchaseTitle.setRippleColor(buyMenuRippleColor);
    }
}
