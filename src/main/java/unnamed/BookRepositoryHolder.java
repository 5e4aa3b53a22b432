package unnamed;

/**
 * The app's local book store as the screens, workers and widgets are handed it: the Realm-backed
 * repository (DbRepository, through RepositoryHolder, and the older RealmBookRepository). Users
 * cast it to the repository class they call.
 */
public interface BookRepositoryHolder {
}
