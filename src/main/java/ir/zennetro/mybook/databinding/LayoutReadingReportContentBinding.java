/*
 * Binds the report panel: a LinearLayout holding two included layouts, the report card and the
 * reminder card. bind finds each included root by ID and passes it to that layout's own bind. The
 * nested bindings are therefore built as part of this one, and any failure inside them propagates
 * out of here. Both inflate overloads end in bind.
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
import ir.zennetro.mybook.R;

/**
 * Binding for layout_reading_report_content: the reading-time card's report panel (the report card above the reminder card).
 */
public final class LayoutReadingReportContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutReadingReportCardBinding layoutReadingReportCard;

  @NonNull
  public final LayoutReadingReminderCardBinding layoutReadingReminderCard;

  private LayoutReadingReportContentBinding(@NonNull LinearLayout rootView, @NonNull LayoutReadingReportCardBinding layoutReadingReportCard, @NonNull LayoutReadingReminderCardBinding layoutReadingReminderCard) {
    this.rootView = rootView;
    this.layoutReadingReportCard = layoutReadingReportCard;
    this.layoutReadingReminderCard = layoutReadingReminderCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned panel is detached and its root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reading_report_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingReportContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutReadingReportCard;
      // Only the include's root is found here; its inner views are reached through the nested
      // binding built on the next step.
      View layoutReadingReportCardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadingReportCardView == null) {
        break missingId;
      }
      // The report card's bind only casts, so a view found under this ID that is not a CardView
      // fails with ClassCastException rather than with the missing-view message.
      LayoutReadingReportCardBinding layoutReadingReportCard = LayoutReadingReportCardBinding.bind(layoutReadingReportCardView);

      id = R.id.layoutReadingReminderCard;
      View layoutReadingReminderCardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadingReminderCardView == null) {
        break missingId;
      }
      // The reminder card's bind runs its own child checks. A missing switch or text throws from
      // there, naming that child's ID, before this method can return.
      LayoutReadingReminderCardBinding layoutReadingReminderCard = LayoutReadingReminderCardBinding.bind(layoutReadingReminderCardView);

      return new LayoutReadingReportContentBinding((LinearLayout) rootView, layoutReadingReportCard, layoutReadingReminderCard);
    }
    // Only the two include IDs reach this message; errors from the nested binds have already left
    // the method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
