package unnamed;

import android.widget.LinearLayout;

import carbon.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

/**
 * View binding of layout banner (one banner of a store banner row, BannerListAdapter): the root,
 * the subfooter and footer captions and the image. kind is the decompiled binding's variant tag
 * (1: the banner row's).
 */
public final class BannerBinding {
    public final LinearLayout root;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView image;
    public final int kind;

    public BannerBinding(LinearLayout root, TextView subtitle, TextView title, ImageView image, int kind) {
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
        this.image = image;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
