package unnamed;

import java.util.Objects;

/**
 * A builder for immutable lists. Does not permit null elements.
 */
public class ImmutableListBuilder extends k43 {
    public ImmutableListBuilder(int capacity) {
        super(capacity);
    }

    /**
     * Routes to addItem2, so both entry points reject null the same way.
     */
    @Override
    public k43 c(Object e) {
        return addItem2(e);
    }

    public ImmutableListBuilder addItem2(Object e) {
        // getClass throws NullPointerException for a null element before a(e) stores it.
        e.getClass();
        a(e);
        return this;
    }

    /**
     * Picks the result by count b: zero elements return the shared bq5.j, one returns a
     * SingletonImmutableList of the first slot, and two or more go through j53.G1 with the backing
     * array a, after which b is set to the built list's size and c to true.
     */
    public j53 build() {
        int i = this.b;
        if (i == 0) {
            int i2 = j53.c;
            return bq5.j;
        } else if (i != 1) {
            j53 construct = j53.G1(i, this.a);
            this.b = construct.size();
            this.c = true;
            return construct;
        } else {
            Object[] objArr = this.a;
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            int i3 = j53.c;
            return new SingletonImmutableList(obj);
        }
    }
}
