/*
 * Holds a request result until the screen is resumed. Outside code caches a message, marks success
 * or failure as pending and sets a callback through the static setters, and onResume then delivers
 * it. The paused flag starts true and follows onPause and onResume, and isPaused exposes it.
 */
package unnamed;

import ir.privazo.generics.base.ActionBarScreen;

public abstract class PostRequestFragment extends ActionBarScreen {
   private boolean isPendingForFail = false;
   private boolean isPendingForSuccess = false;
   private String cachedFailMsg;
   private String cachedSuccessMsg;
   private boolean paused = true;
   private PostRequestCallback myPostRequestCallBackInstance;

   public static void markPendingForSuccess(PostRequestFragment fragment) {
      fragment.isPendingForSuccess = true;
   }

   public static void setCallBackInstance(PostRequestFragment fragment, PostRequestCallback callback) {
      fragment.myPostRequestCallBackInstance = callback;
   }

   public static boolean isPaused(PostRequestFragment fragment) {
      return fragment.paused;
   }

   public static void setCachedFailMsg(PostRequestFragment fragment, String message) {
      fragment.cachedFailMsg = message;
   }

   public static void setCachedSuccessMsg(PostRequestFragment fragment, String message) {
      fragment.cachedSuccessMsg = message;
   }

   public static void markPendingForFail(PostRequestFragment fragment) {
      fragment.isPendingForFail = true;
   }

   /**
    * Subclasses override these: by default a success closes the screen through the back dispatcher
    * and a failure does not.
    */
   public boolean isCloseOnFail() {
      return false;
   }

   public boolean isCloseOnSuccess() {
      return true;
   }

   @Override
   public void onPause() {
      super.onPause();
      this.paused = true;
   }

   @Override
   public void onResume() {
      super.onResume();
      this.paused = false;
      PostRequestCallback callback;
      // Each pending flag is cleared before delivery, so a result is sent once. Success is handled
      // before failure, and both can run in the same resume.
      if (this.isPendingForSuccess) {
         this.isPendingForSuccess = false;
         callback = this.myPostRequestCallBackInstance;
         if (callback != null) {
            // Without a callback, delivery is skipped, but closing still follows isCloseOnSuccess.
            callback.onSuccess(this.cachedSuccessMsg);
         }

         if (this.isCloseOnSuccess()) {
            this.mActivity.getOnBackPressedDispatcher().onBackPressed();
         }
      }

      if (this.isPendingForFail) {
         this.isPendingForFail = false;
         callback = this.myPostRequestCallBackInstance;
         if (callback != null) {
            callback.onFail(this.cachedFailMsg);
         }

         if (this.isCloseOnFail()) {
            this.mActivity.getOnBackPressedDispatcher().onBackPressed();
         }
      }

   }
}
