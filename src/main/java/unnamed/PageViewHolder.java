/*
 * View holder with public slots for an activity, its root view and five BookCoverHolder views. The
 * constructor only passes the view to the superclass, so every field stays null until a caller
 * assigns it.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public FragmentActivity activity;
    public View rootView;
    public BookCoverHolder titleView;
    public BookCoverHolder subtitleView;
    public BookCoverHolder iconView;
    public BookCoverHolder priceView;
    public BookCoverHolder badgeView;

    public PageViewHolder(View view) {
        super(view);
    }
}
