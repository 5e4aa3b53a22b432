/*
 * Declares the view fields shared by every variant of one layout, plus the static factories that
 * create a binding for it. The non-deprecated inflate and bind overloads only add the default
 * component and then call the deprecated ones. Those call inflateInternal or the inherited bind,
 * always with the same fixed layout id. The concrete subclass, NoConnectionLayoutBindingImpl or
 * NoConnectionLayoutBindingLandImpl below, finds the actual views and passes them through the
 * constructor. A field marked Nullable is one that some variant leaves out and sets to null.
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

public abstract class NoConnectionLayoutBinding extends ViewDataBinding {
  /**
   * NoConnectionLayoutBindingImpl passes null here, and NoConnectionLayoutBindingLandImpl fills it
   * from its slot 6.
   */
  @Nullable
  public final ImageView arrow;

  /**
   * NoConnectionLayoutBindingImpl fills this from slot 4, and NoConnectionLayoutBindingLandImpl
   * passes null, filling guideline6 instead.
   */
  @Nullable
  public final Guideline guideline;

  @Nullable
  public final Guideline guideline6;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ButtonWithLoading retry;

  @NonNull
  public final ConstraintLayout roots;

  @NonNull
  public final TextView title;

  /**
   * Only NoConnectionLayoutBindingLandImpl supplies this view, from slot 5; the other variant
   * passes null.
   */
  @Nullable
  public final TextView txtLibrary;

  public NoConnectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, Guideline guideline, Guideline guideline6, ImageView icon,
      ButtonWithLoading retry, ConstraintLayout roots, TextView title, TextView txtLibrary) {
    // Both subclasses pass a local field count of zero, so the base class tracks no observed
    // fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.guideline = guideline;
    this.guideline6 = guideline6;
    this.icon = icon;
    this.retry = retry;
    this.roots = roots;
    this.title = title;
    this.txtLibrary = txtLibrary;
  }

  @NonNull
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component here so that inflation itself happens only in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in every inflate and bind call of this class, so changing it
    // means changing all four places together.
    return ViewDataBinding.<NoConnectionLayoutBinding>inflateInternal(inflater, 2131558898, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned binding's root is not added to any
    // view group.
    return ViewDataBinding.<NoConnectionLayoutBinding>inflateInternal(inflater, 2131558898, null, false, component);
  }

  public static NoConnectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoConnectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this class's layout id and casts the result back to
    // this type.
    return (NoConnectionLayoutBinding)bind(component, view, 2131558898);
  }
}
