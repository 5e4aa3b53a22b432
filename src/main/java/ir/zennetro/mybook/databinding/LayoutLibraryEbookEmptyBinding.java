/*
 * Binds the empty-state screen for an e-book library: an image, a title, a subtitle and a
 * free-book button with a loading state, wrapped in a ScrollView root. inflate builds the tree and
 * calls bind, which finds each child by ID. One child carries the platform ID android.R.id.empty
 * rather than an app ID. A missing child aborts binding with that child's resource name.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class LayoutLibraryEbookEmptyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonWithLoading btnFreeBook;

  /**
   * A ConstraintLayout found inside the ScrollView under the platform ID for empty views, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final ImageView imgNoBooks;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LayoutLibraryEbookEmptyBinding(@NonNull ScrollView rootView,
      @NonNull ButtonWithLoading btnFreeBook, @NonNull ConstraintLayout empty,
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
  public static LayoutLibraryEbookEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibraryEbookEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ScrollView root is returned. The explicit addView then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_library_ebook_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryEbookEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, empty container, image, subtitle, title. The first null leaves its ID in
    // id and skips the rest.
    missingId: {
      id = R.id.btn_free_book;
      ButtonWithLoading btnFreeBook = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeBook == null) {
        break missingId;
      }

      // This ID comes from the framework's R class, so its resource name falls under the android
      // package, not the app's.
      id = android.R.id.empty;
      ConstraintLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.img_no_books;
      ImageView imgNoBooks = ViewBindings.findChildViewById(rootView, id);
      if (imgNoBooks == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last. A layout whose root is not a ScrollView throws ClassCastException
      // after all five children were found.
      return new LayoutLibraryEbookEmptyBinding((ScrollView) rootView, btnFreeBook, empty,
          imgNoBooks, subTitle, title);
    }
    // Example: if the empty container is missing, the message names android:id/empty, because id
    // still holds android.R.id.empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
