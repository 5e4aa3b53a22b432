package unnamed;

import io.realm.Realm;
import ir.privazo.repository.model.db.DbRepository;

/**
 * The end of an asynchronous Realm write started on the repository's realm. Variant 2 (all
 * notifications seen): the realm handed over by the caller is closed and the repository's
 * notification listeners hear that the whole list changed (2), so the main screen recounts its badge.
 */
public final class RealmSuccessCallback implements Realm.Transaction.OnSuccess {
    private final int variant;
    private final DbRepository repository;
    private final Realm realm;

    public RealmSuccessCallback(int variant, DbRepository repository, Realm realm) {
        this.variant = variant;
        this.repository = repository;
        this.realm = realm;
    }

    @Override
    public void onSuccess() {
        realm.close();
        if (variant == 2) {
            repository.notifyNotificationsChanged(null, 2);
        }
    }
}
