package unnamed;

import android.content.Intent;

import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.widget.TextWidgetProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MyBookApplication's event-bus handlers: kind 0 logs a cold event; kind 1 (a library sync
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
