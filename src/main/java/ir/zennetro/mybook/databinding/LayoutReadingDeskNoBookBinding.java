/*
 * Binds the reading-desk no-book state: a ConstraintLayout root with two guidelines, an image, a
 * title and a subtitle. The inflate overloads inflate the layout and delegate to bind, which
 * resolves every child and throws on the first one missing. The constructor is public, so a caller
 * that already holds the views can build the binding itself, and in that case it is responsible
 * for passing non-null views.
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

public final class LayoutReadingDeskNoBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVer33;

  @NonNull
  public final Guideline glVer66;

  @NonNull
  public final AppCompatImageView imgNoReadingBooks;

  @NonNull
  public final AppCompatTextView txtNoReadingBooksSubtitle;

  @NonNull
  public final AppCompatTextView txtNoReadingBooksTitle;

  // Public: the reading desk controller binds the views it has looked up.
  public LayoutReadingDeskNoBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVer33, @NonNull Guideline glVer66,
      @NonNull AppCompatImageView imgNoReadingBooks,
      @NonNull AppCompatTextView txtNoReadingBooksSubtitle,
      @NonNull AppCompatTextView txtNoReadingBooksTitle) {
    this.rootView = rootView;
    this.glVer33 = glVer33;
    this.glVer66 = glVer66;
    this.imgNoReadingBooks = imgNoReadingBooks;
    this.txtNoReadingBooksSubtitle = txtNoReadingBooksSubtitle;
    this.txtNoReadingBooksTitle = txtNoReadingBooksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingDeskNoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingDeskNoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added to it by addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reading_desk_no_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingDeskNoBookBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw, with
    // id still set to the ID that was not found.
    missingId: {
      // The guideline IDs are the same ones the error binding uses; they resolve here because the
      // search covers only this root's subtree.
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

      id = R.id.imgNoReadingBooks;
      AppCompatImageView imgNoReadingBooks = ViewBindings.findChildViewById(rootView, id);
      if (imgNoReadingBooks == null) {
        break missingId;
      }

      id = R.id.txtNoReadingBooksSubtitle;
      AppCompatTextView txtNoReadingBooksSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoReadingBooksSubtitle == null) {
        break missingId;
      }

      // The title is the last lookup, so it is reported only when every earlier child was found.
      id = R.id.txtNoReadingBooksTitle;
      AppCompatTextView txtNoReadingBooksTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoReadingBooksTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutReadingDeskNoBookBinding((ConstraintLayout) rootView, glVer33, glVer66,
          imgNoReadingBooks, txtNoReadingBooksSubtitle, txtNoReadingBooksTitle);
    }
    // Builds the exception message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
