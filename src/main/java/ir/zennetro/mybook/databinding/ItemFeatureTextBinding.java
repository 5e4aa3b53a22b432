/*
 * Binds the item_feature_text layout, a LinearLayout root around one text view, to a typed field.
 * Inflating builds the tree and passes its root to bind, which finds the text by id and casts the
 * root.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemFeatureTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFeatureText;

  private ItemFeatureTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtFeatureText) {
    this.rootView = rootView;
    this.txtFeatureText = txtFeatureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and attaching is done separately, so the layout root always
    // reaches bind.
    View root = inflater.inflate(R.layout.item_feature_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureTextBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // With a single required child, the block either returns a binding or exits with id equal to
    // txt_feature_text. That is the only name the exception can report.
    missingId: {
      id = R.id.txt_feature_text;
      TextView txtFeatureText = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureText == null) {
        break missingId;
      }

      // The text is found before the root is cast. A root that is not a LinearLayout passes the
      // lookup and then throws ClassCastException here.
      return new ItemFeatureTextBinding((LinearLayout) rootView, txtFeatureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
