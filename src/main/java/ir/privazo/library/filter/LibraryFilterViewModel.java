package ir.privazo.library.filter;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.BaseBookDownloader;
import unnamed.BookFilter;
import unnamed.CoroutineLaunchers;
import unnamed.DispatcherProvider;
import unnamed.DisposableBag;
import unnamed.EmptyCountState;
import unnamed.EmptyReadOnlyList;
import unnamed.LibraryFilterCoroutine;
import unnamed.LibraryRepository;
import unnamed.LoggedOutEvent;
import unnamed.LoggingErrorHandler;
import unnamed.MultiActionLambda;
import unnamed.ReadOnlyStateStore;
import unnamed.RefreshResultsCoroutine;
import unnamed.ReminderHelper;
import unnamed.ResumeQueue;
import unnamed.StateStore;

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
    public final StateStore filterState;
    public final ReadOnlyStateStore filterFlow;
    public LoggingErrorHandler refreshJob;
    public LoggingErrorHandler applyJob;
    public final StateStore resultsState;
    public final ReadOnlyStateStore resultsFlow;
    public final StateStore selectionState;
    public final ReadOnlyStateStore selectionFlow;
    public final StateStore pendingState;
    public final ReadOnlyStateStore pendingFlow;
    public boolean initialized;
    public LoggingErrorHandler loadJob;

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
        this.filterState = ReminderHelper.wrapNullable(BookFilter.Companion.fromJson(prefs.sharedPreferences.getString("PREFS_LIBRARY_FILTER", null)));
        this.filterFlow = new ReadOnlyStateStore(this.filterState);
        this.resultsState = ReminderHelper.wrapNullable(EmptyCountState.INSTANCE);
        this.resultsFlow = new ReadOnlyStateStore(this.resultsState);
        this.selectionState = ReminderHelper.wrapNullable(EmptyReadOnlyList.INSTANCE);
        this.selectionFlow = new ReadOnlyStateStore(this.selectionState);
        this.pendingState = ReminderHelper.wrapNullable(EmptyReadOnlyList.INSTANCE);
        this.pendingFlow = new ReadOnlyStateStore(this.pendingState);
        // initialized is still false here, so the initial load always starts once per view model.
        if (!this.initialized) {
            this.initialized = true;
            ResumeQueue job = this.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            this.loadJob = CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, 0, new LibraryFilterCoroutine(this, null), 3);
        }
        // The subscription is kept in the bag so onCleared can dispose it.
        this.disposables.add(eventFlowBus.builderFor(LoggedOutEvent.class).subscribe(new MultiActionLambda(this, 18)));
    }

    /**
     * Does nothing when the filter equals the current one. A null filter, or one whose isEmpty()
     * is true, removes the stored key instead of saving it. Either path refreshes the results.
     */
    public final void updateFilter(BookFilter newFilter) {
        if (!Objects.equals(this.filterState.getValue(), newFilter)) {
            this.filterState.setValue(newFilter);
            SharedPreferences sharedPreferences = this.prefs.sharedPreferences;
            if (newFilter != null) {
                BookFilter filterToSave = newFilter;
                if (! filterToSave.isEmpty()) {
                    sharedPreferences.edit().putString("PREFS_LIBRARY_FILTER", filterToSave.toJson()).apply();
                    refreshResults();
                    return;
                }
            }
            sharedPreferences.edit().remove("PREFS_LIBRARY_FILTER").apply();
            refreshResults();
        }
    }

    /**
     * Cancels any running refresh so only the newest filter's results land in resultsState. The
     * count is reset to EmptyCountState until the new job reports.
     */
    public final void refreshResults() {
        ResumeQueue job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.resultsState.updateState(null, EmptyCountState.INSTANCE);
        this.refreshJob = CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, 0, new RefreshResultsCoroutine(this, null), 3);
    }

    /**
     * The pending apply job is cancelled before the filter is updated.
     */
    public final void applyFilter(BookFilter newFilter) {
        ResumeQueue job = this.applyJob;
        if (job != null) {
            job.cancel(null);
        }
        updateFilter(newFilter);
    }

    /**
     * BookFilter EMPTY goes through updateFilter, which removes the saved key if EMPTY reports
     * isEmpty().
     */
    public final void clear() {
        applyFilter(BookFilter.Companion.getEMPTY());
    }

    @Override
    public final void onCleared() {
        // Disposing the bag ends the LoggedOutEvent subscription. Coroutines in viewModelScope are
        // cancelled by the lifecycle library when the view model is cleared.
        this.disposables.dispose();
        super.onCleared();
    }

}
