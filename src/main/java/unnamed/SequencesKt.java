/*
 * Helpers that build, transform and collect Sequences. Factories return the shared EmptySequence
 * for no input, and the collectors read the sequence's iterator once from start to end. toList and
 * toSet pick the result type by element count, so a result from this class should not be assumed
 * to be mutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SequencesKt extends SequenceBase {
    public static final Sequence asSequence(Iterator it) {
        Intrinsics.checkNotNullParameter(it, "<this>");
        // The iterator is wrapped in mode 3 and then in TransformedSequence, so the resulting
        // sequence reads the single given iterator.
        return new TransformedSequence(new IteratorSequence(it, 3));
    }

    /**
     * Returns null both when there is no element and when the first element is null itself.
     */
    public static final Object firstOrNull(SequenceWrapper sequenceWrapper) {
        SequenceIterator2 sequenceIterator2 = new SequenceIterator2(sequenceWrapper);
        if (!sequenceIterator2.hasNext()) {
            return null;
        }
        return sequenceIterator2.next();
    }

    public static final Sequence generateSequence(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "nextFunction");
        // A null seed gives the empty sequence at once; otherwise the seed is held by a
        // ConstantProvider and later values come from nextFunction.
        return obj == null ? EmptySequence.a : new GeneratorSequence(function1, new ConstantProvider(obj, 20));
    }

    /**
     * The separator is added only before the second and later elements, so [a, b, c] gets it twice
     * and an empty sequence gives an empty string. Each element is written by
     * Analytics.appendElement.
     */
    public static final String joinToString(Sequence sequence, String str) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int i = 0;
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            i++;
            if (i > 1) {
                sb.append((CharSequence) str);
            }
            Analytics.appendElement(sb, obj, null);
        }
        sb.append((CharSequence) "");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public static final SequenceWrapper mapNotNull(Sequence sequence, Function1 function1) {
        // The mapped GeneratorSequence is handed to SequenceWrapper together with the false flag
        // and SaverFactory.isNullPredicate.
        return new SequenceWrapper(new GeneratorSequence(sequence, function1, 1), false, SaverFactory.isNullPredicate);
    }

    public static final Sequence sequenceOf(Object... objArr) {
        Sequence iteratorSequence;
        // An empty argument array gives the shared EmptySequence instead of a new wrapper.
        if (objArr.length == 0) {
            iteratorSequence = EmptySequence.a;
        } else {
            iteratorSequence = new IteratorSequence(objArr, 0);
        }
        return iteratorSequence;
    }

    public static final List toList(Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Iterator it = sequence.iterator();
        // No elements give the shared EmptyList, and exactly one element gives ListCopier.listOf.
        // Only two or more elements produce a new ArrayList.
        List list = EmptyList.a;
        if (!it.hasNext()) {
            return list;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ListCopier.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static final Set toSet(Sequence sequence) {
        // No elements give the shared EmptyCollections and one element gives an unmodifiable
        // Collections.singleton. Otherwise LinkedHashSet keeps first-seen order and drops
        // duplicates, so [b, a, b] becomes {b, a}.
        Iterator it = sequence.iterator();
        EmptyCollections emptyCollections = EmptyCollections.INSTANCE;
        if (!it.hasNext()) {
            return emptyCollections;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return Collections.singleton(next);
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(next);
        while (it.hasNext()) {
            linkedHashSet.add(it.next());
        }
        return linkedHashSet;
    }
}
