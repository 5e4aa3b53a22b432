/*
 * Exposes the child views of the item_check_in_box layout as typed public final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and bind is the one
 * path that builds an instance; the private constructor only stores what bind found. bind looks up
 * each required view by id in field order and stops at the first one that is absent, then throws
 * naming that id. The root must be a LinearLayout, because it is cast to that type and exposed
 * through both getRoot and the parent field.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemCheckInBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView gift;

  @NonNull
  public final ImageView imgCoverTabletBackground;

  @NonNull
  public final carbon.widget.LinearLayout mainBackground;

  @NonNull
  public final TextView outOfCapacity;

  /**
   * Holds the same object as rootView: bind fills it by casting the root rather than by searching,
   * so it never refers to a separate child.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView title;

  private ItemCheckInBoxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout detail, @NonNull TextView direction,
      @NonNull TextView gift, @NonNull ImageView imgCoverTabletBackground,
      @NonNull carbon.widget.LinearLayout mainBackground, @NonNull TextView outOfCapacity,
      @NonNull LinearLayout parent, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.detail = detail;
    this.direction = direction;
    this.gift = gift;
    this.imgCoverTabletBackground = imgCoverTabletBackground;
    this.mainBackground = mainBackground;
    this.outOfCapacity = outOfCapacity;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not applied against any container.
   */
  @NonNull
  public static ItemCheckInBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than the
    // parent; parent only supplies layout params, and attaching is done by hand below so that bind
    // still receives the root.
    View root = inflater.inflate(R.layout.item_check_in_box, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view being
    // sought; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detail;
      LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.img_cover_tablet_background;
      ImageView imgCoverTabletBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverTabletBackground == null) {
        break missingId;
      }

      id = R.id.main_background;
      carbon.widget.LinearLayout mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.out_of_capacity;
      TextView outOfCapacity = ViewBindings.findChildViewById(rootView, id);
      if (outOfCapacity == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, because findChildViewById searches only the root's
      // descendants; a root of another class throws ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCheckInBoxBinding((LinearLayout) rootView, description, detail, direction,
          gift, imgCoverTabletBackground, mainBackground, outOfCapacity, parent, title);
    }
    // getResourceName returns the package:type/entry form, so an absent title makes the message
    // end in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
