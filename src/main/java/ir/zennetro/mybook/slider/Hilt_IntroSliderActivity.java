package ir.zennetro.mybook.slider;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ir.zennetro.presentation.theme.ThemeActivity;

import unnamed.ActivityComponentHolder;
import unnamed.ExtrasHolder;
import unnamed.GeneratedComponentOwner;
import unnamed.HiltInjector;
import unnamed.ViewModelFactoryWrapper;

/**
 * Activity base that wires the component holder and the view-model creation extras for
 * IntroSliderActivity.
 */
public abstract class Hilt_IntroSliderActivity extends ThemeActivity implements GeneratedComponentOwner {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ExtrasHolder extrasHolder;

    public Hilt_IntroSliderActivity() {
        // Registered in the constructor so it runs when the context becomes available, which
        // ComponentActivity does before onCreate.
        addOnContextAvailableListener(new HiltInjector(this, 3));
    }

    @Override // unnamed.GeneratedComponentOwner
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field makes the unlocked read see a fully built holder,
     * and the lock ensures only one holder is created.
     */
    public final ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The assignment sits inside the condition, so extrasHolder stays null when the
        // application is not a component owner. onDestroy allows for that.
        if ((getApplication() instanceof GeneratedComponentOwner) && (this.extrasHolder = getComponentManager().getExtrasHolder()).needsExtras()) {
            this.extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override // androidx.activity.ComponentActivity
    public void onDestroy() {
        super.onDestroy();
        ExtrasHolder holder = this.extrasHolder;
        if (holder != null) {
            // Drops the extras so they are not held past this activity's lifetime.
            holder.extras = null;
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
