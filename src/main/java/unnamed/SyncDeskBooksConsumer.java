package unnamed;

import io.reactivex.functions.Consumer;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;

import java.util.List;

/**
 * Stores the server's reading desk (ReadingDeskViewModel.fetchDeskBooks): each listed book is put
 * on the desk in the database (a book the database lacks is saved first), then the desk list is
 * told to reload (DeskBooksChangedEvent).
 */
public final class SyncDeskBooksConsumer implements Consumer<List<BookWrapper>> {
    public final ReadingDeskViewModel viewModel;

    public SyncDeskBooksConsumer(ReadingDeskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<BookWrapper> books) {
        for (BookWrapper book : books) {
            if (viewModel.dbRepository.getBookCopy(book.getId()) == null) {
                viewModel.dbRepository.saveBook(book);
            }
            viewModel.dbRepository.setBookOnDesk(book.getId(), true);
        }
        viewModel.syncInProgress = false;
        viewModel.eventFlowBus.postEvent(new DeskBooksChangedEvent());
    }
}
