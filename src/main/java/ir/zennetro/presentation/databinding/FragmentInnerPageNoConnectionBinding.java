/*
 * Declares the view fields and static entry points of a data-binding layout whose views are filled
 * in by FragmentInnerPageNoConnectionBindingImpl or FragmentInnerPageNoConnectionBindingLandImpl.
 * Each inflate overload goes through ViewDataBinding.inflateInternal, and each bind overload goes
 * through ViewDataBinding.bind, with the same layout resource ID. The data-binding runtime, not
 * this class, chooses which subclass to build. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public abstract class FragmentInnerPageNoConnectionBinding extends ViewDataBinding {
    /**
     * Each Nullable field here is set to null by one of the two subclasses. arrow, guideline6,
     * root and txtLibrary are null in the Impl variant, and guideline is null in the Land variant,
     * so callers must check these before use.
     */
    @Nullable
    public final ImageView arrow;
    @Nullable
    public final Guideline guideline;
    @Nullable
    public final Guideline guideline6;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ButtonWithLoading retry;
    @Nullable
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;
    @Nullable
    public final TextView txtLibrary;

    /**
     * i is forwarded to ViewDataBinding unchanged; both subclasses pass 0, and their onFieldChange
     * returns false, so nothing observed here triggers a rebind.
     */
    public FragmentInnerPageNoConnectionBinding(Object obj, View view, int i, ImageView imageView, Guideline guideline, Guideline guideline2, ImageView imageView2, ButtonWithLoading buttonWithLoading, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.arrow = imageView;
        this.guideline = guideline;
        this.guideline6 = guideline2;
        this.icon = imageView2;
        this.retry = buttonWithLoading;
        this.root = constraintLayout;
        this.title = textView;
        this.txtLibrary = textView2;
    }

    @NonNull
    public static FragmentInnerPageNoConnectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the parent-taking overload with no parent and no attach, using the default
        // component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInnerPageNoConnectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false mean the returned tree is not attached anywhere; the caller adds
        // getRoot() itself.
        return (FragmentInnerPageNoConnectionBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558615, null, false, obj);
    }

    @NonNull
    public static FragmentInnerPageNoConnectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInnerPageNoConnectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The attach flag z is handed to inflateInternal, which attaches the root to viewGroup
        // when z is true.
        return (FragmentInnerPageNoConnectionBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558615, viewGroup, z, obj);
    }

    public static FragmentInnerPageNoConnectionBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component; the view must come from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInnerPageNoConnectionBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the runtime producing one of this class's subclasses for this layout
        // ID.
        return (FragmentInnerPageNoConnectionBinding) ViewDataBinding.bind(obj, view, 2131558615);
    }
}
