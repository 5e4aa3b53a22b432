/*
 * Runnable that, each time it runs, wraps the notification it holds in a ColdEvent with flag true
 * and posts it to the application's event flow bus.
 */
package ir.zennetro.mybook.core;

import ir.privazo.dataprovider.data.NewNotificationWrapper;

import unnamed.ColdEvent;

public final class EventPublishTask implements Runnable {
    public final MyBookApplication application;
    public final NewNotificationWrapper notification;

    public EventPublishTask(MyBookApplication application, NewNotificationWrapper notification) {
        this.application = application;
        this.notification = notification;
    }

    @Override
    public final void run() {
        this.application.eventFlowBus.postEvent(new ColdEvent(this.notification, true));
    }
}
