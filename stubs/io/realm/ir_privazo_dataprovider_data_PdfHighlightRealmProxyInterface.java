// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// Realm's annotation processor generates this accessor interface of PdfHighlight and its bytecode
// transformer adds the accessors to the model; here they are default methods on the fields.
package io.realm;

import java.util.Date;
import ir.privazo.dataprovider.data.*;

/**
 * Unlike the interface Realm generates, whose accessors have no bodies, each accessor here passes
 * its field name as a string to RealmProxyAccess. A model field renamed without changing its
 * string here still compiles. The int and boolean getters unbox the returned wrapper, so a null
 * there would throw NullPointerException.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface ir_privazo_dataprovider_data_PdfHighlightRealmProxyInterface {

    default String realmGet$localId() {
        return (String) RealmProxyAccess.get(this, "localId");
    }

    default void realmSet$localId(String value) {
        RealmProxyAccess.set(this, "localId", value);
    }

    default int realmGet$state() {
        return (Integer) RealmProxyAccess.get(this, "state");
    }

    default void realmSet$state(int value) {
        RealmProxyAccess.set(this, "state", value);
    }

    default String realmGet$serverId() {
        return (String) RealmProxyAccess.get(this, "serverId");
    }

    default void realmSet$serverId(String value) {
        RealmProxyAccess.set(this, "serverId", value);
    }

    default boolean realmGet$isChangesCommitted() {
        return (Boolean) RealmProxyAccess.get(this, "isChangesCommitted");
    }

    default void realmSet$isChangesCommitted(boolean value) {
        RealmProxyAccess.set(this, "isChangesCommitted", value);
    }

    default String realmGet$filePath() {
        return (String) RealmProxyAccess.get(this, "filePath");
    }

    default void realmSet$filePath(String value) {
        RealmProxyAccess.set(this, "filePath", value);
    }

    default String realmGet$note() {
        return (String) RealmProxyAccess.get(this, "note");
    }

    default void realmSet$note(String value) {
        RealmProxyAccess.set(this, "note", value);
    }

    default Date realmGet$creationDate() {
        return (Date) RealmProxyAccess.get(this, "creationDate");
    }

    default void realmSet$creationDate(Date value) {
        RealmProxyAccess.set(this, "creationDate", value);
    }

    default int realmGet$colorIndex() {
        return (Integer) RealmProxyAccess.get(this, "colorIndex");
    }

    default void realmSet$colorIndex(int value) {
        RealmProxyAccess.set(this, "colorIndex", value);
    }

    default int realmGet$pageIndex() {
        return (Integer) RealmProxyAccess.get(this, "pageIndex");
    }

    default void realmSet$pageIndex(int value) {
        RealmProxyAccess.set(this, "pageIndex", value);
    }

    default int realmGet$charStart() {
        return (Integer) RealmProxyAccess.get(this, "charStart");
    }

    default void realmSet$charStart(int value) {
        RealmProxyAccess.set(this, "charStart", value);
    }

    default int realmGet$charEnd() {
        return (Integer) RealmProxyAccess.get(this, "charEnd");
    }

    default void realmSet$charEnd(int value) {
        RealmProxyAccess.set(this, "charEnd", value);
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

    default int realmGet$id() {
        return (Integer) RealmProxyAccess.get(this, "id");
    }

    default void realmSet$id(int value) {
        RealmProxyAccess.set(this, "id", value);
    }
}
