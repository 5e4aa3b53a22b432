// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A list field of a model. Unmanaged it is a plain list; managed (a field of a managed object),
 * adding an unmanaged model object copies it into the store first, as Realm does.
 */
public class RealmList<E> extends java.util.AbstractList<E> implements OrderedRealmCollection<E> {

    private final List<E> items = new ArrayList<>();
    /** The managing store, or null while unmanaged. */
    RealmStore store;
    /**
     * Stays null even when the list is managed, unlike Realm, where this field holds the realm
     * that manages the list.
     */
    public final BaseRealm baseRealm = null;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        items.addAll(Arrays.asList(objects));
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (store == null || !(element instanceof RealmModel) || store.contains(element)) return element;
        return (E) store.copyIn(element, RealmReflect.primaryKey(element.getClass()) != null, new IdentityHashMap<>());
    }

    private void changed() {
        if (store != null) store.touch();
    }

    @SuppressWarnings("unchecked")
    void addRaw(Object element) {
        items.add((E) element);
    }

    void removeRaw(int index) {
        items.remove(index);
    }

    void clearRaw() {
        items.clear();
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        items.add(location, managed(element));
        modCount++;
        changed();
    }

    @Override
    public boolean add(E element) {
        add(items.size(), element);
        return true;
    }

    @Override
    public E set(int location, E element) {
        E old = items.set(location, managed(element));
        changed();
        return old;
    }

    public void move(int oldPos, int newPos) {
        E e = items.remove(oldPos);
        items.add(newPos, e);
        modCount++;
        changed();
    }

    @Override
    public E remove(int location) {
        E old = items.remove(location);
        modCount++;
        changed();
        return old;
    }

    @Override
    public void clear() {
        items.clear();
        modCount++;
        changed();
    }

    public E first() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return items.get(0);
    }

    public E first(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(0);
    }

    public E last() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return items.get(items.size() - 1);
    }

    public E last(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(items.size() - 1);
    }

    public RealmResults<E> sort(String field) {
        return sort(new String[]{field}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> sort(String field, Sort order) {
        return sort(new String[]{field}, new Sort[]{order});
    }

    public RealmResults<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(new String[]{field1, field2}, new Sort[]{order1, order2});
    }

    public RealmResults<E> sort(String[] fields, Sort[] orders) {
        checkManaged();
        final List<String> f = Arrays.asList(fields);
        final List<Sort> s = Arrays.asList(orders);
        return new RealmResults<>(store, () -> {
            List<Object> out = new ArrayList<>(items);
            out.sort(RealmQuery.comparator(f, s));
            return out;
        });
    }

    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>(null, store, "RealmList", () -> new ArrayList<>(items));
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }

    public void deleteFromRealm(int location) {
        checkManaged();
        BaseRealm.checkWritable(store);
        Object o = RealmReflect.target(items.get(location));
        store.delete(o);
        if (location < items.size() && RealmReflect.target(items.get(location)) == o) items.remove(location);
    }

    public boolean deleteFirstFromRealm() {
        if (items.isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (items.isEmpty()) return false;
        deleteFromRealm(items.size() - 1);
        return true;
    }

    public boolean deleteAllFromRealm() {
        checkManaged();
        if (items.isEmpty()) return false;
        BaseRealm.checkWritable(store);
        for (Object o : new ArrayList<>(items)) {
            Object t = RealmReflect.target(o);
            if (store.contains(t)) store.delete(t);
        }
        items.clear();
        return true;
    }

    /**
     * Computed for unmanaged lists too, as are the other aggregates and the date extremes below,
     * unlike Realm, which throws UnsupportedOperationException for them outside managed mode.
     */
    public Number min(String field) {
        return RealmResults.aggregate(items, field, "min");
    }

    public Number max(String field) {
        return RealmResults.aggregate(items, field, "max");
    }

    public Number sum(String field) {
        return RealmResults.aggregate(items, field, "sum");
    }

    public double average(String field) {
        Number n = RealmResults.aggregate(items, field, "avg");
        return n == null ? 0d : n.doubleValue();
    }

    public Date maxDate(String field) {
        return (Date) RealmResults.extreme(items, field, true);
    }

    public Date minDate(String field) {
        return (Date) RealmResults.extreme(items, field, false);
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    /**
     * Always true in this stub, even after the realm is closed or the owning object is deleted,
     * unlike Realm, which then gives false.
     */
    public boolean isValid() {
        return true;
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isFrozen() {
        return false;
    }

    /**
     * Gives an unmanaged copy of the current items, for an unmanaged list too, unlike Realm, which
     * returns a frozen managed list and throws for an unmanaged one.
     */
    public RealmList<E> freeze() {
        RealmList<E> copy = new RealmList<>();
        copy.items.addAll(items);
        return copy;
    }

    public Realm getRealm() {
        return store == null ? null : Realm.instanceFor(store);
    }

    @Override
    public boolean contains(Object object) {
        return items.contains(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean changed = items.removeAll(collection);
        if (changed) { modCount++; changed(); }
        return changed;
    }

    @Override
    public String toString() {
        return (store == null ? "RealmList" : "RealmList<managed>") + items;
    }

    /** Used by tests and callers that need the items unmodifiable. */
    List<E> view() {
        return Collections.unmodifiableList(items);
    }
}
