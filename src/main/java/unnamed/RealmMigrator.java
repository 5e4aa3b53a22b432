/*
 * Upgrades the app's Realm schema one version at a time, and also serves as two small callbacks,
 * depending on what the constructor's target holds. As a RealmMigration (target a RealmModule),
 * migrate walks the stored version upward through a chain of blocks. Each block adds, removes or
 * creates classes and fields, then bumps the version so the next block runs in the same call. As a
 * per-object function (target the DynamicRealm being migrated), apply fills the new ownership
 * fields of each BookWrapper during the version 14 step. As a Consumer (target a
 * KeepUpdateWorker), accept collects finished items and starts the worker once enough have
 * arrived.
 */
package unnamed;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import ir.privazo.dbprovider.di.RealmModule;
import ir.privazo.worker.myworkers.KeepUpdateWorker;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The Realm schema migrations of the app's database (RealmModule's configuration): each schema
 * version step adds, removes or renames fields and fills the new ones (SwitchFunction).
 */
public final class RealmMigrator implements io.reactivex.functions.Consumer<Object>, RealmMigration, RealmObjectSchema.Function {
    /**
     * Role value passed by callers; the version 14 step builds its instance with mode 2.
     */
    public final int mode;
    public final Object target;
    /**
     * Its meaning depends on the role. In accept it is the number of results to wait for. In
     * migrate and apply it is the account whose AccountBook rows are kept, and -1 skips the
     * AccountBook pruning in step 14.
     */
    public final int accountId;

    public RealmMigrator(Object target, int accountId, int mode) {
        this.mode = mode;
        this.target = target;
        this.accountId = accountId;
    }

    /**
     * Records the item in the worker's results map, so an item delivered twice counts once. Once
     * the map holds at least accountId entries, doWork runs: with accountId 3 it fires on the
     * third distinct item, and again on every later one because the check is >=.
     */
    @Override
    public void accept(Object obj) {
        DownloadItem downloadItem = (DownloadItem) obj;
        KeepUpdateWorker worker = (KeepUpdateWorker) this.target;
        HashMap results = worker.results;
        results.put(downloadItem, Boolean.TRUE);
        if (results.size() >= this.accountId) {
            worker.doWork();
        }
    }

    // invoke and onTracksSelected (Media3 SimpleBasePlayer/TrackSelectionDialogBuilder lambdas) cut: they call the library's private members

    @Override
    public void migrate(DynamicRealm dynamicRealm, long version, long newVersion) {
        ((RealmModule) this.target).getClass();
        // Each block tests version, applies one step and increments it. A database at version 5
        // therefore runs the 5, 6, 7 and later blocks in order within this one call. The chain
        // starts at 1, so a stored version of 0 or below runs no block.
        AppLogger.log("DefaultRealmDB: oldVersion:" + version);
        RealmSchema realmSchema = dynamicRealm.getSchema();
        if (version == 1) {
            realmSchema.get("Account").removeField("email").removeField("phone").removeField("nickname");
            version++;
        }
        if (version == 2) {
            // Each transform runs its function over every existing row of that class, after the
            // field it follows has been added.
            realmSchema.get("BookWrapper").addField("downloadDate", Date.class).transform(new MultiFactoryAdapter(27));
            realmSchema.get("AccountBook").addField("syncDate", Date.class).transform(new MultiFactoryAdapter(29));
            version++;
        }
        if (version == 3) {
            realmSchema.get("BookWrapper").addField("epubLastReadPage", String.class);
            version++;
        }
        if (version == 4) {
            // The chained calls act on the same class schema, so each transform runs only after
            // all the fields added before it in that chain exist.
            realmSchema.get("BookWrapper").addField("type", String.class).addField("lastAudioFileIndex", Integer.TYPE).addField("lastAudioFilePosition", Integer.TYPE).transform(new SwitchFunction(0));
            realmSchema.get("BookFile").addField("duration", Long.TYPE).addField("sequenceNo", Integer.TYPE).addField("title", String.class).addField("link", String.class).transform(new SwitchFunction(1));
            version++;
        }
        if (version == 5) {
            realmSchema.get("Account").removeField("accountBooks");
            version++;
        }
        if (version == 6) {
            // BookHighlight links to BookWrapper and Account through object fields, and
            // BookWrapper gets a list back to it. Step 14 replaces both links with integer ids and
            // removes the list.
            realmSchema.create("BookHighlight").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("serverId", String.class).addField("localId", String.class).addField("note", String.class).addField("chapterIndex", Integer.TYPE).addField("startAtomId", Long.TYPE).addField("startOffset", Integer.TYPE).addField("endAtomId", Long.TYPE).addField("endOffset", Integer.TYPE).addField("creationDate", Date.class).addField("colorIndex", Integer.TYPE).addField("isChangesCommitted", Boolean.TYPE).addField("state", Integer.TYPE).addRealmObjectField("book", realmSchema.get("BookWrapper")).addRealmObjectField("account", realmSchema.get("Account"));
            realmSchema.get("BookWrapper").addRealmListField("highlights", realmSchema.get("BookHighlight"));
            realmSchema.get("AccountBook").addField("lastHighlightVersionNumber", String.class);
            version++;
        }
        if (version == 7) {
            realmSchema.get("AccountBook").addField("state", Integer.TYPE).transform(new SwitchFunction(2));
            version++;
        }
        if (version == 8) {
            realmSchema.create("PurchaseWrapper").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("status", Integer.TYPE).addField("message", String.class).addField("callback", String.class).addField("itemType", String.class).addField("orderId", String.class).addField("packageName", String.class).addField("sku", String.class).addField("purchaseTime", Long.TYPE).addField("purchaseState", Integer.TYPE).addField("payload", String.class).addField("token", String.class).addField("originalJson", String.class).addField("signature", String.class).addField("responseCode", Integer.TYPE).addField("responseMessage", String.class);
            version++;
        }
        if (version == 9) {
            // Subscription and BookWrapper's subscriptions list exist only until step 14 removes
            // them.
            realmSchema.create("Subscription").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("isActive", Boolean.TYPE).addRealmObjectField("book", realmSchema.get("BookWrapper")).addRealmObjectField("account", realmSchema.get("Account"));
            realmSchema.get("BookWrapper").addRealmListField("subscriptions", realmSchema.get("Subscription"));
            version++;
        }
        if (version == 10) {
            realmSchema.create("ReadingEvent").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("localId", String.class).addField("accountId", Integer.TYPE).addField("bookId", Integer.TYPE).addField("openedTime", Date.class).addField("closedTime", Date.class).addField("openedPosition", String.class).addField("closedPosition", String.class).addField("readTimeSec", String.class).addField("sign", String.class).addField("fileType", Integer.TYPE);
            version++;
        }
        if (version == 11) {
            // NotificationWrapper is created here, extended in step 13, and removed in step 14,
            // where NewNotificationWrapper takes its place.
            realmSchema.create("NotificationWrapper").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY);
            version++;
        }
        if (version == 12) {
            realmSchema.get("BookWrapper").addField("currencyPrice", Float.TYPE);
            version++;
        }
        if (version == 13) {
            realmSchema.get("NotificationWrapper").addField("imageType", Integer.TYPE);
            version++;
        }
        if (version == 14) {
            // The integer accountId and bookId are added and the transform runs before the account
            // and book link fields are dropped, so those links are still present while it runs.
            realmSchema.get("BookHighlight").addField("accountId", Integer.TYPE).addField("bookId", Integer.TYPE).transform(new SwitchFunction(3)).removeField("account").removeField("book");
            AppLogger.log("RealmDB: highlight pass");
            // BookWrapper's new fields are filled by apply on a new instance whose target is this
            // DynamicRealm. apply reads AccountBook through account.id and book.id, which is why
            // Account, AccountBook and their links are removed only further down.
            realmSchema.get("BookWrapper").removeField("highlights").removeField("subscriptions").removeField("downloads").removeField("lastOpennedDate").addField("creationTime", Long.TYPE).addField("ownershipState", Integer.TYPE).addField("doneDate", String.class).addField("highlightVersionNumber", String.class).addField("lastReadingTime", Long.TYPE).addField("read", Boolean.TYPE).addField("showOverlay", Boolean.TYPE).addField("doneTime", Long.TYPE).transform(new RealmMigrator(dynamicRealm, this.accountId, 2));
            AppLogger.log("RealmDB: bookwrapper pass");
            realmSchema.remove("Subscription");
            AppLogger.log("RealmDB: subscription pass");
            int i = this.accountId;
            // When an account id is known, AccountBook rows of any other account, or in state 1 or
            // 5, are deleted before the class itself is removed.
            if (i != -1) {
                dynamicRealm.where("AccountBook").beginGroup().notEqualTo("account.id", Integer.valueOf(i)).or().in("state", new Integer[]{1, 5}).endGroup().findAll().deleteAllFromRealm();
            }
            realmSchema.get("AccountBook").removeField("book").removeField("account");
            realmSchema.get("BookWrapper").removeField("bookOwners");
            realmSchema.remove("Account");
            realmSchema.remove("AccountBook");
            AppLogger.log("RealmDB: accountBook pass");
            // Selects the rows that apply gave ownershipState 0, meaning no AccountBook of this
            // account in state 2, 3 or 4; rows whose presentFileFilter is 2 are kept. Each
            // selected row's fileRefs and tagRefs lists are deleted before the row itself, so
            // their entries do not stay behind.
            RealmResults<DynamicRealmObject> findAll = dynamicRealm.where("BookWrapper").equalTo("ownershipState", (Integer) 0).notEqualTo("presentFileFilter", (Integer) 2).findAll();
            // Storage paths are copied into a plain list before deleteAllFromRealm, because
            // deleted objects can no longer be read.
            ArrayList arrayList = new ArrayList();
            for (DynamicRealmObject dynamicRealmObject : findAll) {
                RealmList<DynamicRealmObject> list = dynamicRealmObject.getList("fileRefs");
                Iterator<DynamicRealmObject> it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next().getString("storagePath"));
                }
                list.deleteAllFromRealm();
                dynamicRealmObject.getList("tagRefs").deleteAllFromRealm();
                dynamicRealmObject.deleteFromRealm();
            }
            // Files are removed from disk only after the Realm deletes, and each path also loses
            // its ".cached" sibling. Null or empty paths are skipped, and a failure on one file is
            // printed without stopping the others.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                String str = (String) it2.next();
                try {
                    if (str != null && !str.isEmpty()) {
                        File file = new File(str);
                        if (file.exists()) {
                            file.delete();
                        }
                        File file2 = new File(str + ".cached");
                        if (file2.exists()) {
                            file2.delete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Wishlist rows are keyed by book id alone.
            realmSchema.create("Wishlist").addField("bookId", Integer.TYPE, FieldAttribute.PRIMARY_KEY);
            AppLogger.log("RealmDB: wishlist pass");
            realmSchema.remove("NotificationWrapper");
            AppLogger.log("RealmDB: old notification pass");
            realmSchema.create("NewNotificationWrapper").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("creationDate", String.class).addField("seen", Boolean.TYPE).addField("title", String.class).addField("description", String.class).addField("imageType", Integer.TYPE).addField("image", String.class).addField("msg", String.class).addField("url", String.class).addField("userId", Integer.TYPE);
            version++;
            AppLogger.log("RealmDB: notification pass");
        }
        if (version == 15) {
            realmSchema.create("LibraryUserCategory").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("title", String.class);
            AppLogger.log("RealmDB: LibraryUserCategory pass");
            // BookWrapper gets a list of the user categories created just above, so the category
            // class must exist first.
            realmSchema.get("BookWrapper").addRealmListField("libraryUserCategories", realmSchema.get("LibraryUserCategory"));
            realmSchema.get("BookWrapper").removeField("readTimeSec");
            version++;
            AppLogger.log("RealmDB: BookWrapper pass");
        }
        if (version == 16) {
            realmSchema.remove("PurchaseWrapper");
            version++;
        }
        if (version == 17) {
            realmSchema.get("BookWrapper").addField("subscriptionAvailable", Boolean.TYPE);
            version++;
        }
        if (version == 18) {
            realmSchema.get("BookWrapper").addField("isOnDesk", Boolean.TYPE).addField("isPinnedToDesk", Boolean.TYPE).addField("areAudioFilesDownloaded", Boolean.TYPE);
            // repeatingDays is a list of primitive ints, not of Realm objects.
            realmSchema.create("ReminderWrapper").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("title", String.class).addField("hour", Integer.TYPE).addField("minute", Integer.TYPE).addRealmListField("repeatingDays", Integer.TYPE).addField("hasRepeating", Boolean.TYPE);
            version++;
            AppLogger.log("RealmDB: ReminderWrapper pass");
        }
        if (version == 19) {
            realmSchema.get("BookFile").addField("durationUpdated", Boolean.TYPE);
            version++;
        }
        if (version == 20) {
            realmSchema.create("SearchInputHistory").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("searchId", Integer.TYPE).addField("searchType", String.class).addField("searchValue", String.class);
            realmSchema.create("SearchBookHistory").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("bookId", Integer.TYPE).addRealmObjectField("book", realmSchema.get("BookWrapper"));
            version++;
        }
        if (version == 21) {
            realmSchema.get("BookWrapper").addField("lastActivityTime", Long.TYPE);
            version++;
        }
        if (version == 22) {
            realmSchema.get("SearchBookHistory").addField("refId", String.class);
            version++;
        }
        if (version == 23) {
            // The transform runs after image and imageType have been removed, so it sees only
            // category and the fields that remain.
            realmSchema.get("NewNotificationWrapper").addField("category", Integer.TYPE).removeField("image").removeField("imageType").transform(new SwitchFunction(4));
            version++;
        }
        if (version == 24) {
            realmSchema.create("AudioBookLinkValidation").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("bookId", Integer.TYPE).addField("disallowSaveLink", Boolean.TYPE).addField("disallowDownloadFile", Boolean.TYPE);
            version++;
            AppLogger.log("RealmDB: AudioBookLinkValidation pass");
        }
        if (version == 25) {
            realmSchema.create("PdfHighlight").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("accountId", Integer.TYPE).addField("bookId", Integer.TYPE).addField("serverId", String.class).addField("localId", String.class).addField("pageIndex", Integer.TYPE).addField("charStart", Integer.TYPE).addField("charEnd", Integer.TYPE).addField("note", String.class).addField("colorIndex", Integer.TYPE).addField("creationDate", Date.class).addField("isChangesCommitted", Boolean.TYPE).addField("state", Integer.TYPE).addField("filePath", String.class);
            // This transform runs as soon as captureBlocked is added to BookWrapper.
            realmSchema.get("BookWrapper").addField("captureBlocked", Boolean.TYPE).transform(new MultiFactoryAdapter(25));
            realmSchema.get("BookFile").addField("filePath", String.class);
            realmSchema.get("BookHighlight").addField("filePath", String.class);
            realmSchema.get("ReadingEvent").addField("filePath", String.class);
            realmSchema.create("SearchHistory").addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY).addField("searchValue", String.class);
            version++;
        }
        if (version == 26) {
            // MultiFactoryAdapter(26) runs once sumDurationSeconds exists but before lastProgress
            // and isVisible are added; MultiFactoryAdapter(28) runs after all three.
            realmSchema.get("BookWrapper").addField("sumDurationSeconds", Long.TYPE).transform(new MultiFactoryAdapter(26)).addField("lastProgress", Integer.TYPE).addField("isVisible", Boolean.TYPE).transform(new MultiFactoryAdapter(28));
            // This is the last block, so a database at version 27 or above runs no step at all.
            realmSchema.get("ReadingEvent").addField("lastProgress", Integer.TYPE);
        }
    }

    /** Version 13 step (used as a transform with target = the DynamicRealm): ownership from AccountBook. */
    @Override
    public void apply(DynamicRealmObject dynamicRealmObject) {
        // Looks up this account's AccountBook for the row's book id in state 3, 4 or 2. With no
        // match, the book gets ownershipState 0 and read false, which the step 14 cleanup deletes
        // unless presentFileFilter is 2. Otherwise state 4 maps to ownershipState 11, states 3 and
        // 2 map to 10, read is true only for state 3, and highlightVersionNumber is copied from
        // the AccountBook.
        DynamicRealmObject findFirst = ((DynamicRealm) this.target).where("AccountBook").equalTo("account.id", Integer.valueOf(this.accountId)).equalTo("book.id", Integer.valueOf(dynamicRealmObject.getInt("id"))).in("state", new Integer[]{3, 4, 2}).findFirst();
        // These three values are set on every row, whether or not an AccountBook matched.
        dynamicRealmObject.setBoolean("showOverlay", true);
        dynamicRealmObject.setLong("doneTime", 0L);
        dynamicRealmObject.setLong("creationTime", 0L);
        if (findFirst == null) {
            dynamicRealmObject.setInt("ownershipState", 0);
            dynamicRealmObject.setString("doneDate", "");
            dynamicRealmObject.setString("highlightVersionNumber", "");
            dynamicRealmObject.setLong("lastReadingTime", 0L);
            dynamicRealmObject.setBoolean("read", false);
            return;
        }
        boolean read = findFirst.getInt("state") == 3;
        dynamicRealmObject.setInt("ownershipState", findFirst.getInt("state") == 4 ? 11 : 10);
        dynamicRealmObject.setString("doneDate", "");
        dynamicRealmObject.setString("highlightVersionNumber", findFirst.getString("lastHighlightVersionNumber"));
        dynamicRealmObject.setLong("lastReadingTime", 0L);
        dynamicRealmObject.setBoolean("read", read);
    }
}
