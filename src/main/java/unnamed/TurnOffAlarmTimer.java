package unnamed;

import android.os.CountDownTimer;

import ir.privazo.player.service.AudioPlayerService;

/**
 * The player's sleep timer ("turn off" alarm) of a chosen length: holds the running countdown
 * (AudioPlayerService.setTurnOffAlarm starts it, dismissTurnOffAlarm cancels it).
 */
public final class TurnOffAlarmTimer {
    public final AudioPlayerService service;
    public CountDownTimer timer;

    public TurnOffAlarmTimer(AudioPlayerService service) {
        this.service = service;
    }
}
