package unnamed;

import android.view.View;

/**
 * One entry of a book's options menu (BookOptionsDialog.createMenuItems): its title and what a tap
 * on it does. It is a ClickableItem, the row OptionsBottomSheetFragment shows and wires.
 */
public class ActionItem extends ClickableItem {
    public final String title;
    public final View.OnClickListener listener;

    public ActionItem(String title, View.OnClickListener listener) {
        super(title, listener);
        this.title = title;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
