package unnamed;

import io.reactivex.functions.Consumer;

import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel;

/**
 * Success of the offline reading-desk sync started by FirstPageFragment: the desk ids stored
 * while offline have reached the server, so the local list is emptied.
 */
public final class DeskSyncAction implements Consumer<Object> {
    public final ReadingTimeViewModel viewModel;

    public DeskSyncAction(ReadingTimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object result) {
        // The same file and key where ReadingDeskViewModel keeps the ids added offline.
        viewModel.application.getSharedPreferences(
                        " ir.zennetro.mybook.readingtime.persistence.ReadingDeskWorkerStorage",
                        android.content.Context.MODE_PRIVATE)
                .edit().remove("keyOfflineAddedBookIds").apply();
    }
}
