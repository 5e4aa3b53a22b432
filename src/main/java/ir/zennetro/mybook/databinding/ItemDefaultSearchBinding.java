/*
 * Holds the views of one default-search list item, a FrameLayout whose child TextView shows the
 * text. inflate builds the layout and hands its root to bind. bind looks up the text view once and
 * throws with the id's resource name if it is missing.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

public final class ItemDefaultSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; the frame is the root itself rather than a child found by id.
   */
  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final TextView searchTxt;

  public ItemDefaultSearchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout searchFrame,
      @NonNull TextView searchTxt) {
    this.rootView = rootView;
    this.searchFrame = searchFrame;
    this.searchTxt = searchTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_default_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultSearchBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a FrameLayout throws
    // ClassCastException instead of the missing-view error.
    FrameLayout searchFrame = (FrameLayout) rootView;

    int id = R.id.search_txt;
    TextView searchTxt = rootView.findViewById(id);
    if (searchTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDefaultSearchBinding((FrameLayout) rootView, searchFrame, searchTxt);
  }
}
