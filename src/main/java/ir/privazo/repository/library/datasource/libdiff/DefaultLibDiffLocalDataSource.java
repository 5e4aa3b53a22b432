/*
 * Receives the dispatcher provider and the lib-diff DAO through constructor injection and keeps
 * both in public final fields. No methods are declared here, so the class only holds these two
 * references.
 */
package ir.privazo.repository.library.datasource.libdiff;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.LibDiffDao;
import unnamed.LibDiffLocalDataSource;

public final class DefaultLibDiffLocalDataSource implements LibDiffLocalDataSource {
   public final DispatcherProvider provider;
   public final LibDiffDao dao;

   @Inject
   public DefaultLibDiffLocalDataSource(DispatcherProvider provider, LibDiffDao dao) {
      this.provider = provider;
      this.dao = dao;
   }
}
