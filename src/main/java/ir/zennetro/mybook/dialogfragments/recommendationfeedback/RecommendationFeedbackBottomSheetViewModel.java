/*
 * Holds state for the recommendation feedback bottom sheet: the commonServiceProxy it keeps, plus
 * public slots for a download presenter, a player status item and the action handlers. These slots
 * start null and are filled in by other code.
 */
package ir.zennetro.mybook.dialogfragments.recommendationfeedback;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiProvider;
import unnamed.AudioPlayerStatusItem;
import unnamed.BaseViewModel;
import unnamed.BookActionHandler;
import unnamed.BookDownloadActionHandler;
import unnamed.BookDownloadPresenter;
import unnamed.WorkerManager;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class RecommendationFeedbackBottomSheetViewModel extends BaseViewModel {
    public final CommonServiceProxy commonServiceProxy;
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public BookDownloadPresenter downloadPresenter;
    public AudioPlayerStatusItem statusItem;
    /** The sheet header's book and download actions, made by the sheet for its player host. */
    public BookActionHandler bookActionHandler;
    public BookDownloadActionHandler downloadActionHandler;


    /**
     * All four parameters are null-checked, but only commonServiceProxy is stored; apiProvider and
     * workManager are dropped after the check.
     */
    @Inject
    public RecommendationFeedbackBottomSheetViewModel(Application app, ApiProvider apiProvider, CommonServiceProxy commonServiceProxy, WorkerManager workManager) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.commonServiceProxy = commonServiceProxy;
    }


}
