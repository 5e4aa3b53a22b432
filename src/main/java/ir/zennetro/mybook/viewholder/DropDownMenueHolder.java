/*
 * View holder for a drop-down menu row; once its image and title are injected, it colours the
 * background, the title text and the image tint from the current theme.
 */
package ir.zennetro.mybook.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

import unnamed.BaseViewHolder;
import unnamed.Theme;
import unnamed.ThemeProvider;

public class DropDownMenueHolder extends BaseViewHolder {
    @InjectView(R.id.image)
    @Optional
    public ImageView image;
    @InjectView(R.id.title)
    @Optional
    public TextView title;
    public final View itemView;

    public DropDownMenueHolder(View itemView) {
        this.itemView = itemView;
        // Injection must come before the theme is applied, because title and image are used on the
        // lines that follow.
        ButterKnife.inject(this, itemView);
        Theme theme = ThemeProvider.get();
        itemView.setBackgroundColor(theme.getBackgroundColor(itemView.getContext()));
        title.setTextColor(theme.getTextColor(itemView.getContext()));
        // The image is tinted with the theme's text colour, so the icon and the label match.
        image.setColorFilter(theme.getTextColor(itemView.getContext()));
    }


    /**
     * Returns the root view given to the constructor.
     */
    @Override
    public final View getItemView() {
        return itemView;
    }

}
