package ir.privazo.repository.library.dao.shelf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultLibraryCategoryDao; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLibraryCategoryDao_Factory implements Factory<DefaultLibraryCategoryDao> {
  public DefaultLibraryCategoryDao_Factory() {
  }

  @Override
  public DefaultLibraryCategoryDao get() {
    return newInstance();
  }

  public static DefaultLibraryCategoryDao_Factory create() {
    return new DefaultLibraryCategoryDao_Factory();
  }

  public static DefaultLibraryCategoryDao newInstance() {
    return new DefaultLibraryCategoryDao();
  }
}
