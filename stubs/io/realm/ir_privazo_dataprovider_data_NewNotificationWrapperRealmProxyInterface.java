// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// Realm's annotation processor generates this accessor interface of NewNotificationWrapper and its bytecode
// transformer adds the accessors to the model; here they are default methods on the fields.
package io.realm;

import java.util.Date;
import ir.privazo.dataprovider.data.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface ir_privazo_dataprovider_data_NewNotificationWrapperRealmProxyInterface {

    default int realmGet$category() {
        return (Integer) RealmProxyAccess.get(this, "category");
    }

    default void realmSet$category(int value) {
        RealmProxyAccess.set(this, "category", value);
    }

    default String realmGet$creationDate() {
        return (String) RealmProxyAccess.get(this, "creationDate");
    }

    default void realmSet$creationDate(String value) {
        RealmProxyAccess.set(this, "creationDate", value);
    }

    default String realmGet$description() {
        return (String) RealmProxyAccess.get(this, "description");
    }

    default void realmSet$description(String value) {
        RealmProxyAccess.set(this, "description", value);
    }

    default int realmGet$id() {
        return (Integer) RealmProxyAccess.get(this, "id");
    }

    default void realmSet$id(int value) {
        RealmProxyAccess.set(this, "id", value);
    }

    default String realmGet$msg() {
        return (String) RealmProxyAccess.get(this, "msg");
    }

    default void realmSet$msg(String value) {
        RealmProxyAccess.set(this, "msg", value);
    }

    default boolean realmGet$seen() {
        return (Boolean) RealmProxyAccess.get(this, "seen");
    }

    default void realmSet$seen(boolean value) {
        RealmProxyAccess.set(this, "seen", value);
    }

    default String realmGet$title() {
        return (String) RealmProxyAccess.get(this, "title");
    }

    default void realmSet$title(String value) {
        RealmProxyAccess.set(this, "title", value);
    }

    default String realmGet$url() {
        return (String) RealmProxyAccess.get(this, "url");
    }

    default void realmSet$url(String value) {
        RealmProxyAccess.set(this, "url", value);
    }

    default int realmGet$userId() {
        return (Integer) RealmProxyAccess.get(this, "userId");
    }

    default void realmSet$userId(int value) {
        RealmProxyAccess.set(this, "userId", value);
    }
}
