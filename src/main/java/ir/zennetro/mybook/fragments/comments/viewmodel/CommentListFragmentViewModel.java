/*
 * Holds what the comment list screen works with: three repositories for comments, reviews and the
 * local database, the shared-preference service proxy, the cover repository and the event bus.
 * Hilt supplies all of them, and each is exposed as a public final field for the screen to call
 * directly. The two state flows, one for comments and one for ratings, are only created here, and
 * nothing in this class writes to them afterwards.
 */
package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;

import dagger.hilt.android.lifecycle.HiltViewModel;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.repo.comments.CommentsRepositoryImpl;
import ir.privazo.repository.repo.review.ReviewRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BaseViewModel;

/**
 * Dependencies and two flows for the comment list screen. Only commonServiceProxy, coverRepository
 * and eventFlowBus are null-checked. commentsRepository, reviewRepository and dbRepository are stored
 * as given and may be null.
 */
@HiltViewModel
public final class CommentListFragmentViewModel extends BaseViewModel {
    public final CommentsRepositoryImpl commentsRepository;
    public final ReviewRepositoryImpl reviewRepository;
    public final CommonServiceProxy commonServiceProxy;
    public final BookCoverRepository coverRepository;
    public final DbRepository dbRepository;
    public final EventFlowBus eventFlowBus;
    public final MutableStateFlow commentsFlow;
    public final MutableStateFlow ratingsFlow;

    @javax.inject.Inject
    public CommentListFragmentViewModel(Application application, CommentsRepositoryImpl commentsRepository, ReviewRepositoryImpl reviewRepository, CommonServiceProxy commonServiceProxy, BookCoverRepository coverRepository, DbRepository dbRepository, EventFlowBus eventFlowBus) {
        // The Application goes to BaseViewModel without any check of its own here.
        super(application);
        Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        Intrinsics.checkNotNullParameter(coverRepository, "coverRepository");
        Intrinsics.checkNotNullParameter(eventFlowBus, "eventFlowBus");
        this.commentsRepository = commentsRepository;
        this.reviewRepository = reviewRepository;
        this.commonServiceProxy = commonServiceProxy;
        this.coverRepository = coverRepository;
        this.dbRepository = dbRepository;
        this.eventFlowBus = eventFlowBus;
        // Both flows start at null, so a collector gets null as its first value and has to handle
        // it before any list arrives.
        this.commentsFlow = StateFlowKt.MutableStateFlow(null);
        this.ratingsFlow = StateFlowKt.MutableStateFlow(null);
    }
}
