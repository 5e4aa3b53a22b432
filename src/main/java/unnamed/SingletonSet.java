/*
 * Immutable set holding exactly one element. Membership, hash code, size and string form all come
 * from that element, and both iterator methods return a SingletonIterator over it.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzau;
import com.google.android.gms.internal.fido.zzaz;

import java.util.Iterator;

public final class SingletonSet extends zzau {
    public final transient Object element;

    public SingletonSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final void a(Object[] objArr) {
        // Writes the element into the first slot, so the array must have at least one slot.
        objArr[0] = this.element;
    }

    @Override
    public final boolean contains(Object obj) {
        // Delegates to the element's equals, so the stored element must not be null.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Equals the element's own hash, which agrees with the set rule of summing the hashes of
        // all elements.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return StringUtil.concat("[", this.element.toString(), "]");
    }

    @Override
    public final zzaz zzd_3() {
        return new SingletonIterator(this.element);
    }
}
