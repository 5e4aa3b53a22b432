/*
 * Gives typed access to one picker entry: a FrameLayout root holding the text view that shows the
 * value. inflate builds the layout without a parent and passes it to bind. bind checks for the
 * single required child and throws, naming its ID, if it is absent.
 */
package ir.zennetro.mybook.databinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binds item_reading_reminder_time: one value of the reminder time picker.
 */
public final class ItemReadingReminderTimeBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;

    @androidx.annotation.NonNull
    public final ir.zennetro.presentation.views.TextView txtPickerValue;

    private ItemReadingReminderTimeBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull ir.zennetro.presentation.views.TextView txtPickerValue) {
        this.rootView = rootView;
        this.txtPickerValue = txtPickerValue;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemReadingReminderTimeBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is passed, so the root's own layout_ attributes are not applied and the view
        // comes back detached. Whatever adds it supplies its layout params.
        return bind(inflater.inflate(ir.zennetro.mybook.R.layout.item_reading_reminder_time, null, false));
    }

    @androidx.annotation.NonNull
    public static ItemReadingReminderTimeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id = ir.zennetro.mybook.R.id.txt_picker_value;
        ir.zennetro.presentation.views.TextView txtPickerValue = ViewBindings.findChildViewById(rootView, id);
        // With only one child to find, no labelled block is needed and the failure is handled
        // inline with the same message form as the other bindings.
        if (txtPickerValue == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout; the cast throws ClassCastException otherwise.
        return new ItemReadingReminderTimeBinding((android.widget.FrameLayout) rootView, txtPickerValue);
    }
}
