package ir.privazo.repository.datasource.comments;

import javax.inject.Inject;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.CommentsService;

/**
 * The comments remote source as the Hilt graph builds it (CommentsService, the account, the event
 * bus). The comment screens themselves call the gateway through CommentsClient
 * (ir.zennetro.mybook.comments.data); this holds the parts for the view models that use it.
 */
public final class CommentsRemoteDataSourceImpl {
    public final CommentsService commentsService;
    public final CommonServiceProxy commonServiceProxy;
    public final EventFlowBus eventFlowBus;

    @Inject
    public CommentsRemoteDataSourceImpl(CommentsService commentsService, CommonServiceProxy commonServiceProxy, EventFlowBus eventFlowBus) {
        this.commentsService = commentsService;
        this.commonServiceProxy = commonServiceProxy;
        this.eventFlowBus = eventFlowBus;
    }
}
