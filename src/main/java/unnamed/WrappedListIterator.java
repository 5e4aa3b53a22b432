/*
 * Exposes a read-only ListIterator over strings drawn from one of six list types. Each constructor
 * opens a ListIterator on the wrapped object at a start index and records a kind from 0 to 5. The
 * navigation methods forward straight to that iterator and cast the elements they return to
 * String, and their switches on kind behave the same in every case. Every mutating call throws
 * UnsupportedOperationException, so the underlying list can only be read through this object.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.UnmodifiableLazyStringList;

import com.google.android.gms.internal.auth.zzhe;
import com.google.android.gms.internal.clearcut.zzfa;
import com.google.android.gms.internal.measurement.zzmj;
import com.google.android.gms.internal.places.zzdt;

import java.util.ListIterator;

public final class WrappedListIterator implements ListIterator {
    /**
     * Records which source type supplied the iterator: 0 for UnmodifiableLazyStringList, 1 for
     * zzhe, 2 for zzfa, 3 for zzmj, 4 for zzdt, and 5 for UnmodifiableStringList, which falls to
     * the default branches.
     */
    public final int kind;
    /**
     * All position state lives in this iterator; the class keeps no cursor of its own.
     */
    public final ListIterator iterator;

    /**
     * Kind 4 opens an iterator on field a of the zzdt object. For a java.util.List, start index i
     * = 0 makes the first next() return element 0, and i equal to the size leaves hasNext() false
     * while previous() returns the last element.
     */
    public WrappedListIterator(zzdt list, int i) {
        this.kind = 4;
        this.iterator = list.a.listIterator(i);
    }

    /**
     * Kind 2 opens an iterator on field a of the zzfa object at index i.
     */
    public WrappedListIterator(zzfa list, int i) {
        this.kind = 2;
        this.iterator = list.a.listIterator(i);
    }

    /**
     * Kind 1 opens an iterator on field a of the zzhe object at index i.
     */
    public WrappedListIterator(zzhe list, int i) {
        this.kind = 1;
        this.iterator = list.a.listIterator(i);
    }

    /**
     * Kind 3 opens an iterator on field a of the zzmj object at index i.
     */
    public WrappedListIterator(zzmj list, int i) {
        this.kind = 3;
        this.iterator = list.a.listIterator(i);
    }

    /**
     * For kinds 0, 1, 3 and 5 the argument is cast to String first, so a non-String argument
     * throws ClassCastException instead of UnsupportedOperationException. A null argument passes
     * the cast, and kinds 2 and 4 skip it entirely, so those cases end in
     * UnsupportedOperationException.
     */
    @Override // java.util.ListIterator
    public final void add(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                String str = (String) obj;
                // Both inner branches throw the same exception, so switching again on the same
                // value changes nothing.
                switch (i) {
                    case 0:
                        throw new UnsupportedOperationException();
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            case 1: {
                String str = (String) obj;
                throw new UnsupportedOperationException();
            }
            case 2:
                throw new UnsupportedOperationException();
            case 3: {
                String str = (String) obj;
                throw new UnsupportedOperationException();
            }
            case 4:
                throw new UnsupportedOperationException();
            default: {
                String str = (String) obj;
                switch (i) {
                    case 0:
                        throw new UnsupportedOperationException();
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }
    }

    /**
     * Every kind forwards to the wrapped iterator, so the answer depends only on its current
     * position.
     */
    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            case 2:
                return this.iterator.hasNext();
            case 3:
                return this.iterator.hasNext();
            case 4:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    /**
     * True whenever at least one next() has moved past an element or the start index was above
     * zero.
     */
    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasPrevious();
            case 1:
                return this.iterator.hasPrevious();
            case 2:
                return this.iterator.hasPrevious();
            case 3:
                return this.iterator.hasPrevious();
            case 4:
                return this.iterator.hasPrevious();
            default:
                return this.iterator.hasPrevious();
        }
    }

    /**
     * Each element is cast to String. An element of another type throws ClassCastException, and a
     * null element comes back as null. Past the end, the wrapped iterator's NoSuchElementException
     * propagates.
     */
    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        String str;
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        str = (String) this.iterator.next();
                        break;
                    default:
                        str = (String) this.iterator.next();
                        break;
                }
                return str;
            case 1:
                return (String) this.iterator.next();
            case 2:
                return (String) this.iterator.next();
            case 3:
                return (String) this.iterator.next();
            case 4:
                return (String) this.iterator.next();
            default:
                switch (this.kind) {
                    case 0:
                        str = (String) this.iterator.next();
                        break;
                    default:
                        str = (String) this.iterator.next();
                        break;
                }
                return str;
        }
    }

    /**
     * After k calls to next from start index i, this returns i + k; for example, start 2 followed
     * by one next gives 3.
     */
    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.iterator.nextIndex();
            case 1:
                return this.iterator.nextIndex();
            case 2:
                return this.iterator.nextIndex();
            case 3:
                return this.iterator.nextIndex();
            case 4:
                return this.iterator.nextIndex();
            default:
                return this.iterator.nextIndex();
        }
    }

    /**
     * Moves backward, so next followed by previous returns the same element twice, as any
     * ListIterator does. The same String cast applies.
     */
    @Override // java.util.ListIterator
    public final Object previous() {
        String str;
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        str = (String) this.iterator.previous();
                        break;
                    default:
                        str = (String) this.iterator.previous();
                        break;
                }
                return str;
            case 1:
                return (String) this.iterator.previous();
            case 2:
                return (String) this.iterator.previous();
            case 3:
                return (String) this.iterator.previous();
            case 4:
                return (String) this.iterator.previous();
            default:
                switch (this.kind) {
                    case 0:
                        str = (String) this.iterator.previous();
                        break;
                    default:
                        str = (String) this.iterator.previous();
                        break;
                }
                return str;
        }
    }

    /**
     * Always one less than nextIndex, so it returns -1 at the start of the list.
     */
    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.iterator.previousIndex();
            case 1:
                return this.iterator.previousIndex();
            case 2:
                return this.iterator.previousIndex();
            case 3:
                return this.iterator.previousIndex();
            case 4:
                return this.iterator.previousIndex();
            default:
                return this.iterator.previousIndex();
        }
    }

    /**
     * Removal is refused for every kind, whether or not next or previous was called first.
     */
    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            case 4:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Follows add: kinds 0, 1, 3 and 5 cast the argument before throwing, so a non-String argument
     * there ends in ClassCastException.
     */
    @Override // java.util.ListIterator
    public final void set(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                String str = (String) obj;
                switch (i) {
                    case 0:
                        throw new UnsupportedOperationException();
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            case 1: {
                String str = (String) obj;
                throw new UnsupportedOperationException();
            }
            case 2:
                throw new UnsupportedOperationException();
            case 3: {
                String str = (String) obj;
                throw new UnsupportedOperationException();
            }
            case 4:
                throw new UnsupportedOperationException();
            default: {
                String str = (String) obj;
                switch (i) {
                    case 0:
                        throw new UnsupportedOperationException();
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }
    }

    /**
     * Kind 5 has no case label of its own and is served by each default branch.
     */
    public WrappedListIterator(UnmodifiableStringList unmodifiableStringList, int i) {
        this.kind = 5;
        this.iterator = unmodifiableStringList.list.listIterator(i);
    }

    /**
     * Kind 0 takes its iterator from the list field of the lazy string list at index i.
     */
    public WrappedListIterator(UnmodifiableLazyStringList unmodifiableLazyStringList, int i) {
        this.kind = 0;
        this.iterator = unmodifiableLazyStringList.list.listIterator(i);
    }
}
