/*
 * Binds item_device, whose root view is itself an ir.zennetro.presentation.views.TextView, so
 * rootView and txtDeviceTitle refer to the same object. No lookup by id takes place. bind only
 * checks that the root is non-null and casts it, and the inflate methods build the layout and pass
 * its root to bind.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; it is kept as its own field so callers can reach it under the title
   * name.
   */
  @NonNull
  public final TextView txtDeviceTitle;

  private ItemDeviceBinding(@NonNull TextView rootView, @NonNull TextView txtDeviceTitle) {
    this.rootView = rootView;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching avoids adding the root twice; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView, before the cast could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is that custom TextView class.
    TextView txtDeviceTitle = (TextView) rootView;

    return new ItemDeviceBinding((TextView) rootView, txtDeviceTitle);
  }
}
