/*
 * Handles Retrofit results for four kinds of request, picked by mode: 0 loads the home book list,
 * 1 creates a shelf, 2 updates a reading reminder title, and any other value handles search
 * suggestions. A mode 0 failure retries the fetch once, and the static retried flag tracks this
 * across all callbacks; any mode 0 success clears it. The second constructor fixes mode 2, storing
 * the reminder controller as the argument and the report view model as the target. Target and
 * argument are cast in each mode, so they must match the chosen mode.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.privazo.dataprovider.data.ReminderWrapper;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class ApiCallback2 implements Callback {
    public final Object target;
    /**
     * Holds the query for mode 0, the string passed to onShelfCreated for mode 1, the reminder
     * controller for mode 2, and the typed search text otherwise.
     */
    public final Object argument;
    public final int mode;

    @Override
    public final void failure(RetrofitError retrofitError) {
        int mode = this.mode;
        Object owner = this.target;
        switch (mode) {
            case 0:
                HomeListPresenter homeListPresenter = (HomeListPresenter) owner;
                homeListPresenter.loading = false;
                // Only the first failure after a success retries: the flag is set before
                // refetching with the same spinner id, query and offset. For example, fail then
                // retry sets false to true, a second failure calls notifyError, and a later
                // success resets it to false.
                if (!PrefsStore.retried) {
                    PrefsStore.retried = true;
                    String query = (String) this.argument;
                    homeListPresenter.repositoryFactory.bookApi.fetchBooks(homeListPresenter.selectedSpinnerId, query, homeListPresenter.offset, new ApiCallback2(homeListPresenter, query, 0));
                    return;
                }
                String string = homeListPresenter.activity.getResources().getString(2131952498);
                boolean isPaging = homeListPresenter.isPaging;
                homeListPresenter.notifyError(string, isPaging);
                return;
            case 1:
                WrapperHolder wrapperHolder = (WrapperHolder) owner;
                Fragment fragment = wrapperHolder.delegate;
                String message = fragment.getActivity().getResources().getString(2131953010);
                int stability = ShelfEditFragment.STABILITY;
                DialogManager.queue.enqueue(fragment.getActivity(), message);
                DialogManager.showNext();
                // The loading button is stopped on failure as well as success, so it does not stay
                // in its loading state.
                wrapperHolder.delegate.binding.buttonWithLoading.stopLoading();
                return;
            case 2:
                // Failures of the reminder title request are ignored, and the stored reminder
                // keeps its title.
                return;
            default:
                SuggestionAdapter adapter = ((SearchScreen) ((TargetHolder) owner).target).suggestionAdapter;
                int state = adapter.state;
                // Only states 1 and 2 are cleared to an empty list with an empty term; any other
                // state leaves the adapter untouched.
                if (state == 1 || state == 2) {
                    adapter.setSuggestions("", new ArrayList<>());
                    return;
                }
                return;
        }
    }

    @Override
    public final void success(Object result, Response response) {
        int mode = this.mode;
        Object argument = this.argument;
        Object owner = this.target;
        switch (mode) {
            case 0:
                BookResponse bookResponse = (BookResponse) result;
                // The third argument is true when a network response is present, false otherwise;
                // either way the retry flag is cleared.
                if (response != null) {
                    PrefsStore.retried = false;
                    HomeListPresenter homeListPresenter = (HomeListPresenter) owner;
                    homeListPresenter.onResult(bookResponse, homeListPresenter.isPaging, true);
                    return;
                } else {
                    PrefsStore.retried = false;
                    HomeListPresenter presenter = (HomeListPresenter) owner;
                    presenter.onResult(bookResponse, presenter.isPaging, false);
                    return;
                }
            case 1:
                WrapperHolder wrapperHolder = (WrapperHolder) owner;
                ShelfEditFragment.onShelfCreated(wrapperHolder.delegate, ((ShelfResult) result).getShelfId(), (String) argument);
                wrapperHolder.delegate.binding.buttonWithLoading.stopLoading();
                return;
            case 2:
                MessageBundle messages = (MessageBundle) result;
                // The reminder is read through the controller's view model storage but saved
                // through the report view model's storage; with no reminder nothing is saved, and
                // a null bundle stores a null title.
                ReminderWrapper reminder = ((ReadingReminderController) argument).viewModel.readingStorage.getReminder();
                if (reminder != null) {
                    ReadingReportViewModel model = (ReadingReportViewModel) owner;
                    reminder.setTitle(messages != null ? messages.getMessage("ReadingNotification") : null);
                    model.readingStorage.saveReminder(reminder);
                    return;
                }
                return;
            default:
                SearchSuggestionResponse suggestionResponse = (SearchSuggestionResponse) result;
                if (suggestionResponse != null) {
                    String term = suggestionResponse.term;
                    // A response whose term differs from the current text, ignoring case, is
                    // dropped; for example, text "Sea" accepts term "sea". A null term is always
                    // accepted.
                    if (term == null || term.equalsIgnoreCase(((CharSequence) argument).toString())) {
                        ArrayList<ContentTypeFilter> suggestions = suggestionResponse.suggestions;
                        if (suggestions == null || suggestions.size() == 0) {
                            SuggestionAdapter emptyAdapter = ((SearchScreen) ((TargetHolder) owner).target).suggestionAdapter;
                            // An empty result shows the default suggestions and sets state 2 once,
                            // so repeated empty responses do not reset the list again.
                            if (emptyAdapter.state != 2) {
                                emptyAdapter.setSuggestions("", emptyAdapter.defaultSuggestions);
                                emptyAdapter.state = 2;
                                return;
                            }
                            return;
                        }
                        SuggestionAdapter suggestionAdapter = ((SearchScreen) ((TargetHolder) owner).target).suggestionAdapter;
                        ArrayList<ContentTypeFilter> latest = suggestionResponse.suggestions;
                        suggestionAdapter.setSuggestions(suggestionResponse.term, latest);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ApiCallback2(Object target, CharSequence argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    public ApiCallback2(ReadingReminderController readingReminderController, ReadingReportViewModel readingReportViewModel) {
        this.mode = 2;
        this.argument = readingReminderController;
        this.target = readingReportViewModel;
    }
}
