/*
 * A Dagger factory for DefaultSearchInputHistoryDao, which takes no dependencies. create returns
 * one shared factory kept in a holder class, while get and newInstance each build a new DAO on
 * every call.
 */
package ir.privazo.repository.dao.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchInputHistoryDao_Factory implements Factory<DefaultSearchInputHistoryDao> {
  @Override
  public DefaultSearchInputHistoryDao get() {
    return newInstance();
  }

  public static DefaultSearchInputHistoryDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSearchInputHistoryDao newInstance() {
    return new DefaultSearchInputHistoryDao();
  }

  /**
   * The JVM initialises this holder class once, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DefaultSearchInputHistoryDao_Factory INSTANCE = new DefaultSearchInputHistoryDao_Factory();
  }
}
