/*
 * Looks up and holds the views of a library collection row: an arrow image, an item icon, a title,
 * a count text and a divider. inflate creates the item_library_collection layout and passes its
 * root to bind. bind finds each required view by id and throws with the missing view's resource
 * name when one is absent. Otherwise it returns a binding whose getRoot is the root FrameLayout.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemLibraryCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final View itemCollectionDivider;

  @NonNull
  public final TextView libraryCollectionItemCount;

  @NonNull
  public final ImageView libraryCollectionItemIcon;

  @NonNull
  public final TextView libraryCollectionItemTitle;

  /**
   * The constructor is private; only bind calls it, after all five lookups have succeeded.
   */
  private ItemLibraryCollectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView icArrow,
      @NonNull View itemCollectionDivider, @NonNull TextView libraryCollectionItemCount,
      @NonNull ImageView libraryCollectionItemIcon, @NonNull TextView libraryCollectionItemTitle) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.itemCollectionDivider = itemCollectionDivider;
    this.libraryCollectionItemCount = libraryCollectionItemCount;
    this.libraryCollectionItemIcon = libraryCollectionItemIcon;
    this.libraryCollectionItemTitle = libraryCollectionItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller attaches the returned row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row itself. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_library_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the labeled block with id still set to the failed id. For
    // example, if the count text is missing, ic_arrow and the divider are found, id becomes
    // library_collection_item_count, and the break reaches the exception with that id.
    missingId: {
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.item_collection_divider;
      View itemCollectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectionDivider == null) {
        break missingId;
      }

      id = R.id.library_collection_item_count;
      TextView libraryCollectionItemCount = ViewBindings.findChildViewById(rootView, id);
      if (libraryCollectionItemCount == null) {
        break missingId;
      }

      id = R.id.library_collection_item_icon;
      ImageView libraryCollectionItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (libraryCollectionItemIcon == null) {
        break missingId;
      }

      id = R.id.library_collection_item_title;
      TextView libraryCollectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (libraryCollectionItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // returns.
      return new ItemLibraryCollectionBinding((FrameLayout) rootView, icArrow,
          itemCollectionDivider, libraryCollectionItemCount, libraryCollectionItemIcon,
          libraryCollectionItemTitle);
    }
    // getResourceName turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
