package ir.zennetro.mybook.slider;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import unnamed.ActivityNavigator2;
import unnamed.AppPrefs;
import unnamed.LazyValue;
import unnamed.MutableLiveDataFactory;
import unnamed.Preconditions2;

/**
 * The state LiveData is created on first access of lazyState. repository and prefs are only
 * null-checked, not kept.
 */
public final class IntroSliderViewModel extends AndroidViewModel {
    public final LazyValue lazyState;

    public IntroSliderViewModel(Application application, ActivityNavigator2 activityNavigator2, AppPrefs appPrefs) {
        super(application);
        this.lazyState = Preconditions2.lazy(MutableLiveDataFactory.FACTORY);
        Preconditions2.checkNotNullParameter(activityNavigator2, "repository");
        Preconditions2.checkNotNullParameter(appPrefs, "prefs");
    }
}
