/*
 * Base activity that wires MainActivity into Hilt's activity component. The constructor registers
 * a context-available listener, and that listener performs a one-time field injection when a
 * context first becomes available, which is before onCreate's body runs. The component manager is
 * created lazily under double-checked locking. It supplies both the component and a
 * SavedStateHandleHolder, which onCreate fetches and onDestroy clears. The default ViewModel
 * factory is wrapped so that ViewModels resolved through Hilt can be built for this activity.
 */
package ir.zennetro.mybook.core;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.privazo.player.ui.activity.AudioPlayerActivity;

/**
 * Base for MainActivity that connects it to Hilt's activity component.
 */
abstract class Hilt_MainActivity extends AudioPlayerActivity implements GeneratedComponentManagerHolder
{
    /**
     * Volatile is required for the double-checked locking in componentManager(). Without it,
     * another thread could see a non-null but not fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject() so that a second context-available callback does not re-inject the fields.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;
    
    public Hilt_MainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }
    
    private void _initHiltInternal() {
        // Context-available listeners run during ComponentActivity.onCreate, before the activity's
        // own setup. Injected fields are therefore set by the time code after super.onCreate uses
        // them.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_MainActivity.this.inject();
            }
        });
    }
    
    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, the holder stays null, and
        // onDestroy then skips the clear.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras so that
            // SavedStateHandle values can be built from them.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }
    
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback and lets Hilt's activity factory take
        // precedence for the ViewModels it knows.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public void inject() {
        // The check-then-set is not synchronized. It relies on being called on the main thread
        // through the lifecycle callback.
        if (!this.injected) {
            this.injected = true;
            ((MainActivity_GeneratedInjector)this.generatedComponent()).injectMainActivity((MainActivity)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    @CallSuper
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the component manager exists by then because inject()
        // already forced its creation.
        this.initSavedStateHandleHolder();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
    
    @Override
    public final ActivityComponentManager componentManager() {
        // First check skips locking once the manager exists; the second check inside the lock
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
