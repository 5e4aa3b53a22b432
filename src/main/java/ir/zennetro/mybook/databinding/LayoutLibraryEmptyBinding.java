/*
 * Wraps the empty-library screen, whose root is a ScrollView, and gives typed access to its
 * button, container, image and two text views. Both inflate overloads build the view tree and then
 * hand it to bind, and a caller that already has the tree can call bind directly. bind looks up
 * every child before it creates the object, so a binding it returns never holds a null field.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class LayoutLibraryEmptyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonWithLoading btnFreeBook;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView imgNoBooks;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutLibraryEmptyBinding(@NonNull ScrollView rootView,
      @NonNull ButtonWithLoading btnFreeBook, @NonNull LinearLayout empty,
      @NonNull ImageView imgNoBooks, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnFreeBook = btnFreeBook;
    this.empty = empty;
    this.imgNoBooks = imgNoBooks;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params from it, but
    // attaching is always left false here and done with addView below when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_library_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being searched for, so a break out of this labelled
    // block leaves id holding the first view that was not found.
    missingId: {
      id = R.id.btnFreeBook;
      ButtonWithLoading btnFreeBook = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeBook == null) {
        break missingId;
      }

      // This child is found through the platform's android.R.id.empty rather than an ID defined by
      // the app.
      id = android.R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.imgNoBooks;
      ImageView imgNoBooks = ViewBindings.findChildViewById(rootView, id);
      if (imgNoBooks == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView.
      return new LayoutLibraryEmptyBinding((ScrollView) rootView, btnFreeBook, empty, imgNoBooks,
          subTitle, title);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
