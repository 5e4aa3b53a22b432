package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a shortcuts box (store home view type 22): the shortcuts side by side; a tap opens the
 * shortcut's destination (ShortcutItemListener).
 */
public final class ShortcutsHolder extends BaseViewHolder2 {
    public final TaggedHolder binding;
    public final Activity activity;
    public final ItemsAdapter adapter = new ItemsAdapter();

    public ShortcutsHolder(TaggedHolder binding, Activity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
        RecyclerView list = (RecyclerView) binding.secondary;
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true));
        list.setAdapter(adapter);
    }

    @Override
    public View getRootView() {
        return (View) binding.primary;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
    }
}
