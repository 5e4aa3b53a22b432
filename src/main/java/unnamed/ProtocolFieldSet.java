/*
 * Stores protocol message field values keyed by zzep descriptors in a SortedFieldMap, which keeps
 * a sorted entry list plus overflow and auxiliary maps. setField type-checks each value and copies
 * lists for repeated fields. makeImmutable freezes nested messages, the repeated lists and the
 * maps, and a flag makes it run at most once. clone rebuilds a mutable copy through setField, and
 * equals and hashCode compare map contents only.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzef;
import com.google.android.gms.internal.auth.zzep;
import com.google.android.gms.internal.auth.zzev;
import com.google.android.gms.internal.auth.zzex;
import com.google.android.gms.internal.auth.zzfa;
import com.google.android.gms.internal.auth.zzfc;
import com.google.android.gms.internal.auth.zzfx;
import com.google.android.gms.internal.auth.zzho;
import com.google.android.gms.internal.auth.zzhp;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProtocolFieldSet {
  public static final int UNSET = 0;

  public final SortedFieldMap fields;
  public boolean immutable;

  static {
    // Builds an empty immutable field set
    new ProtocolFieldSet(0);
  }

  public ProtocolFieldSet() {
    this.fields = new SortedFieldMap(16);
  }

  /**
   * Builds an empty map with no initial capacity and freezes it; the second makeImmutable call
   * finds the flag already set and returns at once.
   */
  public ProtocolFieldSet(int dummy) {
    SortedFieldMap fieldMap = new SortedFieldMap(0);
    this.fields = fieldMap;
    this.makeImmutable();
    this.makeImmutable();
  }

  public static final void checkFieldValueType(zzep field, Object obj) {
    zzho fieldType = field.zzb();
    Charset charset = zzfa.a;
    // Rejects null values
    obj.getClass();
    zzho expectedDoubleType = zzho.DOUBLE;
    zzhp intType = zzhp.INT;
    boolean typeMatch;
    // The accepted classes depend on the ordinal of the field type's Java type: 0 Integer, 1 Long,
    // 2 Float, 3 Double, 4 Boolean, 5 String, 6 zzef or byte[], 7 Integer or zzex, and 8 zzfx or
    // zzfc. Any other ordinal rejects every value, and a null value has already failed with
    // NullPointerException.
    switch (fieldType.zza().ordinal()) {
      case 0:
        typeMatch = obj instanceof Integer;
        break;
      case 1:
        typeMatch = obj instanceof Long;
        break;
      case 2:
        typeMatch = obj instanceof Float;
        break;
      case 3:
        typeMatch = obj instanceof Double;
        break;
      case 4:
        typeMatch = obj instanceof Boolean;
        break;
      case 5:
        typeMatch = obj instanceof String;
        break;
      case 6:
        typeMatch = obj instanceof zzef || obj instanceof byte[];
        break;
      case 7:
        typeMatch = (obj instanceof Integer) || (obj instanceof zzex);
        break;
      case 8:
        typeMatch = (obj instanceof zzfx) || (obj instanceof zzfc);
        break;
      default:
        typeMatch = false;
        break;
    }
    if (typeMatch) {
      return;
    }
    // Example: an Integer passed for a field whose type ordinal is 1 fails here, and the message
    // reports the field number, the field's Java type and java.lang.Integer.
    throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[]{field.zza(), field.zzb().zza(), obj.getClass().getName()}));
  }

  public final void makeImmutable() {
    Map.Entry entry;
    if (!this.immutable) {
      // Nested zzev messages in the sorted entry list are frozen through the schema registered for
      // their class, then d() is called on each.
      for (int i = 0; i < this.fields.entryList.size(); i++) {
        entry = (Map.Entry) this.fields.entryList.get(i);
        if (entry.getValue() instanceof zzev) {
          Object originalValue = entry.getValue();
          zzev message = (zzev) originalValue;
          message.getClass();
          Class<?> clazz = message.getClass();
          SchemaRegistry.INSTANCE.schemaFor(clazz).makeImmutable(message);
          message.d();
        }
      }
      // Repeated-field values, where zzc() is true, are replaced by unmodifiable list views in
      // both the entry list and the overflow map. The map flag is set only after this block and
      // the next one have run.
      if (!this.fields.isImmutable) {
        int i2 = 0;
        while (i2 < this.fields.entryList.size()) {
          entry = (Map.Entry) this.fields.entryList.get(i2);
          if (((zzep) entry.getKey()).zzc()) {
            entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
          }
          i2++;
        }
        Iterable iterableWithOverflow = this.fields.overflowEntries.isEmpty() ? AppUtils.EMPTY_ITERABLE : this.fields.overflowEntries.entrySet();
        Iterator<Map.Entry<zzep, Object>> it = iterableWithOverflow.iterator();
        while (it.hasNext()) {
          entry = (Map.Entry) it.next();
          if (((zzep) entry.getKey()).zzc()) {
            entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
          }
        }
      }
      if (!this.fields.isImmutable) {
        this.fields.overflowEntries = this.fields.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.fields.overflowEntries);
        this.fields.auxiliaryEntries = this.fields.auxiliaryEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.fields.auxiliaryEntries);
        this.fields.isImmutable = true;
      }
      this.immutable = true;
    }
  }

  public final void setField(zzep field, Object obj) {
    Object copyOfValue;
    // Repeated fields require a List, so a null or non-list value throws IllegalArgumentException.
    // The elements are copied into a new ArrayList, and later changes to the caller's list do not
    // reach this set. Every element is checked before anything is stored: for an Integer field,
    // [1, 2L] fails on 2L and leaves the field unchanged.
    if (field.zzc()) {
      if (obj instanceof List) {
        ArrayList newList = new ArrayList();
        newList.addAll((List) obj);
        int listSize = newList.size();
        for (int i = 0; i < listSize; i++) {
          checkFieldValueType(field, newList.get(i));
        }
        copyOfValue = newList;
      } else {
        throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
      }
    } else {
      checkFieldValueType(field, obj);
      copyOfValue = obj;
    }
    if (copyOfValue instanceof zzfc) {
    }
    this.fields.putEntry(field, copyOfValue);
  }

  @Override
  public final Object clone() {
    // The copy starts mutable, and its repeated values are fresh ArrayLists even when this set
    // holds unmodifiable lists. Single values, including nested messages, are shared rather than
    // copied.
    ProtocolFieldSet copy = new ProtocolFieldSet();
    for (int i = 0; i < this.fields.entryList.size(); i++) {
      Map.Entry entry = (Map.Entry) this.fields.entryList.get(i);
      copy.setField((zzep) entry.getKey(), entry.getValue());
    }
    Iterable iterableWithOverflow = this.fields.overflowEntries.isEmpty() ? AppUtils.EMPTY_ITERABLE
        : this.fields.overflowEntries.entrySet();
    Iterator<Map.Entry<zzep, Object>> it = iterableWithOverflow.iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      copy.setField((zzep) entry.getKey(), entry.getValue());
    }
    return copy;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ProtocolFieldSet)) {
      return false;
    }
    ProtocolFieldSet otherFieldSet = (ProtocolFieldSet) obj;
    SortedFieldMap otherFields = otherFieldSet.fields;
    // The immutable flag takes no part in equality, so a frozen set equals a mutable one with the
    // same contents.
    return this.fields.contentEquals(otherFields);
  }

  @Override
  public final int hashCode() {
    return this.fields.contentHashCode();
  }
}
