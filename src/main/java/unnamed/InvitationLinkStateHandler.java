/*
 * Callback for the invitation link view model, with the kind choosing the role: kind 0 handles a
 * throwable and any other kind handles a result. Both clear the loading flag and return the shared
 * sentinel.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import ir.zennetro.mybook.invitation.link.InvitationLinkViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvitationLinkStateHandler extends Lambda implements ValueFunction {
    public final int kind;
    public final InvitationLinkViewModel viewModel;

    public InvitationLinkStateHandler(InvitationLinkViewModel invitationLinkViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = invitationLinkViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        Sentinel sentinel = Sentinel.INSTANCE;
        int kind = this.kind;
        InvitationLinkViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) it;
                // A null throwable fails here; otherwise status is set to true.
                Intrinsics.checkNotNull(error, "it");
                viewModel.isLoading.setValue(false);
                viewModel.statusData.setValue(true);
                return sentinel;
            }
            default: {
                // Sets the error flag to true and status to false, then publishes the result's
                // value as link info, or null when there is no result.
                Result2 result = (Result2) it;
                MutableLiveData<Boolean> mutableLiveData = viewModel.isLoading;
                Boolean bool = false;
                mutableLiveData.setValue(bool);
                viewModel.errorData.setValue(true);
                viewModel.statusData.setValue(bool);
                if (result != null) {
                    // Dereferences the error field, so a result whose error is null throws
                    // NullPointerException here.
                    result.error.getClass();
                }
                viewModel.linkInfo.setValue(result != null ? (InvitationLinkResponse) result.value : null);
                return sentinel;
            }
        }
    }
}
