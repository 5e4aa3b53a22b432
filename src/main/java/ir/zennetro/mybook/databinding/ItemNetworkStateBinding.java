/*
 * Binds the item_network_state layout, a LinearLayout root holding an error text, a nested
 * progress layout and a retry button. bind resolves the children in order; the progress view is
 * first checked for its own lProgressWheel child and then wrapped in a
 * NetworkStateProgressBinding, so the result holds a nested binding instead of a plain view. A
 * missing top-level child is reported through the shared break, while a missing wheel inside the
 * progress layout throws at once with that child's name.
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
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

import unnamed.NetworkStateProgressBinding;

/**
 * Binding for a network-state item: an error message, a progress view wrapped as
 * NetworkStateProgressBinding, and a retry button.
 */
public final class ItemNetworkStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds a nested binding around the progress layout, not the view itself.
   */
  @NonNull
  public final NetworkStateProgressBinding progressBar;

  @NonNull
  public final ButtonWithLoading retryButton;

  private ItemNetworkStateBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
      @NonNull LinearLayout linearLayout, @NonNull NetworkStateProgressBinding progressBar,
      @NonNull ButtonWithLoading retryButton) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      // Needs no lookup since it is the root; the cast requires the layout's top element to be an
      // android.widget.LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The view found under progress_bar must be a LinearLayout, since the nested binding is
      // built from it.
      LinearLayout progressBarLayout = (LinearLayout) progressBar;
      // Thrown directly instead of by break because id still holds progress_bar; breaking would
      // name the wrong view. The wheel found here is only checked, not kept.
      if ((LProgressWheel) ViewBindings.findChildViewById(progressBar, R.id.lProgressWheel) == null) {
                String missingChildId = progressBar.getResources().getResourceName(R.id.lProgressWheel);
                throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
              }
      // Built only after the wheel check passed, so the nested binding wraps a layout known to
      // contain lProgressWheel.
      NetworkStateProgressBinding binding_progressBar = new NetworkStateProgressBinding(
                      progressBarLayout);

      // Retry button is looked up last, so a missing button is reported only when the error text
      // and progress layout were both found.
      id = R.id.retry_button;
      ButtonWithLoading retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ItemNetworkStateBinding((LinearLayout) rootView, errorMsg, linearLayout,
          binding_progressBar, retryButton);
    }
    // Only top-level lookups reach this point, with id naming the first of error_msg, progress_bar
    // or retry_button that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
