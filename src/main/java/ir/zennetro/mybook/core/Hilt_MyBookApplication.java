/*
 * Base application that builds the singleton injection component and injects the application
 * before the rest of startup. The constructor hands an ApplicationComponentManager a supplier.
 * When the component is requested, that supplier fills a builder with the application-context
 * module and a default instance of every other module left unset, then constructs the singleton
 * component from them. onCreate calls hiltInternalInject() first, which obtains that component and
 * injects this application once.
 */
package ir.zennetro.mybook.core;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

import ir.zennetro.mybook.readingtime.service.di.ReminderAlarmServiceModule;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.di.ReminderBottomSheetFragmentModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskBookConfirmDialogModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskRateBookDialogModule;
import ir.privazo.apiprovider.di.ApiConfigModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiServiceModule;
import ir.privazo.core.app.PrivazoBaseApplication;
import ir.privazo.player.service.di.AudioPlayerServiceModule;
import ir.privazo.player.ui.fragments.control.di.PlayerControlFragmentModule;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule;
import ir.privazo.repository.di.RepositoryModule;

abstract class Hilt_MyBookApplication extends PrivazoBaseApplication implements GeneratedComponentManagerHolder
{
    private final ApplicationComponentManager componentManager;
    /**
     * Ensures the application's fields are injected at most once, even if hiltInternalInject() is
     * called again.
     */
    private boolean injected;
    
    public Hilt_MyBookApplication() {
        this.injected = false;
        // The supplier does not run in the constructor. It is invoked when the manager first needs
        // the component, here triggered by hiltInternalInject() in onCreate.
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                // Each null check below installs a default module only when the builder has no
                // module of that type yet.
                final DaggerMyBookApplication_HiltComponents_SingletonC.Builder builder = DaggerMyBookApplication_HiltComponents_SingletonC.builder();
                // The context module wraps this application so that singleton bindings can receive
                // the application context. checkNotNull on a newly created object cannot fail.
                builder.applicationContextModule = Preconditions.checkNotNull(new ApplicationContextModule(Hilt_MyBookApplication.this));
                if (builder.apiConfigModule == null) {
                    builder.apiConfigModule = new ApiConfigModule();
                }
                if (builder.apiRetrofitModule == null) {
                    builder.apiRetrofitModule = new ApiRetrofitModule();
                }
                if (builder.apiServiceModule == null) {
                    builder.apiServiceModule = new ApiServiceModule();
                }
                // Throws if the context module is missing. It was assigned just above, so this
                // check passes on this path.
                Preconditions.checkBuilderRequirement(builder.applicationContextModule, ApplicationContextModule.class);
                if (builder.audioPlayerServiceModule == null) {
                    builder.audioPlayerServiceModule = new AudioPlayerServiceModule();
                }
                if (builder.deskBookConfirmDialogModule == null) {
                    builder.deskBookConfirmDialogModule = new DeskBookConfirmDialogModule();
                }
                if (builder.deskRateBookDialogModule == null) {
                    builder.deskRateBookDialogModule = new DeskRateBookDialogModule();
                }
                if (builder.playerControlFragmentModule == null) {
                    builder.playerControlFragmentModule = new PlayerControlFragmentModule();
                }
                if (builder.playerIndexFragmentModule == null) {
                    builder.playerIndexFragmentModule = new PlayerIndexFragmentModule();
                }
                if (builder.reminderAlarmServiceModule == null) {
                    builder.reminderAlarmServiceModule = new ReminderAlarmServiceModule();
                }
                if (builder.reminderBottomSheetFragmentModule == null) {
                    builder.reminderBottomSheetFragmentModule = new ReminderBottomSheetFragmentModule();
                }
                if (builder.repositoryModule == null) {
                    builder.repositoryModule = new RepositoryModule();
                }
                // Modules are passed positionally, so their order must match the SingletonCImpl
                // constructor's parameters. The trailing 0 selects that class's accessible
                // constructor overload.
                return new DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl(builder.apiConfigModule, builder.apiRetrofitModule, builder.apiServiceModule, builder.applicationContextModule, builder.audioPlayerServiceModule, builder.deskBookConfirmDialogModule, builder.deskRateBookDialogModule, builder.playerControlFragmentModule, builder.playerIndexFragmentModule, builder.reminderAlarmServiceModule, builder.reminderBottomSheetFragmentModule, builder.repositoryModule, 0);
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
    
    /**
     * Obtaining the component here runs the supplier on first use. The cast assumes the singleton
     * component implements MyBookApplication_GeneratedInjector.
     */
    public void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((MyBookApplication_GeneratedInjector)this.generatedComponent()).injectMyBookApplication((MyBookApplication)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before super.onCreate so that PrivazoBaseApplication's startup code
        // already sees the injected fields.
        this.hiltInternalInject();
        super.onCreate();
    }
}
