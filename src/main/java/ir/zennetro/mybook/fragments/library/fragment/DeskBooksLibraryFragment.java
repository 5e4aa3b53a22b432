/*
 * Library list whose empty state is a DeskBooksEmptyView and which reloads itself whenever audio
 * book download state changes. onCreate subscribes to AudioBookFilesDownloadStateChangedEvent on
 * the injected event bus, and each event triggers resetList. The subscription's Job is kept so
 * that onDestroy can cancel it, which ties the subscription to the fragment's lifetime.
 */
package ir.zennetro.mybook.fragments.library.fragment;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import unnamed.AudioBookFilesDownloadStateChangedEvent;
import unnamed.DeskBooksEmptyView;
import unnamed.EmptyView;
import kotlin.Unit;
import kotlinx.coroutines.Job;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class DeskBooksLibraryFragment extends Hilt_DeskBooksLibraryFragment {

    public static final int $stable = 8;

    /**
     * Stays null until onCreate subscribes, and onDestroy skips the cancel while it is still null.
     */
    private Job audioBookFilesDownloadStateChangedEventJob;

    // -------------------------------------------------------------------------
    // Helper methods (subscribeXXX())
    // -------------------------------------------------------------------------

    private final void subscribeAudioBookFilesDownloadStateChangeObserver() {
        // eventFlowBus must already be set at this point; Hilt injects AndroidEntryPoint fragments
        // in onAttach, which runs before onCreate.
        audioBookFilesDownloadStateChangedEventJob =
                eventFlowBus.<AudioBookFilesDownloadStateChangedEvent>builderFor(AudioBookFilesDownloadStateChangedEvent.class)
                        .build(event -> {
                            // The desk list is read again, with the books' new download state.
                            resetList();
                            // The handler is a Kotlin function type, so from Java it has to return
                            // Unit.INSTANCE.
                            return Unit.INSTANCE;
                        });
    }

    @Override
    public EmptyView createEmptyView() {
        return new DeskBooksEmptyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeAudioBookFilesDownloadStateChangeObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the handler, which calls resetList on this fragment, from running after
        // the fragment is destroyed.
        Job job = this.audioBookFilesDownloadStateChangedEventJob;

        if (job != null) EventFlowBus.cancelJob(job);
    }
}
