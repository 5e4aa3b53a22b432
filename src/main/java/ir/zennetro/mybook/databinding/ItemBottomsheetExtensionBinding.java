/*
 * Maps the views of the subscription-extension bottom-sheet layout to final fields. The layout has
 * a loading button, a message text and a LinearLayout inside a FrameLayout root. inflate builds
 * the tree and hands its root to bind. bind looks up each child by id and constructs the binding
 * only if all of them are found. Otherwise it throws NullPointerException naming the first missing
 * id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class ItemBottomsheetExtensionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonWithLoading btnSubscriptionExtendedTitle;

  /**
   * Not a lookup: bind stores the root itself here, so this and rootView are one FrameLayout.
   */
  @NonNull
  public final FrameLayout clRootLayout;

  @NonNull
  public final LinearLayout extensionLayout;

  @NonNull
  public final TextView txtSubscriptionMessage;

  private ItemBottomsheetExtensionBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonWithLoading btnSubscriptionExtendedTitle, @NonNull FrameLayout clRootLayout,
      @NonNull LinearLayout extensionLayout, @NonNull TextView txtSubscriptionMessage) {
    this.rootView = rootView;
    this.btnSubscriptionExtendedTitle = btnSubscriptionExtendedTitle;
    this.clRootLayout = clRootLayout;
    this.extensionLayout = extensionLayout;
    this.txtSubscriptionMessage = txtSubscriptionMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting LayoutParams; attaching is done below so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_bottomsheet_extension, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetExtensionBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view whose id is held in `id` is missing.
    int id;
    // Checks run in field order, so with both extensionLayout and txtSubscriptionMessage missing,
    // only extensionLayout is reported.
    missingId: {
      id = R.id.btnSubscriptionExtendedTitle;
      ButtonWithLoading btnSubscriptionExtendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriptionExtendedTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout; this is not reported as
      // a missing id.
      FrameLayout clRootLayout = (FrameLayout) rootView;

      id = R.id.extensionLayout;
      LinearLayout extensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionLayout == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionMessage;
      TextView txtSubscriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionMessage == null) {
        break missingId;
      }

      return new ItemBottomsheetExtensionBinding((FrameLayout) rootView,
          btnSubscriptionExtendedTitle, clRootLayout, extensionLayout, txtSubscriptionMessage);
    }
    // id holds the id that failed the lookup; its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
