// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Supplier;

/**
 * The live result of a query: re-evaluated when read after the store changed. Iterators walk a
 * snapshot, so deleting while iterating is safe, as with Realm's own iterators.
 */
public class RealmResults<E> extends java.util.AbstractList<E> implements OrderedRealmCollection<E> {

    final RealmStore store;
    private final Supplier<List<Object>> evaluator;
    BaseRealm realm;
    private List<Object> cache;
    private long cacheVersion = -1;

    RealmResults(RealmStore store, Supplier<List<Object>> evaluator) {
        this.store = store;
        this.evaluator = evaluator;
    }

    private synchronized List<Object> current() {
        long v = store == null ? 0 : store.version;
        if (cache == null || v != cacheVersion) {
            cache = evaluator.get();
            cacheVersion = v;
        }
        return cache;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        return (E) current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<E> iterator() {
        // The iterator walks a private copy, so its remove() quietly drops the element from that
        // copy and leaves the store as it was, whereas the iterators of Realm's RealmResults throw
        // UnsupportedOperationException on remove().
        return (Iterator<E>) new ArrayList<>(current()).iterator();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ListIterator<E> listIterator() {
        return (ListIterator<E>) java.util.Collections.unmodifiableList(new ArrayList<>(current())).listIterator();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ListIterator<E> listIterator(int location) {
        return (ListIterator<E>) java.util.Collections.unmodifiableList(new ArrayList<>(current())).listIterator(location);
    }

    @Override
    public boolean contains(Object object) {
        for (Object o : current()) if (o == object || (o != null && o.equals(object))) return true;
        return false;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, store, "RealmResults", () -> new ArrayList<>(current()));
    }

    public E first() {
        List<Object> all = current();
        if (all.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }

    public E first(E defaultValue) {
        return current().isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        List<Object> all = current();
        if (all.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(all.size() - 1);
    }

    public E last(E defaultValue) {
        List<Object> all = current();
        return all.isEmpty() ? defaultValue : get(all.size() - 1);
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
        final List<String> f = Arrays.asList(fields);
        final List<Sort> s = Arrays.asList(orders);
        RealmResults<E> sorted = new RealmResults<>(store, () -> {
            List<Object> out = new ArrayList<>(current());
            out.sort(RealmQuery.comparator(f, s));
            return out;
        });
        sorted.realm = realm;
        return sorted;
    }

    // ----------------------------------------------------------- deleting

    public boolean deleteAllFromRealm() {
        List<Object> all = new ArrayList<>(current());
        if (all.isEmpty()) return false;
        BaseRealm.checkWritable(store);
        for (Object o : all) store.delete(RealmReflect.target(o));
        return true;
    }

    public void deleteFromRealm(int location) {
        BaseRealm.checkWritable(store);
        store.delete(RealmReflect.target(current().get(location)));
    }

    public boolean deleteFirstFromRealm() {
        if (current().isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        int n = current().size();
        if (n == 0) return false;
        deleteFromRealm(n - 1);
        return true;
    }

    // ----------------------------------------------------------- aggregates

    public Number min(String field) {
        return aggregate(current(), field, "min");
    }

    public Number max(String field) {
        return aggregate(current(), field, "max");
    }

    public Number sum(String field) {
        return aggregate(current(), field, "sum");
    }

    public double average(String field) {
        Number n = aggregate(current(), field, "avg");
        return n == null ? 0d : n.doubleValue();
    }

    public Date maxDate(String field) {
        return (Date) extreme(current(), field, true);
    }

    public Date minDate(String field) {
        return (Date) extreme(current(), field, false);
    }

    /**
     * Realm's aggregates: integer fields give Long, float Float, double Double; min/max of no
     * values is null, sum is 0.
     */
    static Number aggregate(List<?> objects, String field, String kind) {
        boolean integral = true;
        boolean isFloat = false;
        double total = 0;
        long longTotal = 0;
        int n = 0;
        Number best = null;
        for (Object o : objects) {
            for (Object v : RealmReflect.values(o, field)) {
                // Values that are not numbers are skipped, so min and max give null, sum gives 0
                // and average gives 0.0 over a string or boolean field here, whereas Realm throws
                // IllegalArgumentException for an aggregate on a field that is not numeric.
                if (!(v instanceof Number)) continue;
                Number num = (Number) v;
                if (!RealmReflect.isIntegral(num)) integral = false;
                if (num instanceof Float) isFloat = true;
                total += num.doubleValue();
                longTotal += num.longValue();
                n++;
                if (best == null) best = num;
                else if (kind.equals("max") && RealmReflect.compare(num, best) > 0) best = num;
                else if (kind.equals("min") && RealmReflect.compare(num, best) < 0) best = num;
            }
        }
        switch (kind) {
            case "sum":
                if (integral) return longTotal;
                return isFloat ? (Number) (double) (float) total : (Number) total;
            case "avg":
                return n == 0 ? null : total / n;
            default:
                if (best == null) return null;
                if (integral) return best.longValue();
                return best instanceof Float ? (Number) best.floatValue() : (Number) best.doubleValue();
        }
    }

    static Object extreme(List<?> objects, String field, boolean max) {
        Object best = null;
        for (Object o : objects) {
            for (Object v : RealmReflect.values(o, field)) {
                if (v == null) continue;
                if (best == null || (max ? RealmReflect.compare(v, best) > 0 : RealmReflect.compare(v, best) < 0)) best = v;
            }
        }
        return best;
    }

    // ----------------------------------------------------------- bulk setters

    public void setValue(String field, Object value) {
        BaseRealm.checkWritable(store);
        for (Object o : new ArrayList<>(current())) {
            Object t = RealmReflect.target(o);
            RealmReflect.write(RealmReflect.field(t.getClass(), field), t, value);
        }
        if (store != null) store.touch();
    }

    /**
     * RealmReflect.write drops a null for a primitive field, so each object keeps its old value,
     * whereas Realm throws IllegalArgumentException when a non-nullable field is set to null.
     */
    public void setNull(String field) { setValue(field, null); }

    public void setBoolean(String field, boolean value) { setValue(field, value); }

    public void setByte(String field, byte value) { setValue(field, value); }

    public void setShort(String field, short value) { setValue(field, value); }

    public void setInt(String field, int value) { setValue(field, value); }

    public void setLong(String field, long value) { setValue(field, value); }

    public void setFloat(String field, float value) { setValue(field, value); }

    public void setDouble(String field, double value) { setValue(field, value); }

    public void setString(String field, String value) { setValue(field, value); }

    public void setBlob(String field, byte[] value) { setValue(field, value); }

    public void setDate(String field, Date value) { setValue(field, value); }

    // ----------------------------------------------------------- state

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public boolean isFrozen() {
        // This is false even for the list that freeze() returns, while a frozen RealmResults in
        // Realm reports true.
        return false;
    }

    public RealmResults<E> freeze() {
        final List<Object> frozen = new ArrayList<>(current());
        // The frozen copy has no store and no realm, so getRealm() gives null on it and its
        // listener calls are silently ignored, whereas Realm's frozen results return their frozen
        // Realm and refuse listeners with IllegalStateException.
        return new RealmResults<>(null, () -> frozen);
    }

    public Realm getRealm() {
        return realm instanceof Realm ? (Realm) realm : null;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (store != null) Realm.addStoreListener(store, this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (store != null) Realm.removeStoreListener(store, listener);
    }

    public void removeAllChangeListeners() {
        if (store != null) Realm.removeStoreListenersOf(store, this);
    }

    // ----------------------------------------------------------- unsupported (as in Realm)

    @Override
    public boolean add(E e) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public void add(int index, E e) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public E set(int index, E e) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public E remove(int index) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }
}
