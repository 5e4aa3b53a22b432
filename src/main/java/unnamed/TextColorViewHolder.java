/*
 * View holder rooted at the holder's primary ConstraintLayout; on creation it paints the secondary
 * TextView with the text color of the theme current at that moment.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.zennetro.presentation.views.TextView;

public final class TextColorViewHolder extends InflaterViewHolder {
    public final TaggedHolder binding;

    public TextColorViewHolder(TaggedHolder holder) {
        super((ConstraintLayout) holder.primary);
        this.binding = holder;
        int textColor = ThemeManager.getCurrentTheme().getTextColor(((ConstraintLayout) holder.primary).getContext());
        ((TextView) holder.secondary).setTextColor(textColor);
    }
}
