// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// Realm's annotation processor generates this accessor interface of ReadingEvent and its bytecode
// transformer adds the accessors to the model; here they are default methods on the fields.
package io.realm;

import java.util.Date;
import ir.privazo.dataprovider.data.*;

/**
 * The accessors in Realm's generated interface are bodiless. Here each one finds its field through
 * the name string given to RealmProxyAccess, so the compiler does not check that name against
 * ReadingEvent. The Date and String getters can pass on null, but the int getters unbox and would
 * throw on null.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface ir_privazo_dataprovider_data_ReadingEventRealmProxyInterface {

    default int realmGet$id() {
        return (Integer) RealmProxyAccess.get(this, "id");
    }

    default void realmSet$id(int value) {
        RealmProxyAccess.set(this, "id", value);
    }

    default int realmGet$accountId() {
        return (Integer) RealmProxyAccess.get(this, "accountId");
    }

    default void realmSet$accountId(int value) {
        RealmProxyAccess.set(this, "accountId", value);
    }

    default int realmGet$bookId() {
        return (Integer) RealmProxyAccess.get(this, "bookId");
    }

    default void realmSet$bookId(int value) {
        RealmProxyAccess.set(this, "bookId", value);
    }

    default String realmGet$localId() {
        return (String) RealmProxyAccess.get(this, "localId");
    }

    default void realmSet$localId(String value) {
        RealmProxyAccess.set(this, "localId", value);
    }

    default Date realmGet$openedTime() {
        return (Date) RealmProxyAccess.get(this, "openedTime");
    }

    default void realmSet$openedTime(Date value) {
        RealmProxyAccess.set(this, "openedTime", value);
    }

    default Date realmGet$closedTime() {
        return (Date) RealmProxyAccess.get(this, "closedTime");
    }

    default void realmSet$closedTime(Date value) {
        RealmProxyAccess.set(this, "closedTime", value);
    }

    default String realmGet$openedPosition() {
        return (String) RealmProxyAccess.get(this, "openedPosition");
    }

    default void realmSet$openedPosition(String value) {
        RealmProxyAccess.set(this, "openedPosition", value);
    }

    default String realmGet$closedPosition() {
        return (String) RealmProxyAccess.get(this, "closedPosition");
    }

    default void realmSet$closedPosition(String value) {
        RealmProxyAccess.set(this, "closedPosition", value);
    }

    default String realmGet$readTimeSec() {
        return (String) RealmProxyAccess.get(this, "readTimeSec");
    }

    default void realmSet$readTimeSec(String value) {
        RealmProxyAccess.set(this, "readTimeSec", value);
    }

    default int realmGet$lastProgress() {
        return (Integer) RealmProxyAccess.get(this, "lastProgress");
    }

    default void realmSet$lastProgress(int value) {
        RealmProxyAccess.set(this, "lastProgress", value);
    }

    default int realmGet$fileType() {
        return (Integer) RealmProxyAccess.get(this, "fileType");
    }

    default void realmSet$fileType(int value) {
        RealmProxyAccess.set(this, "fileType", value);
    }

    default String realmGet$filePath() {
        return (String) RealmProxyAccess.get(this, "filePath");
    }

    default void realmSet$filePath(String value) {
        RealmProxyAccess.set(this, "filePath", value);
    }

    default String realmGet$sign() {
        return (String) RealmProxyAccess.get(this, "sign");
    }

    default void realmSet$sign(String value) {
        RealmProxyAccess.set(this, "sign", value);
    }
}
