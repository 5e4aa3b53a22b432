/*
 * Realm transaction success handler that closes the Realm, reports the notification to the
 * repository as changed with code 2 or 1, and then runs an optional completion callback.
 */
package unnamed;

import io.realm.Realm;

import ir.privazo.dataprovider.data.NewNotificationWrapper;

public final class NotificationSuccessCallback
        implements Realm.Transaction.OnSuccess
{
    public final NewNotificationWrapper notification;
    public final Realm realm;
    public final Runnable onDone;
    /**
     * A one-element array whose index 0 is read when onSuccess runs, so a value written after
     * construction is still seen.
     */
    public final boolean[] resultHolder;
    public final RealmBookRepository presenter;

    public NotificationSuccessCallback(RealmBookRepository presenter,
                                       Realm realm,
                                       boolean[] resultHolder,
                                       NewNotificationWrapper notification,
                                       Runnable onDone)
    {
        this.presenter    = presenter;
        this.realm        = realm;
        this.resultHolder = resultHolder;
        this.notification = notification;
        this.onDone       = onDone;
    }

    @Override
    public final void onSuccess()
    {
        // Closed first, before the repository and the callback run.
        realm.close();

        boolean updated = resultHolder[0];
        NewNotificationWrapper info = notification;
        // true in resultHolder[0] sends code 2, false sends code 1.
        if (updated)
            presenter.notifyNotificationChanged(info, 2);
        else
            presenter.notifyNotificationChanged(info, 1);

        Runnable callback = onDone;
        if (callback != null)
            callback.run();
    }
}
