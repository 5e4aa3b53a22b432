/*
 * Binds item_library_default_category_root, a LinearLayout containing a header TextView and a
 * RecyclerView. bind finds both children by id and builds the binding only when both are present.
 * The first missing one is named in a NullPointerException. inflate builds the view tree and
 * passes its root to bind.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemLibraryDefaultCategoryRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerContentTitle;

  /**
   * Found by id among the root's descendants, so it sits inside the root. In
   * ItemLibraryListCategoryRootBinding, by contrast, the RecyclerView is the root itself.
   */
  @NonNull
  public final RecyclerView rcvLayout;

  private ItemLibraryDefaultCategoryRootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerContentTitle, @NonNull RecyclerView rcvLayout) {
    this.rootView = rootView;
    this.headerContentTitle = headerContentTitle;
    this.rcvLayout = rcvLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryDefaultCategoryRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryDefaultCategoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new view; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_library_default_category_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryDefaultCategoryRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a failed lookup reports the right name.
      id = R.id.header_content_title;
      TextView headerContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerContentTitle == null) {
        break missingId;
      }

      id = R.id.rcv_layout;
      RecyclerView rcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayout == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root of the wrong class is detected
      // only once both children have been found.
      return new ItemLibraryDefaultCategoryRootBinding((LinearLayout) rootView,
          headerContentTitle, rcvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
