/*
 * Binds item_library_list_category_root, whose root view is itself a RecyclerView, so there are no
 * child lookups. bind null-checks the view, casts it and stores the same object as both rootView
 * and rcvLayout.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

public final class ItemLibraryListCategoryRootBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvLayout;

  private ItemLibraryListCategoryRootBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvLayout) {
    this.rootView = rootView;
    this.rcvLayout = rcvLayout;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryListCategoryRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryListCategoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the binding wraps the RecyclerView and not the
    // parent.
    View root = inflater.inflate(R.layout.item_library_list_category_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryListCategoryRootBinding bind(@NonNull View rootView) {
    // With no lookup to fail on, this explicit check is what rejects null. Casting null would
    // succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rcvLayout = (RecyclerView) rootView;

    return new ItemLibraryListCategoryRootBinding((RecyclerView) rootView, rcvLayout);
  }
}
