package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;

import unnamed.BaseViewModel;
import ir.privazo.repository.model.cover.BookCoverRepository;
import unnamed.ParameterChecks;

/**
 * The cover repository is null-checked but never kept as a field.
 */
public final class CommentRatingFragmentViewModel extends BaseViewModel {
    public CommentRatingFragmentViewModel(Application application, BookCoverRepository bookCoverRepository) {
        super(application);
        ParameterChecks.checkNotNull(bookCoverRepository, "bookCoverRepository");
    }
}
