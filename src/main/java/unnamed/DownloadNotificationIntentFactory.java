/*
 * Builds the PendingIntent behind a download notification. It opens the app's launch activity on
 * the book details screen and carries the book's serialized fields as extras.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.downloader.base.MyDownloadHandler;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

public final class DownloadNotificationIntentFactory extends AbstractDownloadNotifier {
   public static DownloadNotificationIntentFactory instance;

   @Override
   public final PendingIntent createContentIntent(Context context, BookWrapper downloadItemBook) {
      // A missing book becomes a placeholder with id -1, and that id then serves as the request
      // code.
      if (downloadItemBook == null) {
         downloadItemBook = new BookWrapper();
         downloadItemBook.setId(-1);
      }

      // Audio books open on tab 2.
      if (downloadItemBook.isAudioBook()) {
         downloadItemBook.setDefaultTab(2);
      }

      Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      // Clears the existing task so the launch activity starts afresh.
      launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      launchIntent.putExtra("FIRST_FRAGMENT", 1004);
      launchIntent.putExtra("FRAGMENT_BOOK_DETAILS_ECOMMERCE_LIST", "downloadNotif");
      // FLAG_UPDATE_CURRENT below replaces these extras on an existing PendingIntent with the same
      // request code. From API 23 the intent is also marked immutable.
      launchIntent.putExtras(downloadItemBook.serialize(new Bundle()));
      // The book id is the request code, so each book gets its own PendingIntent.
      return Build.VERSION.SDK_INT >= 23 ? PendingIntent.getActivity(context, downloadItemBook.getId(), launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(context, downloadItemBook.getId(), launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
   }

   public DownloadNotificationIntentFactory(Context context, MyDownloadHandler handler, PrivazoAppRepository repository) {
      super(context, handler, repository);
   }
}
