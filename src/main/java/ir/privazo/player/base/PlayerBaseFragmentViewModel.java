/*
 * A Hilt-injectable view model for player fragments that adds nothing to its parent and only
 * forwards the Application to it.
 */
package ir.privazo.player.base;

import android.app.Application;

import androidx.annotation.NonNull;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * Base view model for player fragments.
 */

@HiltViewModel
public class PlayerBaseFragmentViewModel extends PlayerBaseViewModel {

    @Inject
    public PlayerBaseFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
