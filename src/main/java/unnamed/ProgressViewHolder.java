/*
 * RecyclerView holder for a progress row of the search results adapter. It looks up the progress
 * wheel once at construction and keeps the adapter reference.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.presentation.LProgressWheel;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final LProgressWheel progressWheel;
    public final SearchResultsAdapter adapter;

    public ProgressViewHolder(SearchResultsAdapter searchResultsAdapter, View view) {
        super(view);
        this.adapter = searchResultsAdapter;
        // If the row layout lacks progress_wheel, findViewById returns null and the field stays
        // null rather than the cast throwing.
        View findViewById = view.findViewById(R.id.progress_wheel);
        this.progressWheel = (LProgressWheel) findViewById;
    }
}
