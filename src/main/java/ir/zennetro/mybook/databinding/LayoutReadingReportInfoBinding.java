/*
 * Binds the report block for today's reading time: a LinearLayout root with two icons and seven
 * text views. Among them are a value view and a text view for each of the two parts, and a text
 * placed between the parts. Both inflate overloads end in bind, which looks up all nine children
 * in a fixed order and throws on the first one missing, naming its ID. Otherwise bind passes the
 * children to the private constructor in that same order.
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
 * Binding for layout_reading_report_info: today's reading time in up to two parts (hours/minutes or minutes/seconds).
 */
public final class LayoutReadingReportInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgReportIcon;

  @NonNull
  public final AppCompatImageView imgShowFullReport;

  @NonNull
  public final AppCompatTextView txtReadingReportAndText;

  @NonNull
  public final AppCompatTextView txtReadingReportPartIIText;

  @NonNull
  public final AppCompatTextView txtReadingReportPartIIValue;

  @NonNull
  public final AppCompatTextView txtReadingReportPartIText;

  @NonNull
  public final AppCompatTextView txtReadingReportPartIValue;

  @NonNull
  public final AppCompatTextView txtReadingReportTitle;

  @NonNull
  public final AppCompatTextView txtSeeFullReport;

  /**
   * Parameters follow the fields' alphabetical order, so Part II comes before Part I. bind passes
   * its lookups in exactly this order, and swapping two same-typed arguments would still compile.
   */
  private LayoutReadingReportInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgReportIcon, @NonNull AppCompatImageView imgShowFullReport, @NonNull AppCompatTextView txtReadingReportAndText, @NonNull AppCompatTextView txtReadingReportPartIIText, @NonNull AppCompatTextView txtReadingReportPartIIValue, @NonNull AppCompatTextView txtReadingReportPartIText, @NonNull AppCompatTextView txtReadingReportPartIValue, @NonNull AppCompatTextView txtReadingReportTitle, @NonNull AppCompatTextView txtSeeFullReport) {
    this.rootView = rootView;
    this.imgReportIcon = imgReportIcon;
    this.imgShowFullReport = imgShowFullReport;
    this.txtReadingReportAndText = txtReadingReportAndText;
    this.txtReadingReportPartIIText = txtReadingReportPartIIText;
    this.txtReadingReportPartIIValue = txtReadingReportPartIIValue;
    this.txtReadingReportPartIText = txtReadingReportPartIText;
    this.txtReadingReportPartIValue = txtReadingReportPartIValue;
    this.txtReadingReportTitle = txtReadingReportTitle;
    this.txtSeeFullReport = txtSeeFullReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not applied and the block is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; a given parent only supplies layout params until it is added
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reading_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingReportInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order. A break from any of the nine checks leaves
    // id at that check's ID.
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

      id = R.id.txtReadingReportAndText;
      AppCompatTextView txtReadingReportAndText = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingReportAndText == null) {
        break missingId;
      }

      id = R.id.txtReadingReportPartIIText;
      AppCompatTextView txtReadingReportPartIIText = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingReportPartIIText == null) {
        break missingId;
      }

      id = R.id.txtReadingReportPartIIValue;
      AppCompatTextView txtReadingReportPartIIValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingReportPartIIValue == null) {
        break missingId;
      }

      id = R.id.txtReadingReportPartIText;
      AppCompatTextView txtReadingReportPartIText = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingReportPartIText == null) {
        break missingId;
      }

      id = R.id.txtReadingReportPartIValue;
      AppCompatTextView txtReadingReportPartIValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingReportPartIValue == null) {
        break missingId;
      }

      id = R.id.txtReadingReportTitle;
      AppCompatTextView txtReadingReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingReportTitle == null) {
        break missingId;
      }

      id = R.id.txtSeeFullReport;
      AppCompatTextView txtSeeFullReport = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeFullReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws ClassCastException, and only
      // after all nine lookups have succeeded.
      return new LayoutReadingReportInfoBinding((LinearLayout) rootView, imgReportIcon, imgShowFullReport, txtReadingReportAndText, txtReadingReportPartIIText, txtReadingReportPartIIValue, txtReadingReportPartIText, txtReadingReportPartIValue, txtReadingReportTitle, txtSeeFullReport);
    }
    // getResourceName gives the package:type/name form. For example, when only the last lookup
    // fails, the name ends in id/txtSeeFullReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
