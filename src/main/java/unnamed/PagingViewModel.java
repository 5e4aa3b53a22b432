package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingConfig;

import kotlin.jvm.functions.Function0;

/**
 * Base of a paged list's view model: a subclass says how pages are sized (createPagingConfig),
 * where they come from (createPagingSourceFactory) and how the pages are exposed
 * (createPagingData, which reads the first two back from pagingConfig / pagingSourceFactory).
 * loadingVisibility is the list's progress view (View.VISIBLE / View.GONE), set by the list's
 * load-state listener. It is the PaginationViewModel that fragment_base_pagination binds (BasePaginationFragment).
 */
public abstract class PagingViewModel extends PaginationViewModel {
    public final Application application;
    public final MutableLiveData<PagingConfig> pagingConfig = new MutableLiveData<>();
    public final MutableLiveData<Function0> pagingSourceFactory = new MutableLiveData<>();
    public final MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>(8);
    private LiveData pagingData;

    public PagingViewModel(Application application) {
        this.application = application;
    }

    public abstract Function0 createPagingSourceFactory();

    public abstract PagingConfig createPagingConfig();

    public abstract LiveData createPagingData();

    /** The pages, built on first use (config and source factory first, as createPagingData reads them). */
    public final LiveData getPagingData() {
        if (pagingData == null) {
            pagingConfig.setValue(createPagingConfig());
            pagingSourceFactory.setValue(createPagingSourceFactory());
            pagingData = createPagingData();
        }
        return pagingData;
    }
}
