package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the register-flow view models (login, OTP, password, change password, the register web
 * view and the register bottom sheets). It carries the streams that BaseLoginFragment observes for
 * every screen: the network state (false = no connection, shown as a toast), navigation commands,
 * plain messages and the keyboard state. Requests are kept in disposables and dropped with the view
 * model.
 */
public abstract class ViewModelBase extends AndroidViewModel {
    /** false is posted when a request cannot start because there is no connection. */
    public final MutableLiveData<Boolean> networkLiveData = new MutableLiveData<>();
    public final MutableLiveData<NavigationCommand> navigationLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /** true asks the screen to show the keyboard, false to hide it. */
    public final MutableLiveData<Boolean> keyboardLiveData = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    public ViewModelBase(Application application) {
        super(application);
    }

    public final void navigate(NavigationCommand command) {
        navigationLiveData.setValue(command);
    }

    public final void dispatch(NavigationCommand command) {
        navigate(command);
    }

    public final void sendEvent(NavigationCommand command) {
        navigate(command);
    }

    public final void postMessage(String message) {
        messageLiveData.setValue(message);
    }

    /** A request is about to start: the keyboard is closed. */
    public final void showLoading() {
        keyboardLiveData.setValue(false);
    }

    public final void onRequestStart() {
        showLoading();
    }

    /** The request was not sent because the device is offline. */
    public final void handleNoNetwork() {
        networkLiveData.setValue(false);
    }

    public final void onNoNetwork() {
        handleNoNetwork();
    }

    public final void onNoConnection() {
        handleNoNetwork();
    }

    public final void showNoInternet() {
        handleNoNetwork();
    }

    /**
     * A request failed (the throwable path); the screen's own loading states are cleared here.
     * requestId tells the view model's requests apart.
     */
    public void onRequestFailed(int requestId) {
    }

    /** A request failed on the server's side: a general error message is shown. */
    public final void notifyFailure() {
        postMessage(null);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
