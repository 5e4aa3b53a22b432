/*
 * Freezes and merges the list-typed fields of a message, which are read and written at a memory
 * offset through MemoryAccessHelper. makeImmutable replaces a field's list with a read-only form,
 * or freezes it in place. mergeList makes the target's list growable, if needed, and appends the
 * source's elements to it.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzez;
import com.google.android.gms.internal.auth.zzfe;
import com.google.android.gms.internal.auth.zzff;
import com.google.android.gms.internal.auth.zzhe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListSchemaBase {

    /**
     * The wrapper class that Collections.unmodifiableList returns for an empty list; a list of
     * this class or a subclass counts as already read-only.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * The outcome depends on the list's kind. A zzff is replaced by its zze() result. A list of
     * the unmodifiable wrapper class is left as is. A list that is both a ProtoListMarker and a
     * zzez is frozen in place through zzb(), only when zzc() is true. Any other list is wrapped in
     * Collections.unmodifiableList and stored back.
     */
    @Override
    public final void makeImmutable(Object obj, long j) {
        Object immutableList;
        List list = (List) MemoryAccessHelper.getObject(obj, j);
        if (list instanceof zzff) {
            immutableList = ((zzff) list).zze();
        } else if (!unmodifiableListClass.isAssignableFrom(list.getClass())) {
            if (!(list instanceof ProtoListMarker) || !(list instanceof zzez)) {
                immutableList = Collections.unmodifiableList(list);
            } else if (((zzez) list).zzc()) {
                ((zzez) list).zzb();
                return;
            } else {
                return;
            }
        } else {
            return;
        }
        MemoryAccessHelper.putObject(j, obj, immutableList);
    }

    @Override
    public final void mergeList(long elementOffset, Object targetMessage, Object sourceMessage) {
        List sourceList = (List) MemoryAccessHelper.getObject(sourceMessage, elementOffset);
        int size = sourceList.size();
        List targetList = (List) MemoryAccessHelper.getObject(targetMessage, elementOffset);
        if (targetList.isEmpty()) {
            if (targetList instanceof zzff) {
                targetList = new zzfe(size);
            } else if (!(targetList instanceof ProtoListMarker) || !(targetList instanceof zzez)) {
                targetList = new ArrayList(size);
            } else {
                targetList = ((zzez) targetList).zzd(size);
            }
            MemoryAccessHelper.putObject(elementOffset, targetMessage, targetList);
        } else {
            if (unmodifiableListClass.isAssignableFrom(targetList.getClass())) {
                ArrayList arrayList = new ArrayList(targetList.size() + size);
                arrayList.addAll(targetList);
                targetList = arrayList;
                MemoryAccessHelper.putObject(elementOffset, targetMessage, targetList);
            } else if (targetList instanceof zzhe) {
                zzfe lazyList = new zzfe(targetList.size() + size);
                lazyList.addAll(lazyList.size(), (zzhe) targetList);
                targetList = lazyList;
                MemoryAccessHelper.putObject(elementOffset, targetMessage, targetList);
            } else if ((targetList instanceof ProtoListMarker) && (targetList instanceof zzez)) {
                zzez protoList = (zzez) targetList;
                if (!protoList.zzc()) {
                    targetList = protoList.zzd(targetList.size() + size);
                    MemoryAccessHelper.putObject(elementOffset, targetMessage, targetList);
                }
            }
        }
        // When both lists hold elements, the source is appended. When the target is still empty,
        // the source list object itself is stored in the target, so both messages then hold the
        // same list.
        size = targetList.size();
        int size2 = sourceList.size();
        if (size > 0 && size2 > 0) {
            targetList.addAll(sourceList);
        }
        if (size > 0) {
            sourceList = targetList;
        }
        MemoryAccessHelper.putObject(elementOffset, targetMessage, sourceList);
    }
}
