/*
 * Splash-screen Android view model that keeps the repository and preferences it receives and
 * builds its liveData field by handing the shared LiveDataFactory function to qe.m.
 */
package ir.zennetro.mybook.splash;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import unnamed.Preferences;
import unnamed.SplashRepository;
import unnamed.bw3;
import unnamed.ku1;
import unnamed.qe;

public final class SplashViewModel extends AndroidViewModel {
    public final SplashRepository repository;
    public final Preferences prefs;
    public final bw3 liveData;

    public SplashViewModel(Application application, SplashRepository repository, Preferences prefs, EventFlowBus eventFlowBus) {
        super(application);
        // Each constructor argument except application is passed to ku1.f, together with its own
        // parameter name, before any field is assigned.
        ku1.f(repository, "repository");
        ku1.f(prefs, "prefs");
        ku1.f(eventFlowBus, "eventFlowBus");
        this.repository = repository;
        this.prefs = prefs;
        // The factory is a single shared instance, and each MutableLiveData it yields comes from a
        // fresh invoke call.
        this.liveData = qe.m(SplashViewModel$LiveDataFactory.instance);
    }
}
