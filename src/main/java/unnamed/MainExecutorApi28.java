/*
 * Returns the context's main-thread Executor through Context.getMainExecutor, a method available
 * from API level 28.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.DoNotInline;

import java.util.concurrent.Executor;

public abstract class MainExecutorApi28 {
      @DoNotInline
      public static Executor mainExecutor(Context context) {
          return context.getMainExecutor();
      }
   }
