package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The view model of a paged list page (the data-binding variable "viewModel" of
 * fragment_base_pagination, FragmentBasePaginationBinding): progress is the loading indicator's
 * visibility that the layout binds (View.VISIBLE while the first page loads, View.GONE after).
 * Each list's own view model extends it.
 */
public abstract class PaginationViewModel extends ViewModel {
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(android.view.View.GONE);

    public void showProgress(boolean show) {
        progress.setValue(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
