package ir.zennetro.mybook.profile;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import unnamed.AccountLoginState;
import unnamed.BaseViewModel;
import unnamed.Intrinsics;
import unnamed.LoggedInState2;
import unnamed.LoggedOutState;
import unnamed.SubscriptionInfo;

/**
 * Profile screen state. It starts with loading and refreshing set and the logged-out state, while
 * profileState and actions stay null until assigned.
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class AccountViewModel extends BaseViewModel {
    public SubscriptionInfo profileState;
    public LoggedInState2 actions;
    public boolean isLoading;
    public boolean isRefreshing;
    public AccountLoginState uiState;
    @Inject
    public AccountViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        super(application);
        this.isLoading = true;
        this.isRefreshing = true;
        this.uiState = LoggedOutState.INSTANCE;
    }
}
