/*
 * Declares the image handle for the login_slider layout and the static factories that produce the
 * binding. The inflate overloads end in ViewDataBinding.inflateInternal with the login_slider
 * layout id. The bind overloads end in the library's bind lookup for that id. Overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LoginSliderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;


  public LoginSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the field is final and marked non-null.
    this.image = image;
  }



  @NonNull
  public static LoginSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToRoot false, so the returned root belongs to no container
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a parent supply layout parameters, and attaches the views to it when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginSliderBinding>inflateInternal(inflater, ir.privazo.register.R.layout.login_slider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginSliderBinding>inflateInternal(inflater, ir.privazo.register.R.layout.login_slider, null, false, component);
  }

  public static LoginSliderBinding bind(@NonNull View view) {
    // For a view already inflated from login_slider; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginSliderBinding)bind(component, view, ir.privazo.register.R.layout.login_slider);
  }
}
