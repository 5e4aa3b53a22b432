package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Holder of a generic slider box (store home view type 23): the box's generic items side by
 * side in a horizontal list.
 */
public final class GenericSliderHolder extends BaseViewHolder2 {
    public final SliderViewBinding binding;
    public final Activity activity;
    public final ArrayList<Object> items = new ArrayList<>();
    public final ItemsAdapter adapter = new ItemsAdapter();

    public GenericSliderHolder(SliderViewBinding binding, Activity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
        RecyclerView list = (RecyclerView) binding.secondaryView;
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true));
        list.setAdapter(adapter);
    }

    @Override
    public View getRootView() {
        return binding.root;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
    }
}
