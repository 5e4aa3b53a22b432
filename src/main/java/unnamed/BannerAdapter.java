/*
 * Shows the banners of one BannerConfig as cells built in code, each a 16:9 image over a footer
 * and a subfooter. Each bind loads the image with Glide, shows the captions by the config's flags
 * and sends a tap to the hosting activity.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.zennetro.presentation.views.TextView;

/**
 * The banners of a banner box (store home view types 0, 5 and 19): one image per banner with its
 * footer and subfooter; a tap opens the banner's destination.
 */
public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    public final Context context;
    public BannerConfig data;

    public BannerAdapter(Context context, BannerConfig data) {
        this.context = context;
        this.data = data;
    }

    /**
     * A null config becomes an empty one, so counts and binds later see zero banners instead of
     * null; with notify false the list is not told to redraw.
     */
    public void setData(BannerConfig data, boolean notify) {
        this.data = data == null ? new BannerConfig() : data;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Zero when no config is held, so onBindViewHolder, which reads data unchecked, runs only
        // with a config set.
        return data == null ? 0 : data.getBanners().length;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        // Width is fixed when the holder is made: 300dp for a big config, else 220dp, so at
        // density 2 that is 600 or 440 pixels.
        int width = (int) ((data != null && data.isBig() ? 300 : 220) * density);
        cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image height is 9/16 of the width with integer division, e.g. 600 px wide gives
        // 600*9/16 = 337 px.
        cell.addView(image, new LinearLayout.LayoutParams(width, width * 9 / 16));
        TextView footer = new TextView(parent.getContext());
        cell.addView(footer);
        TextView subfooter = new TextView(parent.getContext());
        cell.addView(subfooter);
        return new BannerViewHolder(cell, image, footer, subfooter);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Banner banner = data.getBanners()[position];
        if (banner.imageUrl != null && !banner.imageUrl.isEmpty()) {
            Glide.with(holder.image).load(banner.imageUrl).into(holder.image);
        } else {
            // Clearing the request and the drawable keeps a recycled holder from showing, or later
            // getting, the previous banner's image.
            Glide.with(holder.image).clear(holder.image);
            holder.image.setImageDrawable(null);
        }
        holder.footer.setText(banner.footer == null ? "" : banner.footer);
        holder.footer.setVisibility(data.showFooter ? View.VISIBLE : View.GONE);
        holder.subfooter.setText(banner.subfooter == null ? "" : banner.subfooter);
        holder.subfooter.setVisibility(data.showSubfooter ? View.VISIBLE : View.GONE);
        // A destination of type 0 goes nowhere, so the listener is null and the cell unclickable,
        // which also drops a recycled cell's old tap; the context must be a MainActivityInterface.
        boolean navigates = banner.getDestination().type != 0;
        holder.itemView.setOnClickListener(navigates ? v ->
                ((MainActivityInterface) context).actOnBoxClicked(banner.getDestination()) : null);
        holder.itemView.setClickable(navigates);
    }

    /** The views of one banner. */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView footer;
        public final TextView subfooter;

        public BannerViewHolder(View view, ImageView image, TextView footer, TextView subfooter) {
            super(view);
            this.image = image;
            this.footer = footer;
            this.subfooter = subfooter;
        }
    }
}
