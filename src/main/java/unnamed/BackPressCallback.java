package unnamed;

import androidx.activity.OnBackPressedCallback;

import ir.privazo.generics.base.ActionBarScreen;
import ir.privazo.generics.base.MservicesActivity;

/**
 * Back in MservicesActivity: the shown screen may handle it (ActionBarScreen.back), else the
 * tab's stack pops its top screen, else the previously shown tab comes back, else the activity
 * goes back as usual (it finishes).
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final MservicesActivity activity;

    public BackPressCallback(MservicesActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        MservicesActivity.setBackPress(activity, false);
        if (!activity.isFragmentManagerDestroyed()) {
            FragmentStackManager manager = activity.mFragmentStackManager;
            ActionBarScreen current = manager.currentScreen();
            if (current != null && current.back()) {
                return;
            }
            if (manager.popScreen()) {
                return;
            }
            int previousTab = manager.previousTab();
            if (previousTab >= 0) {
                activity.selectTab(previousTab);
                return;
            }
        }
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
