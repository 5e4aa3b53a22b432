/*
 * Reads a compact message description, a string that InfoReader decodes number by number, together
 * with an array of objects consumed in order. The constructor reads the header values. When the
 * second header value is zero, the description has no fields and every count and index stays zero.
 * Otherwise it reads the field count and header indices and moves objectIndex past the leading
 * objects. Each parseNextField call reads one field entry, widens the field-number bounds and
 * takes the field's Java field, class, enum values or default value from the objects array as the
 * type id requires. It returns false once the string is used up.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcb;

import java.lang.reflect.Field;
import java.util.Arrays;

public final class RawMessageInfo3 {
    /**
     * parseNextField fills this with the numbers of fields whose flags carry bit 0x400. It has as
     * many slots as the header's check count and is null when that count is zero.
     */
    public final int[] checkIndices;
    public final int checkpoint;
    public final Class messageClass;
    public final int objectStart;
    public final int extraInfo;
    public final int presenceIndex;
    public int parsedCount = 0;
    /**
     * These start at the opposite extremes so the first parsed field number sets both bounds.
     */
    public int maxFieldNumber = Integer.MIN_VALUE;
    public int minFieldNumber = Integer.MAX_VALUE;
    public final int hasMore;
    /**
     * Next objects slot handed out by nextObject; only the constructor and nextObject move it.
     */
    public int objectIndex;
    public final int fieldCount;
    public final int flags;
    public final InfoReader reader;
    public int mapFieldCount;
    public final int mapIndex;
    public final Object[] objects;
    public Field javaField;
    public int fieldFlags;
    public int fieldType;
    public int fieldNumber;
    public final int mapFlagIndex;
    public Object fieldObject;
    public Object enumValues;
    public Object defaultValue;
    public int oneofIndex;
    public int enumOrdinal;

    public RawMessageInfo3(Class<?> clazz, String info, Object[] values) {
        messageClass = clazz;
        reader = new InfoReader(info);
        objects = values;
        flags = reader.next();
        hasMore = reader.next();
        // Zero means an empty description: all header-derived values are zero and objectIndex
        // stays 0.
        if (hasMore == 0) {
            fieldCount = 0;
            checkpoint = 0;
            extraInfo = 0;
            objectStart = 0;
            mapIndex = 0;
            presenceIndex = 0;
            mapFlagIndex = 0;
            checkIndices = null;
            return;
        }
        // The header order after the two leading values is fixed: count and offset, then
        // checkpoint, extraInfo, mapIndex, presenceIndex, objectStart, mapFlagIndex and the check
        // count. Reading them in any other order would misassign every value.
        int count = reader.next();
        int offset = reader.next();
        fieldCount = count;
        checkpoint = reader.next();
        extraInfo = reader.next();
        mapIndex = reader.next();
        presenceIndex = reader.next();
        objectStart = reader.next();
        mapFlagIndex = reader.next();
        int checkCount = reader.next();
        checkIndices = checkCount == 0 ? null : new int[checkCount];
        // Skips the first 2*count+offset objects. For example, count 3 and offset 1 put the first
        // field object at index 7.
        objectIndex = (count << 1) + offset;
    }

    /**
     * Tries getDeclaredField, then scans the declared fields by name. Only fields declared on
     * clazz itself are searched, not inherited ones. A miss throws a RuntimeException that lists
     * the known fields.
     */
    public static Field findField(Class<?> clazz, String name) {
        Field[] result;
        try {
            return (Field) clazz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            result = clazz.getDeclaredFields();
            for (Field field : result) {
                if (name.equals(field.getName())) {
                    return field;
                }
            }
            String classCanonicalName = clazz.getName();
            String fieldString = (Arrays.toString(result));
            RuntimeException error = new RuntimeException(
                    ((("Field " + name + " for ") + classCanonicalName + " not found. Known fields are ") + fieldString));
            throw error;
        }
    }

    public final boolean parseNextField() {
        InfoReader reader = this.reader;
        if (reader.position < reader.text.length()) {
            this.fieldNumber = reader.next();
            // The low 8 bits of the flag value are the type id. Higher bits hold options such as
            // 0x400 and 0x800, which are tested below.
            int typeId = this.fieldType = (this.fieldFlags = reader.next()) & 0xFF;
            int fieldNum = this.fieldNumber;
            if (fieldNum < this.minFieldNumber) {
                this.minFieldNumber = fieldNum;
            }
            if (fieldNum > this.maxFieldNumber) {
                this.maxFieldNumber = fieldNum;
            }
            zzcb mapType = zzcb.MAP;
            // The results of these checks are not used.
            if (typeId != mapType.id() && this.fieldType >= zzcb.DOUBLE_LIST.id()) {
                zzcb.GROUP_LIST.id();
            }
            int count = ++this.parsedCount;
            int min = this.minFieldNumber;
            int number = this.fieldNumber;
            Class lookupClass = com.google.android.gms.internal.clearcut.l.a;
            if (number >= 40) {
                long parsed = count;
                long range = (long) number - min + 10L;
                long limit = (parsed + 3L) * 3L + (2L * parsed + 3L);
                int comparison = range < limit ? -1 : range == limit ? 0 : 1;
            }
            if ((this.fieldFlags & 0x400) != 0) {
                // Throws if more flagged fields appear than the header's check count allows, or a
                // NullPointerException when that count was zero.
                this.checkIndices[this.mapFieldCount++] = number;
            }
            // Per-field results are cleared so values from the previous field do not carry over.
            this.fieldObject = null;
            this.enumValues = null;
            this.defaultValue = null;
            int mapId = mapType.id();
            int flags = this.flags;
            Object value;
            // Type ids above the MAP id read oneofIndex from the string instead of a field name.
            // Of these, only the MESSAGE+51 and GROUP+51 ids, and the ENUM+51 id when flags bit 1
            // is set, consume an object.
            if (this.fieldType > mapId) {
                this.oneofIndex = reader.next();
                if ((this.fieldType != zzcb.MESSAGE.id() + 51) && (this.fieldType != zzcb.GROUP.id() + 51)) {
                    if (this.fieldType != zzcb.ENUM.id() + 51 || (flags & 1) != 1) {
                        return true;
                    }
                    this.enumValues = this.nextObject();
                    return true;
                }
                value = this.nextObject();
            } else {
                // Other entries always consume a field-name object and resolve it on messageClass,
                // so the objects must list names in the same order as the entries.
                String fieldName = (String) this.nextObject();
                this.javaField = findField(this.messageClass, fieldName);
                // enumOrdinal is read only when flags bit 1 is set and the type id is at most
                // GROUP's.
                if ((flags & 1) == 1 && this.fieldType <= zzcb.GROUP.id()) {
                    this.enumOrdinal = reader.next();
                }
                // Singular message or group fields record the Java field's declared type, while
                // the list variants below take their object from the array.
                if (this.fieldType == zzcb.MESSAGE.id() || this.fieldType == zzcb.GROUP.id()) {
                    value = this.javaField.getType();
                } else {
                    if (this.fieldType != zzcb.MESSAGE_LIST.id() && this.fieldType != zzcb.GROUP_LIST.id()) {
                        if (this.fieldType != zzcb.ENUM.id() && this.fieldType != zzcb.ENUM_LIST.id()
                                && this.fieldType != zzcb.ENUM_LIST_PACKED.id()) {
                            // For the MAP type, the next object is the default value. One more
                            // object follows as enumValues only when field flag 0x800 is set.
                            if (this.fieldType != mapId) {
                                return true;
                            }
                            this.defaultValue = this.nextObject();
                            if ((this.fieldFlags & 0x800) == 0) {
                                return true;
                            }
                        } else if ((flags & 1) != 1) {
                            return true;
                        }
                        this.enumValues = this.nextObject();
                        return true;
                    }
                    value = this.nextObject();
                }
            }
            this.fieldObject = value;
            return true;
        }
        return false;
    }

    public final Object nextObject() {
        Object[] values = this.objects;
        // Objects are handed out strictly in sequence, and reading past the end throws
        // ArrayIndexOutOfBoundsException.
        int i = this.objectIndex++;
        return values[i];
    }
}
