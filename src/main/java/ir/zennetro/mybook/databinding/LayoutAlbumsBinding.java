/*
 * Binds the layout_albums layout, a ConstraintLayout root that is itself exposed as layoutAlbums,
 * together with one RecyclerView child. inflate creates the view and hands it to bind, which looks
 * up rv_albums by id and throws if it is absent.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;

public final class LayoutAlbumsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, so layoutAlbums and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout layoutAlbums;

  @NonNull
  public final RecyclerView rvAlbums;

  private LayoutAlbumsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAlbums, @NonNull RecyclerView rvAlbums) {
    this.rootView = rootView;
    this.layoutAlbums = layoutAlbums;
    this.rvAlbums = rvAlbums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_albums, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout layoutAlbums = (ConstraintLayout) rootView;

    int id;
    // There is a single lookup, so on a break id can only be rv_albums.
    missingId: {
      id = R.id.rv_albums;
      RecyclerView rvAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbums == null) {
        break missingId;
      }

      return new LayoutAlbumsBinding((ConstraintLayout) rootView, layoutAlbums, rvAlbums);
    }
    // Reached only when rv_albums is missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
