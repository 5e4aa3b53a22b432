/*
 * Wraps an inflated reminder-buttons layout in a holder that exposes its root LinearLayout, the
 * cancel and confirm text views and the separator view as final fields. Callers either go through
 * one of the two inflate overloads, which both end in bind, or call bind on a view they already
 * have. bind looks up each child by id and builds the holder only when all three are present;
 * otherwise it throws, naming the first id it could not find.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.zennetro.mybook.R;

/**
 * Binding for layout_reminder_bottom_sheet_buttons: the reminder sheet's confirm and cancel buttons.
 */
public final class LayoutReminderBottomSheetButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtCancelReadingReminder;

  @NonNull
  public final AppCompatTextView txtConfirmReadingReminder;

  @NonNull
  public final View vSeprator;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * passed here is non-null.
   */
  private LayoutReminderBottomSheetButtonsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView txtCancelReadingReminder, @NonNull AppCompatTextView txtConfirmReadingReminder, @NonNull View vSeprator) {
    this.rootView = rootView;
    this.txtCancelReadingReminder = txtCancelReadingReminder;
    this.txtConfirmReadingReminder = txtConfirmReadingReminder;
    this.vSeprator = vSeprator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderBottomSheetButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderBottomSheetButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets layout params from parent; the next step
    // adds it. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_reminder_bottom_sheet_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderBottomSheetButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if the cancel view is found but the confirm
    // view is not, the message names txtConfirmReadingReminder and vSeprator is never looked up.
    missingId: {
      id = R.id.txtCancelReadingReminder;
      AppCompatTextView txtCancelReadingReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelReadingReminder == null) {
        break missingId;
      }

      id = R.id.txtConfirmReadingReminder;
      AppCompatTextView txtConfirmReadingReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmReadingReminder == null) {
        break missingId;
      }

      id = R.id.vSeprator;
      View vSeprator = ViewBindings.findChildViewById(rootView, id);
      if (vSeprator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutReminderBottomSheetButtonsBinding((LinearLayout) rootView, txtCancelReadingReminder, txtConfirmReadingReminder, vSeprator);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
