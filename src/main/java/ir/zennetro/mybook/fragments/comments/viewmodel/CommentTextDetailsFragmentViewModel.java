package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;

import unnamed.BaseViewModel;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.ParameterChecks;
import unnamed.UserRepository;

public final class CommentTextDetailsFragmentViewModel extends BaseViewModel {
    public final UserRepository userRepository;
    public final CommonServiceProxy commonService;

    /**
     * commonServiceProxy must be non-null. userRepository is stored without a check and may be
     * null.
     */
    public CommentTextDetailsFragmentViewModel(Application application, UserRepository userRepository, CommonServiceProxy commonServiceProxy) {
        super(application);
        ParameterChecks.checkNotNull(commonServiceProxy, "commonServiceProxy");
        this.userRepository = userRepository;
        this.commonService = commonServiceProxy;
    }
}
