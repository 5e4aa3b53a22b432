package ir.zennetro.mybook.core;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.privazo.core.app.PrivazoBaseApplication;


/**
 * Application base that owns the singleton component. The supplier builds the component when it is
 * first requested, not at construction.
 */
abstract class Hilt_MyBookApplication extends PrivazoBaseApplication implements GeneratedComponentManagerHolder
{
    private final ApplicationComponentManager componentManager;
    private boolean injected;
    
    public Hilt_MyBookApplication() {
        this.injected = false;
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                // Modules with a no-argument constructor are created by the builder when they are not
                // set; the application context module is the only required input.
                return DaggerMyBookApplication_HiltComponents_SingletonC.builder()
                        .applicationContextModule(new ApplicationContextModule(Hilt_MyBookApplication.this))
                        .build();
            }
        });
    }
    
    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    public void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((MyBookApplication_GeneratedInjector)this.generatedComponent()).injectMyBookApplication((MyBookApplication)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before super.onCreate so startup code in the base application already
        // sees injected fields. The flag keeps it to one injection per application instance.
        this.hiltInternalInject();
        super.onCreate();
    }
}
