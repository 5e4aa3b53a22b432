/*
 * Captures a full generic type at runtime, either from the type argument of an anonymous subclass
 * or from an explicit Type. It stores the type's canonical form, its raw class and a hash computed
 * once. Equality compares the canonical types, so two captures of the same type are equal.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class GenericTypeCapture<T> {
    public final int typeHash;
    public final Type type;
    public final Class rawType;

    public GenericTypeCapture() {
        Type superclass = getClass().getGenericSuperclass();
        // Only a direct parameterized subclass succeeds. A raw direct subclass gets the
        // type-argument error, and every other case, including deeper subclasses, gets the
        // direct-subclass error.
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            if (parameterized.getRawType() == GenericTypeCapture.class) {
                // constructor called from subclass => normal parameterized usage: new TypeToken<...>() {}
                type = AppUtils.canonicalize(parameterized.getActualTypeArguments()[0]);
                rawType = AppUtils.getRawType(type);
                // Computed once here, so hashCode never recomputes it.
                typeHash = type.hashCode();
                return;
            }
        } else if (superclass == GenericTypeCapture.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public GenericTypeCapture(Type type) {
        // A null type throws NullPointerException before anything else runs.
        Objects.requireNonNull(type);
        this.type = AppUtils.canonicalize(type);
        rawType = AppUtils.getRawType(this.type);
        typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof GenericTypeCapture && AppUtils.typesEqual(this.type, ((GenericTypeCapture<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return typeHash;
    }

    @Override
    public final String toString() {
        return AppUtils.typeToString(type);
    }
}
