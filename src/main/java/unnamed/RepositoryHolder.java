package unnamed;

/**
 * The local (Realm) side of the app's repository, as PrivazoAppRepository holds it; the one
 * implementation is ir.privazo.repository.model.db.DbRepository.
 */
public interface RepositoryHolder {
}
