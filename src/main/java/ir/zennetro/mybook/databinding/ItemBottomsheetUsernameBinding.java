/*
 * Binds the item_bottomsheet_username layout: a LinearLayout root, exposed both through getRoot
 * and as clRootLayout, plus a loading button, an edit text and a text input layout. inflate builds
 * the tree and passes it to bind. bind resolves each child by id and constructs the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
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

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

public final class ItemBottomsheetUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithLoading buttonUserNameLoading;

  @NonNull
  public final LinearLayout clRootLayout;

  @NonNull
  public final EditText edtUserNameInputLayout;

  @NonNull
  public final TextInputLayout txtUserNameInputLayout;

  private ItemBottomsheetUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithLoading buttonUserNameLoading, @NonNull LinearLayout clRootLayout,
      @NonNull EditText edtUserNameInputLayout, @NonNull TextInputLayout txtUserNameInputLayout) {
    this.rootView = rootView;
    this.buttonUserNameLoading = buttonUserNameLoading;
    this.clRootLayout = clRootLayout;
    this.edtUserNameInputLayout = edtUserNameInputLayout;
    this.txtUserNameInputLayout = txtUserNameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_bottomsheet_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetUsernameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so its id is the one reported when several views are missing.
      id = R.id.buttonUserNameLoading;
      ButtonWithLoading buttonUserNameLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonUserNameLoading == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; a layout whose root is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout clRootLayout = (LinearLayout) rootView;

      id = R.id.edtUserNameInputLayout;
      EditText edtUserNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtUserNameInputLayout == null) {
        break missingId;
      }

      id = R.id.txtUserNameInputLayout;
      TextInputLayout txtUserNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNameInputLayout == null) {
        break missingId;
      }

      return new ItemBottomsheetUsernameBinding((LinearLayout) rootView, buttonUserNameLoading,
          clRootLayout, edtUserNameInputLayout, txtUserNameInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached by a break, so id holds the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
