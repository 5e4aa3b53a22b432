/*
 * Keeps one mini-banner row for a RecyclerView. It stores the row root, binds an image and two
 * text views by injection, and colors both texts from the current theme. All of this happens once
 * in the constructor, and the holder sets no content itself.
 */
package ir.zennetro.mybook.adapters.miniBannerBox;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import carbon.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

import unnamed.Theme;
import unnamed.ThemeProvider;

public class MiniBannerBoxRecyclerHolder extends RecyclerView.ViewHolder {

    public final View root;
    @InjectView(2131363414)
    @Optional
    public ImageView image;
    @InjectView(2131363413)
    @Optional
    public TextView title;
    @InjectView(2131363412)
    @Optional
    public TextView des;

    public MiniBannerBoxRecyclerHolder(@NonNull View itemView) {
        super(itemView);
        root = itemView;
        ButterKnife.inject(this, root);
        Theme theme = ThemeProvider.getTheme();
        // Although injected as optional, title and des are dereferenced here, so the row layout
        // must contain both.
        title.setTextColor(theme.primaryTextColor(root.getContext()));
        des.setTextColor(theme.getSecondaryTextColor(root.getContext()));
    }
}
