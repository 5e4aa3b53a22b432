package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import ir.privazo.generics.base.MservicesActivity;

/**
 * The base of the older full-page screens: each names itself (getFragmentID, titles for the
 * action bar and analytics), says how it enters (getFragmentTransition) and what the action bar
 * shows (getActionBarState), and may show progress while it works. activity is the hosting
 * activity from onAttach on.
 */
public abstract class BaseFragment extends Fragment {
    /** The action bar of a screen with a title and a back button. */
    public static final int ACTION_BAR_NORMAL = 0;

    public MservicesActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MservicesActivity) {
            activity = (MservicesActivity) context;
        }
    }

    /** The screen's number (what the navigation and analytics know it by). */
    public int getFragmentID() {
        return 0;
    }

    public CharSequence getFragmentTitle() {
        return getTitle();
    }

    public CharSequence getFragmentSubTitle() {
        return null;
    }

    public CharSequence getTitle() {
        return null;
    }

    public CharSequence getToolbarTitle() {
        return getFragmentTitle();
    }

    /** The name analytics log for the screen. */
    public CharSequence getAnalyticPageName() {
        return getClass().getSimpleName();
    }

    public int getActionBarState() {
        return ACTION_BAR_NORMAL;
    }

    public TransitionType getFragmentTransition() {
        return TransitionType.None;
    }

    /** Whether the screen closes itself when its work succeeded. */
    public boolean isCloseOnSuccess() {
        return false;
    }

    /** Shows the activity's progress dialog while the screen works. */
    public void startProgress() {
        if (activity != null) {
            activity.startProgress();
        }
    }

    public void finishProgress() {
        if (activity != null) {
            activity.stopProgress();
        }
    }

    /** Whether the action bar shows a back arrow instead of the menu. */
    public boolean hasBackNavigation() {
        return false;
    }

    /** The action bar's title. */
    public CharSequence getTitleText() {
        return getTitle();
    }

    public boolean isDrawerEnabled() {
        return true;
    }

    public boolean isSearchEnabled() {
        return true;
    }

    public boolean isTransparentBackground() {
        return false;
    }

    /** Repaints the screen's own views in the theme's colours; the base has none. */
    public void applyTheme(ThemeProvider theme) {
    }

    /** A back press the screen handles itself (true) instead of leaving. */
    public boolean handleBackPressed() {
        return false;
    }
}
