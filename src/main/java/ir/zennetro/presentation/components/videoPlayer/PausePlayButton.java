/*
 * An image button that holds two drawables, one per playback state, and shows one of them. The
 * class never swaps them by itself, so callers change the image through the public fields or
 * accessors together with setImageDrawable.
 */
package ir.zennetro.presentation.components.videoPlayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import ir.zennetro.market.R;

public class PausePlayButton extends AppCompatImageButton {

    public Drawable pauseDrawable;
    public Drawable playDrawable;

    public PausePlayButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Drawable getPauseDrawable() {
        return pauseDrawable;
    }

    public Drawable getPlayDrawable() {
        return playDrawable;
    }

    public void setPauseDrawable(Drawable pauseDrawable) {
        this.pauseDrawable = pauseDrawable;
    }

    public void setPlayDrawable(Drawable playDrawable) {
        this.playDrawable = playDrawable;
    }

    public PausePlayButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor only a fixed icon is set and both drawable fields stay null, so the
        // getters return null there.
        if (isInEditMode()){
            setImageResource(R.drawable.core_vector_pause_black);
            return;
        }

        pauseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.core_vector_play_black24);
        playDrawable = ContextCompat.getDrawable(getContext(), R.drawable.core_vector_pause_black);
        // Outside edit mode the button starts out showing whatever playDrawable holds.
        setImageDrawable(playDrawable);
    }


}
