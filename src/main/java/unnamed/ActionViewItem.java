package unnamed;

import android.view.View;

/**
 * A view an older screen puts in the action bar (BaseScreenFragment.getActionViews): the id its
 * clicks report, where it sits (ACTION_BUTTON_MIDDLE and the like) and the view itself.
 */
public class ActionViewItem {
    public final int id;
    public final int position;
    public final View view;

    public ActionViewItem(int id, int position, View view) {
        this.id = id;
        this.position = position;
        this.view = view;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }
}
