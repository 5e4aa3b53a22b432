package ir.zennetro.mybook.readingtime.viewmodel;

import android.app.Application;

import unnamed.AppPreferences;
import unnamed.Analytics;
import unnamed.ApiProvider;
import unnamed.ApiRepositoryImpl;
import unnamed.BaseViewModel;
import unnamed.BookCoverCache;
import unnamed.BookDownloadController;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import unnamed.Preconditions2;
import unnamed.RealmBookRepository;

/**
 * Same dependencies as ReadingReportViewModel. It declares nothing beyond its constructor.
 */
public final class ReadingTimeViewModel extends BaseViewModel {

    public final ApiProvider apiProvider;
    public final Application application;
    public final AppPreferences commonServiceProxy;
    public final EventFlowBus eventFlowBus;
    public final RealmBookRepository readingStorage;
    public final ApiRepositoryImpl resources;
    public final Analytics workerManager;

    public ReadingTimeViewModel(ApiRepositoryImpl resources, RealmBookRepository readingStorage, ApiProvider apiProvider, Analytics workerManager, BookDownloadController downloadHandler, BookCoverCache bookCoverRepository, AppPreferences commonServiceProxy, EventFlowBus eventFlowBus, Application application) {
        super(application);
        // downloadHandler and bookCoverRepository are only null-checked, not kept. resources and
        // readingStorage are kept without a check.
        Preconditions2.checkNotNullParameter(apiProvider, "apiProvider");
        Preconditions2.checkNotNullParameter(workerManager, "workerManager");
        Preconditions2.checkNotNullParameter(downloadHandler, "downloadHandler");
        Preconditions2.checkNotNullParameter(bookCoverRepository, "bookCoverRepository");
        Preconditions2.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        Preconditions2.checkNotNullParameter(eventFlowBus, "eventFlowBus");
        this.resources = resources;
        this.readingStorage = readingStorage;
        this.apiProvider = apiProvider;
        this.workerManager = workerManager;
        this.commonServiceProxy = commonServiceProxy;
        this.eventFlowBus = eventFlowBus;
        this.application = application;
    }
}
