/*
 * Table from protobuf FieldType ordinal to a small case number for switch statements: MESSAGE maps
 * to 1, GROUP to 2, MESSAGE_LIST to 3, GROUP_LIST to 4, and every other type stays 0.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.FieldType;

public abstract class FieldTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$FieldType = new int[FieldType.values().length];

    static {
        // Each entry sits in its own try, so a constant missing from the runtime enum leaves only
        // that slot at 0 instead of failing class initialisation.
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
