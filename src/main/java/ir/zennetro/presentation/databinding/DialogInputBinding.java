/*
 * Binds the dialog_input layout: a description, a text input, and OK and cancel buttons, all under
 * a FrameLayout root. Both inflate overloads inflate detached and hand the root to bind. bind
 * resolves the four children in a fixed order and reuses the root as mainLayout. It builds the
 * holder only when nothing is missing and otherwise throws naming the first absent ID.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button confirmDialogCancelBtn;

  @NonNull
  public final TextView confirmDialogDes;

  @NonNull
  public final EditText confirmDialogInput;

  @NonNull
  public final Button confirmDialogOkBtn;

  @NonNull
  public final FrameLayout mainLayout;

  /**
   * Private so that bind is the only way in, ensuring all five references are set and non-null.
   */
  private DialogInputBinding(@NonNull FrameLayout rootView,
      @NonNull Button confirmDialogCancelBtn, @NonNull TextView confirmDialogDes,
      @NonNull EditText confirmDialogInput, @NonNull Button confirmDialogOkBtn,
      @NonNull FrameLayout mainLayout) {
    this.rootView = rootView;
    this.confirmDialogCancelBtn = confirmDialogCancelBtn;
    this.confirmDialogDes = confirmDialogDes;
    this.confirmDialogInput = confirmDialogInput;
    this.confirmDialogOkBtn = confirmDialogOkBtn;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, while parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below. Only a full pass through all four reaches the
    // return.
    missingId: {
      id = R.id.confirm_dialog_cancel_btn;
      // Button here is the project's view class, not the framework one, so the found child must be
      // that type.
      Button confirmDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_des;
      TextView confirmDialogDes = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogDes == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_input;
      EditText confirmDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogInput == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_ok_btn;
      Button confirmDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogOkBtn == null) {
        break missingId;
      }

      // mainLayout is taken from the root, so it never triggers the missing-view error. A
      // non-FrameLayout root throws ClassCastException here instead.
      FrameLayout mainLayout = (FrameLayout) rootView;

      return new DialogInputBinding((FrameLayout) rootView, confirmDialogCancelBtn,
          confirmDialogDes, confirmDialogInput, confirmDialogOkBtn, mainLayout);
    }
    // Example: if confirm_dialog_input is missing, id holds R.id.confirm_dialog_input, the message
    // names it, and confirm_dialog_ok_btn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
