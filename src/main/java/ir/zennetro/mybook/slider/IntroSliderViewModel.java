package ir.zennetro.mybook.slider;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.preference.PreferenceManager;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

/**
 * The intro slider's view model: it remembers (in the default shared preferences, which the
 * splash reads) that the intro has been seen, so later runs go straight to the main screen.
 */
@HiltViewModel
public final class IntroSliderViewModel extends AndroidViewModel {
    public final PrivazoAppRepository repository;
    public final Prefs prefs;

    @Inject
    public IntroSliderViewModel(Application application, PrivazoAppRepository repository, Prefs prefs) {
        super(application);
        this.repository = repository;
        this.prefs = prefs;
    }

    public void markIntroShown() {
        PreferenceManager.getDefaultSharedPreferences(getApplication()).edit()
                .putBoolean(IntroSliderActivity.PREF_INTRO_SHOWN, true).apply();
    }

    public static boolean isIntroShown(android.content.Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(IntroSliderActivity.PREF_INTRO_SHOWN, false);
    }
}
