package ir.privazo.repository.library.dao.libdiff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.HighlightDao;
import unnamed.LibraryCategoryDao;
import unnamed.WishListDao;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultLibDiffDao; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLibDiffDao_Factory implements Factory<DefaultLibDiffDao> {
  private final Provider<LibraryCategoryDao> libraryCategoryDaoProvider;
  private final Provider<WishListDao> wishListDaoProvider;
  private final Provider<HighlightDao> highlightDaoProvider;

  public DefaultLibDiffDao_Factory(Provider<LibraryCategoryDao> libraryCategoryDaoProvider, Provider<WishListDao> wishListDaoProvider, Provider<HighlightDao> highlightDaoProvider) {
    this.libraryCategoryDaoProvider = libraryCategoryDaoProvider;
    this.wishListDaoProvider = wishListDaoProvider;
    this.highlightDaoProvider = highlightDaoProvider;
  }

  @Override
  public DefaultLibDiffDao get() {
    return newInstance(libraryCategoryDaoProvider.get(), wishListDaoProvider.get(), highlightDaoProvider.get());
  }

  public static DefaultLibDiffDao_Factory create(Provider<LibraryCategoryDao> libraryCategoryDaoProvider, Provider<WishListDao> wishListDaoProvider, Provider<HighlightDao> highlightDaoProvider) {
    return new DefaultLibDiffDao_Factory(libraryCategoryDaoProvider, wishListDaoProvider, highlightDaoProvider);
  }

  public static DefaultLibDiffDao newInstance(LibraryCategoryDao libraryCategoryDao, WishListDao wishListDao, HighlightDao highlightDao) {
    return new DefaultLibDiffDao(libraryCategoryDao, wishListDao, highlightDao);
  }
}
