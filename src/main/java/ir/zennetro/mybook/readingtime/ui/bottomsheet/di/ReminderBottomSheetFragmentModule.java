package ir.zennetro.mybook.readingtime.ui.bottomsheet.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import unnamed.ThemeSyncer;

/** Provides the reminder bottom sheet's theme syncer (a new one per injection). */
@InstallIn(SingletonComponent.class)
@Module
public final class ReminderBottomSheetFragmentModule {
    @Provides
    public final ThemeSyncer provideThemeSyncer() {
        return new ThemeSyncer();
    }
}
