/*
 * Gives the invitation host screen a Hilt-injected view model with no state of its own; the
 * constructor passes the Application to BaseViewModel, then null-checks it.
 */
package ir.zennetro.mybook.invitation.main;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseViewModel;

@HiltViewModel
@StabilityInferred(parameters = 1)
public final class InvitationViewModel extends BaseViewModel {

    @Inject
    public InvitationViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
