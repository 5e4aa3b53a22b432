/*
 * View holder for a reading-reminder time row. It passes the binding and adapter to
 * ClickableViewHolder and keeps the typed binding for access to the row's views.
 */
package unnamed;

import ir.zennetro.mybook.databinding.ItemReadingReminderTimeBinding;

public final class ReadingReminderTimeViewHolder extends ClickableViewHolder {
    public final ItemReadingReminderTimeBinding binding;

    public ReadingReminderTimeViewHolder(ItemReadingReminderTimeBinding binding, ListAdapter2 listAdapter) {
        super(binding, listAdapter);
        this.binding = binding;
    }
}
