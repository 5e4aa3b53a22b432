package unnamed;

import io.realm.RealmQuery;

/** Small Realm query shortcuts of the DAOs. */
public final class RealmQueryUtils {

    private RealmQueryUtils() {
    }

    /** The first row whose int field equals value, or null. */
    public static Object findFirstEqualTo(int value, RealmQuery<?> query, String field) {
        return query.equalTo(field, value).findFirst();
    }
}
