/*
 * Binds the dialog_fragment_tutorial layout to four typed child views under a FrameLayout root.
 * Both inflate overloads inflate detached and then call bind. bind checks the children one by one
 * in a fixed order and builds the immutable holder only when all four are found. If one is
 * missing, it throws a NullPointerException naming the missing ID instead.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.R;
import ir.zennetro.presentation.views.TextView;

public final class DialogFragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tutorialBackground;

  @NonNull
  public final LinearLayout tutorialDialogContainer;

  @NonNull
  public final TextView tutorialTextviewDes;

  @NonNull
  public final TextView tutorialTextviewOk;

  /**
   * Private so that instances come only from bind, which guarantees every field is non-null.
   */
  private DialogFragmentTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tutorialBackground, @NonNull LinearLayout tutorialDialogContainer,
      @NonNull TextView tutorialTextviewDes, @NonNull TextView tutorialTextviewOk) {
    this.rootView = rootView;
    this.tutorialBackground = tutorialBackground;
    this.tutorialDialogContainer = tutorialDialogContainer;
    this.tutorialTextviewDes = tutorialTextviewDes;
    this.tutorialTextviewOk = tutorialTextviewOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View as the layout root. Passing parent still lets it
    // supply layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_tutorial, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from any failed lookup lands on the throw after this block. The return inside is
    // reached only if all four lookups succeed.
    missingId: {
      id = R.id.tutorial_background;
      ImageView tutorialBackground = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackground == null) {
        break missingId;
      }

      id = R.id.tutorial_dialog_container;
      LinearLayout tutorialDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDialogContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_textview_des;
      TextView tutorialTextviewDes = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTextviewDes == null) {
        break missingId;
      }

      id = R.id.tutorial_textview_ok;
      TextView tutorialTextviewOk = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTextviewOk == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A non-FrameLayout root therefore fails with
      // ClassCastException rather than the missing-view error.
      return new DialogFragmentTutorialBinding((FrameLayout) rootView, tutorialBackground,
          tutorialDialogContainer, tutorialTextviewDes, tutorialTextviewOk);
    }
    // Example: if tutorial_textview_des is missing, id holds that ID and the message names it.
    // tutorial_textview_ok is not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
