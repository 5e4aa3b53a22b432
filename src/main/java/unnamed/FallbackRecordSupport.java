/*
 * A singleton for runtimes without Java records. isRecordType always returns false, and each
 * record lookup (component names, accessor, constructor) throws UnsupportedOperationException, so
 * callers must check isRecordType first. addHandler appends a non-null handler to the host's
 * handler list.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class FallbackRecordSupport extends ViewUtils {
   public static final FallbackRecordSupport INSTANCE;

   @Override
   public boolean isRecordType(Class type) {
      return false;
   }

   @Override
   public String[] getRecordComponentNames(Class type) {
      throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
   }

   @Override
   public void addHandler(HandlerHost host, Object handler) {
      // The cast throws ClassCastException for a non-null handler that is not an EventHandler; a
      // null handler is skipped.
      EventHandler listener = (EventHandler)handler;
      if (listener != null) {
        HandlerList list = host.handlerList;
        list.handlers.add(listener);
      }
   }

   @Override
   public Method findRecordAccessor(Class type, Field field){
      throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
   }

   @Override
   public Constructor findRecordConstructor(Class cls){
      throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
   }

   static {
      // Created during class initialization, so INSTANCE is set before any caller can read it.
      FallbackRecordSupport instance = new FallbackRecordSupport();
      INSTANCE = instance;
   }
}
