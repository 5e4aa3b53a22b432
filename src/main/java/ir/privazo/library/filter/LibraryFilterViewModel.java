package ir.privazo.library.filter;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.BaseBookDownloader;
import unnamed.CoroutineUtils;
import unnamed.DispatcherProvider;
import unnamed.DisposableBag;
import unnamed.LibraryFilter;
import unnamed.LibraryFilterCoroutine;
import unnamed.LibraryRepository;
import unnamed.LogoutEvent;
import unnamed.MultiActionLambda;
import unnamed.RefreshResultsCoroutine;
import unnamed.ReminderHelper;

/**
 * Holds the library filter, persists it under PREFS_LIBRARY_FILTER, and recomputes the result
 * count whenever the filter changes.
 */
@HiltViewModel
public final class LibraryFilterViewModel extends ViewModel {
    public final LibraryRepository repository;
    public final DispatcherProvider dispatcherProvider;
    public final Prefs prefs;
    public final BaseBookDownloader downloadHandler;
    public final DisposableBag disposables;
    public final MutableStateFlow<LibraryFilter> filterState;
    public final StateFlow<LibraryFilter> filterFlow;
    public Job refreshJob;
    public Job applyJob;
    public final MutableStateFlow<FilterCountState> resultsState;
    public final StateFlow<FilterCountState> resultsFlow;
    /** The categories of the owned books (LibraryFilterCoroutine). */
    public final MutableStateFlow<List<String>> selectionState;
    public final StateFlow<List<String>> selectionFlow;
    /** The publishers of the owned books (LibraryFilterCoroutine). */
    public final MutableStateFlow<List<String>> pendingState;
    public final StateFlow<List<String>> pendingFlow;
    public boolean initialized;
    public Job loadJob;

    @Inject
    public LibraryFilterViewModel(
            LibraryRepository repository,
            DispatcherProvider dispatcherProvider,
            Prefs prefs,
            EventFlowBus eventFlowBus,
            BaseBookDownloader downloadHandler) {
        super();
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
        this.prefs = prefs;
        this.downloadHandler = downloadHandler;
        this.disposables = new DisposableBag();
        // Restores the last saved filter. When the key is absent, null is passed to fromJson.
        this.filterState = (MutableStateFlow) ReminderHelper.wrapNullable(LibraryFilter.Companion.fromJson(prefs.sharedPreferences.getString("PREFS_LIBRARY_FILTER", null)));
        this.filterFlow = FlowKt.asStateFlow(this.filterState);
        this.resultsState = (MutableStateFlow) ReminderHelper.wrapNullable(FilterCountState.Loading.INSTANCE);
        this.resultsFlow = FlowKt.asStateFlow(this.resultsState);
        this.selectionState = (MutableStateFlow) ReminderHelper.wrapNullable(CollectionsKt.emptyList());
        this.selectionFlow = FlowKt.asStateFlow(this.selectionState);
        this.pendingState = (MutableStateFlow) ReminderHelper.wrapNullable(CollectionsKt.emptyList());
        this.pendingFlow = FlowKt.asStateFlow(this.pendingState);
        // initialized is still false here, so the initial load always starts once per view model.
        if (!this.initialized) {
            this.initialized = true;
            Job job = this.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            this.loadJob = CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LibraryFilterCoroutine(this, null), 3);
        }
        // The stored filter's count for the filter page: the list's first reset (which refreshes it) comes before its view and skips.
        refreshResults();
        // The subscription is kept in the bag so onCleared can dispose it.
        this.disposables.add(eventFlowBus.builderFor(LogoutEvent.class).build(new MultiActionLambda(this, 18)));
    }

    /**
     * Does nothing when the filter equals the current one. A null filter, or one whose isEmpty()
     * is true, removes the stored key instead of saving it. Either path refreshes the results.
     */
    public final void updateFilter(LibraryFilter newFilter) {
        if (!Objects.equals(this.filterState.getValue(), newFilter)) {
            SharedPreferences sharedPreferences = this.prefs.sharedPreferences;
            if (newFilter != null) {
                LibraryFilter filterToSave = newFilter;
                if (! filterToSave.isEmpty()) {
                    sharedPreferences.edit().putString("PREFS_LIBRARY_FILTER", filterToSave.toJson()).apply();
                    // Stored before it is emitted: the library list reloads on the emit and reads the stored filter.
                    this.filterState.setValue(newFilter);
                    refreshResults();
                    return;
                }
            }
            sharedPreferences.edit().remove("PREFS_LIBRARY_FILTER").apply();
            this.filterState.setValue(newFilter);
            refreshResults();
        }
    }

    /**
     * Cancels any running refresh so only the newest filter's results land in resultsState. The
     * count is reset to Loading until the new job reports.
     */
    public final void refreshResults() {
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.resultsState.setValue(FilterCountState.Loading.INSTANCE);
        this.refreshJob = CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new RefreshResultsCoroutine(this, null), 3);
    }

    /**
     * The pending apply job is cancelled before the filter is updated.
     */
    public final void applyFilter(LibraryFilter newFilter) {
        Job job = this.applyJob;
        if (job != null) {
            job.cancel(null);
        }
        updateFilter(newFilter);
    }

    /**
     * LibraryFilter EMPTY goes through updateFilter, which removes the saved key if EMPTY reports
     * isEmpty().
     */
    public final void clear() {
        applyFilter(LibraryFilter.Companion.getEMPTY());
    }

    /** Replaces the filter by the one the reducer makes of the current one (the filter pages' chips). */
    public final void update(Function1<? super LibraryFilter, LibraryFilter> reduce) {
        applyFilter(reduce.invoke(this.filterState.getValue()));
    }

    /** The filter under the names the library list and the filter page read it by. */
    public final StateFlow<LibraryFilter> getSelectedFilter() {
        return this.filterFlow;
    }

    public final StateFlow<LibraryFilter> getUiState() {
        return this.filterFlow;
    }

    public final StateFlow<FilterCountState> getResults() {
        return this.resultsFlow;
    }

    /** The token pages' lists: the owned books' categories and publishers. */
    public final StateFlow<List<String>> getCategories() {
        return this.selectionFlow;
    }

    public final StateFlow<List<String>> getPublishers() {
        return this.pendingFlow;
    }

    @Override
    public final void onCleared() {
        // Disposing the bag ends the LoggedOutEvent subscription. Coroutines in viewModelScope are
        // cancelled by the lifecycle library when the view model is cleared.
        this.disposables.dispose();
        super.onCleared();
    }

}
