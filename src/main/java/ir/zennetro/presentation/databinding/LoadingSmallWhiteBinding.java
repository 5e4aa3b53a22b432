/*
 * Binds a layout whose entire tree is a single LProgressWheel, so the root and the
 * lasTItemProgressbar field are the same view. bind only casts the root, and there are no child
 * lookups that could fail.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.LProgressWheel;

public final class LoadingSmallWhiteBinding implements ViewBinding {
  @NonNull
  private final LProgressWheel rootView;

  @NonNull
  public final LProgressWheel lasTItemProgressbar;

  private LoadingSmallWhiteBinding(@NonNull LProgressWheel rootView,
      @NonNull LProgressWheel lasTItemProgressbar) {
    this.rootView = rootView;
    this.lasTItemProgressbar = lasTItemProgressbar;
  }

  @Override
  @NonNull
  public LProgressWheel getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSmallWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSmallWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, and the inflated wheel is added to it
    // directly.
    View root = inflater.inflate(2131558852, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSmallWhiteBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchecked, so this guard rejects it with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This field and rootView point at the same object. Any other root type throws
    // ClassCastException.
    LProgressWheel lasTItemProgressbar = (LProgressWheel) rootView;

    return new LoadingSmallWhiteBinding((LProgressWheel) rootView, lasTItemProgressbar);
  }
}
