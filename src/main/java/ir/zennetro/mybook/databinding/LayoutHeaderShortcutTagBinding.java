/*
 * Binds a header strip with a tag list: a top separator, a RecyclerView and a shimmer container.
 * Callers inflate or pass an existing root to bind, which resolves the children by ID. bind
 * exposes the ConstraintLayout root a second time as readingTimeShortcutRoot. A failed lookup
 * stops at the first missing child and reports its resource name.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutHeaderShortcutTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View categoryTagsTopSeparator;

  /**
   * Set to the root view in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout readingTimeShortcutRoot;

  @NonNull
  public final RecyclerView rvShortcutTags;

  @NonNull
  public final ShimmerFrameLayout shortcutShimmerContainer;

  private LayoutHeaderShortcutTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryTagsTopSeparator,
      @NonNull ConstraintLayout readingTimeShortcutRoot, @NonNull RecyclerView rvShortcutTags,
      @NonNull ShimmerFrameLayout shortcutShimmerContainer) {
    this.rootView = rootView;
    this.categoryTagsTopSeparator = categoryTagsTopSeparator;
    this.readingTimeShortcutRoot = readingTimeShortcutRoot;
    this.rvShortcutTags = rvShortcutTags;
    this.shortcutShimmerContainer = shortcutShimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderShortcutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderShortcutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_shortcut_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderShortcutTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: separator, list, shimmer. The first null ends the block with
    // id set to that view's ID.
    missingId: {
      id = R.id.category_tags_top_separator;
      View categoryTagsTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (categoryTagsTopSeparator == null) {
        break missingId;
      }

      // This cast runs after the separator lookup, so a wrong root class fails here only when the
      // separator exists.
      ConstraintLayout readingTimeShortcutRoot = (ConstraintLayout) rootView;

      id = R.id.rv_shortcut_tags;
      RecyclerView rvShortcutTags = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcutTags == null) {
        break missingId;
      }

      id = R.id.shortcut_shimmer_container;
      // ShimmerFrameLayout comes from the shimmer library. A view with this ID but a different
      // class throws ClassCastException here.
      ShimmerFrameLayout shortcutShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortcutShimmerContainer == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so both fields end up with the same
      // reference.
      return new LayoutHeaderShortcutTagBinding((ConstraintLayout) rootView,
          categoryTagsTopSeparator, readingTimeShortcutRoot, rvShortcutTags,
          shortcutShimmerContainer);
    }
    // The ID is turned into its resource name for the message, for example one ending in
    // id/rv_shortcut_tags when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
