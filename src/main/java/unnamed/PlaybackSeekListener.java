/*
 * Links a playback controls view to seek and progress callbacks, popup clicks and popup dismissal.
 * Starting a seek sets scrubbing, shows the seek position as formatted time and pauses auto-hide.
 * onPlayingChanged clears scrubbing and resumes auto-hide, and onProgress only updates the
 * position text. Dismissing the popup resumes auto-hide only when hideOnDismiss is set. If the
 * position view is null, text updates are skipped.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class PlaybackSeekListener implements SeekListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final ControlsView controlsView;

    public PlaybackSeekListener(ControlsView controlsView) {
        
        super();
        this.controlsView = controlsView;
    }

    @Override
    public final void onSeekStarted(long j) {
        controlsView.scrubbing = true;
        TextView positionView = controlsView.positionView;
        if(positionView != null) {
            positionView.setText(TimeFormat.format(
                    controlsView.formatBuilder,
                    controlsView.formatter,
                    j));
        }

        controlsView.controller.pauseAutoHide();
    }

    @Override
    public final void onClick(View view) {
        ControlsView controlsView = this.controlsView;
        float[] options = ControlsView.OPTION_VALUES;
        controlsView.getClass();
    }

    @Override
    public final void onDismiss() {
        if(controlsView.hideOnDismiss) {
            controlsView.controller.resumeAutoHide();
        }
    }

    @Override
    public final void onPlayingChanged(boolean b) {
        controlsView.scrubbing = false;
        controlsView.controller.resumeAutoHide();
    }

    @Override
    public final void onProgress(long j) {
        TextView positionView = controlsView.positionView;
        if(positionView != null) {
            positionView.setText(TimeFormat.format(
                    controlsView.formatBuilder,
                    controlsView.formatter,
                    j));
        }
    }
}
