/*
 * Exposes two methods to page JavaScript. A clicked code has its newlines stripped and is copied
 * to the clipboard. A non-empty destination is then shown through DialogManager, after which all
 * dialogs are dismissed. A clicked destination is handed to the main thread after 200ms.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public final class WebJsBridge {
   /**
    * Held weakly so the bridge does not keep the activity alive; once cleared, onCodeClicked does
    * nothing.
    */
   public WeakReference activityRef;

   @JavascriptInterface
   public void onCodeClicked(String code, String destination) {
      code = code.replace("\n", "");
      if (this.activityRef.get() != null) {
         AppUtils.copyToClipboard((Context) this.activityRef.get(), "Readvio Discount Code", code);
         if (!AppUtils.isNullOrEmpty(destination)) {
            DialogManager.instance.show((FragmentActivity) this.activityRef.get(), destination);
            DialogManager.dismissAll();
         }
      }
   }

   @JavascriptInterface
   public void onDestinationClicked(String destination) {
      new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(8, this, destination), 200L);
   }
}
