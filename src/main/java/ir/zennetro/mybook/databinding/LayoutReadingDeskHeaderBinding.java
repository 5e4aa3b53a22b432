/*
 * Binds the reading-desk header: a ConstraintLayout root with a collapse icon, a sync icon and
 * three text views for the book count, title and subtitle. Instances are built only by bind,
 * either directly or through the two inflate overloads, which inflate the layout first. bind
 * searches for each child in a fixed order and stops at the first one absent, throwing an
 * exception that names it, so a returned binding has every field filled.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;

public final class LayoutReadingDeskHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDeskCollapseIcon;

  @NonNull
  public final AppCompatImageView imgDeskSync;

  @NonNull
  public final AppCompatTextView txtDeskBooksNumber;

  @NonNull
  public final AppCompatTextView txtDeskHeaderSubtitle;

  @NonNull
  public final AppCompatTextView txtDeskHeaderTitle;

  /**
   * Private, so every instance goes through bind's null checks.
   */
  private LayoutReadingDeskHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDeskCollapseIcon, @NonNull AppCompatImageView imgDeskSync,
      @NonNull AppCompatTextView txtDeskBooksNumber,
      @NonNull AppCompatTextView txtDeskHeaderSubtitle,
      @NonNull AppCompatTextView txtDeskHeaderTitle) {
    this.rootView = rootView;
    this.imgDeskCollapseIcon = imgDeskCollapseIcon;
    this.imgDeskSync = imgDeskSync;
    this.txtDeskBooksNumber = txtDeskBooksNumber;
    this.txtDeskHeaderSubtitle = txtDeskHeaderSubtitle;
    this.txtDeskHeaderTitle = txtDeskHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingDeskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingDeskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only gets the parent to compute layout params; the view joins the parent
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reading_desk_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingDeskHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each search sets id first, so after a break the code below still knows which ID failed; with
    // both icons missing, for example, the collapse icon is reported.
    missingId: {
      id = R.id.imgDeskCollapseIcon;
      AppCompatImageView imgDeskCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDeskCollapseIcon == null) {
        break missingId;
      }

      id = R.id.imgDeskSync;
      AppCompatImageView imgDeskSync = ViewBindings.findChildViewById(rootView, id);
      if (imgDeskSync == null) {
        break missingId;
      }

      id = R.id.txtDeskBooksNumber;
      AppCompatTextView txtDeskBooksNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDeskBooksNumber == null) {
        break missingId;
      }

      id = R.id.txtDeskHeaderSubtitle;
      AppCompatTextView txtDeskHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeskHeaderSubtitle == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when all four earlier views are present.
      id = R.id.txtDeskHeaderTitle;
      AppCompatTextView txtDeskHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeskHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutReadingDeskHeaderBinding((ConstraintLayout) rootView, imgDeskCollapseIcon,
          imgDeskSync, txtDeskBooksNumber, txtDeskHeaderSubtitle, txtDeskHeaderTitle);
    }
    // The numeric ID is turned into its resource name so the message points to the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
