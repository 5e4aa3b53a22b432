package ir.privazo.repository.dao.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultSearchBookHistoryDao; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchBookHistoryDao_Factory implements Factory<DefaultSearchBookHistoryDao> {
  public DefaultSearchBookHistoryDao_Factory() {
  }

  @Override
  public DefaultSearchBookHistoryDao get() {
    return newInstance();
  }

  public static DefaultSearchBookHistoryDao_Factory create() {
    return new DefaultSearchBookHistoryDao_Factory();
  }

  public static DefaultSearchBookHistoryDao newInstance() {
    return new DefaultSearchBookHistoryDao();
  }
}
