package ir.privazo.repository.dao.highlight;

import javax.inject.Inject;

import unnamed.HighlightDao;

/**
 * Highlights' database access as the DI graph hands it to DefaultLibDiffDao. The library diff
 * removes a deleted book's committed highlights itself (DefaultLibDiffDao.deleteArchivedBooks), so
 * nothing is called on this object yet.
 */
public final class DefaultHighlightDao implements HighlightDao {
   @Inject
   public DefaultHighlightDao() {
   }
}
