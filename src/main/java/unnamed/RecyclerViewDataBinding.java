/*
 * Holds a list page binding's list and two texts as public fields, passed in by a subclass once
 * the layout exists.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.presentation.views.TextView;

/**
 * Base of the list page binding (FragmentRecyclerBinding): its list and two texts.
 */
public abstract class RecyclerViewDataBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public RecyclerViewDataBinding(DataBindingComponent component, View root, RecyclerView recyclerView,
                                   TextView firstTextView, TextView secondTextView) {
        // No observable fields are tracked.
        super((Object) component, root, 0);
        // The views are stored as handed in; this class looks up no views itself.
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
