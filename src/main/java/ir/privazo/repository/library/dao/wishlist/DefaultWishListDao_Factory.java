/*
 * Supplies DefaultWishListDao objects without any dependencies. get() and newInstance() each
 * construct a new object, while create() always returns the one factory held by the nested holder
 * class.
 */
package ir.privazo.repository.library.dao.wishlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  // The JVM initializes this holder only when create() first reads INSTANCE, and does so once, so
  // every caller shares a single factory without explicit locking.
  private static final class InstanceHolder {
    private static final DefaultWishListDao_Factory INSTANCE = new DefaultWishListDao_Factory();
  }
}
