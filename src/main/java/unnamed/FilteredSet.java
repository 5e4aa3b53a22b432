/*
 * Presents the elements of a backing set that pass a predicate as a live Set view. size, isEmpty,
 * contains and iteration walk the backing set and apply the predicate on every call, so each costs
 * a scan and reflects later changes to the backing set. Writes go straight to the backing set:
 * additions are checked against the predicate first, and removals only touch elements that match
 * it.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class FilteredSet extends AbstractCollection implements Set {
    public final Set set;
    public final Predicate2 predicate;

    public FilteredSet(Set list, Predicate2 predicate) {
        this.set = (Set) list;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object o) {
        // The predicate result goes to FeatureFlags.checkArgument before the backing set is
        // touched.
        FeatureFlags.checkArgument(this.predicate.apply(o));
        return this.set.add(o);
    }

    @Override
    public final boolean addAll(Collection c) {
        // The whole collection is checked first, then added in one addAll call.
        for (Object t : c) {
            FeatureFlags.checkArgument(this.predicate.apply(t));
        }
        return set.addAll(c);
    }

    @Override
    public final void clear() {
      // A backing set that is also a random-access list is compacted in place. Non-matching
      // elements slide down to writeIndex, and the leftover tail is cut off with one subList
      // clear. For example, [a, B, c, D] with B and D matching becomes [a, c, c, D], and clearing
      // from index 2 leaves [a, c].
      if (set instanceof RandomAccess && set instanceof List) {
        List<Object> list = (List<Object>) set;

        Predicate2 predicate = this.predicate;

        int writeIndex = 0;
        for (int readIndex = 0; readIndex < list.size(); readIndex++) {
          Object element = list.get(readIndex);
          if (!predicate.apply(element)) {
            if (readIndex > writeIndex) {
              try {
                list.set(writeIndex, element);
              } catch (UnsupportedOperationException | IllegalArgumentException elementSkipped) {
                // If the list refuses set(), the partly compacted list and both indexes go to
                // AnalyticsHelper.clearFallback, and this method stops here.
                AnalyticsHelper.clearFallback(list, predicate, writeIndex, readIndex);
                return;
              }
            }

            writeIndex++;
          }
        }

        list.subList(writeIndex, list.size()).clear();
      } else {
        // Other sets drop their matching elements one by one through the iterator.
        Iterator<Object> iterator = set.iterator();

        Predicate2 predicate = this.predicate;

        while (iterator.hasNext()) {
          if (predicate.apply(iterator.next())) {
            iterator.remove();
          }
        }
      }
    }

    @Override
    public final boolean contains(Object key) {
        // The result is true only when the backing set holds the key and the key also passes the
        // predicate.
        boolean found = false;
        try {
            found = set.contains(key);
        } catch (ClassCastException | NullPointerException e) {
            // the backing set rejects this kind of key
        }
        if (found) {
            return predicate.apply(key);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
          if (!contains(element)) {
            return false;
          }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return SetUtils.equalsImpl(this, obj);
    }

    @Override
    public final int hashCode() {
        return SetUtils.hashCodeImpl(this);
    }

    @Override
    public final boolean isEmpty() {
        // The view is empty exactly when no backing element matches; the scan stops at the first
        // match.
        Iterator iterator = set.iterator();

        Predicate2 predicate = this.predicate;
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // index of the first matching element, or -1 when none matches
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (predicate.apply(iterator.next())) {
                break;
            }
            ++index;
        }
        return !(index != -1);
    }

    @Override
    public final Iterator iterator() {
        // The returned iterator applies the predicate over the backing iterator; toArray builds on
        // it.
        Iterator iterator = new FilteredIterator(set.iterator(), predicate);
        return iterator;
    }

    @Override
    public final boolean remove(Object key) {
        // contains runs first, so a key that fails the predicate stays in the backing set.
        return contains(key) && set.remove(key);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Removes only elements that both match the predicate and appear in collection, and
        // returns true if any were removed.
        Iterator<Object> iterator = (Iterator<Object>) set.iterator();
        boolean z = false;

        while (iterator.hasNext()) {
          Object o = iterator.next();
          if (predicate.apply(o)) {
            if (collection.contains(o)) {
              iterator.remove();
              z = true;
            }
          }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {

        // Removes matching elements that are missing from collection; elements that fail the
        // predicate are kept whatever collection holds.
        Iterator<Object> iterator = (Iterator<Object>) set.iterator();
        boolean z = false;

        while (iterator.hasNext()) {
          Object o = iterator.next();
          if (predicate.apply(o)) {
            if (!collection.contains(o)) {
              iterator.remove();
              z = true;
            }
          }
        }
        return z;
    }

    @Override
    public final int size() {
        // The count needs a full scan of the backing set on every call.
        int count = 0;

        Iterator<Object> iterator = (Iterator<Object>) set.iterator();
        while (iterator.hasNext()) {
          Object o = iterator.next();
          if (predicate.apply(o)) {
            count++;
          }
        }
        return count;
    }

    @Override
    public final Object[] toArray() {
        // Elements are collected into a list first because the view's size is unknown without a
        // scan.
        Iterator<Object> it = this.iterator();
        List<Object> list = new ArrayList<Object>();
        while (it.hasNext()) {
            Object element = it.next();
            list.add(element);
        }
        return list.toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Iterator<Object> it = this.iterator();
        List<Object> list = new ArrayList<Object>();
        while (it.hasNext()) {
            Object element = it.next();
            list.add(element);
        }
        return list.toArray(objArr);
    }
}
