/*
 * Supplies DeskRateThemeSyncer, the type the rate-book dialog's themeSyncer field takes, to the
 * singleton-installed Dagger graph; the unscoped method builds a new syncer per call.
 */
package ir.zennetro.mybook.readingtime.ui.dialog.di;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import unnamed.DeskRateThemeSyncer;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(
   parameters = 1
)
public final class DeskRateBookDialogModule {
   @Provides
   public final DeskRateThemeSyncer provideDeskRateBookDialogThemeSyncer() {
      return new DeskRateThemeSyncer();
   }
}
