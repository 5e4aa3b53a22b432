/*
 * Stands in for the MediaController popup of a VideoView. The VideoView receives the Wrapper,
 * hands its player to it and calls show/hide on it. Those calls reach this view, which uses its
 * own visibility as the showing state. show starts two posted tasks: progressTask refreshes the
 * seek bar and times every 500 ms while the view is visible, and hideTask hides the view after 3 s
 * unless the seek bar is being dragged. Buttons and the seek bar act on the player last handed in
 * and do nothing before one arrives.
 */
package ir.zennetro.presentation.components.videoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.SeekBar;

import java.util.Locale;

import ir.zennetro.presentation.databinding.PlayerControlViewBinding;

/**
 * The controls of the video screen: play/pause, seek back/forward and a seek bar with times. A
 * VideoView drives it through getMediaControllerWrapper(); show() brings the controls up for a
 * few seconds and hide() takes them down.
 */
public class PlayerControlView extends FrameLayout {
    private static final int SHOW_TIMEOUT_MS = 3000;
    private static final int SEEK_STEP_MS = 10000;
    private static final long PROGRESS_INTERVAL_MS = 500L;

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean visible);
    }

    private final PlayerControlViewBinding binding;
    private final Wrapper wrapper;
    private MediaController.MediaPlayerControl player;
    private OnVisibilityChangedListener visibilityListener;
    private boolean dragging;
    /**
     * One fixed Runnable instance, so removeCallbacks can cancel exactly the pending hide.
     */
    private final Runnable hideTask = this::hide;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // The loop ends by itself once the view is hidden, and hide also removes any pending
            // run.
            if (isShowing()) {
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PlayerControlViewBinding.inflate(LayoutInflater.from(context), this, true);
        wrapper = new Wrapper(context);
        binding.pausePlay.setOnClickListener(v -> togglePlay());
        binding.fastForward.setOnClickListener(v -> seekBy(SEEK_STEP_MS));
        binding.fastRewind.setOnClickListener(v -> seekBy(-SEEK_STEP_MS));
        // The bar counts thousandths of the duration, so its scale does not depend on the video's
        // length.
        binding.seekBar.setMax(1000);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && player != null) {
                    // Uses long arithmetic because a 2-hour video (7,200,000 ms) times 1000 would
                    // overflow int. Progress 500 of that video seeks to 3,600,000 ms.
                    player.seekTo((int) ((long) player.getDuration() * progress / 1000L));
                    updateProgress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the user drags, auto-hide is cancelled and updateProgress skips its work,
                // so the thumb is not pulled back to the playing position.
                dragging = true;
                removeCallbacks(hideTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                // Calling show restarts the 3-s hide timer, which was cancelled when the drag
                // began.
                show();
            }
        });
        // Starts hidden. isShowing reads visibility, so this is also the initial state.
        setVisibility(View.GONE);
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.visibilityListener = listener;
    }

    /** The MediaController that a VideoView takes (setMediaController): it shows this view. */
    public MediaController getMediaControllerWrapper() {
        return wrapper;
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void show() {
        // The listener is told only when the state really changes, not on every repeated show.
        boolean wasShowing = isShowing();
        setVisibility(View.VISIBLE);
        updatePausePlay();
        // Removing before posting keeps repeated show calls from stacking several refresh loops.
        removeCallbacks(progressTask);
        post(progressTask);
        removeCallbacks(hideTask);
        if (!dragging) {
            postDelayed(hideTask, SHOW_TIMEOUT_MS);
        }
        if (!wasShowing && visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    public void hide() {
        boolean wasShowing = isShowing();
        removeCallbacks(hideTask);
        removeCallbacks(progressTask);
        setVisibility(View.GONE);
        if (wasShowing && visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
    }

    private void togglePlay() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        updatePausePlay();
        show();
    }

    private void seekBy(int deltaMs) {
        // Each direction checks its own permission, so a stream that allows only forward seeking
        // still honours fast-forward.
        if (player == null || !(deltaMs < 0 ? player.canSeekBackward() : player.canSeekForward())) {
            return;
        }
        // Clamped to the video: at 5 s, rewinding 10 s seeks to 0.
        int target = Math.max(0, Math.min(player.getDuration(), player.getCurrentPosition() + deltaMs));
        player.seekTo(target);
        updateProgress();
        show();
    }

    private void updatePausePlay() {
        if (player == null) {
            return;
        }
        // The icon shows what the next tap does: pause while playing, play while paused.
        binding.pausePlay.setImageDrawable(player.isPlaying()
                ? binding.pausePlay.getPauseDrawable() : binding.pausePlay.getPlayDrawable());
    }

    private void updateProgress() {
        if (player == null || dragging) {
            return;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        // A duration of 0 or less leaves the bar where it is and avoids dividing by zero.
        if (duration > 0) {
            binding.seekBar.setProgress((int) (1000L * position / duration));
        }
        // The buffer percentage (0..100) times 10 matches the bar's 0..1000 scale.
        binding.seekBar.setSecondaryProgress(player.getBufferPercentage() * 10);
        binding.currentTimeText.setText(formatTime(position));
        binding.totalTimeText.setText(formatTime(duration));
    }

    private static String formatTime(int ms) {
        // 3,725,000 ms gives 1:02:05, and 65,000 ms gives 01:05. Hours appear only when there are
        // any.
        int totalSeconds = Math.max(0, ms / 1000);
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) % 60;
        int seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** Hands VideoView's controller calls to the enclosing view instead of a popup window. */
    private final class Wrapper extends MediaController {
        Wrapper(Context context) {
            super(context);
        }

        @Override
        public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
            // Every button and the seek bar act on this player.
            player = mediaPlayer;
            updatePausePlay();
        }

        /**
         * Does nothing because the controls sit in the layout and are not a popup anchored to
         * another view.
         */
        @Override
        public void setAnchorView(View view) {
        }

        @Override
        public void show(int timeout) {
            PlayerControlView.this.show();
        }

        @Override
        public void show() {
            PlayerControlView.this.show();
        }

        @Override
        public void hide() {
            PlayerControlView.this.hide();
        }

        @Override
        public boolean isShowing() {
            return PlayerControlView.this.isShowing();
        }
    }
}
