// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// RealmReflect reads and writes the persisted fields of model classes (the fields Realm would
// keep: not static, not transient, not @Ignore, not @LinkingObjects), following dotted paths.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

final class RealmReflect {

    private static final Map<Class<?>, List<Field>> PERSISTED = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> BACKLINKS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<String, Field>> BY_NAME = new ConcurrentHashMap<>();
    private static final Field NO_FIELD;

    static {
        try {
            NO_FIELD = RealmReflect.class.getDeclaredField("NO_FIELD");
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    private RealmReflect() {
    }

    /** The model class of an object: a managed object's class is its proxy, a subclass of the model. */
    static Class<?> modelClass(Class<?> c) {
        return RealmObjectProxy.class.isAssignableFrom(c) ? c.getSuperclass() : c;
    }

    private static List<Field> allFields(Class<?> clazz) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = PERSISTED.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Field f : allFields(clazz)) {
                if (f.isAnnotationPresent(Ignore.class) || f.isAnnotationPresent(LinkingObjects.class)) continue;
                fields.add(f);
            }
            fields = Collections.unmodifiableList(fields);
            PERSISTED.put(clazz, fields);
        }
        return fields;
    }

    static List<Field> backlinkFields(Class<?> clazz) {
        List<Field> fields = BACKLINKS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Field f : allFields(clazz)) if (f.isAnnotationPresent(LinkingObjects.class)) fields.add(f);
            fields = Collections.unmodifiableList(fields);
            BACKLINKS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        Map<String, Field> byName = BY_NAME.get(clazz);
        if (byName == null) {
            byName = new ConcurrentHashMap<>();
            BY_NAME.put(clazz, byName);
        }
        Field f = byName.get(name);
        if (f == null) {
            f = NO_FIELD;
            for (Field candidate : allFields(clazz)) {
                if (candidate.getName().equals(name)) { f = candidate; break; }
            }
            byName.put(name, f);
        }
        if (f == NO_FIELD) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
        return f;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : persistedFields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    /** The element class of a RealmList / RealmResults field, or the field's own type. */
    static Class<?> elementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) t).getActualTypeArguments();
            if (args.length == 1 && args[0] instanceof Class) return (Class<?>) args[0];
        }
        return f.getType();
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object o, Object value) {
        try {
            if (value == null && f.getType().isPrimitive()) return;
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName() + ": " + e, e);
        }
    }

    /** Unwraps dynamic objects to the object they show. */
    static Object target(Object o) {
        return o instanceof DynamicRealmObject ? ((DynamicRealmObject) o).object : o;
    }

    /**
     * The values at a dotted path. A list on the way is entered element by element, so a condition
     * on a path through a list holds when it holds for any element.
     */
    static List<Object> values(Object root, String path) {
        List<Object> current = new ArrayList<>();
        current.add(target(root));
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) { if (i > 0) continue; next.add(null); continue; }
                Object v = read(field(o.getClass(), parts[i]), o);
                boolean last = i == parts.length - 1;
                if (!last && v instanceof Collection) {
                    for (Object e : (Collection<?>) v) next.add(target(e));
                } else {
                    next.add(target(v));
                }
            }
            current = next;
        }
        return current;
    }

    /** The single value at a path that crosses no list (the leaf may be a list). */
    static Object value(Object root, String path) {
        List<Object> v = values(root, path);
        return v.isEmpty() ? null : v.get(0);
    }

    static boolean sameValue(Object a, Object b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) return ((Number) a).longValue() == ((Number) b).longValue();
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if (a instanceof Date && b instanceof Date) return ((Date) a).getTime() == ((Date) b).getTime();
        if (a instanceof byte[] && b instanceof byte[]) return java.util.Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    static boolean isIntegral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Boolean && b instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Comparable && a.getClass().isInstance(b)) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /**
     * A detached (unmanaged) copy down to {@code depth} links; deeper links are left null, as
     * Realm's copyFromRealm does. Back-link fields stay null.
     */
    static Object detach(Object managed, int depth, Map<Object, Object> cache) {
        if (managed == null) return null;
        Object done = cache.get(managed);
        if (done != null) return done;
        Object copy = newInstance(modelClass(managed.getClass()));
        cache.put(managed, copy);
        for (Field f : persistedFields(managed.getClass())) {
            Object v = read(f, managed);
            if (v instanceof RealmModel) {
                write(f, copy, depth > 0 ? detach(v, depth - 1, cache) : null);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                // At depth zero a list that holds linked objects comes out as an empty list in the
                // copy, while Realm's copyFromRealm sets such a list field to null once the depth
                // limit is reached.
                if (depth > 0 || !isModelList((RealmList<?>) v)) {
                    for (Object e : (RealmList<?>) v) list.addRaw(e instanceof RealmModel ? detach(e, depth - 1, cache) : e);
                }
                write(f, copy, list);
            } else if (v instanceof Date) {
                write(f, copy, new Date(((Date) v).getTime()));
            } else {
                write(f, copy, v);
            }
        }
        for (Field f : backlinkFields(managed.getClass())) write(f, copy, null);
        return copy;
    }

    private static boolean isModelList(RealmList<?> list) {
        for (Object e : list) if (e instanceof RealmModel) return true;
        return false;
    }
}
