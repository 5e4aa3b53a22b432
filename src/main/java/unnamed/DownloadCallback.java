/*
 * Reports how a keyed load ended: cancelled, failed with an exception, or succeeded with its data.
 */
package unnamed;

public interface DownloadCallback {
   void onCancel();

   void onFailure(CacheKey key, Exception error, CallHandle handle, DataOrigin origin);

   void onSuccess(CacheKey key, Object data, CallHandle handle, DataOrigin origin, CacheKey sourceKey);
}
