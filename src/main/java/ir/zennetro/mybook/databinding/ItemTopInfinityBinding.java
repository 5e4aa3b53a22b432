/*
 * Wraps the item_top_infinity layout, whose root is a LinearLayout, without binding any child
 * views, so the binding only carries that root. inflate creates the view and passes it to bind,
 * which checks it and casts it.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

public final class ItemTopInfinityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTopInfinityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopInfinityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_infinity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopInfinityBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this null check is the only test
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTopInfinityBinding((LinearLayout) rootView);
  }
}
