package unnamed;

import android.content.Intent;

import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.widget.TextWidgetProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MyBookApplication's event-bus handlers: kind 0 stores and shows a cold event's push notification; kind 1 (a library sync
 * finished) and kind 4 (a book was opened) refresh the text widget, which lists the library.
 */
public final class AppEventConsumer implements Function1<Object, Unit> {
    public final MyBookApplication application;
    public final int kind;

    public AppEventConsumer(MyBookApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object event) {
        switch (kind) {
            case 0:
                AppLogger.log("MyBookApplication::onColdEvent:" + event.getClass().getSimpleName());
                // A push message's notification (EventPublishTask): stored for the notifications
                // list with today's date, then shown as a system notification when asked to (as
                // the first commit's NotificationSaveAction, mode 0, did).
                ColdEvent cold = (ColdEvent) event;
                if (cold.notification != null) {
                    cold.notification.setCreationDate(ErrorLogger.formatDate(new java.util.Date()));
                    ((ir.privazo.repository.model.db.DbRepository) application.repository.dbRepository).saveNotificationAsync(cold.notification,
                            new SwitchRunnable(3, application, new NotificationEvent(cold.notification, cold.shouldShow)));
                }
                break;
            default:
                Intent intent = new Intent(application, TextWidgetProvider.class);
                intent.setAction("ir.zennetro.mybook.widget.action.refresh");
                application.sendBroadcast(intent);
                break;
        }
        return Unit.INSTANCE;
    }
}
