// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A stored object seen through its field names. */
public class DynamicRealmObject extends RealmObject {

    final Object object;

    /**
     * Realm throws IllegalArgumentException for an unmanaged object or one that is already
     * dynamic; this stub accepts any model and unwraps a DynamicRealmObject.
     */
    public DynamicRealmObject(RealmModel object) {
        if (object == null) throw new IllegalArgumentException("A non-null object must be provided.");
        this.object = object instanceof DynamicRealmObject ? ((DynamicRealmObject) object).object : object;
    }

    private java.lang.reflect.Field field(String name) {
        return RealmReflect.field(object.getClass(), name);
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Object v = RealmReflect.read(field(fieldName), object);
        if (v instanceof RealmModel) return (E) new DynamicRealmObject((RealmModel) v);
        return (E) v;
    }

    private Number number(String fieldName) {
        Object v = RealmReflect.read(field(fieldName), object);
        if (v == null) throw new IllegalArgumentException("Field '" + fieldName + "' is null.");
        if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
        return (Number) v;
    }

    public boolean getBoolean(String fieldName) {
        Object v = RealmReflect.read(field(fieldName), object);
        // Realm throws when the field is not boolean; this stub reads a nonzero number as true and
        // anything else as false.
        return v instanceof Boolean ? (Boolean) v : v instanceof Number && ((Number) v).intValue() != 0;
    }

    public int getInt(String fieldName) { return number(fieldName).intValue(); }

    public short getShort(String fieldName) { return number(fieldName).shortValue(); }

    public long getLong(String fieldName) { return number(fieldName).longValue(); }

    public byte getByte(String fieldName) { return number(fieldName).byteValue(); }

    public float getFloat(String fieldName) { return number(fieldName).floatValue(); }

    public double getDouble(String fieldName) { return number(fieldName).doubleValue(); }

    public byte[] getBlob(String fieldName) { return (byte[]) RealmReflect.read(field(fieldName), object); }

    public String getString(String fieldName) {
        // Realm throws for a non-string field; this stub returns the value's toString.
        Object v = RealmReflect.read(field(fieldName), object);
        return v == null ? null : v.toString();
    }

    public Date getDate(String fieldName) { return (Date) RealmReflect.read(field(fieldName), object); }

    public DynamicRealmObject getObject(String fieldName) {
        Object v = RealmReflect.read(field(fieldName), object);
        return v == null ? null : new DynamicRealmObject((RealmModel) v);
    }

    /** The list of a list field, its objects wrapped; deleting through it deletes the stored ones. */
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        Object v = RealmReflect.read(field(fieldName), object);
        RealmList<DynamicRealmObject> out = new RealmList<>();
        if (v instanceof List) {
            for (Object e : (List<?>) v) if (e instanceof RealmModel) out.addRaw(new DynamicRealmObject((RealmModel) e));
            if (v instanceof RealmList) out.store = ((RealmList<?>) v).store;
        }
        return out;
    }

    public boolean isNull(String fieldName) { return RealmReflect.read(field(fieldName), object) == null; }

    public boolean hasField(String fieldName) {
        try {
            field(fieldName);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public String[] getFieldNames() {
        List<String> names = new ArrayList<>();
        for (java.lang.reflect.Field f : RealmReflect.persistedFields(object.getClass())) names.add(f.getName());
        return names.toArray(new String[0]);
    }

    private void put(String fieldName, Object value) {
        java.lang.reflect.Field f = field(fieldName);
        Class<?> t = f.getType();
        // Realm's set parses a String given for a numeric or boolean field; this stub only
        // converts Number values to the field's type.
        if (value instanceof Number) {
            Number n = (Number) value;
            if (t == int.class || t == Integer.class) value = n.intValue();
            else if (t == long.class || t == Long.class) value = n.longValue();
            else if (t == short.class || t == Short.class) value = n.shortValue();
            else if (t == byte.class || t == Byte.class) value = n.byteValue();
            else if (t == float.class || t == Float.class) value = n.floatValue();
            else if (t == double.class || t == Double.class) value = n.doubleValue();
        }
        if (value instanceof DynamicRealmObject) value = ((DynamicRealmObject) value).object;
        RealmReflect.write(f, object, value);
        RealmStore store = RealmStore.ownerOf(object);
        if (store != null) store.touch();
    }

    public void set(String fieldName, Object value) { put(fieldName, value); }

    public void setBoolean(String fieldName, boolean value) { put(fieldName, value); }

    public void setShort(String fieldName, short value) { put(fieldName, value); }

    public void setInt(String fieldName, int value) { put(fieldName, value); }

    public void setLong(String fieldName, long value) { put(fieldName, value); }

    public void setByte(String fieldName, byte value) { put(fieldName, value); }

    public void setFloat(String fieldName, float value) { put(fieldName, value); }

    public void setDouble(String fieldName, double value) { put(fieldName, value); }

    public void setString(String fieldName, String value) { put(fieldName, value); }

    public void setBlob(String fieldName, byte[] value) { put(fieldName, value); }

    public void setDate(String fieldName, Date value) { put(fieldName, value); }

    public void setObject(String fieldName, DynamicRealmObject value) { put(fieldName, value); }

    public void setNull(String fieldName) { put(fieldName, null); }

    public String getType() {
        return RealmReflect.modelClass(object.getClass()).getSimpleName();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(object);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DynamicRealmObject && ((DynamicRealmObject) o).object == object;
    }

    @Override
    public String toString() {
        // Realm lists the field values too; this stub gives only the type.
        return getType() + "(dynamic)";
    }
}
