/*
 * Supplies two theme-sync objects to the Hilt singleton component, each built fresh through a
 * no-argument constructor.
 */
package ir.privazo.player.ui.fragments.control.di;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import unnamed.PlayerControlSampleThemeSync;
import unnamed.PlayerControlThemeSync;

@dagger.Module
@InstallIn(SingletonComponent.class)
public final class PlayerControlFragmentModule {

    /**
     * The provider methods carry no scope annotation, so Dagger calls them again for each
     * injection and returns a new instance every time.
     */
    @Provides
    public final PlayerControlSampleThemeSync providePlayerControlSampleThemeSync() {
        return new PlayerControlSampleThemeSync();
    }

    @Provides
    public final PlayerControlThemeSync providePlayerControlThemeSync() {
        return new PlayerControlThemeSync();
    }
}
