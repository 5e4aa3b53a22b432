package ir.privazo.repository.dao.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.InputHistoryDaoFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchInputHistoryDao_Factory implements Factory<DefaultSearchInputHistoryDao> {
  /**
   * Unscoped: every call builds a new DAO instance.
   */
  @Override
  public DefaultSearchInputHistoryDao get() {
    return newInstance();
  }

  /**
   * Returns the shared holder instance; no new factory is made.
   */
  public static DefaultSearchInputHistoryDao_Factory create() {
    return InputHistoryDaoFactoryHolder.INSTANCE;
  }

  public static DefaultSearchInputHistoryDao newInstance() {
    return new DefaultSearchInputHistoryDao();
  }
}
