/*
 * Mutable holder for one RealmConfiguration, null until assigned.
 */
package unnamed;

import io.realm.RealmConfiguration;

public final class RealmConfigHolder {
    public RealmConfiguration realmConfiguration;
}
