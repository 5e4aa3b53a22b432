/*
 * An immutable description of a generic type: a raw type, an optional owner type and the type
 * arguments. The constructor checks the inputs and canonicalizes each part through AppUtils.
 * Equality is delegated to AppUtils.typesEqual, so an instance can be compared with any
 * ParameterizedType implementation. The argument array is copied on the way in and again on the
 * way out, so callers can never change the stored arguments.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // A null raw type throws immediately, before any other check runs.
        Objects.requireNonNull(rawType);
        if (rawType instanceof Class) {
            Class<?> clazz = (Class<?>) rawType;
            // A non-static inner class needs an owner type.
            boolean isStaticOrTopLevelClass = Modifier.isStatic(clazz.getModifiers())
                    || clazz.getEnclosingClass() == null;
            // For example, a top-level class such as String passes with a null owner, while a
            // non-static inner class with a null owner fails the check.
            Checks.checkArgument(ownerType != null || isStaticOrTopLevelClass);
        }

        this.ownerType = ownerType == null ? null : AppUtils.canonicalize(ownerType);
        this.rawType = AppUtils.canonicalize(rawType);
        // The copy keeps later changes to the caller's varargs array from reaching this instance.
        this.typeArguments = typeArguments.clone();
        for (int t = 0, length = this.typeArguments.length; t < length; t++) {
            Objects.requireNonNull(this.typeArguments[t]);
            // Every argument must be non-null and not primitive (int.class, for example, is
            // rejected); the checked argument is then canonicalized in place in the copy.
            AppUtils.checkNotPrimitive(this.typeArguments[t]);
            this.typeArguments[t] = AppUtils.canonicalize(this.typeArguments[t]);
        }
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ParameterizedType && AppUtils.typesEqual(this, (ParameterizedType) o);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // A fresh copy is returned, so writing into the result does not alter this type.
        return typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with XOR and uses 0 for a missing owner, so two equal
        // instances with no owner still hash alike.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int length = typeArguments.length;
        // With no arguments only the raw type name is printed, with no angle brackets.
        if (length == 0) {
            return AppUtils.typeName(rawType);
        }
        // The initial capacity allows about 30 characters per name; for example, two arguments
        // reserve (2 + 1) * 30 = 90.
        StringBuilder stringBuilder = new StringBuilder((length + 1) * 30);
        stringBuilder.append(AppUtils.typeName(rawType));
        stringBuilder.append("<").append(AppUtils.typeName(typeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(AppUtils.typeName(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
