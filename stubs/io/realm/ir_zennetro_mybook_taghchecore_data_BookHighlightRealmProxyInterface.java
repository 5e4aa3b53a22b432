// Stand-in for the Realm Java library's generated code: Realm's annotation processor generates
// this accessor interface of the older (taghchecore) BookHighlight; the model itself implements each
// accessor on its fields.
package io.realm;

import java.util.Date;

public interface ir_zennetro_mybook_taghchecore_data_BookHighlightRealmProxyInterface {
    long realmGet$startAtomId();

    void realmSet$startAtomId(long startAtomId);

    long realmGet$endAtomId();

    void realmSet$endAtomId(long endAtomId);

    int realmGet$startOffset();

    void realmSet$startOffset(int startOffset);

    int realmGet$endOffset();

    void realmSet$endOffset(int endOffset);

    String realmGet$note();

    void realmSet$note(String note);

    int realmGet$state();

    void realmSet$state(int state);

    Date realmGet$creationDate();

    void realmSet$creationDate(Date creationDate);

    int realmGet$chapterIndex();

    void realmSet$chapterIndex(int chapterIndex);

    int realmGet$colorIndex();

    void realmSet$colorIndex(int colorIndex);

    boolean realmGet$isChangesCommitted();

    void realmSet$isChangesCommitted(boolean isChangesCommitted);

    int realmGet$id();

    void realmSet$id(int id);

    String realmGet$localId();

    void realmSet$localId(String localId);

    String realmGet$serverId();

    void realmSet$serverId(String serverId);

    int realmGet$accountId();

    void realmSet$accountId(int accountId);

    int realmGet$bookId();

    void realmSet$bookId(int bookId);
}
