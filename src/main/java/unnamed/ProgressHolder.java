package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of the book-details list's plain rows (loading, retry, spacer): nothing to bind. */
public final class ProgressHolder extends RecyclerView.ViewHolder {
    public ProgressHolder(View itemView) {
        super(itemView);
    }
}
