/*
 * Presents a Compose MutableVector as a java.util.List. Adds, removals, searches and size go
 * straight to the vector, so the list and the vector always show the same elements. Index-based
 * get, set and remove(int) first check the index against this list's size, and iterators and
 * subList are views built over this list rather than copies.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.collection.MutableVectorKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public final class MutableVectorList implements List, MutableListMarker {
    public final MutableVector vector;

    public MutableVectorList(MutableVector mutableVector) {
        // The vector is shared, not copied; changes made through either object are visible in the
        // other.
        Intrinsics.checkNotNullParameter(mutableVector, "vector");
        this.vector = mutableVector;
    }

    @Override
    public final boolean add(Object object) {
        return this.vector.add(object);
    }

    @Override
    public final void add(int n, Object object) {
        this.vector.add(n, object);
    }

    @Override
    public final boolean addAll(int n, Collection collection) {
        // Collection arguments are null-checked through Kotlin Intrinsics, so a null collection
        // throws before the vector is touched.
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.vector.addAll(n, collection);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.vector.addAll(collection);
    }

    @Override
    public final void clear() {
        this.vector.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.vector.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.vector.containsAll(collection);
    }

    @Override
    public final Object get(int n) {
        // The check is needed because getContent returns the backing array, which can be longer
        // than size; without it, get(5) on a 3-element vector with spare capacity would read a
        // stale or null slot instead of throwing.
        MutableVectorKt.checkIndex(this, n);
        return this.vector.getContent()[n];
    }

    @Override
    public final int indexOf(Object object) {
        return this.vector.indexOf(object);
    }

    @Override
    public final boolean isEmpty() {
        return this.vector.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // iterator and listIterator() both start at position 0; listIterator(n) starts at n.
        return new VectorListIterator(this, 0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        return this.vector.lastIndexOf(object);
    }

    @Override
    public final ListIterator listIterator() {
        return new VectorListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int n) {
        return new VectorListIterator(this, n);
    }

    @Override
    public final boolean remove(Object object) {
        return this.vector.remove(object);
    }

    @Override
    public final Object remove(int n) {
        MutableVectorKt.checkIndex(this, n);
        // Checks the index first and then uses removeAt, unlike remove(Object), which removes by
        // equality.
        return this.vector.removeAt(n);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.vector.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.vector.retainAll(collection);
    }

    @Override
    public final Object set(int n, Object object) {
        MutableVectorKt.checkIndex(this, n);
        return this.vector.set(n, object);
    }

    @Override
    public final int size() {
        return this.vector.getSize();
    }

    @Override
    public final List subList(int n, int n2) {
        // The bounds are validated before a VectorSubList view is created over this list.
        MutableVectorKt.checkSubIndex(this, n, n2);
        return new VectorSubList(this, n, n2);
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms are delegated to ErrorLogger.copyToArray with this list.
        return ErrorLogger.copyToArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        Intrinsics.checkNotNullParameter(objectArray, "array");
        return ErrorLogger.copyToArray(this, objectArray);
    }
}
