/*
 * Decides per type whether a JSON adapter should skip it, based on version annotations and on
 * whether the class is an inner, anonymous or local class. createAdapter asks excludeClass once.
 * An excluded type gets an ExcludingTypeAdapter flagged for both directions, and any other type
 * gets null so later factories handle it. DEFAULT holds one instance with the constructor's
 * settings.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Excluder implements AdapterProvider, Cloneable {
    public static final Excluder DEFAULT;

    public final List deserializationStrategies;
    public final int modifiers;
    public final List serializationStrategies;
    public final boolean serializeInnerClasses;
    public final double version;

    public Excluder() {
        // -1.0 means no version is set, which turns off the SinceVersion and UntilVersion checks
        // in excludeClass.
        this.version = -1.0d;
        this.modifiers = 136;
        this.serializeInnerClasses = true;
        this.serializationStrategies = Collections.emptyList();
        this.deserializationStrategies = Collections.emptyList();
    }

    /**
     * Enum classes and classes with modifier bit 8 never count; otherwise anonymous and local
     * classes do.
     */
    public static boolean isAnonymousOrLocal(Class cls) {
        return !Enum.class.isAssignableFrom(cls) && (cls.getModifiers() & 8) == 0 && (cls.isAnonymousClass() || cls.isLocalClass());
    }

    @Override
    public final TypeAdapter createAdapter(JsonParser gson, GenericTypeCapture typeToken) {
        Class cls = typeToken.rawType;
        boolean excludeClass = excludeClass(cls);
        boolean noneSkipped = true;
        boolean skipSerialize = excludeClass;
        if (!excludeClass) {
            applyStrategies(true);
            skipSerialize = false;
        }
        boolean skipDeserialize = excludeClass;
        if (!excludeClass) {
            applyStrategies(false);
            skipDeserialize = false;
        }
        // Both flags come from the same excludeClass result, so they are either both true or both
        // false, and the adapter is built only for excluded types.
        if (skipSerialize != false || skipDeserialize != false) {
            noneSkipped = false;
        }
        if (noneSkipped) {
            return null;
        }
        return new ExcludingTypeAdapter(this, skipDeserialize, skipSerialize, gson, typeToken);
    }

    public final boolean excludeClass(Class cls) {
        if (this.version != -1.0d) {
            SinceVersion since = (SinceVersion) cls.getAnnotation(SinceVersion.class);
            UntilVersion until = (UntilVersion) cls.getAnnotation(UntilVersion.class);
            double d = this.version;
            // A type is excluded when the set version is below since or not below until. With
            // version 2.0, since 3.0 excludes, until 2.0 excludes, and until 2.5 keeps.
            if ((since != null && !(d >= since.value())) || (until != null && !(d < until.value()))) {
                return true;
            }
        }
        // With serializeInnerClasses false, a member class without modifier bit 8 is excluded
        // outright; every other class falls back to the anonymous-or-local test.
        if (this.serializeInnerClasses || !cls.isMemberClass() || (cls.getModifiers() & 8) != 0) {
            return isAnonymousOrLocal(cls);
        }
        return true;
    }

    public final void applyStrategies(boolean serialize) {
        Iterator it = (serialize ? this.serializationStrategies : this.deserializationStrategies).iterator();
        if (it.hasNext()) {
            Strings.checkType(it.next());
            // Throws a NullPointerException if any strategy is present
            throw null;
        }
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the strategy lists. Because
            // the class implements Cloneable, the catch is not reached.
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    static {
        DEFAULT = new Excluder();
    }
}
