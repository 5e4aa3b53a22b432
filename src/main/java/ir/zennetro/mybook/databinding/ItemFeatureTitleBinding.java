/*
 * Wraps the item_feature_title layout, whose root is itself the app's TextView. getRoot and
 * txtFeatureTitle therefore return the same view, and bind only checks and casts that root.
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

public final class ItemFeatureTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtFeatureTitle;

  private ItemFeatureTitleBinding(@NonNull TextView rootView, @NonNull TextView txtFeatureTitle) {
    this.rootView = rootView;
    this.txtFeatureTitle = txtFeatureTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so the TextView root is returned for bind to cast. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feature_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureTitleBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id here, so a null root is the only missing-view case, reported by
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException. Both fields end up pointing at this
    // single object.
    TextView txtFeatureTitle = (TextView) rootView;

    return new ItemFeatureTitleBinding((TextView) rootView, txtFeatureTitle);
  }
}
