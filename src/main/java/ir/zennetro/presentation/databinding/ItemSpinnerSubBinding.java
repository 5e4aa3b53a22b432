/*
 * Binds the spinner's drop-down item, whose entire layout is one text view. The root is therefore
 * the only referenced view, and bind performs no child lookups.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.views.TextView;

public final class ItemSpinnerSubBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerSubBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558773, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSubBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so without this guard a null root would be stored in
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is anything other than this package's TextView.
    return new ItemSpinnerSubBinding((TextView) rootView);
  }
}
