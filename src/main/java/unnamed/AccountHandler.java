package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The account state helper: the login dialog's progress (loginState, on the one instance), and the
 * main activity's account helper (notified when the logged-in account changes; AccountHandlerImpl
 * holds its stores). An
 * account screen may own one for its bindings (fragment).
 */
public class AccountHandler {
    /** No login in progress. */
    public static final int LOGIN_IDLE = 0;

    private static AccountHandler instance;

    /** The login dialog's step (0 idle; the dialog sets 2..4 as it goes). */
    public int loginState = LOGIN_IDLE;
    public Object fragment;
    public RealmBookRepository bookRepository;
    private final List<Runnable> accountListeners = new ArrayList<>();

    public AccountHandler() {
    }

    public AccountHandler(Object fragment) {
        this.fragment = fragment;
    }

    public static synchronized AccountHandler getInstance() {
        if (instance == null) {
            instance = new AccountHandler();
        }
        return instance;
    }

    /** Runs when the logged-in account changes. */
    public void addAccountListener(Runnable listener) {
        accountListeners.add(listener);
    }

    public void removeAccountListener(Runnable listener) {
        accountListeners.remove(listener);
    }

    /** Tells the listeners that the logged-in account changed. */
    public void notifyAccountChanged() {
        for (Runnable listener : new ArrayList<>(accountListeners)) {
            listener.run();
        }
    }
}
