package ir.zennetro.mybook.invitation.history;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ir.privazo.repository.model.api.ApiRepository;

import unnamed.ApiProvider;
import unnamed.MultiCaseFunction;
import unnamed.PagingViewModel;
import unnamed.ResultCallback;
import unnamed.ValueFunction;

/**
 * Paged invitation history. The paging config and the source factory come from the overrides below
 * and are read back in createPagingData.
 */
public final class InvitationHistoryViewModel extends PagingViewModel {
    public ResultCallback resultCallback;
    public final MutableLiveData pagingConfigData;
    public final MutableLiveData pagingQueryData;
    /** The screen's configuration (its observer redoes the layout) and the invitation history's view states. */
    public final MutableLiveData configuration = new MutableLiveData();
    public final MutableLiveData invitationHistory = new MutableLiveData();
    /** Hears the history's total count (the screen's header). */
    public ValueFunction pagingSource;
    public final ApiProvider apiProvider;
    public final ApiRepository invitationRepository;

    public InvitationHistoryViewModel(Application application, ApiProvider apiProvider, ApiRepository invitationRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.invitationRepository = invitationRepository;
        this.pagingConfigData = new MutableLiveData();
        this.pagingQueryData = new MutableLiveData();
    }

    @Override
    public final Function0 createPagingSourceFactory() {
        return new MultiCaseFunction(this, 14);
    }

    @Override
    public final PagingConfig createPagingConfig() {
        // Pages of 10 items with placeholders disabled, a prefetch distance of 10 and a first load
        // of 30 items (the paging library's defaults for this page size), and no maximum size.
        return new PagingConfig(10, 10, false, 30);
    }

    @Override
    public final LiveData createPagingData() {
        PagingConfig config = this.pagingConfig.getValue();
        Function0 sourceFactory = this.pagingSourceFactory.getValue();
        // Both values are read from LiveData, so createPagingConfig and createPagingSourceFactory
        // must have filled them first. cachedIn keeps loaded pages in the view model scope, so a
        // re-subscribing observer gets them without a new load.
        return PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager(config, null, sourceFactory)), ViewModelKt.getViewModelScope(this));
    }
}
