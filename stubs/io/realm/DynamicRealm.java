// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * String-keyed access to the same in-memory store (used by migrations): classes are named by
 * their simple name, objects come wrapped in DynamicRealmObject.
 */
public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration, RealmStore.forPath(configuration.getPath()));
    }

    List<Object> wrapped(String className) {
        List<Object> out = new ArrayList<>();
        Class<?> clazz = store.classNamed(className);
        if (clazz == null) return out;
        for (Object o : store.snapshotOf(clazz)) out.add(new DynamicRealmObject((RealmModel) o));
        return out;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        return new RealmQuery<>(this, store, className, () -> wrapped(className));
    }

    public void delete(String className) {
        checkInTransaction();
        Class<?> clazz = store.classNamed(className);
        if (clazz != null) store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        store.deleteEverything();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public DynamicRealm freeze() {
        return this;
    }

    @Override
    void forget() {
    }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }
}
