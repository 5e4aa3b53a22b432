/*
 * Wraps the item_essay layout, whose root is itself the app's TextView. The binding therefore
 * exposes that one view under two names, getRoot and txtEssayValue, and bind needs no child
 * lookup.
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

public final class ItemEssayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtEssayValue;

  private ItemEssayBinding(@NonNull TextView rootView, @NonNull TextView txtEssayValue) {
    this.rootView = rootView;
    this.txtEssayValue = txtEssayValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and attaching is done separately, so the returned view is the
    // TextView root that bind casts.
    View root = inflater.inflate(R.layout.item_essay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEssayBinding bind(@NonNull View rootView) {
    // The only check is that a root was given, and a failure is reported by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts target the same object. A root of any class other than the app's TextView throws
    // ClassCastException.
    TextView txtEssayValue = (TextView) rootView;

    return new ItemEssayBinding((TextView) rootView, txtEssayValue);
  }
}
