/*
 * Counts down a player timer in one-second ticks, forwarding each tick and the finish to the
 * listener while mirroring state into a private SharedPreferences file: the remaining milliseconds
 * on every tick, and an inactive flag when the count ends.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;

import ir.privazo.player.timer.CDTimer;

public final class PlayerCountDownTimer extends CountDownTimer {

    public final CountDownListener listener;

    public final CDTimer cdTimer;

    public PlayerCountDownTimer(long millisInFuture, CountDownListener listener, CDTimer cdTimer) {
        // The tick interval is fixed at 1000 ms, so a 60000 ms countdown reports roughly once per
        // second.
        super(millisInFuture, 1000);
        this.listener = listener;
        this.cdTimer = cdTimer;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onCDTick(millisUntilFinished);
        Context context = cdTimer.context;
        // apply() writes asynchronously, so the stored remaining time may briefly lag the value
        // just sent to the listener.
        context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE).edit()
                .putLong("CdTimerValueKey", millisUntilFinished).apply();
    }

    @Override
    public void onFinish() {
        listener.onCDFinish();
        cdTimer.cancelTimer();
        Context context = cdTimer.context;
        context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE).edit()
                .putBoolean("CdTimerActiveKey", false).apply();
    }

}
