package ir.zennetro.mybook.invitation.history;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

import unnamed.ApiProvider;
import unnamed.ApiRepositoryImpl;
import unnamed.MultiCaseFunction;
import unnamed.PagingViewModel;
import unnamed.Preconditions2;
import unnamed.ResultCallback;
import unnamed.ValueProvider;

/**
 * Paged invitation history. The paging config and the source factory come from the overrides below
 * and are read back in createPagingData.
 */
public final class InvitationHistoryViewModel extends PagingViewModel {
    public ResultCallback resultCallback;
    public final MutableLiveData pagingConfigData;
    public final MutableLiveData pagingQueryData;
    public final ApiProvider apiProvider;
    public final ApiRepositoryImpl invitationRepository;

    public InvitationHistoryViewModel(Application application, ApiProvider apiProvider, ApiRepositoryImpl invitationRepository) {
        super(application);
        Preconditions2.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.invitationRepository = invitationRepository;
        this.pagingConfigData = new MutableLiveData();
        this.pagingQueryData = new MutableLiveData();
    }

    @Override
    public final MultiCaseFunction createPagingSourceFactory() {
        return new MultiCaseFunction(this, 14);
    }

    @Override
    public final PagingConfig createPagingConfig() {
        // Pages of 10 items with placeholders disabled. The zero arguments fall back to the paging
        // library defaults: a prefetch distance of 10, a first load of 30 items, and no maximum
        // size.
        return new PagingConfig(10, 0, false, 0, 0, 0, 58, null);
    }

    @Override
    public final LiveData createPagingData() {
        PagingConfig config = (PagingConfig) this.pagingConfig.getValue();
        ValueProvider sourceFactory = (ValueProvider) this.pagingSourceFactory.getValue();
        // Both values are read from LiveData, so createPagingConfig and createPagingSourceFactory
        // must have filled them first. cachedIn keeps loaded pages in the view model scope, so a
        // re-subscribing observer gets them without a new load.
        return PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager<>(config, null, sourceFactory, 2, null)), ViewModelKt.getViewModelScope(this));
    }
}
