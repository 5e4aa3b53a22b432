/*
 * Splits an app memory budget between a memory cache and a bitmap pool, based on memory class,
 * low-RAM status and screen size. The budget is the memory class in megabytes times 0.33 on
 * low-RAM devices or 0.4 otherwise, minus a 2 MB or 4 MB reserve. The cache targets two full
 * screens at 4 bytes per pixel, and the pool targets scale screens. If both targets fit they are
 * used unchanged; otherwise the budget is shared in the ratio 2 to scale.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
   public int memoryCacheSize;
   public int bitmapPoolSize;
   public int reservedMemory;

   public MemorySizeCalculator(MemoryCacheSizer sizer) {
      Context context = sizer.context;
      ActivityManager activityManager = sizer.activityManager;
      int reserved;
      if (activityManager.isLowRamDevice()) {
         reserved = 2 * 1024 * 1024;
      } else {
         reserved = 4 * 1024 * 1024;
      }

      this.reservedMemory = reserved;
      float multiplier;
      if (activityManager.isLowRamDevice()) {
         multiplier = 0.33F;
      } else {
         multiplier = 0.4F;
      }

      int maxSize = Math.round((float)(activityManager.getMemoryClass() * 1024 * 1024) * multiplier);
      DisplayMetrics metrics = (DisplayMetrics)sizer.memorySizes.displayMetrics;
      float screenSize = (float)(metrics.widthPixels * metrics.heightPixels * 4);
      float scale = sizer.scale;
      int targetBitmapPoolSize = Math.round(screenSize * scale);
      int targetMemoryCacheSize = Math.round(screenSize * 2.0F);
      int availableSize = maxSize - reserved;
      if (targetMemoryCacheSize + targetBitmapPoolSize <= availableSize) {
         this.memoryCacheSize = targetMemoryCacheSize;
         this.bitmapPoolSize = targetBitmapPoolSize;
      } else {
         // For example, 100 MB available with scale 4 gives part = 100/6 ≈ 16.7 MB. The cache then
         // gets about 33.3 MB and the pool about 66.7 MB, together filling the budget.
         float part = (float)availableSize / (scale + 2.0F);
         this.memoryCacheSize = Math.round(2.0F * part);
         this.bitmapPoolSize = Math.round(part * scale);
      }

      // Level 3 is Log.DEBUG, so these calls run only when debug logging is enabled for this tag.
      if (Log.isLoggable("MemorySizeCalculator", 3)) {
         Formatter.formatFileSize(context, (long)this.memoryCacheSize);
         Formatter.formatFileSize(context, (long)this.bitmapPoolSize);
         Formatter.formatFileSize(context, (long)reserved);
         Formatter.formatFileSize(context, (long)maxSize);
         activityManager.getMemoryClass();
         activityManager.isLowRamDevice();
      }

   }

   public MemorySizeCalculator() {
   }
}
