/*
 * Holds the ten views of the dialog layout as fields that a subclass constructor fills once. The
 * static factories either bind an existing view or inflate the layout, both through
 * ViewDataBinding with a single layout ID, and cast the result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and call the deprecated ones.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

/**
 * Base binding for the change-subscription layout. The root is a FrameLayout (mainLayout), with a
 * ConstraintLayout dialogFrame, logo, title, description inside a ScrollView, two divider Views
 * and confirm/cancel buttons. The TextView fields are ir.zennetro.presentation.TextView, so
 * subclasses must cast to that type.
 */
public abstract class FragmentChangeSubscriptionBookBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ConstraintLayout dialogFrame;
    @NonNull
    public final AppCompatImageView imgLogo;
    /**
     * mainLayout is the root FrameLayout; the Impl constructor fills it from slot 0 of the
     * bindings array and clears its tag.
     */
    @NonNull
    public final FrameLayout mainLayout;
    @NonNull
    public final TextView msgDialogDes;
    @NonNull
    public final ScrollView msgDialogDesRoot;
    @NonNull
    public final TextView msgDialogTitle;
    @NonNull
    public final View topDivider;

    /**
     * Arguments are positional and several share a type, with two Views and three TextViews.
     * Passing them in the wrong order still compiles and only shows up as the wrong views on
     * screen. FragmentChangeSubscriptionBookBindingImpl supplies them from its bindings array,
     * with _localFieldCount 0.
     */
    public FragmentChangeSubscriptionBookBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, TextView cancelButton, TextView confirmButton, ConstraintLayout dialogFrame, AppCompatImageView imgLogo, FrameLayout mainLayout, TextView msgDialogDes, ScrollView msgDialogDesRoot, TextView msgDialogTitle, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dialogFrame = dialogFrame;
        this.imgLogo = imgLogo;
        this.mainLayout = mainLayout;
        this.msgDialogDes = msgDialogDes;
        this.msgDialogDesRoot = msgDialogDesRoot;
        this.msgDialogTitle = msgDialogTitle;
        this.topDivider = topDivider;
    }

    /**
     * Uses the default component, which stays null unless the app has set one through
     * DataBindingUtil.
     */
    public static FragmentChangeSubscriptionBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeSubscriptionBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root, if given,
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangeSubscriptionBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the library returns a binding of another type for view.
        return (FragmentChangeSubscriptionBookBinding) ViewDataBinding.bind(component, view, 2131558602);
    }

    @Deprecated
    @NonNull
    public static FragmentChangeSubscriptionBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChangeSubscriptionBookBinding) ViewDataBinding.inflateInternal(inflater, 2131558602, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangeSubscriptionBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChangeSubscriptionBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is created detached.
        return (FragmentChangeSubscriptionBookBinding) ViewDataBinding.inflateInternal(inflater, 2131558602, null, false, component);
    }
}
