/*
 * View holder for a shortcut tag placeholder. Its card takes background and stroke colors from the
 * current theme, resolved for the root view's context, with a stroke width of 2.
 */
package unnamed;

import android.content.Context;

import ir.zennetro.mybook.databinding.ItemShortcutTagShimmerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutTagShimmerViewHolder extends BindingViewHolder {
    public final ItemShortcutTagShimmerBinding binding;

    public final void bindTheme(ShortcutTag shortcutTag) {
        ThemeProvider l = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(l, "getCurrentTheme(...)");
        ItemShortcutTagShimmerBinding itemShortcutTagShimmerBinding = this.binding;
        // Colors are resolved against the root view's context, so they use that context's
        // resources.
        Context context = itemShortcutTagShimmerBinding.getRoot().getContext();
        itemShortcutTagShimmerBinding.cvShortcutContainer.setCardBackgroundColor(l.getCardBackgroundColor(context));
        itemShortcutTagShimmerBinding.cvShortcutContainer.setStrokeWidth(2);
        itemShortcutTagShimmerBinding.cvShortcutContainer.setStrokeColor(l.getCardStrokeColor(context));
    }

    public ShortcutTagShimmerViewHolder(ItemShortcutTagShimmerBinding itemShortcutTagShimmerBinding) {
        // The binding is passed up and also kept here for bindTheme.
        super(itemShortcutTagShimmerBinding, null);
        this.binding = itemShortcutTagShimmerBinding;
    }
}
