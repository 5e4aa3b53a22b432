/*
 * Turns media-button key events carried in a broadcast into calls on the audio player service, and
 * logs some of them with a lock_screen tag. Only key-down events act. Play/pause, next and
 * previous do something only while AudioPlayerService reports that it is running, while stop and
 * the headset hook reach the service every time. Intents without a key event, and key codes not
 * listed in the switch, are ignored.
 */
package ir.privazo.player.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.player.service.AudioPlayerService;

import unnamed.AppLogger;

@AndroidEntryPoint
public final class MediaButtonsReceiver extends Hilt_MediaButtonsReceiver {

    @NonNull
    public final AudioPlayerService playerService;


    public MediaButtonsReceiver(@NonNull final AudioPlayerService playerService) {
        super();
        this.playerService = playerService;
    }


    @Override
    public final void onReceive(@NonNull final Context context, final @NonNull Intent intent) {
        // The Hilt base class does its injection inside onReceive, so this call has to come before
        // any code that relies on injected members.
        super.onReceive(context, intent);


        Parcelable parcelable = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

        if (parcelable != null) {
            final KeyEvent event = (KeyEvent) parcelable;

            // Dropping ACTION_UP and any other action means a press followed by a release triggers
            // one action, not two.
            if (event.getAction() != KeyEvent.ACTION_DOWN) return;


            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    if (AudioPlayerService.serviceRunning) {
                        playerService.onHandleTogglePlayPauseActions();
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    // Stop has no serviceRunning check, so it runs and is logged even when the
                    // service is not running.
                    playerService.onHandleStopActions();
                    AppLogger.logStop("lock_screen");
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    if (AudioPlayerService.serviceRunning) {
                        playerService.onHandleNext15Actions();
                        AppLogger.logSkipForward("lock_screen");
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    if (AudioPlayerService.serviceRunning) {
                        playerService.onHandlePrev15Actions();
                        AppLogger.logSkipBack("lock_screen");
                    }
                    break;
                case KeyEvent.KEYCODE_HEADSETHOOK: {
                    playerService.onHandleHeadsetHook();
                    break;
                }
            }
        }
    }
}
