/*
 * Dagger factory for DefaultLibDiffDao: create() stores providers for the library-category,
 * wish-list and highlight DAOs. get() resolves all three on each call and hands them to
 * newInstance, which calls the DefaultLibDiffDao constructor. The binding is unscoped, so every
 * get() returns a new DefaultLibDiffDao.
 */
package ir.privazo.repository.library.dao.libdiff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.HighlightDao;
import unnamed.LibraryCategoryDao;
import unnamed.WishListDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultLibDiffDao_Factory implements Factory<DefaultLibDiffDao> {
  private final Provider<LibraryCategoryDao> libraryCategoryDaoProvider;

  private final Provider<WishListDao> wishListDaoProvider;

  private final Provider<HighlightDao> highlightDaoProvider;

  public DefaultLibDiffDao_Factory(Provider<LibraryCategoryDao> libraryCategoryDaoProvider,
      Provider<WishListDao> wishListDaoProvider, Provider<HighlightDao> highlightDaoProvider) {
    this.libraryCategoryDaoProvider = libraryCategoryDaoProvider;
    this.wishListDaoProvider = wishListDaoProvider;
    this.highlightDaoProvider = highlightDaoProvider;
  }

  // Providers are called in constructor order; if any of them throws, no DefaultLibDiffDao is
  // built.
  @Override
  public DefaultLibDiffDao get() {
    return newInstance(libraryCategoryDaoProvider.get(), wishListDaoProvider.get(), highlightDaoProvider.get());
  }

  public static DefaultLibDiffDao_Factory create(
      Provider<LibraryCategoryDao> libraryCategoryDaoProvider,
      Provider<WishListDao> wishListDaoProvider, Provider<HighlightDao> highlightDaoProvider) {
    return new DefaultLibDiffDao_Factory(libraryCategoryDaoProvider, wishListDaoProvider, highlightDaoProvider);
  }

  // Lets the component build the DAO from three instances it already holds, bypassing the
  // providers entirely.
  public static DefaultLibDiffDao newInstance(LibraryCategoryDao libraryCategoryDao,
      WishListDao wishListDao, HighlightDao highlightDao) {
    return new DefaultLibDiffDao(libraryCategoryDao, wishListDao, highlightDao);
  }
}
