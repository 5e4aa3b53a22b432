/*
 * Binds the button row of a dialog: cancel and confirm text views, a bottom line and a separator,
 * all inside a ConstraintLayout root. Inflation always goes through bind, which resolves all four
 * children by ID before any binding object exists. As a result, a layout missing any of them never
 * yields a partly filled binding.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;

public final class LayoutDeskDialogButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtCancelDeskDialog;

  @NonNull
  public final AppCompatTextView txtConfirmDeskDialog;

  @NonNull
  public final View vReadingDeskDialogLineBottom;

  @NonNull
  public final View vSeprator;

  private LayoutDeskDialogButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtCancelDeskDialog,
      @NonNull AppCompatTextView txtConfirmDeskDialog,
      @NonNull View vReadingDeskDialogLineBottom, @NonNull View vSeprator) {
    this.rootView = rootView;
    this.txtCancelDeskDialog = txtCancelDeskDialog;
    this.txtConfirmDeskDialog = txtConfirmDeskDialog;
    this.vReadingDeskDialogLineBottom = vReadingDeskDialogLineBottom;
    this.vSeprator = vSeprator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeskDialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeskDialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned root is the inflated view and not the parent.
    // addView then attaches it only when asked, and dereferences parent without a null check.
    View root = inflater.inflate(R.layout.layout_desk_dialog_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeskDialogButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // None of the four fields is the root itself, so every field needs its own lookup and null
    // check.
    missingId: {
      id = R.id.txt_cancelDeskDialog;
      // If the view found under this ID is not an AppCompatTextView, the assignment throws
      // ClassCastException rather than taking the missing-ID path.
      AppCompatTextView txtCancelDeskDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelDeskDialog == null) {
        break missingId;
      }

      id = R.id.txt_confirmDeskDialog;
      AppCompatTextView txtConfirmDeskDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmDeskDialog == null) {
        break missingId;
      }

      id = R.id.v_readingDeskDialogLineBottom;
      View vReadingDeskDialogLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vReadingDeskDialogLineBottom == null) {
        break missingId;
      }

      id = R.id.v_seprator;
      View vSeprator = ViewBindings.findChildViewById(rootView, id);
      if (vSeprator == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class surfaces only after all four
      // children were found.
      return new LayoutDeskDialogButtonsBinding((ConstraintLayout) rootView, txtCancelDeskDialog,
          txtConfirmDeskDialog, vReadingDeskDialogLineBottom, vSeprator);
    }
    // id still holds the ID whose lookup returned null, so the message names that view, for
    // example the separator if v_seprator alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
