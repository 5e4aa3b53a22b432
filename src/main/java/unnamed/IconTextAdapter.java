/*
 * RecyclerView adapter that shows one row per title, where each row pairs a title with an optional
 * subtitle and an optional icon. Rows are inflated from a single layout through the host view's
 * context and wrapped in IconTextViewHolder, then bound by position into three parallel arrays.
 * The constructor creates the subtitle array with only null entries, so a subtitle appears only if
 * a caller fills its slot after construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconTextAdapter extends RecyclerView.Adapter {

    public final ControlsView host;

    public final String[] titles;
    public final String[] subtitles;
    /**
     * Must hold at least as many entries as titles, because binding indexes it by the same
     * position; a null entry hides the icon for that row.
     */
    public final Drawable[] icons;

    public IconTextAdapter(ControlsView controlsView, String[] titles, Drawable[] icons) {
        host = controlsView;

        this.titles = titles;
        subtitles = new String[titles.length];
        this.icons = icons;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from titles alone, so the other two arrays must be at least this
        // long.
        return titles.length;
    }

    @Override
    public final long getItemId(int i) {
        // Each id is simply the row position, so ids follow positions rather than content.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        IconTextViewHolder viewHolder = (IconTextViewHolder) holder;

        float[] values = ControlsView.FLOAT_VALUES;

        // Every bound row is forced to full width and content height, whatever the inflated layout
        // declared.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        viewHolder.itemView.setLayoutParams(layoutParams);

        String text = titles[position];

        viewHolder.titleView.setText(text);

        String text2 = subtitles[position];
        TextView textView = viewHolder.subtitleView;

        // A null subtitle is set to GONE, so it takes no space in the row.
        if (text2 == null) {
            textView.setVisibility(View.GONE);
        }

        else {
            textView.setText(text2);
        }

        Drawable drawable = icons[position];
        ImageView imageView = viewHolder.iconView;

        // A present icon is set and explicitly made VISIBLE, which undoes a GONE left on a
        // recycled holder by an earlier row.
        if (drawable == null) {
            imageView.setVisibility(View.GONE);
        }

        else {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView, not the inflater, add the row
        // to parent.
        return new IconTextViewHolder(host, LayoutInflater.from(host.getContext()).inflate(R.layout.reader_btn_item_emptable, parent, false));
    }
}
