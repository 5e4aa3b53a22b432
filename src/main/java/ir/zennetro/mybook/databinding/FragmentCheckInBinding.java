/*
 * Abstract data-binding base for a layout that exposes an action bar, a box holder, a timer view,
 * a gradient image and an ImageView. Most of these view types come from the app's own packages,
 * and a subclass passes them to the constructor by position. The static factories bind or inflate
 * by a single layout ID through ViewDataBinding and cast the result. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.adapters.checkInBox.CheckInTimerViewHolder;
import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;
import ir.zennetro.presentation.actionbar.CheckInActionbar;
import ir.zennetro.presentation.views.CheckInGradientImageView;

public abstract class FragmentCheckInBinding extends ViewDataBinding {
    @NonNull
    public final CheckInActionbar actionBar;
    @NonNull
    public final CheckInBoxHolder checkInBoxHolder;
    /**
     * Although typed CheckInTimerViewHolder, FragmentCheckInBindingImpl casts it from a slot of
     * its bindings array, so that class must be a View subtype for binding to succeed.
     */
    @NonNull
    public final CheckInTimerViewHolder checkInTimer;
    @NonNull
    public final CheckInGradientImageView gradientFrame;
    @NonNull
    public final ImageView myLocation;

    /**
     * FragmentCheckInBindingImpl passes 0 for _localFieldCount. It keeps the layout's root, a
     * ConstraintLayout, in a private field of its own instead of a field here.
     */
    public FragmentCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckInActionbar actionBar, CheckInBoxHolder checkInBoxHolder, CheckInTimerViewHolder checkInTimer, CheckInGradientImageView gradientFrame, ImageView myLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.checkInBoxHolder = checkInBoxHolder;
        this.checkInTimer = checkInTimer;
        this.gradientFrame = gradientFrame;
        this.myLocation = myLocation;
    }

    public static FragmentCheckInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckInBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding returned for view is of another type.
        return (FragmentCheckInBinding) ViewDataBinding.bind(component, view, 2131558603);
    }

    @Deprecated
    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCheckInBinding) ViewDataBinding.inflateInternal(inflater, 2131558603, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view with no parent and leaves it detached.
        return (FragmentCheckInBinding) ViewDataBinding.inflateInternal(inflater, 2131558603, null, false, component);
    }
}
