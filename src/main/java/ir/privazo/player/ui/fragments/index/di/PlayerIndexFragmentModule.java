package ir.privazo.player.ui.fragments.index.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Named;

import unnamed.DownloadViewHelper;
import unnamed.HeaderTranslation;
import unnamed.ThemeSyncer;

/**
 * Provides the player index screens' helpers: the download views' helper, the collapsing
 * header's translations (regular and sample) and the theme syncers. Each injection gets a new one.
 */
@InstallIn(SingletonComponent.class)
@Module
public final class PlayerIndexFragmentModule {
    @Provides
    public final DownloadViewHelper provideDownloadViewHelper() {
        return new DownloadViewHelper();
    }

    @Provides
    public final HeaderTranslation provideHeaderTranslation() {
        return new HeaderTranslation();
    }

    @Provides
    @Named("headerSampleTranslation")
    public final HeaderTranslation provideHeaderSampleTranslation() {
        return new HeaderTranslation();
    }

    @Provides
    public final ThemeSyncer provideThemeSyncer() {
        return new ThemeSyncer();
    }

    @Provides
    @Named("themeSyncerForSample")
    public final ThemeSyncer provideThemeSyncerForSample() {
        return new ThemeSyncer();
    }
}
