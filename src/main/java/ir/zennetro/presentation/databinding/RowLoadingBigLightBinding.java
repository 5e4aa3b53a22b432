/*
 * Abstract data-binding class for the light loading row, exposing its root LinearLayout, an
 * LProgressWheel and a TextView as final fields set once by the constructor. The static bind and
 * inflate methods all resolve the same layout id through ViewDataBinding, which creates the
 * concrete binding and returns it cast to this type. The non-deprecated overloads only supply
 * DataBindingUtil's default component.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

public abstract class RowLoadingBigLightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlRowLayout;

  @NonNull
  public final LProgressWheel lasTItemProgressbar;

  @NonNull
  public final TextView txtProgressText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public RowLoadingBigLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlRowLayout, LProgressWheel lasTItemProgressbar, TextView txtProgressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlRowLayout = controlRowLayout;
    this.lasTItemProgressbar = lasTItemProgressbar;
    this.txtProgressText = txtProgressText;
  }

  public static RowLoadingBigLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLoadingBigLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLoadingBigLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as both inflate paths, so all three must change together if the
    // layout does.
    return (RowLoadingBigLightBinding)ViewDataBinding.bind(component, view, 2131558958);
  }

  @NonNull
  @Deprecated
  public static RowLoadingBigLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowLoadingBigLightBinding)inflateInternal(inflater, 2131558958, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoadingBigLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadingBigLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return (RowLoadingBigLightBinding)inflateInternal(inflater, 2131558958, null, false, component);
  }
}
