/*
 * Declares the two view fields of a loading row layout, a LinearLayout and an LProgressWheel,
 * along with the static factories that inflate or bind it through the data-binding runtime. Every
 * overload ends in inflateInternal or the inherited bind with the same fixed layout id. The
 * non-deprecated overloads only add the default component. A subclass supplies both views through
 * the constructor.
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

public abstract class RowLoadingBigDarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlRowLayout;

  @NonNull
  public final LProgressWheel lasTItemProgressbar;

  public RowLoadingBigDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlRowLayout, LProgressWheel lasTItemProgressbar) {
    // Forwards the component, root and observed-field count to the base class before storing the
    // two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlRowLayout = controlRowLayout;
    this.lasTItemProgressbar = lasTItemProgressbar;
  }

  @NonNull
  public static RowLoadingBigDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that only the four-argument overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLoadingBigDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadingBigDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is repeated in the other inflate overload and in bind, and all three must
    // stay the same.
    return ViewDataBinding.<RowLoadingBigDarkBinding>inflateInternal(inflater, 2131558957, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowLoadingBigDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached.
    return ViewDataBinding.<RowLoadingBigDarkBinding>inflateInternal(inflater, 2131558957, null, false, component);
  }

  public static RowLoadingBigDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLoadingBigDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the inherited bind returning a binding for this layout id.
    return (RowLoadingBigDarkBinding)bind(component, view, 2131558957);
  }
}
