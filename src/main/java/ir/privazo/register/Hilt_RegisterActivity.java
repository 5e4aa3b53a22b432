package ir.privazo.register;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ir.privazo.register.base.BaseRegisterActivity;

import unnamed.ActivityComponentManager;
import unnamed.CreationExtrasHolder;
import unnamed.GeneratedComponentOwner;
import unnamed.HiltInjector;
import unnamed.HiltViewModelFactories;

/**
 * Owns the activity's Hilt component. Injection is started through the context-available listener
 * registered in the constructor.
 */
public abstract class Hilt_RegisterActivity extends BaseRegisterActivity implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RegisterActivity() {
        // Registered in the constructor so that injection runs as soon as a context exists, before
        // subclass code in onCreate.
        addOnContextAvailableListener(new HiltInjector(this,5));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field ensures other threads see a fully built manager
     * and never a partly constructed one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    public CreationExtrasHolder extrasHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras holder is used only when the application owns a generated component.
        if (getApplication() instanceof GeneratedComponentOwner) {
            CreationExtrasHolder holder = componentManager().getExtrasHolder();
            this.extrasHolder = holder;
            if (holder.needsExtras()) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the stored creation extras so the holder no longer refers to them after the
        // activity is destroyed.
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }


}
