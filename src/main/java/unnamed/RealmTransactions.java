/*
 * Marks stored notifications as seen inside a Realm transaction; the variant picks the work, and
 * 15 is the only one known.
 */
package unnamed;

import io.realm.Realm;
import ir.privazo.dataprovider.data.NewNotificationWrapper;

/** Realm writes run asynchronously. Variant 15: every stored notification not yet seen is marked seen. */
public final class RealmTransactions implements Realm.Transaction {
    private final int variant;

    public RealmTransactions(int variant) {
        this.variant = variant;
    }

    @Override
    public void execute(Realm realm) {
        // Any other variant throws here, before anything is written in the transaction.
        if (variant != 15) {
            throw new IllegalArgumentException("unknown transaction " + variant);
        }
        for (NewNotificationWrapper notification : realm.where(NewNotificationWrapper.class).equalTo(NewNotificationWrapper.COL_SEEN, false).findAll()) {
            notification.setSeen(true);
        }
    }
}
