/*
 * A base view model for the player that knows the Application; its injectable constructor only
 * hands the Application to AndroidViewModel.
 */
package ir.privazo.player.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import javax.inject.Inject;

/**
 * Base view model for the player.
 */

public class PlayerBaseViewModel extends AndroidViewModel {

    @Inject
    public PlayerBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
