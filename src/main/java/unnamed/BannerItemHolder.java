package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

/** Holder of one banner of a store banner row (BannerListAdapter, layout banner). */
public final class BannerItemHolder extends RecyclerView.ViewHolder {
    public BannerBinding binding;
    public ImageView image;
    public TextView footer;
    public TextView subfooter;

    public BannerItemHolder(View itemView) {
        super(itemView);
    }
}
