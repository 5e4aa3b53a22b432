/*
 * Binds the reminder time-picker layout, giving typed access to its ConstraintLayout root, the
 * hour and minute RecyclerView wheels and the colon text view. inflate (with or without a parent)
 * creates the view tree and delegates to bind. bind finds the three children in order and
 * constructs the holder only if none is missing; otherwise it throws a NullPointerException
 * carrying the first missing id's resource name.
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
 * Binding for layout_reminder_time_picker: the reminder sheet's hour and minute wheels.
 */
public final class LayoutReminderTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView crvHourPicker;

  @NonNull
  public final RecyclerView crvMinutePicker;

  @NonNull
  public final AppCompatTextView txtTimePickerColon;

  /**
   * Reached only through bind, which guarantees that none of the arguments is null.
   */
  private LayoutReminderTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView crvHourPicker, @NonNull RecyclerView crvMinutePicker, @NonNull AppCompatTextView txtTimePickerColon) {
    this.rootView = rootView;
    this.crvHourPicker = crvHourPicker;
    this.crvMinutePicker = crvMinutePicker;
    this.txtTimePickerColon = txtTimePickerColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the code below does the adding itself.
    // That step dereferences parent, so a null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_reminder_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // The label makes every missing child exit to one shared error path, with id left at the
    // lookup that failed. If crvHourPicker is found but crvMinutePicker is not, the message names
    // crvMinutePicker.
    missingId: {
      id = R.id.crvHourPicker;
      RecyclerView crvHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (crvHourPicker == null) {
        break missingId;
      }

      id = R.id.crvMinutePicker;
      RecyclerView crvMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (crvMinutePicker == null) {
        break missingId;
      }

      id = R.id.txtTimePickerColon;
      AppCompatTextView txtTimePickerColon = ViewBindings.findChildViewById(rootView, id);
      if (txtTimePickerColon == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new LayoutReminderTimePickerBinding((ConstraintLayout) rootView, crvHourPicker, crvMinutePicker, txtTimePickerColon);
    }
    // Converts the failing id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
