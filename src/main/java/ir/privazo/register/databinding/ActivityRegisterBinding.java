/*
 * Declares typed references to the registration activity layout's views, plus static ways to
 * obtain them. inflate builds a new tree from the layout, and bind wraps a tree that already
 * exists. The short overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take a component, which all pass the same layout id to the data-binding runtime.
 * The included login layout is exposed as its own ItemLoginBinding rather than as a plain view.
 */
package ir.privazo.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.FrameLayout;

import ir.zennetro.presentation.views.TextView;

@SuppressWarnings("unchecked")
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    /**
     * Called by ActivityRegisterBindingImpl, which passes each view taken from a fixed slot of its
     * mapped array.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout actionBar
        , ImageView back
        , View bottomLine
        , ItemLoginBinding frameLayout
        , ImageView logo
        , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.back = back;
        this.bottomLine = bottomLine;
        this.frameLayout = frameLayout;
        this.logo = logo;
        this.txtTitle = txtTitle;
    }

    public final FrameLayout actionBar;

    public final ImageView back;

    public final View bottomLine;

    /**
     * Holds the included login layout's binding, of type ItemLoginBinding, whatever the field name
     * suggests.
     */
    public final ItemLoginBinding frameLayout;

    public final ImageView logo;

    public final TextView txtTitle;

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true the inflated tree is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from this layout instead of building a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the concrete binding class for this layout id and receives the
        // component argument unchanged.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, 2131558432, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, 2131558432, null, false, component);
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what the runtime's bind returns for this layout id.
        return (ActivityRegisterBinding)bind(component, view, 2131558432);
    }
}
