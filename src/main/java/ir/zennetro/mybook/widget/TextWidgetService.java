package ir.zennetro.mybook.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Supplies the rows (the library's text books' covers) of the text-book widget
 * (TextWidgetProvider) through TextWidgetViewsFactory.
 */
public class TextWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Each request gets a new factory bound to this service.
        return new TextWidgetViewsFactory(this, getApplicationContext());
    }
}
