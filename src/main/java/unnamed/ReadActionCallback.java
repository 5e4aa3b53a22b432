package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;

/**
 * The answer to "mark as read" on the reading desk (ApiRepository.addToReadLibrary): the book is
 * marked read in the database (with the server's finish date), BookReadEvent goes out, and a
 * GetReviewColdEvent carries the review to be written for it (the book's rating so far) to the
 * desk sheet, which opens the rate dialog. A failure goes out as an unsuccessful event with the
 * server's message.
 */
public final class ReadActionCallback extends Presenter {
    public final ReadingDeskViewModel viewModel;
    public final BookWrapper book;

    public ReadActionCallback(ReadingDeskViewModel viewModel, BookWrapper book) {
        this.viewModel = viewModel;
        this.book = book;
    }

    @Override
    public void onResult(Object result) {
        ReadingFinishInfo info = null;
        if (result instanceof ReadingFinishInfo) {
            info = (ReadingFinishInfo) result;
        }
        viewModel.dbRepository.markBookRead(book.getId(), true, info, null);
        book.setRead(true);
        viewModel.eventFlowBus.postEvent(new BookReadEvent(book));
        Callback4 review = new Callback4(book.getRating());
        review.bookId = book.getId();
        review.bookName = book.getTitle();
        review.bookCoverUri = book.getCoverUri();
        review.bookType = book.getType();
        viewModel.eventFlowBus.postEvent(new GetReviewColdEvent(true, null, review));
    }

    @Override
    public void onError(String message) {
        viewModel.eventFlowBus.postEvent(new GetReviewColdEvent(false, message, null));
    }
}
