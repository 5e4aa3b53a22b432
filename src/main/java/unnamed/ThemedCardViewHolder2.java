/*
 * Binds an auto-turn-off option to a card row and colours it from the current theme. bind sizes
 * the outer card from two dimension resources with 3dp vertical margins, and gives a left margin
 * to every row except the first. It then sets the formatted timeout text and applies theme
 * colours. applyTheme only reads colours from the provider and views from the binding, so it can
 * also run alone to repaint a row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public class ThemedCardViewHolder2 extends BaseViewHolder {
    public final MultiTypeHolder2 binding;
    public final int horizontalMargin;

    public ThemedCardViewHolder2(MultiTypeHolder2 multiTypeHolder2, ViewTypeInfo viewTypeInfo, int i) {
        super(multiTypeHolder2, viewTypeInfo);
        this.binding = multiTypeHolder2;
        this.horizontalMargin = i;
    }

    public final ViewGroup.MarginLayoutParams buildLayoutParams(ViewBinding viewBinding) {
        Context context = viewBinding.getRoot().getContext();
        // The dimensions are cast to int, so any fraction of a pixel is dropped.
        int width = (int) context.getResources().getDimension(2131166352);
        int height = (int) context.getResources().getDimension(2131166351);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(width, height);
        // 3dp rounded to whole pixels
        marginLayoutParams.bottomMargin = marginLayoutParams.topMargin = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5F);
        // Only position 0 keeps a zero left margin. For example, with horizontalMargin 16, the
        // second row gets a 16 px left margin. A holder with no position (-1) also gets the
        // margin.
        if (getAdapterPosition() != 0) {
            marginLayoutParams.leftMargin = this.horizontalMargin;
        }
        return marginLayoutParams;
    }

    public void bind(AutoTurnOffOption autoTurnOffOption) {
        ((MaterialCardView) this.binding.primary).setLayoutParams(buildLayoutParams(this.binding));
        ((AppCompatTextView) this.binding.tertiary).setText(StorageUtils.formatText(autoTurnOffOption.timeoutValue));
        // Reads the theme at bind time, so each rebind picks up the current theme.
        applyTheme(ThemeManager.getCurrentTheme());
    }

    public void applyTheme(ThemeResourceProvider themeResourceProvider) {
        MultiTypeHolder2 binding = this.binding;
        // Background and stroke colours go on the secondary card, while the context for resolving
        // them comes from the primary card.
        MaterialCardView card = (MaterialCardView) binding.secondary;
        View root = (MaterialCardView) binding.primary;
        card.setCardBackgroundColor(themeResourceProvider.getCardBackgroundColor(root.getContext()));
        int strokeColor = themeResourceProvider.getCardStrokeColor(root.getContext());
        ((MaterialCardView) binding.secondary).setStrokeColor(strokeColor);
        int textColor = themeResourceProvider.getTextColor(root.getContext());
        TextView textView = (new TextView[]{(AppCompatTextView) binding.tertiary})[0];
        if (textView != null) {
            textView.setTextColor(textColor);
        }
    }
}
