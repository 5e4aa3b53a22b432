package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * The value-filling steps of the Realm migrations (RealmMigrator): for the fields a schema version
 * added, existing objects get their defaults. kind: 0 BookWrapper (type "Text", audio position 0),
 * 1 BookFile (duration, sequence, title, link), 2 AccountBook (state 2), 3 BookHighlight (account
 * and book links flattened to ids), 4 and up NewNotificationWrapper (category 1).
 */
public final class SwitchFunction implements RealmObjectSchema.Function {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(DynamicRealmObject dynamicRealmObject) {
        switch (kind) {
            case 0:
                dynamicRealmObject.setString("type", "Text");
                dynamicRealmObject.setInt("lastAudioFileIndex", 0);
                dynamicRealmObject.setInt("lastAudioFilePosition", 0);
                break;
            case 1:
                dynamicRealmObject.setLong("duration", 0L);
                dynamicRealmObject.setInt("sequenceNo", 0);
                dynamicRealmObject.setString("title", "");
                dynamicRealmObject.setString("link", "");
                break;
            case 2:
                dynamicRealmObject.setLong("state", 2L);
                break;
            case 3:
                DynamicRealmObject account = dynamicRealmObject.getObject("account");
                DynamicRealmObject book = dynamicRealmObject.getObject("book");
                dynamicRealmObject.setInt("accountId", account == null ? 0 : account.getInt("id"));
                dynamicRealmObject.setInt("bookId", book == null ? 0 : book.getInt("id"));
                break;
            default:
                dynamicRealmObject.setInt("category", 1);
                break;
        }
    }
}
