/*
 * Binds a panel of two removal choices, each with a button, a description and a divider between
 * them, inside a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * children by ID. bind also exposes the root as the field empty. Any child that cannot be found
 * raises an exception naming its resource, and no binding is returned.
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

import carbon.widget.TextView;

import ir.zennetro.mybook.R;

public final class LayoutLibraryDeleteChoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerChoices;

  /**
   * Not looked up by ID: bind stores the root view here, so it is the same LinearLayout that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout empty;

  /**
   * TextView here is carbon.widget.TextView from the import. The two description fields use
   * ir.zennetro.presentation.views.TextView by full name, so the button and description fields have
   * different types.
   */
  @NonNull
  public final TextView removeFileBtn;

  /**
   * The full name keeps this field on the project's TextView, while the buttons use the imported
   * class.
   */
  @NonNull
  public final ir.zennetro.presentation.views.TextView removeFileDes;

  /**
   * A child of the root found by ID, separate from the root that also has the LinearLayout type.
   */
  @NonNull
  public final LinearLayout removeFilePanel;

  @NonNull
  public final TextView removeFromLibraryBtn;

  @NonNull
  public final ir.zennetro.presentation.views.TextView removeFromLibraryDes;

  private LayoutLibraryDeleteChoicesBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerChoices, @NonNull LinearLayout empty, @NonNull TextView removeFileBtn,
      @NonNull ir.zennetro.presentation.views.TextView removeFileDes,
      @NonNull LinearLayout removeFilePanel, @NonNull TextView removeFromLibraryBtn,
      @NonNull ir.zennetro.presentation.views.TextView removeFromLibraryDes) {
    this.rootView = rootView;
    this.dividerChoices = dividerChoices;
    this.empty = empty;
    this.removeFileBtn = removeFileBtn;
    this.removeFileDes = removeFileDes;
    this.removeFilePanel = removeFilePanel;
    this.removeFromLibraryBtn = removeFromLibraryBtn;
    this.removeFromLibraryDes = removeFromLibraryDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryDeleteChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibraryDeleteChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching. Attachment happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_library_delete_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryDeleteChoicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which ID is reported when several views are missing. For
    // example, if both descriptions are absent, remove_file_des is reported.
    missingId: {
      id = R.id.divider_choices;
      View dividerChoices = ViewBindings.findChildViewById(rootView, id);
      if (dividerChoices == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once the divider has
      // been found.
      LinearLayout empty = (LinearLayout) rootView;

      id = R.id.remove_file_btn;
      // A view with this ID must be the carbon TextView. The project TextView would fail this
      // assignment.
      TextView removeFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeFileBtn == null) {
        break missingId;
      }

      id = R.id.remove_file_des;
      // Here the project TextView is required instead, so the two text types cannot be swapped in
      // the layout.
      ir.zennetro.presentation.views.TextView removeFileDes = ViewBindings.findChildViewById(rootView, id);
      if (removeFileDes == null) {
        break missingId;
      }

      id = R.id.remove_file_panel;
      LinearLayout removeFilePanel = ViewBindings.findChildViewById(rootView, id);
      if (removeFilePanel == null) {
        break missingId;
      }

      id = R.id.remove_from_library_btn;
      TextView removeFromLibraryBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeFromLibraryBtn == null) {
        break missingId;
      }

      id = R.id.remove_from_library_des;
      ir.zennetro.presentation.views.TextView removeFromLibraryDes = ViewBindings.findChildViewById(rootView, id);
      if (removeFromLibraryDes == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as empty, so both fields refer to one view.
      return new LayoutLibraryDeleteChoicesBinding((LinearLayout) rootView, dividerChoices, empty,
          removeFileBtn, removeFileDes, removeFilePanel, removeFromLibraryBtn,
          removeFromLibraryDes);
    }
    // id is the last value assigned before the break, which is the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
