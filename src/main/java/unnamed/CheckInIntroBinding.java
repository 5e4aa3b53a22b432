/*
 * Data-binding base for the check_in_intro layout: it exposes five of the layout's views as
 * fields, plus static factories that inflate the layout or bind an existing view. The short
 * inflate and bind overloads pass DataBindingUtil's default component on to the deprecated ones.
 * Those call ViewDataBinding's inflateInternal or bind with the layout id. The subclass that data
 * binding creates for the layout fills the fields through the protected constructor.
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

/** Binding of layout check_in_intro: the check-in introduction (screen and dialog) */
public abstract class CheckInIntroBinding extends ViewDataBinding {
    @NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading actionButton;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final ir.zennetro.presentation.views.TextView textView;

    @NonNull
    public final ir.zennetro.presentation.views.TextView titleView;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views arrive
     * already found, in the same order as the fields.
     */
    protected CheckInIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ir.zennetro.presentation.views.ButtonWithLoading actionButton,
            android.widget.ImageView backButton,
            android.widget.ImageView imageView,
            ir.zennetro.presentation.views.TextView textView,
            ir.zennetro.presentation.views.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.imageView = imageView;
        this.textView = textView;
        this.titleView = titleView;
    }

    /**
     * root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
     * of the inflated layout.
     */
    @NonNull
    public static CheckInIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckInIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckInIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckInIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates check_in_intro through data binding and returns its binding,
        // typed by the generic argument.
        return ViewDataBinding.<CheckInIntroBinding>inflateInternal(inflater, ir.zennetro.mybook.R.layout.check_in_intro, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CheckInIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root, the layout is inflated unattached and without parent layout parameters.
        return ViewDataBinding.<CheckInIntroBinding>inflateInternal(inflater, ir.zennetro.mybook.R.layout.check_in_intro, null, false, component);
    }

    @Deprecated
    public static CheckInIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // bind works only on a view inflated from check_in_intro; for any other layout the cast
        // does not hold.
        return (CheckInIntroBinding) bind(component, view, ir.zennetro.mybook.R.layout.check_in_intro);
    }
}
