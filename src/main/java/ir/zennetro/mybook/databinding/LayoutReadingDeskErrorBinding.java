/*
 * Binds the reading-desk error state: a ConstraintLayout root with two guidelines, an image, a
 * retry button of the app's ButtonWithLoading type and a title. The inflate overloads inflate the
 * layout and pass the result to bind, which finds each child in turn and throws on the first miss.
 * The constructor is public as well, so code that already holds these views can wrap them without
 * bind, and it must then pass non-null views itself.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class LayoutReadingDeskErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVer33;

  @NonNull
  public final Guideline glVer66;

  @NonNull
  public final AppCompatImageView imgNoConnection;

  @NonNull
  public final ButtonWithLoading readingDeskErrorRetry;

  @NonNull
  public final AppCompatTextView txtReadingDeskErrorTitle;

  // Public: the reading desk controller binds the views it has looked up.
  public LayoutReadingDeskErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVer33, @NonNull Guideline glVer66,
      @NonNull AppCompatImageView imgNoConnection,
      @NonNull ButtonWithLoading readingDeskErrorRetry,
      @NonNull AppCompatTextView txtReadingDeskErrorTitle) {
    this.rootView = rootView;
    this.glVer33 = glVer33;
    this.glVer66 = glVer66;
    this.imgNoConnection = imgNoConnection;
    this.readingDeskErrorRetry = readingDeskErrorRetry;
    this.txtReadingDeskErrorTitle = txtReadingDeskErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingDeskErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingDeskErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done explicitly below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reading_desk_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingDeskErrorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and since id is updated before each one, the first missing
    // view in that order is the one reported.
    missingId: {
      // The guidelines are found with the same IDs that the no-book binding uses, which does not
      // clash because each search is limited to the view tree passed in as rootView.
      id = R.id.glVer_33;
      Guideline glVer33 = ViewBindings.findChildViewById(rootView, id);
      if (glVer33 == null) {
        break missingId;
      }

      id = R.id.glVer_66;
      Guideline glVer66 = ViewBindings.findChildViewById(rootView, id);
      if (glVer66 == null) {
        break missingId;
      }

      id = R.id.imgNoConnection;
      AppCompatImageView imgNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (imgNoConnection == null) {
        break missingId;
      }

      id = R.id.readingDeskErrorRetry;
      // The retry control is typed as ButtonWithLoading, so the child carrying this ID must be
      // that class or a subclass.
      ButtonWithLoading readingDeskErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (readingDeskErrorRetry == null) {
        break missingId;
      }

      id = R.id.txtReadingDeskErrorTitle;
      AppCompatTextView txtReadingDeskErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingDeskErrorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new LayoutReadingDeskErrorBinding((ConstraintLayout) rootView, glVer33, glVer66,
          imgNoConnection, readingDeskErrorRetry, txtReadingDeskErrorTitle);
    }
    // Reached only through a break; the resource name of the unresolved ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
