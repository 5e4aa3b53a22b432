/*
 * Shows a millisecond count as minutes and seconds in localized digits with a loaded typeface.
 * setText parses the incoming text as a number and formats it. The last time and text are static,
 * so every instance shares them, and a value less than a second from the last shown one redisplays
 * the old text.
 */
package com.privazo.taaghcheplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

import unnamed.DigitUtils;
import unnamed.TypefaceCache;

public final class TimeTextView extends TextView {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Static fields are shared by all instances, so one view's update changes what the next view
     * compares against.
     */
    private static String lastText = "";
    private static long currentTime = 1000;
    private static long previousTime;

    public TimeTextView(Context context) {
        super(context);
        initView(context);
    }

    public TimeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    public TimeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    private final void initView(Context context) {
        setTypeface(TypefaceCache.loadTypeface(context, "Nazanintar"));
        setTextColor(-1);
    }

    @Override
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        // Empty text is ignored, so the displayed text stays unchanged; non-numeric text makes
        // Long.parseLong throw.
        if (charSequence.length() > 0) {
            currentTime = Long.parseLong(charSequence.toString());
            // Within a second of the last shown time, the previous text is shown again
            if (previousTime - currentTime < 1000 && currentTime - previousTime < 1000 && currentTime != previousTime) {
                super.setText(DigitUtils.localizeDigits(lastText), bufferType);
                return;
            }
            // For example, 3725000 gives 3725 seconds, so 5 seconds and 62 minutes, which % 60
            // turns into "02:05"; hours are dropped.
            long seconds = (currentTime / 1000) % 60;
            long minutes = (currentTime / 60000) % 60;
            String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
            previousTime = currentTime;
            lastText = format;
            super.setText(DigitUtils.localizeDigits(format), bufferType);
        }
    }

    @Override
    public final void setTextColor(int color) {
        super.setTextColor(color);
    }

    /**
     * Holds no members; the static instance is built through the byte constructor, which delegates
     * to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
