/*
 * Declares the four view fields of the empty-page layout and its static factories. Each factory
 * ends in inflateInternal or the inherited bind with one fixed layout id. Three concrete
 * subclasses below fill the fields from identical id-to-slot tables. The non-deprecated overloads
 * only supply the default component and delegate to the deprecated ones.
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

public abstract class NoItemPaginationBinding extends ViewDataBinding {
  /**
   * Marked Nullable, although each of the three subclasses below fills it from slot 3.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout roots;

  @NonNull
  public final TextView title;

  public NoItemPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView icon, ConstraintLayout roots, TextView title) {
    // Every subclass passes zero observed fields, so this binding reacts to no data changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.icon = icon;
    this.roots = roots;
    this.title = title;
  }

  @NonNull
  public static NoItemPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that all inflation goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoItemPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoItemPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Change this layout id together with the copies in the other inflate overload and in bind.
    return ViewDataBinding.<NoItemPaginationBinding>inflateInternal(inflater, 2131558899, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoItemPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<NoItemPaginationBinding>inflateInternal(inflater, 2131558899, null, false, component);
  }

  public static NoItemPaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoItemPaginationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result to this type; the layout id must match the one used for
    // inflating.
    return (NoItemPaginationBinding)bind(component, view, 2131558899);
  }
}
