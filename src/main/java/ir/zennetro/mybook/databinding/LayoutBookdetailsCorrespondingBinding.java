/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout. inflate
 * builds the view tree and hands it to bind, which looks up the three required children by id and
 * either returns a binding or throws naming the first missing id. The root is stored twice: as
 * rootView for getRoot and as the public layoutCorresponding field.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.views.TextView;

public final class LayoutBookdetailsCorrespondingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCorresponding;

  @NonNull
  public final ImageView layoutCorrespondingImage;

  @NonNull
  public final TextView layoutCorrespondingTitle;

  @NonNull
  public final ImageView leftArrow;

  private LayoutBookdetailsCorrespondingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCorresponding, @NonNull ImageView layoutCorrespondingImage,
      @NonNull TextView layoutCorrespondingTitle, @NonNull ImageView leftArrow) {
    this.rootView = rootView;
    this.layoutCorresponding = layoutCorresponding;
    this.layoutCorrespondingImage = layoutCorrespondingImage;
    this.layoutCorrespondingTitle = layoutCorrespondingTitle;
    this.leftArrow = leftArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookdetailsCorrespondingBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookdetailsCorrespondingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters, and
    // the view is added explicitly below.
    View root = inflater.inflate(2131558803, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookdetailsCorrespondingBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The root itself is the layoutCorresponding container; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout layoutCorresponding = (LinearLayout) rootView;

      id = 2131363298;
      // findChildViewById searches the root's descendants; a null result jumps out of the labelled
      // block to the exception.
      ImageView layoutCorrespondingImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorrespondingImage == null) {
        break missingId;
      }

      id = 2131363299;
      TextView layoutCorrespondingTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorrespondingTitle == null) {
        break missingId;
      }

      id = 2131363302;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      return new LayoutBookdetailsCorrespondingBinding((LinearLayout) rootView, layoutCorresponding,
          layoutCorrespondingImage, layoutCorrespondingTitle, leftArrow);
    }
    // Turns the missing numeric id into its resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
