/*
 * Offers the intro screen's state LiveData, created lazily, and a static check of whether the
 * intro was marked shown.
 */
package ir.zennetro.mybook.slider;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.preference.PreferenceManager;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import unnamed.MutableLiveDataFactory;
import unnamed.Preconditions2;

@HiltViewModel
public final class IntroSliderViewModel extends AndroidViewModel {
    /** Default shared preference the splash reads: set, a guest's start skips the intro. */
    public static final String PREF_INTRO_SHOWN = "PREFS_INTRO_SHOWN";
    public final Lazy lazyState;

    @Inject
    public IntroSliderViewModel(Application application, PrivazoAppRepository activityNavigator2, Prefs appPrefs) {
        super(application);
        // Built on first lazyState.getValue, which IntroSliderActivity's onCreate calls and casts
        // to MutableLiveData.
        this.lazyState = Preconditions2.lazy(MutableLiveDataFactory.FACTORY);
        // The repository and prefs are null-checked but not kept.
        Intrinsics.checkNotNullParameter(activityNavigator2, "repository");
        Intrinsics.checkNotNullParameter(appPrefs, "prefs");
    }

    /**
     * Reads PREF_INTRO_SHOWN from default preferences, returning false when it was never written.
     */
    public static boolean isIntroShown(android.content.Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PREF_INTRO_SHOWN, false);
    }
}
