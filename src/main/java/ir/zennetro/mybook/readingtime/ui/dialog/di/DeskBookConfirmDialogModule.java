/*
 * Gives the singleton-installed Dagger graph a way to make a DeskConfirmThemeSyncer; the unscoped
 * method builds a new syncer on each call rather than sharing one.
 */
package ir.zennetro.mybook.readingtime.ui.dialog.di;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import unnamed.DeskConfirmThemeSyncer;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(
   parameters = 1
)
public final class DeskBookConfirmDialogModule {
   @Provides
   public final DeskConfirmThemeSyncer provideDeskBookConfirmDialogThemeSyncer() {
      return new DeskConfirmThemeSyncer();
   }
}
