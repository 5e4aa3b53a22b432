package ir.zennetro.mybook.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ir.zennetro.presentation.theme.ThemeActivity;

import unnamed.b5;
import unnamed.GeneratedComponentOwner;
import unnamed.HiltInjector;
import unnamed.ViewModelExtrasHolder;
import unnamed.zw0;

/**
 * Base activity that builds the per-activity component lazily and hands view-model creation to a
 * factory that wraps the default one.
 */
public abstract class Hilt_SplashActivity extends ThemeActivity implements GeneratedComponentOwner {

    public ViewModelExtrasHolder viewModelExtras;
    public volatile b5 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new HiltInjector(this, 4));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are only set up when the application owns a component. Otherwise viewModelExtras
        // stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentOwner) {
            viewModelExtras = getComponentManager().getExtrasHolder();
            if (viewModelExtras.hasExtras()) {
                viewModelExtras.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // May still be null if onCreate skipped the setup above.
        if (viewModelExtras != null) {
            viewModelExtras.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final b5 getComponentManager() {
        // Double-checked locking. The volatile field plus the lock mean only one b5 is ever built,
        // and other threads see it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new b5(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zw0.createFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
