/*
 * Represents a wildcard type, ? extends T or ? super T, for reflection code. It holds exactly one
 * upper bound and at most one lower bound, both canonicalized through TypeUtils. When a lower
 * bound is present the upper bound is forced to Object. Equality is delegated to
 * TypeUtils.typesEqual, and toString prints the Java source form.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Requires exactly one upper bound and at most one lower bound. With a lower bound, the given
     * upper bound must be Object.class, so ? super String needs upperBounds {Object.class}.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        int i = 0;
        ErrorLogger.checkArgument(lowerBounds.length <= 1);
        ErrorLogger.checkArgument(upperBounds.length == 1);

        if (lowerBounds.length == 1) {
            Type bound = lowerBounds[0];
            Objects.requireNonNull(bound);
            TypeUtils.checkType(lowerBounds[0]);

            if (upperBounds[0] != Object.class) {
                i = 1;
            }
            ErrorLogger.checkArgument(i == 0);
            this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
            return;
        }
        Type bound = upperBounds[0];
        Objects.requireNonNull(bound);
        TypeUtils.checkType(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WildcardType
                && TypeUtils.typesEqual(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // A fresh one-element array is built on each call when a lower bound exists; otherwise the
        // shared TypeUtils.EMPTY_TYPES is returned.
        return type != null ? new Type[]{type}
                : TypeUtils.EMPTY_TYPES;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type bound = this.lowerBound;
        // A missing lower bound counts as 1 and a present one as its hash + 31; the result is
        // XORed with the upper bound's hash + 31.
        int result = (bound != null ? bound.hashCode() + 31 : 1);
        return result ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        // A lower bound takes precedence and prints as ? super X. An Object upper bound prints as
        // a bare ?, and any other upper bound as ? extends X.
        Type lower = this.lowerBound;
        if (lower != null) {
            String name = TypeUtils.typeToString(lower);
            return "? super " + name;
        }
        Type upper = this.upperBound;
        if (upper == Object.class) {
            return "?";
        }
        String name = TypeUtils.typeToString(upper);
        return "? extends " + name;
    }
}
