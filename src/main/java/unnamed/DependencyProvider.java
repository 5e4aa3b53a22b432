/*
 * Provider that returns one of several fixed dependencies chosen by kind. Kind 0 gives a wrapped
 * single-thread executor, kind 1 a fixed string, kind 2 the constant 4, kind 3 the default store
 * settings, and every other kind a TimeSource.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executors;

public final class DependencyProvider implements ComponentFactory2 {
   public final int kind;

   public DependencyProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         // A new executor and thread are made on each get call for kind 0.
         return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 1);
      case 1:
         return "com.google.android.datatransport.events";
      case 2:
         List list = EventSchema.migrations;
         return 4;
      case 3:
         EventStoreSettings settings = EventStoreSettings.defaults;
         if(settings == null) {
            // A null default is reported as an exception rather than returned.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }

         return settings;
      default:
         TimeSource o;
         // Kind 4 builds TimeSource(1); any other unlisted kind, including negatives, builds
         // TimeSource(0).
         switch(this.kind) {
         case 4:
            o = new TimeSource(1);
            break;
         default:
            o = new TimeSource(0);
         }

         return o;
      }
   }
}
