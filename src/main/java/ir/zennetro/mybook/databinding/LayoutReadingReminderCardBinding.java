/*
 * Binds the reading reminder card: the CardView root, its on/off switch, and the two texts for
 * repeat days and time. Both inflate overloads end in bind, which looks up the three children in
 * order and throws on the first one missing. LayoutReadingReportContentBinding also calls bind on
 * the card that its own layout includes, so these checks run there too.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.zennetro.mybook.R;

/**
 * Binding for layout_reading_reminder_card: the reminder card (time, repeat days and the on/off switch).
 */
public final class LayoutReadingReminderCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvReadingReminderCard;

  @NonNull
  public final SwitchCompat sbToggleActiveReminder;

  @NonNull
  public final AppCompatTextView txtReminderRepeatDays;

  @NonNull
  public final AppCompatTextView txtRemindingTime;

  private LayoutReadingReminderCardBinding(@NonNull CardView rootView, @NonNull SwitchCompat sbToggleActiveReminder, @NonNull AppCompatTextView txtReminderRepeatDays, @NonNull AppCompatTextView txtRemindingTime) {
    this.rootView = rootView;
    // The card field is the root itself, not a looked-up child, so no ID check is made for it.
    this.cvReadingReminderCard = rootView;
    this.sbToggleActiveReminder = sbToggleActiveReminder;
    this.txtReminderRepeatDays = txtReminderRepeatDays;
    this.txtRemindingTime = txtRemindingTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied
    // and the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reading_reminder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingReminderCardBinding bind(@NonNull View rootView) {
    int id;
    // The switch is checked before the two texts. A break from any check skips to the throw after
    // the block, with id still set to that check's ID.
    missingId: {
      id = R.id.sbToggleActiveReminder;
      SwitchCompat sbToggleActiveReminder = ViewBindings.findChildViewById(rootView, id);
      if (sbToggleActiveReminder == null) {
        break missingId;
      }

      id = R.id.txtReminderRepeatDays;
      AppCompatTextView txtReminderRepeatDays = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderRepeatDays == null) {
        break missingId;
      }

      id = R.id.txtRemindingTime;
      AppCompatTextView txtRemindingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemindingTime == null) {
        break missingId;
      }

      // The cast requires a CardView root, so an included view of another type fails here with
      // ClassCastException.
      return new LayoutReadingReminderCardBinding((CardView) rootView, sbToggleActiveReminder, txtReminderRepeatDays, txtRemindingTime);
    }
    // For example, if txtRemindingTime is the only missing child, the first two checks pass, id is
    // R.id.txtRemindingTime, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
