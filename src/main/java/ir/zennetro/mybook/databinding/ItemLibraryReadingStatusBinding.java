/*
 * Binds the item_library_reading_status layout, whose LinearLayout root holds a title text and a
 * RecyclerView. inflate builds the tree and bind resolves both children by id, returning a binding
 * only if both exist and otherwise throwing with the name of the first missing id.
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

public final class ItemLibraryReadingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerContentTitle;

  @NonNull
  public final RecyclerView rcvLayout;

  /**
   * Private, so the only way to get an instance is through bind, which checks both children first.
   */
  private ItemLibraryReadingStatusBinding(@NonNull LinearLayout rootView,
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
  public static ItemLibraryReadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryReadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_library_reading_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryReadingStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run title first, then list; if both are missing, the error names
    // header_content_title because the block is left at the first null.
    missingId: {
      id = R.id.header_content_title;
      TextView headerContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerContentTitle == null) {
        break missingId;
      }

      id = R.id.rcvLayout;
      RecyclerView rcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be that class.
      return new ItemLibraryReadingStatusBinding((LinearLayout) rootView, headerContentTitle,
          rcvLayout);
    }
    // id still holds the id of the lookup that failed, as each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
