// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// Realm's annotation processor generates this accessor interface of SearchHistory and its bytecode
// transformer adds the accessors to the model; here they are default methods on the fields.
package io.realm;

import java.util.Date;
import ir.privazo.dataprovider.data.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface ir_privazo_dataprovider_data_SearchHistoryRealmProxyInterface {

    default int realmGet$id() {
        return (Integer) RealmProxyAccess.get(this, "id");
    }

    default void realmSet$id(int value) {
        RealmProxyAccess.set(this, "id", value);
    }

    default String realmGet$searchValue() {
        return (String) RealmProxyAccess.get(this, "searchValue");
    }

    default void realmSet$searchValue(String value) {
        RealmProxyAccess.set(this, "searchValue", value);
    }
}
