package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.repo.comments.CommentsRepositoryImpl;
import ir.privazo.repository.repo.review.ReviewRepositoryImpl;

/** The comment lists' dependencies as the Hilt graph builds them (the lists load through CommentsClient). */
@HiltViewModel
public final class CommentListFragmentViewModel extends AndroidViewModel {
    public final CommentsRepositoryImpl commentsRepository;
    public final ReviewRepositoryImpl reviewRepository;
    public final CommonServiceProxy commonServiceProxy;
    public final BookCoverRepository coverRepository;
    public final DbRepository dbRepository;
    public final EventFlowBus eventFlowBus;

    @javax.inject.Inject
    public CommentListFragmentViewModel(Application application, CommentsRepositoryImpl commentsRepository,
                                        ReviewRepositoryImpl reviewRepository, CommonServiceProxy commonServiceProxy,
                                        BookCoverRepository coverRepository, DbRepository dbRepository, EventFlowBus eventFlowBus) {
        super(application);
        this.commentsRepository = commentsRepository;
        this.reviewRepository = reviewRepository;
        this.commonServiceProxy = commonServiceProxy;
        this.coverRepository = coverRepository;
        this.dbRepository = dbRepository;
        this.eventFlowBus = eventFlowBus;
    }
}
