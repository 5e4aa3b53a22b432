/*
 * Supplies DefaultWishListDao objects for injection: create() returns one shared factory, and each
 * get() builds a new DAO via newInstance().
 */
package ir.privazo.repository.dao.wishlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultWishListDao_Factory implements Factory<DefaultWishListDao> {
  @Override
  public DefaultWishListDao get() {
    return newInstance();
  }

  public static DefaultWishListDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultWishListDao newInstance() {
    return new DefaultWishListDao();
  }

  /**
   * The JVM initialises this holder on first access, so the shared factory is created lazily,
   * once, when create() first runs.
   */
  private static final class InstanceHolder {
    private static final DefaultWishListDao_Factory INSTANCE = new DefaultWishListDao_Factory();
  }
}
