package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import ir.privazo.repository.model.cover.BookCoverRepository;

/** The rating screen's dependencies as the Hilt graph builds them. */
@HiltViewModel
public final class CommentRatingFragmentViewModel extends AndroidViewModel {
    public final BookCoverRepository coverRepository;

    @javax.inject.Inject
    public CommentRatingFragmentViewModel(Application application, BookCoverRepository coverRepository) {
        super(application);
        this.coverRepository = coverRepository;
    }
}
