/*
 * Kotlin-callable function that stores an incoming notification in the database repository,
 * stamped with the current date. The mode chosen at construction decides how the argument is read.
 * In mode 0 it is taken as a ColdEvent whose notification is saved directly. In any other mode it
 * is a SyncEvent whose notification is first converted to a wrapper. Both paths save
 * asynchronously with a DispatchRunnable2 callback and return null.
 */
package ir.zennetro.mybook.core;

import android.os.Handler;

import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.repository.model.db.DbRepository;

import java.util.Date;
import kotlin.jvm.functions.Function1;

import unnamed.ColdEvent;
import unnamed.DispatchRunnable2;
import unnamed.ErrorLogger;
import unnamed.RepositoryHolder;
import unnamed.SyncEvent;

public final class NotificationSaveAction implements Function1 {
    public final int mode;
    public final MyBookApplication application;

    public NotificationSaveAction(MyBookApplication application, int mode) {
        this.mode = mode;
        this.application = application;
    }

    /**
     * Casts without a check, so passing anything other than a ColdEvent throws ClassCastException.
     */
    private final Object saveColdEvent(Object event) {
        ColdEvent cold = (ColdEvent) event;
        Handler handler = MyBookApplication.applicationHandler;
        MyBookApplication application = this.application;
        // Sets the date on the event's own notification object before saving, so the caller's
        // event sees the change too.
        cold.notification.setCreationDate(ErrorLogger.formatDate(new Date()));
        RepositoryHolder holder = application.repository.dbRepository;
        DispatchRunnable2 callback = new DispatchRunnable2(10, application, cold);
        DbRepository repository = (DbRepository) holder;
        NewNotificationWrapper notification = cold.notification;
        // Holds the repository's monitor while the save is queued, ordering it against other code
        // that locks the same repository.
        synchronized (repository) {
            repository.saveNotificationAsync(notification, callback);
        }
        return null;
    }

    // Mode 0 stores a cold event's notification; any other mode converts a synced event first.
    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                return saveColdEvent(o);
            default:
                {
                    SyncEvent sync = (SyncEvent) o;
                    Handler handler = MyBookApplication.applicationHandler;
                    MyBookApplication application = this.application;
                    // The stored item is a converted copy, so the date set next goes on the copy
                    // and not on the synced notification.
                    NewNotificationWrapper wrapper = sync.notification.asNotificationWrapper();
                    wrapper.setCreationDate(ErrorLogger.formatDate(new Date()));
                    RepositoryHolder holder = application.repository.dbRepository;
                    DispatchRunnable2 callback = new DispatchRunnable2(9, application, wrapper);
                    DbRepository repository = (DbRepository) holder;
                    synchronized (repository) {
                        repository.saveNotificationAsync(wrapper, callback);
                    }
                    return null;
                }
        }
    }
}
