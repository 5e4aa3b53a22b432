/*
 * Binds the dialog_confirm layout, whose root is a FrameLayout, to a holder with typed fields for
 * its title, description, checkbox and two loading buttons. inflate builds the layout and passes
 * the root to bind. bind checks six required children in a fixed order and throws, naming the
 * first one absent. The root is stored twice: as the private root returned by getRoot and as the
 * public mainLayout.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.CheckBox;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox chboxUserChoice;

  @NonNull
  public final ButtonWithLoading confirmDialogCancelBtn;

  @NonNull
  public final TextView confirmDialogDes;

  @NonNull
  public final ButtonWithLoading confirmDialogOkBtn;

  @NonNull
  public final TextView confirmDialogTitle;

  @NonNull
  public final LinearLayout dialogFrame;

  /**
   * This is the root itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout mainLayout;

  private DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull CheckBox chboxUserChoice,
      @NonNull ButtonWithLoading confirmDialogCancelBtn, @NonNull TextView confirmDialogDes,
      @NonNull ButtonWithLoading confirmDialogOkBtn, @NonNull TextView confirmDialogTitle,
      @NonNull LinearLayout dialogFrame, @NonNull FrameLayout mainLayout) {
    this.rootView = rootView;
    this.chboxUserChoice = chboxUserChoice;
    this.confirmDialogCancelBtn = confirmDialogCancelBtn;
    this.confirmDialogDes = confirmDialogDes;
    this.confirmDialogOkBtn = confirmDialogOkBtn;
    this.confirmDialogTitle = confirmDialogTitle;
    this.dialogFrame = dialogFrame;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root detached while still letting parent supply layout parameters;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups run in a fixed order, so the error reports the earliest missing view; for example,
    // if both confirm_dialog_des and dialog_frame are absent, only confirm_dialog_des is named.
    missingId: {
      id = R.id.chbox_user_choice;
      CheckBox chboxUserChoice = ViewBindings.findChildViewById(rootView, id);
      if (chboxUserChoice == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_cancel_btn;
      // The cancel and OK buttons are both ButtonWithLoading, so each must be that class in the
      // layout or the assignment throws ClassCastException.
      ButtonWithLoading confirmDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_des;
      TextView confirmDialogDes = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogDes == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_ok_btn;
      ButtonWithLoading confirmDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_title;
      TextView confirmDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_frame;
      LinearLayout dialogFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogFrame == null) {
        break missingId;
      }

      // mainLayout comes from casting the root, not from an ID lookup, so it can never be missing;
      // a root that is not a FrameLayout throws ClassCastException.
      FrameLayout mainLayout = (FrameLayout) rootView;

      return new DialogConfirmBinding((FrameLayout) rootView, chboxUserChoice, confirmDialogCancelBtn,
          confirmDialogDes, confirmDialogOkBtn, confirmDialogTitle, dialogFrame, mainLayout);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
