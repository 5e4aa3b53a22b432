/*
 * Builds the content PendingIntent for a notification. It relaunches the app's launch activity
 * with its task cleared, carrying fixed routing extras plus the fields that BookWrapper.serialize
 * writes into a Bundle. Construction is handed straight to BookDownloadNotifier.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

public final class BookNotificationIntentFactory extends BookDownloadNotifier {

    public static BookNotificationIntentFactory instance;

    public BookNotificationIntentFactory(Context context, BookDownloadController bookDownloadController,
                                         PrivazoAppRepository activityNavigator){
        super(context,bookDownloadController,activityNavigator);
    }

    @Override
    public final PendingIntent buildContentIntent(Context context, BookWrapper bookWrapper) {
        // A null wrapper becomes a placeholder with id -1, and that id is then also used as the
        // request code below.
        if (bookWrapper == null) {
            bookWrapper = new BookWrapper();
            bookWrapper.setId(-1);
        }
        if (bookWrapper.isAudioBook())
            bookWrapper.setDefaultTab(2);
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("FIRST_FRAGMENT", 1004);
        intent.putExtra("FRAGMENT_BOOK_DETAILS_ECOMMERCE_LIST", "downloadNotif");
        intent.putExtras(bookWrapper.serialize(new Bundle()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The book id is the request code, so different ids get separate PendingIntents, and
            // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id.
            // FLAG_IMMUTABLE exists only from API 23, so it is added only there.
            return PendingIntent.getActivity(context, bookWrapper.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(context, bookWrapper.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }


}
