package unnamed;

import android.widget.CompoundButton;

/**
 * An option row with a check box. checked is the state the box starts with; the listener sees
 * every later change of the box.
 */
public class CheckOptionItem implements TitledItem {
    public final String title;
    public final boolean checked;
    public final CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public CheckOptionItem(String title, boolean checked,
                           CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
