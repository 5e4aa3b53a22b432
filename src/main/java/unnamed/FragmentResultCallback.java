package unnamed;

import android.os.Bundle;

import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sample control screen's listener for the sleep-timer dialog's result: -1 cancels the alarm,
 * -2 sets it to the end of the current part, any other value is the time in milliseconds.
 */
public final class FragmentResultCallback implements Function2<String, Bundle, Unit> {
    private final PlayerControlSampleFragment fragment;

    /** kind tells the callbacks of this shape apart; the sample control screen passes 8. */
    public FragmentResultCallback(PlayerControlSampleFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String requestKey, Bundle result) {
        int alarmResult = result.getInt(AutoTurnOffDialogFragment.RESULT_VALUE_KEY, -1);
        if (alarmResult == -1) {
            fragment.onCancelAlarmResult();
        } else if (alarmResult == -2) {
            fragment.onEndSectionResult();
        } else {
            fragment.onSpecificTimeResult(alarmResult);
        }
        return Unit.INSTANCE;
    }
}
