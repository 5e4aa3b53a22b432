/*
 * A Dagger factory for DefaultSearchBookHistoryDao, which needs no dependencies. create returns
 * one shared factory kept in a holder class, while get and newInstance each construct a new DAO on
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
public final class DefaultSearchBookHistoryDao_Factory implements Factory<DefaultSearchBookHistoryDao> {
  @Override
  public DefaultSearchBookHistoryDao get() {
    return newInstance();
  }

  public static DefaultSearchBookHistoryDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSearchBookHistoryDao newInstance() {
    return new DefaultSearchBookHistoryDao();
  }

  /**
   * The JVM initialises this holder class once, the first time create touches it.
   */
  private static final class InstanceHolder {
    private static final DefaultSearchBookHistoryDao_Factory INSTANCE = new DefaultSearchBookHistoryDao_Factory();
  }
}
