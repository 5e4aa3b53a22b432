/*
 * Binds the dialog_fragment layout to typed view fields and fails fast if a required child is
 * absent. Both inflate overloads end in bind, which looks up each child by ID in a fixed order and
 * uses the root itself as mainLayout. Only once every lookup succeeds does it build the holder,
 * whose getRoot returns that same root.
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

public final class DialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogFrame;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView msgDialogTitle;

  @NonNull
  public final FrameLayout placeholder;

  @NonNull
  public final ButtonWithLoading showList;

  private DialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogFrame, @NonNull FrameLayout mainLayout,
      @NonNull TextView msgDialogTitle, @NonNull FrameLayout placeholder,
      @NonNull ButtonWithLoading showList) {
    this.rootView = rootView;
    this.dialogFrame = dialogFrame;
    this.mainLayout = mainLayout;
    this.msgDialogTitle = msgDialogTitle;
    this.placeholder = placeholder;
    this.showList = showList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and the returned View stays the
    // layout's own root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break skips the return and jumps to the throw below, with id still holding the ID of the
    // view that was not found.
    missingId: {
      id = R.id.dialog_frame;
      LinearLayout dialogFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogFrame == null) {
        break missingId;
      }

      // mainLayout is the root, not a child lookup, so it can never be missing. The cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.msgDialogTitle;
      TextView msgDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgDialogTitle == null) {
        break missingId;
      }

      id = R.id.placeholder;
      FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.showList;
      ButtonWithLoading showList = ViewBindings.findChildViewById(rootView, id);
      if (showList == null) {
        break missingId;
      }

      return new DialogFragmentBinding((FrameLayout) rootView, dialogFrame, mainLayout,
          msgDialogTitle, placeholder, showList);
    }
    // Example: if placeholder is absent, id still equals R.id.placeholder, so the message ends
    // with that resource's package:type/entry name, and showList is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
