/*
 * Binds the layout shown when there is no reading report at all: a LinearLayout root with the
 * report icon, a no-report icon, the title and the no-report text. bind finds the four children in
 * the alphabetical order of their names and throws on the first one missing, naming its ID. Both
 * inflate overloads end in bind.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.zennetro.mybook.R;

/**
 * Binding for layout_reading_report_nothing_ever: no report (nothing read yet, or the report could not be had).
 */
public final class LayoutReadingReportNothingEverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the info and nothing-today layouts, this one has no imgShowFullReport child. The only
   * icons bound here are this one and the report icon.
   */
  @NonNull
  public final AppCompatImageView imgNoReportIcon;

  /**
   * Looked up by the same ID, R.id.imgReportIcon, as in the other two report layouts. Each binding
   * searches only its own root, so the views it returns are distinct.
   */
  @NonNull
  public final AppCompatImageView imgReportIcon;

  @NonNull
  public final AppCompatTextView txtNoReportEver;

  @NonNull
  public final AppCompatTextView txtReadingReportTitle;

  private LayoutReadingReportNothingEverBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgNoReportIcon, @NonNull AppCompatImageView imgReportIcon, @NonNull AppCompatTextView txtNoReportEver, @NonNull AppCompatTextView txtReadingReportTitle) {
    this.rootView = rootView;
    this.imgNoReportIcon = imgNoReportIcon;
    this.imgReportIcon = imgReportIcon;
    this.txtNoReportEver = txtNoReportEver;
    this.txtReadingReportTitle = txtReadingReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingReportNothingEverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout comes back detached and its root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingReportNothingEverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only supplies layout params, and the view is added by hand
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reading_report_nothing_ever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingReportNothingEverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgNoReportIcon is checked first, so if every child is absent, the message names it.
      id = R.id.imgNoReportIcon;
      AppCompatImageView imgNoReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNoReportIcon == null) {
        break missingId;
      }

      id = R.id.imgReportIcon;
      AppCompatImageView imgReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgReportIcon == null) {
        break missingId;
      }

      id = R.id.txtNoReportEver;
      AppCompatTextView txtNoReportEver = ViewBindings.findChildViewById(rootView, id);
      if (txtNoReportEver == null) {
        break missingId;
      }

      id = R.id.txtReadingReportTitle;
      AppCompatTextView txtReadingReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingReportTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException instead
      // of the missing-view message.
      return new LayoutReadingReportNothingEverBinding((LinearLayout) rootView, imgNoReportIcon, imgReportIcon, txtNoReportEver, txtReadingReportTitle);
    }
    // For example, with only txtNoReportEver absent, the first two checks pass, id is
    // R.id.txtNoReportEver, and the message ends in id/txtNoReportEver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
