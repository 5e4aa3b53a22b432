package unnamed;

import ir.zennetro.mybook.core.MainActivity;

import java.util.ArrayList;

/**
 * Base of a list helper that works for an activity: it keeps the activity and the list it was
 * given.
 */
public abstract class ActivityListBase {
    public final MainActivity activity;
    public final ArrayList items;

    protected ActivityListBase(MainActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }
}
