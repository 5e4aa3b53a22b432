/*
 * Contract with paired subscribe and unsubscribe calls, each taking an Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivitySubscriber {
    public void subscribe(Activity activity);

    public void unsubscribe(Activity activity);
}
