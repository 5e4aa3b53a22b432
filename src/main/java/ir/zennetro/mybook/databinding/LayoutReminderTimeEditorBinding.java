/*
 * Binds the reminder time-editor layout, holding its ConstraintLayout root, the hour and minute
 * FarsiTimePickerEditText fields and the colon text view between them. Both inflate overloads
 * inflate the layout and pass the root to bind; bind can also be called on a view that has already
 * been inflated. Lookups run in a fixed order (hour, minute, colon), and the first one that fails
 * stops binding with a NullPointerException naming that id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ir.zennetro.presentation.views.timepicker.FarsiTimePickerEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.zennetro.mybook.R;

/**
 * Binding for layout_reminder_time_editor: the reminder sheet's typed hour and minute (shown over the wheels while editing).
 */
public final class LayoutReminderTimeEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FarsiTimePickerEditText edtHourEditor;

  @NonNull
  public final FarsiTimePickerEditText edtMinuteEditor;

  @NonNull
  public final AppCompatTextView txtTimeEditorColon;

  private LayoutReminderTimeEditorBinding(@NonNull ConstraintLayout rootView, @NonNull FarsiTimePickerEditText edtHourEditor, @NonNull FarsiTimePickerEditText edtMinuteEditor, @NonNull AppCompatTextView txtTimeEditorColon) {
    this.rootView = rootView;
    this.edtHourEditor = edtHourEditor;
    this.edtMinuteEditor = edtMinuteEditor;
    this.txtTimeEditorColon = txtTimeEditorColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderTimeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderTimeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so the attach on the next lines is
    // explicit. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_reminder_time_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderTimeEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block with id still set to the failing lookup, so the code
    // after the block can report exactly which child is absent. If edtHourEditor is not found,
    // neither of the later views is looked up.
    missingId: {
      id = R.id.edtHourEditor;
      FarsiTimePickerEditText edtHourEditor = ViewBindings.findChildViewById(rootView, id);
      if (edtHourEditor == null) {
        break missingId;
      }

      id = R.id.edtMinuteEditor;
      FarsiTimePickerEditText edtMinuteEditor = ViewBindings.findChildViewById(rootView, id);
      if (edtMinuteEditor == null) {
        break missingId;
      }

      id = R.id.txtTimeEditorColon;
      AppCompatTextView txtTimeEditorColon = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeEditorColon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutReminderTimeEditorBinding((ConstraintLayout) rootView, edtHourEditor, edtMinuteEditor, txtTimeEditorColon);
    }
    // getResourceName resolves the int id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
