/*
 * Maps the header layout of a bottom sheet, a FrameLayout holding a divider and a title, to final
 * fields. inflate creates the tree and passes the root to bind. bind looks up both children by id,
 * divider first, and throws NullPointerException naming the first one it cannot find.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemBottomsheetHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private ItemBottomsheetHeaderBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; attaching happens below so that bind gets
    // the inflated root.
    View root = inflater.inflate(R.layout.item_bottomsheet_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view whose id is held in `id` is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a non-FrameLayout root then throws
      // ClassCastException.
      return new ItemBottomsheetHeaderBinding((FrameLayout) rootView, divider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id stored last in id, which is the one that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
