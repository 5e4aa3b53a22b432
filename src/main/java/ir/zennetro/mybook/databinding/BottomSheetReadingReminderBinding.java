/*
 * Binds the reading reminder sheet's view tree into typed fields: the ConstraintLayout root, three
 * included sub-layouts bound through their own binding classes, two separator views, the list of
 * reminder days and three text views. inflate() creates the tree from the layout and hands it to
 * bind(). bind() looks up every child by id and fails on the first one it cannot find. The
 * constructor is private and only bind() calls it, after every lookup succeeded, so a binding
 * always holds all nine views.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.zennetro.mybook.R;

/**
 * Binding for bottom_sheet_reading_reminder: the reading reminder sheet (unnamed/ReadingReminderBottomSheet).
 */
public final class BottomSheetReadingReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutReminderBottomSheetButtonsBinding layoutReminderBottomSheetButtons;

  @NonNull
  public final LayoutReminderTimeEditorBinding layoutTimeEditor;

  @NonNull
  public final LayoutReminderTimePickerBinding layoutTimePicker;

  @NonNull
  public final View reminderBottomSeparator;

  @NonNull
  public final View reminderTopSeparator;

  @NonNull
  public final RecyclerView rvRemindingDays;

  @NonNull
  public final AppCompatTextView txtReminderSubtitle;

  @NonNull
  public final AppCompatTextView txtReminderTitle;

  @NonNull
  public final AppCompatTextView txtRemindingDaysTitle;

  private BottomSheetReadingReminderBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutReminderBottomSheetButtonsBinding layoutReminderBottomSheetButtons, @NonNull LayoutReminderTimeEditorBinding layoutTimeEditor, @NonNull LayoutReminderTimePickerBinding layoutTimePicker, @NonNull View reminderBottomSeparator, @NonNull View reminderTopSeparator, @NonNull RecyclerView rvRemindingDays, @NonNull AppCompatTextView txtReminderSubtitle, @NonNull AppCompatTextView txtReminderTitle, @NonNull AppCompatTextView txtRemindingDaysTitle) {
    this.rootView = rootView;
    this.layoutReminderBottomSheetButtons = layoutReminderBottomSheetButtons;
    this.layoutTimeEditor = layoutTimeEditor;
    this.layoutTimePicker = layoutTimePicker;
    this.reminderBottomSeparator = reminderBottomSeparator;
    this.reminderTopSeparator = reminderTopSeparator;
    this.rvRemindingDays = rvRemindingDays;
    this.txtReminderSubtitle = txtReminderSubtitle;
    this.txtReminderTitle = txtReminderTitle;
    this.txtRemindingDaysTitle = txtRemindingDaysTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReadingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReadingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_reading_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReadingReminderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and the code breaks out of the
    // labeled block, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.layoutReminderBottomSheetButtons;
      // findChildViewById searches the root's descendants, not the root itself. A view found under
      // this id is handed to the included layout's own bind, which checks that layout's children
      // in turn and may throw by itself.
      View layoutReminderBottomSheetButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderBottomSheetButtonsView == null) {
        break missingId;
      }
      LayoutReminderBottomSheetButtonsBinding layoutReminderBottomSheetButtons = LayoutReminderBottomSheetButtonsBinding.bind(layoutReminderBottomSheetButtonsView);

      id = R.id.layoutTimeEditor;
      View layoutTimeEditorView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeEditorView == null) {
        break missingId;
      }
      LayoutReminderTimeEditorBinding layoutTimeEditor = LayoutReminderTimeEditorBinding.bind(layoutTimeEditorView);

      id = R.id.layoutTimePicker;
      View layoutTimePickerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimePickerView == null) {
        break missingId;
      }
      LayoutReminderTimePickerBinding layoutTimePicker = LayoutReminderTimePickerBinding.bind(layoutTimePickerView);

      id = R.id.reminderBottomSeparator;
      View reminderBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (reminderBottomSeparator == null) {
        break missingId;
      }

      id = R.id.reminderTopSeparator;
      View reminderTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (reminderTopSeparator == null) {
        break missingId;
      }

      id = R.id.rvRemindingDays;
      RecyclerView rvRemindingDays = ViewBindings.findChildViewById(rootView, id);
      if (rvRemindingDays == null) {
        break missingId;
      }

      id = R.id.txtReminderSubtitle;
      AppCompatTextView txtReminderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderSubtitle == null) {
        break missingId;
      }

      id = R.id.txtReminderTitle;
      AppCompatTextView txtReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderTitle == null) {
        break missingId;
      }

      id = R.id.txtRemindingDaysTitle;
      AppCompatTextView txtRemindingDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRemindingDaysTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new BottomSheetReadingReminderBinding((ConstraintLayout) rootView, layoutReminderBottomSheetButtons, layoutTimeEditor, layoutTimePicker, reminderBottomSeparator, reminderTopSeparator, rvRemindingDays, txtReminderSubtitle, txtReminderTitle, txtRemindingDaysTitle);
    }
    // Reached only through a break. getResourceName turns the id into a name of the form
    // package:id/entry; for example, a missing txtReminderTitle yields a message ending in
    // :id/txtReminderTitle. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
