/*
 * Dagger factory for DefaultDispatchersProvider. create() returns one shared factory held in a
 * lazily initialised holder class, while get() and newInstance() build a new provider on every
 * call.
 */
package ir.privazo.repository.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultDispatchersProvider_Factory implements Factory<DefaultDispatchersProvider> {
  @Override
  public DefaultDispatchersProvider get() {
    return newInstance();
  }

  public static DefaultDispatchersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDispatchersProvider newInstance() {
    return new DefaultDispatchersProvider();
  }

  /**
   * The JVM initialises this nested class on first access, so the single factory is created lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final DefaultDispatchersProvider_Factory INSTANCE = new DefaultDispatchersProvider_Factory();
  }
}
