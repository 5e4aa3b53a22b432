/*
 * Builds a LibraryPagingSource for a given LibraryCategory through the LibraryPagerFactory
 * interface. Each call reaches the singleton component through the stored switching provider. From
 * it the call takes the default library repository, the download handler (cast to
 * BaseBookDownloader) and the confirmed-downloaded-books cache, and it adds a new
 * DefaultDispatchersProvider.
 */
package ir.zennetro.mybook;

import ir.privazo.library.download.ConfirmedDownloadedBooksCache;
import ir.privazo.repository.utils.DefaultDispatchersProvider;

import unnamed.BaseBookDownloader;
import unnamed.LibraryCategory;
import unnamed.LibraryPagerFactory;
import unnamed.LibraryPagingSource;

public final class ConfirmedDownloadsViewModelFactory implements LibraryPagerFactory {
    public final DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

    public ConfirmedDownloadsViewModelFactory(DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * Every call returns a new paging source. The repository comes straight from a component
     * getter, while the downloader and the cache come from providers whose get() results are cast
     * to the constructor's parameter types.
     */
    public LibraryPagingSource createViewModel(LibraryCategory category) {
        return new LibraryPagingSource(category, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.getDefaultLibraryRepository(DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)), (BaseBookDownloader) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(), new DefaultDispatchersProvider(), (ConfirmedDownloadedBooksCache) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.getConfirmedDownloadedBooksCacheProvider(DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get());
    }
}
