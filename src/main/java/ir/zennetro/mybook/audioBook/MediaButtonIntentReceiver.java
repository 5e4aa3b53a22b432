/*
 * Turns media-related broadcasts into commands for PlayService. When audio becomes noisy, playback
 * is only paused. On a media button press-down, playback toggles, and a second press within a
 * second also asks the service to seek later. The shared press timestamp carries state from one
 * broadcast to the next, and the broadcast is aborted at the end.
 */
package ir.zennetro.mybook.audioBook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

public class MediaButtonIntentReceiver extends BroadcastReceiver
{
    /**
     * Static so the time of the last press survives between broadcasts, not only within one
     * receiver object.
     */
    private static long lastClickTime = 0;

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        String intentAction = intent.getAction();
        if (intentAction.equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        {
            Intent i = new Intent(context, PlayService.class);
            i.setAction("ACTION_PAUSE_ONLY");
            context.startService(i);
        }
        else if ("ir.zennetro.mybook.MEDIA_BUTTON".equals(intentAction))
        {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event == null)
            {
                // A broadcast without a key event leaves here, before the abort below, so other
                // receivers still get it.
                return;
            }

            int action = event.getAction();
            // Only press-down counts, so each physical press is handled once and release events
            // are ignored.
            if (action == KeyEvent.ACTION_DOWN)
            {
                // A second press within a second also seeks forward
                if(System.currentTimeMillis() - lastClickTime < 1000){
                    Intent i = new Intent(context, PlayService.class);
                    i.setAction("ACTION_PLAY_PAUSE");
                    context.startService(i);

                    Intent i2 = new Intent(context, PlayService.class);
                    i2.setAction("ACTION_SEEK_LATER");
                    context.startService(i2);

                }else{
                    Intent i = new Intent(context, PlayService.class);
                    i.setAction("ACTION_PLAY_PAUSE");
                    context.startService(i);
                }
                // Updated after either branch, so presses at 0, 700 and 1400 ms make the second
                // and third presses both seek.
                lastClickTime = System.currentTimeMillis();
            }
        }

        // Stops an ordered broadcast from reaching later receivers; the noisy-audio path reaches
        // this too.
        abortBroadcast();
    }
}
