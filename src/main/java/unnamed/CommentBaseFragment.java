package unnamed;

import ir.privazo.generics.base.ActionBarScreen;

/**
 * The base of the comment screens that write a comment (CommentRatingFragment): the theme reaches
 * them through applyTheme, back presses through onBackPressed (true when handled), their title is
 * getTitle, and navController leaves the screen through the app's screen stack.
 */
public abstract class CommentBaseFragment extends ActionBarScreen {
    public final Navigator navController = new Navigator(this);

    /** Paints the screen's views in the theme's colours (only while the view exists). */
    public abstract void applyTheme(ThemeProvider appTheme);

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        super.syncTheme(theme);
        if (getView() != null) {
            applyTheme(theme instanceof ThemeProvider ? (ThemeProvider) theme : ThemeManager.getCurrentTheme());
        }
    }

    /** Whether the screen handled the back press itself. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean back() {
        return onBackPressed();
    }

    public CharSequence getTitle() {
        return null;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getTitle();
    }

    /** Hides the soft keyboard of the screen. */
    public void hideKeyboard() {
        DeviceUtils.hideKeyboard(getView());
    }

    /** The comment was handed to be saved: the screen leaves, unless it has left already. */
    public void onSubmitCompleted() {
        if (mActivity != null && mActivity.mFragmentStackManager != null
                && mActivity.mFragmentStackManager.currentScreen() == this) {
            navController.popBackStack();
        }
    }

    /** Leaves a screen through its activity's screen stack. */
    public static final class Navigator {
        private final ActionBarScreen screen;

        Navigator(ActionBarScreen screen) {
            this.screen = screen;
        }

        /** Pops the shown screen; false when there was nothing to pop. */
        public boolean popBackStack() {
            return screen.mActivity != null && screen.mActivity.mFragmentStackManager != null
                    && screen.mActivity.mFragmentStackManager.popScreen();
        }
    }
}
