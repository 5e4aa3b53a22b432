package unnamed;

import android.content.Context;
import android.os.CountDownTimer;

/**
 * Countdown of the sleep timer: stores the time left under TurnOffAlarmValueKey every second and,
 * when it runs out, pauses playback and clears the sleep timer settings.
 */
public final class TurnOffAlarmCountDownTimer extends CountDownTimer {
    private final TurnOffAlarmTimer owner;

    public TurnOffAlarmCountDownTimer(long millisInFuture, TurnOffAlarmTimer owner) {
        super(millisInFuture, 1000L);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.service.getBaseContext()
                .getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .edit().putLong("TurnOffAlarmValueKey", millisUntilFinished).apply();
    }

    @Override
    public void onFinish() {
        PlayerStateController controller = owner.service.getStateSwitcher();
        if (controller != null) {
            controller.pause();
        }
        owner.timer = null;
        // The countdown on the control screen ends with it (dismissTurnOffAlarm cancels it before its own end).
        CountDownTimer shown = owner.service.getCdTimer().cdTimer;
        if (shown != null) shown.onFinish();
        owner.service.dismissTurnOffAlarm();
        owner.service.getBaseContext()
                .getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .edit().putLong("TurnOffAlarmValueKey", 0L).apply();
    }
}
