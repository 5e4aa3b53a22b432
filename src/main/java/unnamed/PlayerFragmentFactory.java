/*
 * FragmentFactory that builds five player screens from fixed simple names and records which one it
 * built last. Each match creates its fragment with an empty Bundle as arguments and sets the
 * static currentScreen to the matching PlayerMode. Any other name goes to the default
 * FragmentFactory path. Because currentScreen is static, it is shared by all instances and
 * reflects the most recent matched instantiation.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import ir.privazo.player.ui.fragments.control.PlayerControlFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;
import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerFragmentFactory extends FragmentFactory {
    /**
     * Compared against className by plain equality, so only these exact simple names reach the
     * branches. A fully qualified class name falls through to super.
     */
    public static final String PLAYER_CONTROL = "PlayerControlFragment";
    public static final String PLAYER_CONTROL_SAMPLE = "PlayerControlSampleFragment";
    public static final String PLAYER_INDEX = "PlayerIndexFragment";
    public static final String PLAYER_INDEX_SAMPLE = "PlayerIndexSampleFragment";
    public static final String PLAYER_DRIVING = "PlayerDrivingModeFragment";

    /**
     * Starts as PLAYER_CONTROL before any call and is overwritten by each matched branch. A name
     * that falls through leaves it unchanged.
     */
    public static PlayerMode currentScreen = PlayerMode.PLAYER_CONTROL;

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String str) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(str, "className");
        if (Intrinsics.areEqual(str, PLAYER_CONTROL)) {
            currentScreen = PlayerMode.PLAYER_CONTROL;
            PlayerControlFragment fragment = new PlayerControlFragment();
            // Each fragment gets a fresh empty Bundle, so getArguments returns a non-null value.
            fragment.setArguments(new Bundle());
            return fragment;
        } else if (Intrinsics.areEqual(str, PLAYER_CONTROL_SAMPLE)) {
            currentScreen = PlayerMode.PLAYER_CONTROL_SAMPLE;
            PlayerControlSampleFragment fragment = new PlayerControlSampleFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        } else if (Intrinsics.areEqual(str, PLAYER_INDEX)) {
            currentScreen = PlayerMode.PLAYER_INDEX;
            PlayerIndexFragment fragment = new PlayerIndexFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        } else if (Intrinsics.areEqual(str, PLAYER_INDEX_SAMPLE)) {
            currentScreen = PlayerMode.PLAYER_INDEX_SAMPLE;
            PlayerIndexSampleFragment fragment = new PlayerIndexSampleFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        } else if (Intrinsics.areEqual(str, PLAYER_DRIVING)) {
            currentScreen = PlayerMode.PLAYER_DRIVING;
            PlayerDrivingModeFragment fragment = new PlayerDrivingModeFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        } else {
            Fragment instantiate = super.instantiate(classLoader, str);
            // The default factory's result is checked for null before it is returned.
            Intrinsics.checkNotNullExpressionValue(instantiate, "instantiate(...)");
            return instantiate;
        }
    }
}
