package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;

import kotlinx.coroutines.flow.a;

import unnamed.BaseViewModel;
import ir.privazo.repository.model.cover.BookCoverRepository;
import unnamed.BookRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.ConfigProvider;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import unnamed.FlowUtils;
import unnamed.ParameterChecks;
import unnamed.UserRepository;

/**
 * Dependencies and two flows for the comment list screen. Only commonServiceProxy, coverRepository
 * and eventFlowBus are null-checked. bookRepository, userRepository and configProvider are stored
 * as given and may be null.
 */
public final class CommentListFragmentViewModel extends BaseViewModel {
    public final BookRepository bookRepository;
    public final UserRepository userRepository;
    public final CommonServiceProxy commonService;
    public final BookCoverRepository coverRepository;
    public final ConfigProvider configProvider;
    public final EventFlowBus eventFlowBus;
    public final a commentsFlow;
    public final a ratingsFlow;

    public CommentListFragmentViewModel(Application application, BookRepository bookRepository, UserRepository userRepository, CommonServiceProxy commonServiceProxy, BookCoverRepository coverRepository, ConfigProvider configProvider, EventFlowBus eventFlowBus) {
        super(application);
        ParameterChecks.checkNotNull(commonServiceProxy, "commonServiceProxy");
        ParameterChecks.checkNotNull(coverRepository, "coverRepository");
        ParameterChecks.checkNotNull(eventFlowBus, "eventFlowBus");
        this.bookRepository = bookRepository;
        this.userRepository = userRepository;
        this.commonService = commonServiceProxy;
        this.coverRepository = coverRepository;
        this.configProvider = configProvider;
        this.eventFlowBus = eventFlowBus;
        // Both flows are created from a null argument, so they are set up before any value is
        // posted to them.
        this.commentsFlow = FlowUtils.newFlow(null);
        this.ratingsFlow = FlowUtils.newFlow(null);
    }
}
