/*
 * Table indexed by FieldType ordinal that gives 1 to 4 for MESSAGE, GROUP, MESSAGE_LIST and
 * GROUP_LIST, and 0 for every other type, so a switch can branch on plain ints.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.FieldType;

public abstract class FieldTypeSwitchMap2 {
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$FieldType = new int[FieldType.values().length];

    static {
        // Each slot sits in its own try, so a constant missing at runtime leaves just that slot at
        // 0.
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.MESSAGE_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.GROUP_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
