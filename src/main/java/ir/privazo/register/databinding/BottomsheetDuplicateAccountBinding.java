/*
 * Holds typed references to the gotIt text, the header and the slider image of the
 * duplicate-account bottom sheet layout, plus static inflate and bind factories. The overloads
 * without a component fill in DataBindingUtil's default one and delegate to the component-taking
 * versions, and every path passes the same layout id to the data-binding runtime.
 */
package ir.privazo.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

@SuppressWarnings("unchecked")
public abstract class BottomsheetDuplicateAccountBinding extends ViewDataBinding {

    /**
     * Called by BottomsheetDuplicateAccountBindingImpl with views cast from fixed slots of its
     * mapped array.
     */
    public BottomsheetDuplicateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView gotIt
        , carbon.widget.TextView header
        , ImageView slider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotIt = gotIt;
        this.header = header;
        this.slider = slider;
    }

    public final TextView gotIt;

    /**
     * A carbon TextView, while gotIt uses the imported TextView class.
     */
    public final carbon.widget.TextView header;

    /**
     * The carbon ImageView, not the platform class.
     */
    public final ImageView slider;

    @NonNull
    public static BottomsheetDuplicateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated tree is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetDuplicateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomsheetDuplicateAccountBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetDuplicateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The runtime picks the concrete binding class registered for this layout id.
        return ViewDataBinding.<BottomsheetDuplicateAccountBinding>inflateInternal(inflater, 2131558455, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomsheetDuplicateAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BottomsheetDuplicateAccountBinding>inflateInternal(inflater, 2131558455, null, false, component);
    }

    @Deprecated
    public static BottomsheetDuplicateAccountBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the runtime's bind result for this layout id.
        return (BottomsheetDuplicateAccountBinding)bind(component, view, 2131558455);
    }
}
