/*
 * Handles two application events, with kind fixed at construction. Kind 0 stamps a
 * purchase-refresh notification with today's date and hands it to the book repository to be marked
 * seen. Any other kind sends a refresh broadcast to TextWidgetProvider after a book is closed.
 * Both branches return null.
 */
package unnamed;

import android.content.Intent;
import android.text.format.DateFormat;

import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.widget.TextWidgetProvider;
import ir.privazo.dataprovider.data.NewNotificationWrapper;

import java.util.Date;

public final class NotificationOrWidgetAction implements ValueFunction {
    public final MyBookApplication app;
    public final int kind;

    public NotificationOrWidgetAction(MyBookApplication myBookApplication, int kind) {
        this.kind = kind;
        this.app = myBookApplication;
    }

    @Override
    public final Object invoke(Object obj) {
        MyBookApplication myBookApplication;
        switch (this.kind) {
            case 0:
                AppPurchaseRefreshEvent event = (AppPurchaseRefreshEvent) obj;
                myBookApplication = this.app;
                MyBookApplication currentInstance = MyBookApplication.instance;
                myBookApplication.getClass();
                NewNotificationWrapper availableNotification = event.notification;
                // Today's date in the device's time zone, as yyyy/MM/dd, is parsed into a
                // PersianDate whose year, month and day are joined again with slashes, month and
                // day passed through the two-digit helpers.
                String currentDate = DateFormat.format("yyyy/MM/dd", new Date()).toString();
                PersianDate persianDate = new PersianDate(currentDate);
                String stringBuilder = persianDate.year +
                        "" + "/" + AppUtils.padToTwoDigits(persianDate.month) +
                        "" + "/" + AppUtils.formatTwoDigits(persianDate.day);
                availableNotification.setCreationDate(stringBuilder);
                BookRepositoryHolder bookRepositoryHolder = myBookApplication.dataManager.books;

                SwitchRunnable callback = new SwitchRunnable(3, myBookApplication, event);
                RealmBookRepository repository = (RealmBookRepository) bookRepositoryHolder;
                // The repository call runs under its monitor, the same lock the widget factory
                // takes while reading books; SwitchRunnable case 3 receives the app and the event.
                synchronized (repository) {
                    repository.markNotificationSeen(event.notification, callback);
                }

                return null;
            default:
                BookClosedEvent closedEvent = (BookClosedEvent) obj;
                myBookApplication = this.app;
                MyBookApplication currentInstance2 = MyBookApplication.instance;
                myBookApplication.getClass();
                int stability = TextWidgetProvider.stability;
                Intent widgetIntent = new Intent(myBookApplication, TextWidgetProvider.class);
                // The intent names the widget provider class explicitly, so only that receiver
                // gets the refresh action.
                widgetIntent.setAction("ir.zennetro.mybook.widget.action.refresh");
                myBookApplication.sendBroadcast(widgetIntent);
                return null;
        }
    }
}
