package ir.privazo.repository.dao.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultSearchInputHistoryDao; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchInputHistoryDao_Factory implements Factory<DefaultSearchInputHistoryDao> {
  public DefaultSearchInputHistoryDao_Factory() {
  }

  @Override
  public DefaultSearchInputHistoryDao get() {
    return newInstance();
  }

  public static DefaultSearchInputHistoryDao_Factory create() {
    return new DefaultSearchInputHistoryDao_Factory();
  }

  public static DefaultSearchInputHistoryDao newInstance() {
    return new DefaultSearchInputHistoryDao();
  }
}
