/*
 * Shared singleton that supplies schema info only for message classes assignable to zzev.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzev;

public final class MessageInfoFactory3 implements MessageInfoSource {
   public static final MessageInfoFactory3 INSTANCE = new MessageInfoFactory3();

   @Override
   public boolean isSupported(Class type) {
      return zzev.class.isAssignableFrom(type);
   }

   @Override
   public MessageSchemaInfo messageInfoFor(Class type) {
      // Any other class is rejected with an IllegalArgumentException naming it.
      if (!zzev.class.isAssignableFrom(type)) {
         throw new IllegalArgumentException("Unsupported message type: ".concat(type.getName()));
      }
      try {
         return (MessageSchemaInfo) zzev.a(type.asSubclass(zzev.class)).h(3);
      } catch (Exception e) {
         throw new RuntimeException("Unable to get message info for ".concat(type.getName()), e);
      }
   }
}
