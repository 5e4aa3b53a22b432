/*
 * Binds the dialog_goto layout: a title, a page-entry field, OK and cancel buttons, and a frame,
 * all inside a FrameLayout root. Both inflate overloads inflate detached and pass the root to
 * bind. bind looks up the five children in a fixed order and reports the first absent one by name.
 * The root itself doubles as mainLayout, and the immutable holder is built only after every lookup
 * succeeds.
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
import ir.zennetro.presentation.views.EditText;

public final class DialogGotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogFrame;

  @NonNull
  public final ButtonWithLoading gotoDialogCancelBtn;

  @NonNull
  public final ButtonWithLoading gotoDialogOkBtn;

  @NonNull
  public final EditText gotoDialogPage;

  @NonNull
  public final TextView gotoDialogTitle;

  @NonNull
  public final FrameLayout mainLayout;

  /**
   * Private so that only bind constructs it. rootView and mainLayout end up as the same object.
   */
  private DialogGotoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogFrame, @NonNull ButtonWithLoading gotoDialogCancelBtn,
      @NonNull ButtonWithLoading gotoDialogOkBtn, @NonNull EditText gotoDialogPage,
      @NonNull TextView gotoDialogTitle, @NonNull FrameLayout mainLayout) {
    this.rootView = rootView;
    this.dialogFrame = dialogFrame;
    this.gotoDialogCancelBtn = gotoDialogCancelBtn;
    this.gotoDialogOkBtn = gotoDialogOkBtn;
    this.gotoDialogPage = gotoDialogPage;
    this.gotoDialogTitle = gotoDialogTitle;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is the layout root itself, not parent. Attaching,
    // if requested, happens separately below.
    View root = inflater.inflate(R.layout.dialog_goto, parent, false);
    // A true flag with a null parent fails inside addView, so callers must supply a parent when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGotoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out to the throw, so only the earliest
    // missing ID is ever reported.
    missingId: {
      id = R.id.dialog_frame;
      LinearLayout dialogFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogFrame == null) {
        break missingId;
      }

      id = R.id.goto_dialog_cancel_btn;
      ButtonWithLoading gotoDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.goto_dialog_ok_btn;
      ButtonWithLoading gotoDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.goto_dialog_page;
      // EditText here is the project's own view class, so the child must be an instance of it for
      // the returned reference to match.
      EditText gotoDialogPage = ViewBindings.findChildViewById(rootView, id);
      if (gotoDialogPage == null) {
        break missingId;
      }

      id = R.id.goto_dialog_title;
      TextView gotoDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (gotoDialogTitle == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so mainLayout cannot be missing. If the root is
      // not a FrameLayout, the cast throws ClassCastException only after all five children were
      // found.
      FrameLayout mainLayout = (FrameLayout) rootView;

      return new DialogGotoBinding((FrameLayout) rootView, dialogFrame, gotoDialogCancelBtn,
          gotoDialogOkBtn, gotoDialogPage, gotoDialogTitle, mainLayout);
    }
    // Example: with goto_dialog_ok_btn absent, id still equals R.id.goto_dialog_ok_btn, so the
    // message names it, and goto_dialog_page and goto_dialog_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
