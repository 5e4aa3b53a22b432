/*
 * Holds the reading-time card's dependencies and has no behavior of its own. The constructor
 * null-checks six of the nine arguments and stores every one in a public final field. Two extra
 * fields, dbRepository and context, point at the same objects as readingStorage and application,
 * so readers using either name see one database and one Application.
 */
package ir.zennetro.mybook.readingtime.viewmodel;

import android.app.Application;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiProvider;
import unnamed.BaseBookDownloader;
import unnamed.BaseViewModel;
import unnamed.WorkerManager;

/**
 * The home page's reading-time card's view model: the same dependencies as ReadingReportViewModel,
 * which the card reads directly.
 */
public final class ReadingTimeViewModel extends BaseViewModel {
    public final ApiRepository apiRepository;
    public final DbRepository readingStorage;
    public final ApiProvider apiProvider;
    public final WorkerManager workerManager;
    /**
     * Unlike ReadingReportViewModel, this class keeps downloadHandler and bookCoverRepository
     * instead of dropping them after the check.
     */
    public final BaseBookDownloader downloadHandler;
    public final BookCoverRepository bookCoverRepository;
    public final CommonServiceProxy commonServiceProxy;
    public final EventFlowBus eventFlowBus;
    public final Application application;
    /** The same database as readingStorage, under the name the reading-finish callback reads. */
    public final DbRepository dbRepository;
    /**
     * Typed as Context, but it is always the Application passed to the constructor.
     */
    public final android.content.Context context;

    public ReadingTimeViewModel(ApiRepository apiRepository, DbRepository readingStorage, ApiProvider apiProvider,
            WorkerManager workerManager, BaseBookDownloader downloadHandler, BookCoverRepository bookCoverRepository,
            CommonServiceProxy commonServiceProxy, EventFlowBus eventFlowBus, Application application) {
        // application goes unchecked too, and it reaches super before any of the checks below run.
        super(application);
        // apiRepository and readingStorage are kept without a check.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(workerManager, "workerManager");
        Intrinsics.checkNotNullParameter(downloadHandler, "downloadHandler");
        Intrinsics.checkNotNullParameter(bookCoverRepository, "bookCoverRepository");
        Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        Intrinsics.checkNotNullParameter(eventFlowBus, "eventFlowBus");
        this.apiRepository = apiRepository;
        this.readingStorage = readingStorage;
        this.apiProvider = apiProvider;
        this.workerManager = workerManager;
        this.downloadHandler = downloadHandler;
        this.bookCoverRepository = bookCoverRepository;
        this.commonServiceProxy = commonServiceProxy;
        this.eventFlowBus = eventFlowBus;
        this.application = application;
        // Both aliases are final, so they can never come to differ from readingStorage and
        // application after construction.
        this.dbRepository = readingStorage;
        this.context = application;
    }
}
