/*
 * Presents a sorted set that shows only the elements of the wrapped set accepted by the predicate,
 * using the inherited unfiltered and predicate fields; every method casts unfiltered to SortedSet,
 * so the wrapped set must be one. Range views wrap the wrapped set's own range view with the same
 * predicate, so they stay backed by it and filter lazily.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
  public FilteredSortedSet(Set unfiltered, ItemPredicate predicate) {
    super(unfiltered, predicate);
  }

  @Override
  public Comparator comparator() {
    return ((SortedSet) unfiltered).comparator();
  }

  @Override
  public SortedSet subSet(Object fromElement, Object toElement) {
    return new FilteredSortedSet(
        ((SortedSet) unfiltered).subSet(fromElement, toElement), predicate);
  }

  @Override
  public SortedSet headSet(Object toElement) {
    return new FilteredSortedSet(((SortedSet) unfiltered).headSet(toElement), predicate);
  }

  @Override
  public SortedSet tailSet(Object fromElement) {
    return new FilteredSortedSet(((SortedSet) unfiltered).tailSet(fromElement), predicate);
  }

  @Override
  public Object first() {
    Iterator iterator = unfiltered.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (predicate.apply(element)) {
        return element;
      }
    }
    throw new NoSuchElementException();
  }

  @Override
  public Object last() {
    // Walk backwards from the end until an element passes the predicate
    SortedSet sorted = (SortedSet) unfiltered;
    // Each rejected element narrows the view to elements strictly below it; once nothing is left,
    // last() on the empty view throws NoSuchElementException, matching first() when no element
    // passes.
    for (; ; ) {
      Object element = sorted.last();
      if (predicate.apply(element)) {
        return element;
      }
      sorted = sorted.headSet(element);
    }
  }
}
