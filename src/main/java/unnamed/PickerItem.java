package unnamed;

/**
 * One row of the reminder sheet's pickers: the text shown, its value (an hour, a minute or a
 * weekday number 1..7) and, for days, whether it is picked.
 */
public final class PickerItem {
    public final String title;
    public final int value;
    public boolean selected;

    public PickerItem(String title, int value, boolean selected) {
        this.title = title;
        this.value = value;
        this.selected = selected;
    }
}
