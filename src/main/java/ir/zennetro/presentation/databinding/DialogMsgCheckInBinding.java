/*
 * Binds the dialog_msg_check_in layout: a title, a description and a showList button under a
 * FrameLayout root. Both inflate overloads inflate detached and call bind. bind first takes the
 * root as mainLayout, then finds the three children in a fixed order. It builds the holder only if
 * none is missing and otherwise throws naming the first absent ID.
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
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class DialogMsgCheckInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView msgDialogDes;

  @NonNull
  public final TextView msgDialogTitle;

  @NonNull
  public final ButtonWithLoading showList;

  /**
   * Private so that bind, which guarantees every reference is non-null, is the sole creator.
   */
  private DialogMsgCheckInBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainLayout, @NonNull TextView msgDialogDes,
      @NonNull TextView msgDialogTitle, @NonNull ButtonWithLoading showList) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.msgDialogDes = msgDialogDes;
    this.msgDialogTitle = msgDialogTitle;
    this.showList = showList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself. parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_msg_check_in, parent, false);
    // Attaching requires a non-null parent, since addView runs on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first here, so a non-FrameLayout root throws ClassCastException before any
      // child is searched.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.msgDialogDes;
      TextView msgDialogDes = ViewBindings.findChildViewById(rootView, id);
      if (msgDialogDes == null) {
        break missingId;
      }

      id = R.id.msgDialogTitle;
      // Order matters only for reporting: when several views are missing, the earliest in this
      // sequence is named.
      TextView msgDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgDialogTitle == null) {
        break missingId;
      }

      id = R.id.showList;
      ButtonWithLoading showList = ViewBindings.findChildViewById(rootView, id);
      if (showList == null) {
        break missingId;
      }

      return new DialogMsgCheckInBinding((FrameLayout) rootView, mainLayout, msgDialogDes,
          msgDialogTitle, showList);
    }
    // Example: if showList is missing but both text views exist, id equals R.id.showList and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
