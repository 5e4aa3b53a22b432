package unnamed;

import android.view.View;

/** A row of an options sheet: its title and what a tap on it does. */
public class ClickableItem implements TitledItem {
    public final String title;
    public final View.OnClickListener onClickListener;

    public ClickableItem(String title, View.OnClickListener onClickListener) {
        this.title = title;
        this.onClickListener = onClickListener;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
