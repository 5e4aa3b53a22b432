package ir.zennetro.mybook.profile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import unnamed.UserInfo;

/**
 * The account tab's state that outlives its view: the user last fetched from the server (shown
 * while a refresh runs), whether that refresh and the subscription check are still loading.
 */
@HiltViewModel
public final class AccountViewModel extends AndroidViewModel {
    /** The account from the last successful refresh; null before the first one. */
    public UserInfo lastUser;
    /** A refresh of the account is running. */
    public boolean isRefreshing;
    /** The subscription state is still being fetched. */
    public boolean accountSubscriptionState = true;

    @Inject
    public AccountViewModel(Application application) {
        super(application);
    }
}
