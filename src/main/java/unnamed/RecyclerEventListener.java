package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Makes and fills the rows of a list adapter (CategoryListAdapter) for its items. */
public interface RecyclerEventListener {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, AdapterItem item, int position);
}
