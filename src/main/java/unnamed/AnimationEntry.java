package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ir.zennetro.mybook.readingtime.service.ReminderAlarmService;

/**
 * One entry of a state animation: the view states (specs) it runs for and its animator; made
 * with a number only, it is a counter that starts there. Also the helpers that the decompiled
 * code reaches through this name: a web page's fragment arguments, the reading reminder's alarm
 * intent, angle ranges.
 */
public final class AnimationEntry {
    /** The audio player's default playback speed (1x) in its list of speeds. */
    public static final int DEFAULT_SPEED_INDEX = 2;

    public final int[] specs;
    public final ValueAnimator animation;
    public int value;

    public AnimationEntry(int[] specs, ValueAnimator animation) {
        this.specs = specs;
        this.animation = animation;
    }

    public AnimationEntry(int value) {
        this.specs = null;
        this.animation = null;
        this.value = value;
    }

    public int incrementAndGet() {
        return ++value;
    }

    /** The arguments of a web page fragment that opens the address. */
    public static Bundle argumentsForUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        return bundle;
    }

    public static Bundle createArguments(String url) {
        return argumentsForUrl(url);
    }

    /**
     * The intent that asks ReminderAlarmService to set (or, by its action, cancel) the reading
     * reminder's alarm number alarmId at hour:minute.
     */
    public static Intent buildAlarmIntent(Context context, String action, Integer alarmId, Integer hour, Integer minute) {
        Intent intent = new Intent(context, ReminderAlarmService.class);
        intent.setAction(action);
        if (alarmId != null) {
            intent.putExtra("ExtraAlarmId", alarmId.intValue());
        }
        if (hour != null) {
            intent.putExtra("ExtraTriggerHours", hour.intValue());
        }
        if (minute != null) {
            intent.putExtra("ExtraTriggerMinutes", minute.intValue());
        }
        return intent;
    }

    /** Whether the angle lies in [from, to). */
    public static boolean inRange(double angle, float from, float to) {
        return angle >= from && angle < to;
    }
}
