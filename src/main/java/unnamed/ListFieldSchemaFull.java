/*
 * Handles List-typed fields found by an offset in a message object. a makes the list at an offset
 * unmodifiable. A zzff list is replaced by its zze result. A list that is both kk8 and zzez stays
 * in place and has zzb called when zzc is true. An already unmodifiable list is left alone, and
 * any other list is wrapped with Collections.unmodifiableList. b merges the source message's list
 * into the target's, first swapping in a list with room for both.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzez;
import com.google.android.gms.internal.auth.zzfe;
import com.google.android.gms.internal.auth.zzff;
import com.google.android.gms.internal.auth.zzhe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchemaFull extends rj8 {
   public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

   @Override
   public final void a(long offset, Object message) {
      List list = (List) ll8.d(message, offset);
      Object immutable;
      if (list instanceof zzff) {
         immutable = ((zzff) list).zze();
      } else {
         Class<?> listClass = list.getClass();
         if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listClass)) {
            // An already wrapped list needs no new wrapper, so nothing is stored back.
            return;
         }

         if (list instanceof kk8 && list instanceof zzez) {
            zzez mutableList = (zzez) list;
            if (mutableList.zzc()) {
               mutableList.zzb();
            }

            // These lists are kept in place, so no new value is stored at offset.
            return;
         }

         immutable = Collections.unmodifiableList(list);
      }

      ll8.m(offset, message, immutable);
   }

   @Override
   public final void b(long offset, Object message, Object fromMessage) {
      List other = (List) ll8.d(fromMessage, offset);
      int count = other.size();
      List list = (List) ll8.d(message, offset);
      // An empty target gets a fresh list of the matching kind, sized for the source's count.
      if (list.isEmpty()) {
         if (list instanceof zzff) {
            list = new zzfe(count);
         } else if (list instanceof kk8 && list instanceof zzez) {
            list = ((zzez) list).zzd(count);
         } else {
            list = new ArrayList<>(count);
         }

         ll8.m(offset, message, list);
      } else {
         Class<?> listClass = list.getClass();
         if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listClass)) {
            // Example: an unmodifiable target of 2 with a source of 3 is copied into an ArrayList
            // of capacity 5 and stored. The addAll below then brings it to 5 elements.
            ArrayList newList = new ArrayList<>(list.size() + count);
            newList.addAll(list);
            ll8.m(offset, message, newList);
            list = newList;
         } else if (list instanceof zzhe) {
            zzfe newList = new zzfe(list.size() + count);
            newList.addAll(newList.size(), (zzhe) list);
            ll8.m(offset, message, newList);
            list = newList;
         } else if (list instanceof kk8 && list instanceof zzez) {
            zzez mutableList = (zzez) list;
            if (!mutableList.zzc()) {
               list = mutableList.zzd(list.size() + count);
               ll8.m(offset, message, list);
            }
         }
      }

      int mergeCount = list.size();
      int otherCount = other.size();
      if (mergeCount > 0 && otherCount > 0) {
         list.addAll(other);
      }

      // When the target ended up empty, the source's own list object is stored at offset, not a
      // copy.
      ll8.m(offset, message, mergeCount > 0 ? list : other);
   }
}
