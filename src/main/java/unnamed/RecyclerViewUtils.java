package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Sets a list up in one call: its layout manager, its adapter and a side padding in dp. */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void setUp(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView,
                             RecyclerView.Adapter<?> adapter, int paddingDp) {
        int padding = ViewUtils.dpToPx(paddingDp, recyclerView.getContext());
        recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
