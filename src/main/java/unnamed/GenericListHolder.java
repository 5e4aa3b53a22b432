package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Holder of a generic list box (store home view type 18): the box's generic items stacked in a
 * list inside a scroll container. Subscribed users see it edge to edge.
 */
public final class GenericListHolder extends BaseViewHolder2 {
    public final TwoViewBinding binding;
    public final Activity activity;
    public final ArrayList<Object> items = new ArrayList<>();
    public final ItemsAdapter adapter = new ItemsAdapter();
    public boolean isSubscribed;

    public GenericListHolder(TwoViewBinding binding, Activity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
        RecyclerView list = (RecyclerView) binding.secondaryView;
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
    }

    /** Horizontal margins of the list in dp. */
    public void setHorizontalMargins(float startDp, float endDp) {
        ViewGroup.LayoutParams params = binding.secondaryView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            float density = activity.getResources().getDisplayMetrics().density;
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.setMarginStart((int) (startDp * density));
            margins.setMarginEnd((int) (endDp * density));
            binding.secondaryView.setLayoutParams(margins);
        }
    }

    @Override
    public View getRootView() {
        return binding.root;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
    }
}
