/*
 * Binds the spinner's closed-state layout, a LinearLayout root holding a single text view. With
 * only one child to resolve, bind checks it directly instead of using a labeled block. inflate
 * funnels into bind after optionally adding the root to a parent.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.views.TextView;

public final class ItemSpinnerRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerRootText;

  private ItemSpinnerRootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerRootText) {
    this.rootView = rootView;
    this.spinnerRootText = spinnerRootText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself. The manual addView below attaches
    // it only when asked, and parent must then be non-null.
    View root = inflater.inflate(2131558772, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerRootBinding bind(@NonNull View rootView) {
    int id = 2131363971;
    TextView spinnerRootText = ViewBindings.findChildViewById(rootView, id);
    // A missing text view aborts binding with a NullPointerException carrying the id's resource
    // name.
    if (spinnerRootText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
    return new ItemSpinnerRootBinding((LinearLayout) rootView, spinnerRootText);
  }
}
