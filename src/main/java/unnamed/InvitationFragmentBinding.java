/*
 * Holds the header, tab strip and pager of the fragment_invitation layout and creates or attaches
 * that layout through the data-binding library. The three short factories pass DataBindingUtil's
 * default component to the deprecated overloads, which do the inflating or binding against the
 * single layout resource. The three view fields are set once in the constructor and stay fixed for
 * the binding's life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_invitation: the invitations screen (history and link tabs) */
public abstract class InvitationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout header;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Called by a concrete subclass with the views it found; the base class keeps the root, the
     * component and the count of observed fields.
     */
    protected InvitationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout header,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static InvitationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvitationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvitationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InvitationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and adds it to root only when attachToRoot is true; with
        // attachToRoot false, root serves just to size the new views and may be null.
        return ViewDataBinding.<InvitationFragmentBinding>inflateInternal(inflater, ir.zennetro.mybook.R.layout.fragment_invitation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InvitationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InvitationFragmentBinding>inflateInternal(inflater, ir.zennetro.mybook.R.layout.fragment_invitation, null, false, component);
    }

    @Deprecated
    public static InvitationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the base binds the view against this class's own layout resource.
        return (InvitationFragmentBinding) bind(component, view, ir.zennetro.mybook.R.layout.fragment_invitation);
    }
}
