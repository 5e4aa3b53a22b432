package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.repo.review.ReviewRepositoryImpl;

/** The comment-text screen's dependencies as the Hilt graph builds them. */
@HiltViewModel
public final class CommentTextDetailsFragmentViewModel extends AndroidViewModel {
    public final ReviewRepositoryImpl reviewRepository;
    public final CommonServiceProxy commonServiceProxy;

    @javax.inject.Inject
    public CommentTextDetailsFragmentViewModel(Application application, ReviewRepositoryImpl reviewRepository,
                                               CommonServiceProxy commonServiceProxy) {
        super(application);
        this.reviewRepository = reviewRepository;
        this.commonServiceProxy = commonServiceProxy;
    }
}
