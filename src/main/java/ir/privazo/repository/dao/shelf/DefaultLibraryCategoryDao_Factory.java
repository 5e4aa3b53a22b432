/*
 * Supplies DefaultLibraryCategoryDao objects for dependency injection: create() hands out the
 * factory held by LibraryCategoryDaoFactoryHolder, and each get() call goes through newInstance()
 * to build a fresh DAO, so no instance is shared.
 */
package ir.privazo.repository.dao.shelf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LibraryCategoryDaoFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLibraryCategoryDao_Factory implements Factory<DefaultLibraryCategoryDao> {
  @Override
  public DefaultLibraryCategoryDao get() {
    return newInstance();
  }

  public static DefaultLibraryCategoryDao_Factory create() {
    return LibraryCategoryDaoFactoryHolder.INSTANCE;
  }

  public static DefaultLibraryCategoryDao newInstance() {
    return new DefaultLibraryCategoryDao();
  }
}
