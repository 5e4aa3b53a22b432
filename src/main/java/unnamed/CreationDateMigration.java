/*
 * A Realm transaction that normalizes the creationDate strings of NewNotificationWrapper records
 * and also acts as its own success and error callback. execute first blanks dates whose month part
 * is 0, then rewrites dates that have a one-digit month or day into zero-padded form. Both
 * callbacks close the Realm given to the constructor, so that Realm is closed once the transaction
 * ends, whether it succeeds or fails.
 */
package unnamed;

import io.realm.Realm;

import ir.privazo.dataprovider.data.NewNotificationWrapper;

import java.util.Iterator;

public final class CreationDateMigration implements Realm.Transaction.OnError, Realm.Transaction, Realm.Transaction.OnSuccess {

    public final int kind;
    public final Realm realm;

    public CreationDateMigration(Realm realm, int kind) {
        this.kind = kind;
        this.realm = realm;
    }

    @Override
    public final void execute(Realm realm) {
        // In Realm's like, ? matches one character and * matches any run, so this selects a
        // four-character year, then /0/, then anything. Setting these values to a single space
        // takes them out of the next query; without this step a value such as year/0/5 would match
        // ????/?/? and be padded.
        Iterator iterator2 = realm.where(NewNotificationWrapper.class).like("creationDate", "????/0/*").findAll().iterator();
        while (iterator2.hasNext()) {
            NewNotificationWrapper elem = (NewNotificationWrapper) iterator2.next();
            elem.setCreationDate(" ");
        }
        // Only four-character years that have a one-digit month or day are picked; dates already
        // shaped ????/??/?? are left untouched.
        Iterator iterator = realm.where(NewNotificationWrapper.class).like("creationDate", "????/?/?").or().like("creationDate", "????/?/??").or().like("creationDate", "????/??/?").findAll().iterator();
        while (iterator.hasNext()) {
            NewNotificationWrapper elem2 = (NewNotificationWrapper) iterator.next();
            DateParts parts = new DateParts(elem2.getCreationDate());
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(parts.year);
            stringBuilder.append("/");
            // If DateParts yields year 2021, month 3 and day 7, the result is 2021/03/07;
            // Locale.US keeps the padded digits ASCII whatever the device locale is.
            stringBuilder.append(String.format(java.util.Locale.US, "%02d", parts.month));
            stringBuilder.append("/");
            stringBuilder.append(String.format(java.util.Locale.US, "%02d", parts.day));
            elem2.setCreationDate(stringBuilder.toString());
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Kind 0 also logs the exception through CommonUtils.logException; every other kind,
        // including values with no case of their own, only closes the realm.
        switch (this.kind) {
            case 0:
                CommonUtils.logException(th);
                this.realm.close();
                return;
            case 1:
                this.realm.close();
                return;
            case 2:
            default:
                this.realm.close();
                return;
            case 3:
            case 4:
                this.realm.close();
                return;
            case 5:
                this.realm.close();
                return;
            case 6:
                this.realm.close();
                return;
        }
    }

    @Override
    public final void onSuccess() {
        this.realm.close();
    }
}
