package ir.privazo.repository.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultDispatchersProvider; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultDispatchersProvider_Factory implements Factory<DefaultDispatchersProvider> {
  public DefaultDispatchersProvider_Factory() {
  }

  @Override
  public DefaultDispatchersProvider get() {
    return newInstance();
  }

  public static DefaultDispatchersProvider_Factory create() {
    return new DefaultDispatchersProvider_Factory();
  }

  public static DefaultDispatchersProvider newInstance() {
    return new DefaultDispatchersProvider();
  }
}
