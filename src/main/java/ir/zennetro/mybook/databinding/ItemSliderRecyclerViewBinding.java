/*
 * Wraps the inflated item_slider_recycler_view layout, keeping typed references to its two
 * RecyclerViews next to the ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * up each child once by id and then either builds the binding or throws, naming the first id it
 * could not find, so a caller gets every field non-null or no binding at all.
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

public final class ItemSliderRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSliderBanner;

  @NonNull
  public final RecyclerView rvSliderIndicator;

  private ItemSliderRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSliderBanner, @NonNull RecyclerView rvSliderIndicator) {
    this.rootView = rootView;
    this.rvSliderBanner = rvSliderBanner;
    this.rvSliderIndicator = rvSliderIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root, because
    // attaching is always left to addView below. A null parent with attachToParent set to true
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.item_slider_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderRecyclerViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in field order, and id is set just before each one. If the banner is absent,
      // id still holds its value at the break and the message names that view.
      id = R.id.rv_slider_banner;
      RecyclerView rvSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvSliderBanner == null) {
        break missingId;
      }

      id = R.id.rv_slider_indicator;
      RecyclerView rvSliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvSliderIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemSliderRecyclerViewBinding((ConstraintLayout) rootView, rvSliderBanner,
          rvSliderIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
