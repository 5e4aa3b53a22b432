/*
 * Binds the item_library_search_actionbar layout: a LinearLayout root with a back image, a search
 * EditText and a second image. inflate inflates the layout and calls bind, which resolves the
 * three children in order and builds the binding only when all are present. Any missing child
 * stops the lookup and raises a NullPointerException naming that id, so callers never receive a
 * binding with a null field.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.EditText;

/**
 * Field types match the classes the lookups are assigned to; EditText here is the project's own
 * presentation view, not android.widget.EditText.
 */
public final class ItemLibrarySearchActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView librarySearchBack;

  @NonNull
  public final EditText librarySearchEdittext;

  @NonNull
  public final ImageView librarySearchImg;

  private ItemLibrarySearchActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView librarySearchBack, @NonNull EditText librarySearchEdittext,
      @NonNull ImageView librarySearchImg) {
    this.rootView = rootView;
    this.librarySearchBack = librarySearchBack;
    this.librarySearchEdittext = librarySearchEdittext;
    this.librarySearchImg = librarySearchImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibrarySearchActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibrarySearchActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added to the parent below only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.item_library_search_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibrarySearchActionbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups is back image, edit text, search image; the first null found decides which
    // id appears in the thrown message.
    missingId: {
      id = R.id.library_search_back;
      ImageView librarySearchBack = ViewBindings.findChildViewById(rootView, id);
      if (librarySearchBack == null) {
        break missingId;
      }

      id = R.id.library_search_edittext;
      EditText librarySearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (librarySearchEdittext == null) {
        break missingId;
      }

      id = R.id.library_search_img;
      ImageView librarySearchImg = ViewBindings.findChildViewById(rootView, id);
      if (librarySearchImg == null) {
        break missingId;
      }

      // Only reached after all three lookups returned views, so every constructor argument is
      // non-null.
      return new ItemLibrarySearchActionbarBinding((LinearLayout) rootView, librarySearchBack,
          librarySearchEdittext, librarySearchImg);
    }
    // Resolves the failing id to its resource name for a readable message; id holds the last value
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
