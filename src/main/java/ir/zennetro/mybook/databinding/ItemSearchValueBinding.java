/*
 * Binds a search value row: a LinearLayout root with a CheckBox and a TextView from the project's
 * own view classes. inflate creates the row and passes its root to bind. bind looks up both
 * children in order and throws a NullPointerException naming the first one missing.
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
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.CheckBox;

public final class ItemSearchValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtSearchValue;

  public ItemSearchValueBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView txtSearchValue) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.txtSearchValue = txtSearchValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the view is added to parent only under attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchValueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // checkbox is searched first, so if both children are missing the error names R.id.checkbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.txt_searchValue;
      TextView txtSearchValue = rootView.findViewById(id);
      if (txtSearchValue == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new ItemSearchValueBinding((LinearLayout) rootView, checkbox, txtSearchValue);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
