/*
 * Immutable pair of a name and a float value, with equality and hashing based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DialogItem {

    public final String name;

    public final float value;

    public DialogItem(String name, float value) {
        this.name = name;
        this.value = value;
    }

    public final boolean equals(Object item) {
        if (this == item)
            return true;
        if (!(item instanceof DialogItem))
            return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with the floatToIntBits value used in hashCode.
        return Intrinsics.areEqual(this.name, ((DialogItem)item).name) && Float.compare(this.value, ((DialogItem)item).value) == 0;
    }

    public final int hashCode() {
        // Combines the fields as 31 times the name's hash plus the value's bit pattern.
        int name = this.name.hashCode() * 31;
        int value = Float.floatToIntBits(this.value);
        return name + value;
    }

    public final String toString() {
        return "DialogItem(name=" + this.name + ", value=" + this.value + ')';
    }
}
