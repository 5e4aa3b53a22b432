package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * Creates the player fragments from their simple class names. Each creation records its screen in
 * currentScreen.
 */
public final class PlayerFragmentFactory extends FragmentFactory {
    /**
     * Static and shared by all factories. It holds the screen created last, which is not
     * necessarily the one on display.
     */
    public static PlayerMode currentScreen = PlayerMode.PLAYER_CONTROL;

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String str) {
        Preconditions2.checkNotNullParameter(classLoader, "classLoader");
        Preconditions2.checkNotNullParameter(str, "className");
        // Matches only the simple name. Any other string, including a fully qualified name, goes
        // to the default FragmentFactory.
        if (Preconditions2.areEqual(str, PlayerControlFragment.class.getSimpleName())) {
            currentScreen = PlayerMode.PLAYER_CONTROL;
            int defaultFlag = PlayerControlFragment.DEFAULT_FLAG;
            PlayerControlFragment fragment = new PlayerControlFragment();
            // Each player fragment starts with an empty Bundle as its arguments.
            fragment.setArguments(new Bundle());
            return fragment;
        } else if (Preconditions2.areEqual(str, PlayerControlSampleFragment.class.getSimpleName())) {
            currentScreen = PlayerMode.PLAYER_CONTROL_SAMPLE;
            int defaultState = PlayerControlSampleFragment.DEFAULT_STATE;
            PlayerControlSampleFragment fragment = new PlayerControlSampleFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        } else if (Preconditions2.areEqual(str, PlayerIndexFragment.class.getSimpleName())) {
            currentScreen = PlayerMode.PLAYER_INDEX;
            int initialPosition = PlayerIndexFragment.INITIAL_POSITION;
            PlayerIndexFragment fragment = new PlayerIndexFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        } else if (Preconditions2.areEqual(str, PlayerIndexSampleFragment.class.getSimpleName())) {
            currentScreen = PlayerMode.PLAYER_INDEX_SAMPLE;
            int defaultState = PlayerIndexSampleFragment.DEFAULT_STATE;
            PlayerIndexSampleFragment fragment = new PlayerIndexSampleFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        } else if (Preconditions2.areEqual(str, DrivingModeFragment.class.getSimpleName())) {
            currentScreen = PlayerMode.PLAYER_DRIVING;
            int zero = DrivingModeFragment.ZERO;
            DrivingModeFragment fragment = new DrivingModeFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        } else {
            // An unmatched name leaves currentScreen unchanged.
            Fragment instantiate = super.instantiate(classLoader, str);
            Preconditions2.checkNotNullExpressionValue(instantiate, "instantiate(...)");
            return instantiate;
        }
    }
}
