package ir.privazo.generics.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.webengage.sdk.android.WebEngage;

import java.util.ArrayList;

import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.ViewWithId;

/**
 * A screen of MainActivity's tab stacks that describes its action bar: MservicesActivity reads
 * these when the screen comes to the front (applyActionBarState). The screen observes the theme
 * LiveData of ThemeManager while its view lives, so syncTheme gets the current theme when the view
 * starts and every later one. The defaults give a titled bar with a back button over the tab bar.
 */
public abstract class ActionBarScreen extends MservicesFragment {
    /** Set once the screen has been resumed and its view tracked (FragmentRunnable). */
    public boolean afterResume = false;

    public ActionBarScreen() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ThemeManager.getThemeLiveData().observe(getViewLifecycleOwner(), this::syncTheme);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked after the resume has settled, so a screen that is replaced at once is not counted.
        new Handler(Looper.getMainLooper()).post(new FragmentRunnable(this, 3));
    }

    /** Reports this screen to the analytics under its page name. */
    public void trackScreenView(MservicesActivity activity) {
        if (activity == null) {
            return;
        }
        CharSequence pageName = getAnalyticPageName();
        String screenName = pageName == null ? getClass().getSimpleName() : pageName.toString();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        WebEngage.get().analytics().screenNavigated(screenName);
    }

    /** The screen's id in the tab stacks' bookkeeping; -1 when the screen has none. */
    public int getFragmentID() {
        return -1;
    }

    public CharSequence getFragmentTitle() {
        return "";
    }

    public CharSequence getFragmentSubTitle() {
        return null;
    }

    public int getFragmentTitleGravity() {
        return Gravity.CENTER;
    }

    /** Repaints the screen for the theme (the current one when the screen is shown). */
    public void syncTheme(ThemeResourceProvider theme) {
    }

    public boolean isTabBarVisible() {
        return true;
    }

    public boolean isActionBarVisible() {
        return true;
    }

    public boolean isActionBarLineVisible() {
        return true;
    }

    /** The colour of the line under the action bar; null keeps the theme's. */
    public Integer getActionBarLineColor() {
        return null;
    }

    /** A view that replaces the whole action bar content, or null for the title bar. */
    public View getActionbarFullView() {
        return null;
    }

    public boolean showBackButton() {
        return true;
    }

    /** Views for the action bar's menu side, each with the id that clicks report. */
    public ArrayList<ViewWithId> getActionbarCustomViews() {
        return null;
    }

    /** Handles the back button itself; false lets the tab stack pop the screen. */
    public boolean back() {
        return false;
    }

    /** A temporary screen is dropped from the stack when another one is started over it. */
    public boolean isTemporaryFragment() {
        return false;
    }

    /** Brings the screen back to its first state (its tab was tapped again). */
    public void resetState(boolean withAnimation) {
    }

    /** A hidable screen keeps its view while another screen or tab is shown over it. */
    public boolean getHidable() {
        return true;
    }

    /** A critical screen pauses the audio player while it is shown (MainActivity). */
    public boolean isCriticalFragment() {
        return false;
    }

    public boolean isPlayerBottomPanelVisible() {
        return true;
    }

    /** A click on one of getActionbarCustomViews(), with the id given there. */
    public void onActionButtonSelected(View actionButtonView, int id) {
    }
}
