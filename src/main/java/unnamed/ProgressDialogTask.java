/*
 * Runnable that shows an indeterminate progress dialog for one of three loading tasks and stores
 * it in that task's progressDialog field. Kind 0 uses fixed English text, while kinds 1 and 2
 * share a title resource and differ in their message resource.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public final class ProgressDialogTask implements Runnable {
   public final int kind;
   public final AsyncTask task;

   public ProgressDialogTask(AsyncTask task, int i) {
      this.kind = i;
      this.task = task;
   }

   @Override
   public final void run() {
      int i = this.kind;
      AsyncTask task = this.task;
      // The kind must match the task's real class, or the cast throws ClassCastException.
      switch(i) {
      case 0:
         PdfLoadTask pdfTask = (PdfLoadTask)task;
         // ProgressDialog.show must be called on a thread with a Looper, normally the UI thread,
         // and the final true makes the dialog indeterminate.
         pdfTask.progressDialog = ProgressDialog.show(pdfTask.context, "Please wait", "Loading PDF file...", true);
         return;
      case 1:
         ResourceLoadTask loadTask = (ResourceLoadTask)task;
         Context context = loadTask.context;
         loadTask.progressDialog = ProgressDialog.show(context, context.getString(2131952725), loadTask.context.getString(2131953125), true);
         return;
      default:
         ContentLoadTask contentTask = (ContentLoadTask)task;
         Context contentContext = contentTask.context;
         contentTask.progressDialog = ProgressDialog.show(contentContext, contentContext.getString(2131952725), contentTask.context.getString(2131952366), true);
      }
   }
}
