/*
 * Holds one banner item's view, an image and two text views, and colours the two texts from the
 * current theme when it is built. The views are bound before the theme is applied, so the layout
 * must contain the title and description.
 */
package ir.zennetro.mybook.adapters.bannerBox;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import carbon.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

import unnamed.Theme;
import unnamed.ThemeProvider;

public class BannerBoxRecyclerHolder extends RecyclerView.ViewHolder {
    /**
     * The same view handed to the superclass, kept in a field of this class.
     */
    public final View itemView;
    @InjectView(2131362009)
    @Optional
    public ImageView image;
    @InjectView(2131362008)
    @Optional
    public TextView title;
    @InjectView(2131362007)
    @Optional
    public TextView des;

    public BannerBoxRecyclerHolder(View view) {
        super(view);
        this.itemView = view;
        ButterKnife.inject(this, view);

        Theme theme = ThemeProvider.getTheme();
        this.title.setTextColor(theme.getTitleTextColor(view.getContext()));
        this.des.setTextColor(theme.getSubtitleTextColor(view.getContext()));
    }
}
