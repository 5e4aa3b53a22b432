/*
 * Binds four interfaces to concrete implementations for the application-wide Hilt component. Each
 * binding is @Singleton, so every injection point shares one instance of the implementation for
 * the life of that component.
 */
package ir.zennetro.mybook.di.module;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import ir.privazo.downloader.base.MyDownloadHandler;
import ir.privazo.register.RegisterProviderImpl;
import ir.privazo.register.account.AccountHandlerImpl;
import ir.privazo.worker.myworkers.DefaultWorkerManager;

import javax.inject.Singleton;

import unnamed.AccountHandler;
import unnamed.BaseBookDownloader;
import unnamed.RegisterProvider;
import unnamed.WorkerManager;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class CoreModule {

    @Singleton
    @Binds
    public abstract AccountHandler provideAccountHandler(
            AccountHandlerImpl accountHandler
    );

    @Singleton
    @Binds
    public abstract RegisterProvider provideRegisterProvider(
            RegisterProviderImpl registerProvider
    );

    @Singleton
    @Binds
    public abstract BaseBookDownloader provideDownloadHandler(
            MyDownloadHandler downloadHandler
    );

    @Singleton
    @Binds
    public abstract WorkerManager providerWorkerManager(
            DefaultWorkerManager defaultWorkerManager
    );

}
