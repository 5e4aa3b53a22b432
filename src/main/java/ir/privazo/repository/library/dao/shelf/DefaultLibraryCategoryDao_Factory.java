/*
 * Dagger factory for the no-argument DefaultLibraryCategoryDao constructor. Because it holds no
 * state, create() hands out one shared factory instance.
 */
package ir.privazo.repository.library.dao.shelf;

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
public final class DefaultLibraryCategoryDao_Factory implements Factory<DefaultLibraryCategoryDao> {
  // Returns a new DAO on every call; only the shared factory is reused.
  @Override
  public DefaultLibraryCategoryDao get() {
    return newInstance();
  }

  public static DefaultLibraryCategoryDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultLibraryCategoryDao newInstance() {
    return new DefaultLibraryCategoryDao();
  }

  // INSTANCE is created when this holder class is first accessed, and JVM class initialization
  // makes that happen only once across threads.
  private static final class InstanceHolder {
    private static final DefaultLibraryCategoryDao_Factory INSTANCE = new DefaultLibraryCategoryDao_Factory();
  }
}
