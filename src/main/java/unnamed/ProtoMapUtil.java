package unnamed;

import com.google.android.gms.internal.measurement.zzkj;
import com.google.android.gms.internal.measurement.zzkl;

import java.util.Iterator;
import java.util.Map;

public final class ProtoMapUtil {
   public static zzkl cast(Object object) {
      return (zzkl)object;
   }

   public static zzkl emptyMap() {
      return zzkl.zza().zzb();
   }

   /**
    * Returns target unchanged when source is empty. Otherwise the result may be the new object
    * from zzb(), so callers must use the return value.
    */
   public static zzkl merge(Object targetObject, Object sourceObject) {
      zzkl target = (zzkl)targetObject;
      zzkl source = (zzkl)sourceObject;
      if(!source.isEmpty()) {
         if(!target.zzd()) {
            target = target.zzb();
         }

         target.zza(source);
      }

      return target;
   }

   /**
    * Always throws NoSuchMethodError once the cast succeeds.
    */
   public static void unsupported(Object object) {
      zzkj entry = (zzkj)object;
      throw new NoSuchMethodError();
   }

   public static void makeImmutable(Object object) {
      ((zzkl)object).zzc();
   }

   /**
    * Returns normally only for an empty map; any entry ends in NoSuchMethodError.
    */
   public static void mergeFrom(Object mapObject, Object entryObject) {
      zzkl map = (zzkl)mapObject;
      zzkj entryInfo = (zzkj)entryObject;
      if(!map.isEmpty()) {
         Iterator iterator = map.entrySet().iterator();
         if(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
         }
      }
   }

   public static void noop(Object object) {
      zzkl map = (zzkl)object;
   }

   public static boolean isImmutable(Object object) {
      return ((zzkl)object).zzd() ^ true;
   }
}
