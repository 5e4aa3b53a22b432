/*
 * Binds the layout shown when nothing was read today: a LinearLayout root with the report icon,
 * the show-full-report icon, the title and the nothing-today text. bind finds the four children in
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
 * Binding for layout_reading_report_nothing_today: nothing read today.
 */
public final class LayoutReadingReportNothingTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgReportIcon;

  /**
   * Shares its ID, R.id.imgShowFullReport, with the info layout but is absent from the
   * nothing-ever layout. Of the three report layouts shown, only two bind it.
   */
  @NonNull
  public final AppCompatImageView imgShowFullReport;

  @NonNull
  public final AppCompatTextView txtNoReportForToday;

  @NonNull
  public final AppCompatTextView txtReadingReportTitle;

  /**
   * Parameters follow the fields' alphabetical order, matching the lookups in bind. Two of them
   * share a type and two others share a type, so a positional swap within a pair would still
   * compile.
   */
  private LayoutReadingReportNothingTodayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgReportIcon, @NonNull AppCompatImageView imgShowFullReport, @NonNull AppCompatTextView txtNoReportForToday, @NonNull AppCompatTextView txtReadingReportTitle) {
    this.rootView = rootView;
    this.imgReportIcon = imgReportIcon;
    this.imgShowFullReport = imgShowFullReport;
    this.txtNoReportForToday = txtNoReportForToday;
    this.txtReadingReportTitle = txtReadingReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingReportNothingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout is returned detached and its root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingReportNothingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only supplies layout params, and the view is added by hand
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reading_report_nothing_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingReportNothingTodayBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the four checks jumps past the return, with id set to that check's ID.
    missingId: {
      id = R.id.imgReportIcon;
      AppCompatImageView imgReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgReportIcon == null) {
        break missingId;
      }

      id = R.id.imgShowFullReport;
      AppCompatImageView imgShowFullReport = ViewBindings.findChildViewById(rootView, id);
      if (imgShowFullReport == null) {
        break missingId;
      }

      // Looked up third, so if this text and the title are both missing, the message names
      // txtNoReportForToday.
      id = R.id.txtNoReportForToday;
      AppCompatTextView txtNoReportForToday = ViewBindings.findChildViewById(rootView, id);
      if (txtNoReportForToday == null) {
        break missingId;
      }

      id = R.id.txtReadingReportTitle;
      AppCompatTextView txtReadingReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingReportTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all four
      // lookups succeed.
      return new LayoutReadingReportNothingTodayBinding((LinearLayout) rootView, imgReportIcon, imgShowFullReport, txtNoReportForToday, txtReadingReportTitle);
    }
    // getResourceName gives the package:type/name form. For example, when only the title is
    // absent, the name ends in id/txtReadingReportTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
