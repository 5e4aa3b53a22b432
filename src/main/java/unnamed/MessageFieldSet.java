/*
 * Holds the field values of a protocol message, keyed by FieldDescriptor2 in a SortedFieldMap, and
 * supplies per-type size and write routines for a single value. setField checks each value against
 * the descriptor's type with checkFieldType, and for a repeated field it checks each list element
 * and stores its own ArrayList copy. makeImmutable freezes the repeated lists and the map once,
 * and clone rebuilds a mutable copy through setField. computeElementSize and writeElement switch
 * on the same FieldType2 ordinals, so a change to how one type is written needs the matching
 * change to its size.
 */
package unnamed;

import com.google.protobuf.g;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class MessageFieldSet {
    /**
     * Set once by makeImmutable and never cleared, so a second call returns at once.
     */
    public boolean isImmutable;
    public final SortedFieldMap fields;

    /**
     * A set made here starts mutable and stays so until makeImmutable is called.
     */
    public MessageFieldSet() {
        fields = new SortedFieldMap(16);
    }

    // Creates an empty set that is immutable from the start
    public MessageFieldSet(int unused) {
        SortedFieldMap map = new SortedFieldMap(0);
        fields = map;
        makeImmutable();
        makeImmutable();
    }

    /**
     * Throws IllegalArgumentException unless the value's runtime class matches the Java type of
     * fieldType, chosen by javaType's ordinal: 0 Integer, 1 Long, 2 Float, 3 Double, 4 Boolean, 5
     * String, 6 ByteString2 or byte[], 7 Integer or EnumLite2, 8 MessageLite2. Any other ordinal
     * is always rejected.
     */
    public static void checkFieldType(FieldType2 fieldType, Object value) {
        String message = "Wrong object type used with protocol message reflection.";

        Charset charset = ProtoInternal.CHARSET;
        // A null value fails here with NullPointerException before any type test, so null is never
        // accepted for any type.
        value.getClass();

        boolean isValidType;

        int ordinal = fieldType.javaType.ordinal();

        if (ordinal != 0) {
            if (ordinal == 1) {
                isValidType = (value instanceof Long);
            } else if (ordinal == 2) {
                isValidType = (value instanceof Float);
            } else if (ordinal == 3) {
                isValidType = (value instanceof Double);
            } else if (ordinal == 4) {
                isValidType = (value instanceof Boolean);
            } else if (ordinal == 5) {
                isValidType = (value instanceof String);
            } else if (ordinal == 6) {
                isValidType = (value instanceof ByteString2) || (value instanceof byte[]);
            } else if (ordinal != 7) {
                isValidType = (ordinal == 8) && (value instanceof MessageLite2);
            } else {
                // Ordinal 7 takes either a plain Integer or an EnumLite2, so both raw numbers and
                // enum constants pass.
                isValidType = (value instanceof Integer) || (value instanceof EnumLite2);
            }
        } else {
            isValidType = value instanceof Integer;
        }

        if (!isValidType) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the bytes that one value of fieldType takes for field number i, as tagSize plus the
     * value's own size. Fixed-width cases add a constant: 8 for cases 0, 5 and 15, 4 for cases 1,
     * 6 and 14, and 1 for case 7. The other cases add the result of a call on g with the value.
     */
    public static int computeElementSize(FieldType2 fieldType, int i, Object obj) {
        int tagSize = g.l0(i);
        // a group is delimited by both a start and an end tag
        if (fieldType == FieldType2.GROUP) {
            // A tag size of 1 becomes 2, matching the two G0 calls that writeElement makes for a
            // GROUP.
            tagSize *= 2;
        }
        switch (fieldType.ordinal()) {
            // Fixed-width cases cast obj only to check its class. A value of the wrong class
            // throws ClassCastException and a null throws NullPointerException; otherwise the size
            // does not depend on the value.
            case 0:
                ((Double) obj).getClass();
                Logger logger = g.k;
                return tagSize + 8;
            case 1:
                ((Float) obj).getClass();
                Logger logger2 = g.k;
                return tagSize + 4;
            case 2:
                return g.p0(((Long) obj).longValue()) + tagSize;
            case 3:
                return g.p0(((Long) obj).longValue()) + tagSize;
            case 4:
                return g.d0(((Integer) obj).intValue()) + tagSize;
            case 5:
                ((Long) obj).getClass();
                Logger logger3 = g.k;
                return tagSize + 8;
            case 6:
                ((Integer) obj).getClass();
                Logger logger4 = g.k;
                return tagSize + 4;
            case 7:
                ((Boolean) obj).getClass();
                Logger logger5 = g.k;
                return tagSize + 1;
            case 8:
                // Case 8 takes either a ByteString2 or a String, and any other class fails the
                // String cast.
                return tagSize + (obj instanceof ByteString2 ? g.V((ByteString2) obj) : g.k0((String) obj));
            case 9:
                MessageLite2 messageLite = (MessageLite2) obj;
                Logger logger6 = g.k;
                // Case 9 adds only the message's serialized size, with no extra term for a length,
                // unlike case 10.
                return tagSize + messageLite.getSerializedSize();
            case 10:
                MessageLite2 messageLite2 = (MessageLite2) obj;
                Logger logger7 = g.k;
                int serializedSize = messageLite2.getSerializedSize();
                // Case 10 adds g.n0 of the body size as well as the body itself, so a 300-byte
                // body adds g.n0(300) plus 300 to the tag size.
                return tagSize + g.n0(serializedSize) + serializedSize;
            case 11:
                if (obj instanceof ByteString2) {
                    return tagSize + g.V((ByteString2) obj);
                }
                byte[] bytes = (byte[]) obj;
                Logger logger10 = g.k;
                int length = bytes.length;
                // A byte[] is sized like case 10: its length, plus g.n0 of that length, plus the
                // tag.
                return tagSize + g.n0(length) + length;
            case 12:
                return g.n0(((Integer) obj).intValue()) + tagSize;
            case 13:
                if (obj instanceof EnumLite2) {
                    // An EnumLite2 is sized by its getNumber value, the same int a plain Integer
                    // would give.
                    return g.d0(((EnumLite2) obj).getNumber()) + tagSize;
                }
                return g.d0(((Integer) obj).intValue()) + tagSize;
            case 14:
                ((Integer) obj).getClass();
                Logger logger8 = g.k;
                return tagSize + 4;
            case 15:
                ((Long) obj).getClass();
                Logger logger9 = g.k;
                return tagSize + 8;
            case 16:
                // ZigZag encoding
                int intValue = ((Integer) obj).intValue();
                // Worked values: 0 maps to 0, -1 to 1, 1 to 2 and -2 to 3, so small negative
                // numbers stay small before sizing.
                return g.n0((intValue >> 31) ^ (intValue << 1)) + tagSize;
            case 17:
                // ZigZag encoding
                long longValue = ((Long) obj).longValue();
                // The 64-bit form shifts by 63 instead of 31. For example, -3 gives (-1) ^ (-6) =
                // 5.
                return g.p0((longValue >> 63) ^ (longValue << 1)) + tagSize;
            default:
                // Reached only when the ordinal matches none of the cases above, and it throws
                // instead of returning a size.
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }

    /**
     * Idempotent: the first call freezes the repeated lists and the map, and later calls return at
     * once.
     */
    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        SortedFieldMap map = this.fields;
        // Repeated values are wrapped in unmodifiable lists while map.isImmutable is still false,
        // both for the entries reached through getEntryAt and for the overflow entries, so readers
        // of a repeated value then get a read-only view.
        if (!map.isImmutable) {
            for (int i = 0; i < map.entryList.size(); i++) {
                Map.Entry entry = map.getEntryAt(i);
                if (((FieldDescriptor2) entry.getKey()).isRepeated) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) map.getOverflowEntries()) {
                if (((FieldDescriptor2) entry.getKey()).isRepeated) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        if (!map.isImmutable) {
            Map overflow = map.overflowEntries;
            // Empty overflow maps are replaced by Collections.emptyMap and non-empty ones by
            // unmodifiable views; both reject writes.
            map.overflowEntries = overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflow);
            Map descending = map.overflowEntriesDescending;
            map.overflowEntriesDescending = descending.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descending);
            // Set only after both overflow maps are replaced, so the wrapping loops above run at
            // most once for this map.
            map.isImmutable = true;
        }
        this.isImmutable = true;
    }

    /**
     * Stores obj for the descriptor after validation. A repeated field needs a List, which is
     * copied into a new ArrayList so later changes to the caller's list do not reach the set; an
     * empty list is stored as an empty copy.
     */
    public final void setField(FieldDescriptor2 descriptor, Object obj) {
        boolean repeated = descriptor.isRepeated;
        FieldType2 fieldType = descriptor.fieldType;
        if (repeated) {
            if (!(obj instanceof List)) {
                // A repeated field given a single element rather than a List is rejected with the
                // same message that checkFieldType uses.
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((List) obj);
            for (Object element : arrayList) {
                // A null or mistyped element throws before anything is stored, so a rejected list
                // leaves the set unchanged.
                checkFieldType(fieldType, element);
            }
            obj = arrayList;
        } else {
            checkFieldType(fieldType, obj);
        }
        this.fields.put(descriptor, obj);
    }

    @Override
    public final Object clone() {
        // The clone always starts mutable, even when this set is immutable, and every value is
        // validated again through setField.
        MessageFieldSet clone = new MessageFieldSet();
        int i = 0;
        SortedFieldMap map;
        while (true) {
            map = this.fields;
            if (i >= map.entryList.size()) {
                break;
            }
            Map.Entry entry = map.getEntryAt(i);
            // Repeated lists get fresh ArrayList copies here, but the elements themselves, such as
            // messages or byte arrays, are shared with this set.
            clone.setField((FieldDescriptor2) entry.getKey(), entry.getValue());
            i++;
        }
        // map still holds this.fields from the loop above, so the overflow entries come from the
        // same map.
        for (Map.Entry entry : (Iterable<Map.Entry>) map.getOverflowEntries()) {
            clone.setField((FieldDescriptor2) entry.getKey(), entry.getValue());
        }
        return clone;
    }

    /**
     * Two sets are equal when their field maps are equal; the immutability flag is not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MessageFieldSet) {
            return this.fields.equals(((MessageFieldSet) obj).fields);
        }
        return false;
    }

    /**
     * Delegates to fields, matching equals.
     */
    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Writes one value of fieldType for field number i to output. It first calls G0 with i and the
     * type's wire type, then makes the per-type write; the cases must stay aligned with
     * computeElementSize.
     */
    public static void writeElement(g output, FieldType2 fieldType, int i, Object obj) throws IOException {
        if (fieldType == FieldType2.GROUP) {
            MessageLite2 messageLite = (MessageLite2) obj;
            // A GROUP gets no G0 call with its wire type. Instead the message is written between a
            // G0 call with 3 and one with 4, which is why computeElementSize doubles the tag size
            // for it.
            output.G0(i, 3);
            messageLite.writeTo(output);
            output.G0(i, 4);
            return;
        }
        output.G0(i, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0:
                // Floating values go out as raw bit patterns, so NaN payloads are kept as they
                // are. For example, 1.0 reaches z0 as the long 0x3FF0000000000000.
                output.z0(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                output.x0(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                output.K0(((Long) obj).longValue());
                return;
            case 3:
                output.K0(((Long) obj).longValue());
                return;
            case 4:
                output.B0(((Integer) obj).intValue());
                return;
            case 5:
                output.z0(((Long) obj).longValue());
                return;
            case 6:
                output.x0(((Integer) obj).intValue());
                return;
            case 7:
                // Booleans are written as a single byte, 1 for true and 0 for false, matching the
                // 1 byte counted in computeElementSize.
                output.r0(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                if (obj instanceof ByteString2) {
                    output.v0((ByteString2) obj);
                    return;
                } else {
                    output.F0((String) obj);
                    return;
                }
            case 9:
                ((MessageLite2) obj).writeTo(output);
                return;
            case 10:
                // Case 10 hands the whole message to D0, while case 9 calls writeTo directly.
                output.D0((MessageLite2) obj);
                return;
            case 11:
                if (obj instanceof ByteString2) {
                    output.v0((ByteString2) obj);
                    return;
                }
                byte[] bytes = (byte[]) obj;
                // A byte[] is passed with its full length; only a ByteString2 goes through v0.
                output.t0(bytes.length, bytes);
                return;
            case 12:
                output.I0(((Integer) obj).intValue());
                return;
            case 13:
                if (obj instanceof EnumLite2) {
                    output.B0(((EnumLite2) obj).getNumber());
                    return;
                } else {
                    output.B0(((Integer) obj).intValue());
                    return;
                }
            case 14:
                output.x0(((Integer) obj).intValue());
                return;
            case 15:
                output.z0(((Long) obj).longValue());
                return;
            case 16:
                // ZigZag encoding
                int intValue = ((Integer) obj).intValue();
                // Same mapping as in computeElementSize, so -1 is written as 1.
                output.I0((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                // ZigZag encoding
                long longValue = ((Long) obj).longValue();
                output.K0((longValue >> 63) ^ (longValue << 1));
                return;
            default:
                return;
        }
    }

    static {
        new MessageFieldSet(0);
    }
}
