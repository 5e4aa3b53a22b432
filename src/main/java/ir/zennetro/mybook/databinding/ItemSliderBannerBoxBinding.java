/*
 * Provides typed access to one slider banner: a ConstraintLayout root holding a card and the image
 * shown in it. inflate builds the layout and hands it to bind. bind finds the card and then the
 * image by ID, and throws if either is absent, naming the first one missing. The constructor is
 * public, so the three views can also be passed in directly without any lookup.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.R;

/**
 * Binds R.layout.item_home_banner_slider_banner: one banner of the store home's auto slider.
 */
public final class ItemSliderBannerBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView image;

  public ItemSliderBannerBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBannerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so a given parent only supplies layout
    // params. The view is added by hand afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_banner_slider_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBannerBoxBinding bind(@NonNull View rootView) {
    // The card is looked up first, so if both are missing only card is named.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown after
      // both lookups succeed.
      return new ItemSliderBannerBoxBinding((ConstraintLayout) rootView, card, image);
    }
    // Reached only through a break. At that point id holds R.id.card or R.id.image, whichever
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
