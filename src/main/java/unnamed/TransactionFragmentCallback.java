package unnamed;

/**
 * TransactionFragment's theme listener: when the app theme changes (ActionBarScreen.syncTheme), the
 * page's colours, hint texts and empty-list image are taken from the current theme again.
 */
public final class TransactionFragmentCallback implements Runnable {
    public final TransactionFragment fragment;

    public TransactionFragmentCallback(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getView() != null) {
            fragment.applyTheme(ThemeManager.getCurrentTheme());
        }
    }
}
