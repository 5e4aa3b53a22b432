/*
 * Listens for the system's audio-becoming-noisy broadcast, sent for example when headphones are
 * unplugged, and answers it by sending a pause action intent to AudioPlayerService. The service is
 * started in the way the running Android version allows.
 */
package ir.privazo.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ir.privazo.player.service.AudioPlayerService;

import kotlin.jvm.internal.Intrinsics;

public final class BecomingNoisyReceiver extends BroadcastReceiver {
    public BecomingNoisyReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null intent gives a null action, which matches nothing, so the broadcast is ignored.
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "android.media.AUDIO_BECOMING_NOISY")) {
            Intent pauseIntent = AudioPlayerService.createActionIntent(context, "ir.privazo.player.service.ACTION_PAUSE");
            // From API 26 on, background service starts are restricted, so the service is started
            // as a foreground service and must then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(pauseIntent);
            } else {
                context.startService(pauseIntent);
            }

        }
    }
}
