/*
 * A Hilt view model for the audio player activity that adds nothing to PlayerBaseViewModel beyond
 * taking the Application by injection and passing it up.
 */
package ir.privazo.player.ui.activity;

import android.app.Application;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.player.base.PlayerBaseViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class AudioPlayerActivityViewModel extends PlayerBaseViewModel {
   @Inject
   public AudioPlayerActivityViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
