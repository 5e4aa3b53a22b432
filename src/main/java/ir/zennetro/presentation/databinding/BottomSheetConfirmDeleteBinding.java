/*
 * Binds the bottom_sheet_confirm_delete layout, whose root is a LinearLayout, to a holder of typed
 * view fields. inflate builds the layout and passes its root to bind. bind casts the root first,
 * then checks four required children in order and throws at the first one absent. The button-row
 * container is looked up but never checked, so callers must test it for null.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.R;

public final class BottomSheetConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final ConstraintLayout clConfirmButtonsRoot;

  @NonNull
  public final LinearLayout llConfirmBottomSheet;

  @NonNull
  public final AppCompatTextView txtCancelDelete;

  @NonNull
  public final AppCompatTextView txtConfirmDelete;

  @NonNull
  public final AppCompatTextView txtConfirmDeleteTitle;

  @NonNull
  public final View vDeleteSeprator;

  private BottomSheetConfirmDeleteBinding(@NonNull LinearLayout rootView,
      @Nullable ConstraintLayout clConfirmButtonsRoot, @NonNull LinearLayout llConfirmBottomSheet,
      @NonNull AppCompatTextView txtCancelDelete, @NonNull AppCompatTextView txtConfirmDelete,
      @NonNull AppCompatTextView txtConfirmDeleteTitle, @NonNull View vDeleteSeprator) {
    this.rootView = rootView;
    this.clConfirmButtonsRoot = clConfirmButtonsRoot;
    this.llConfirmBottomSheet = llConfirmBottomSheet;
    this.txtCancelDelete = txtCancelDelete;
    this.txtConfirmDelete = txtConfirmDelete;
    this.txtConfirmDeleteTitle = txtConfirmDeleteTitle;
    this.vDeleteSeprator = vDeleteSeprator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build suitable layout parameters, while false keeps the new
    // root unattached until the optional addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_delete, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmDeleteBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below; the button row is optional.
    int id;
    missingId: {
      // id is overwritten by the next lookup, so a missing button row never reaches the error
      // path.
      id = R.id.cl_confirm_buttons_root;
      ConstraintLayout clConfirmButtonsRoot = ViewBindings.findChildViewById(rootView, id);

      // This cast runs before any required check, so a root of the wrong type throws
      // ClassCastException before any missing-view error can occur.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // For example, if txt_cancel_delete is absent, id still holds its ID at the break and the
      // message names that view.
      id = R.id.txt_cancel_delete;
      AppCompatTextView txtCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelDelete == null) {
        break missingId;
      }

      id = R.id.txt_confirm_delete;
      AppCompatTextView txtConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmDelete == null) {
        break missingId;
      }

      id = R.id.txt_confirm_delete_title;
      AppCompatTextView txtConfirmDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmDeleteTitle == null) {
        break missingId;
      }

      id = R.id.v_delete_seprator;
      View vDeleteSeprator = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteSeprator == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as llConfirmBottomSheet.
      return new BottomSheetConfirmDeleteBinding((LinearLayout) rootView, clConfirmButtonsRoot,
          rootView_, txtCancelDelete, txtConfirmDelete, txtConfirmDeleteTitle, vDeleteSeprator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
