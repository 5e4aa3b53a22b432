/*
 * Holds typed references to the views of a player control bar, resolved by id from an inflated
 * tree through the view-binding helpers rather than the data-binding runtime. inflate builds the
 * tree and then calls bind. bind looks up the eight required children in a fixed order and stops
 * at the first one that is missing, throwing a NullPointerException that names that view's
 * resource. The root is not looked up but cast, and it serves as both rootView and
 * controlsBackground.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.components.videoPlayer.PausePlayButton;

public final class PlayerControlViewBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout controlsBackground;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final ImageButton fastForward;

  @NonNull
  public final ImageButton fastRewind;

  @NonNull
  public final PausePlayButton pausePlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageButton skipNext;

  @NonNull
  public final ImageButton skipPrevious;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Private, so an instance exists only once bind has found every required view.
   */
  private PlayerControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controlsBackground, @NonNull TextView currentTimeText,
      @NonNull ImageButton fastForward, @NonNull ImageButton fastRewind,
      @NonNull PausePlayButton pausePlay, @NonNull SeekBar seekBar, @NonNull ImageButton skipNext,
      @NonNull ImageButton skipPrevious, @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.controlsBackground = controlsBackground;
    this.currentTimeText = currentTimeText;
    this.fastForward = fastForward;
    this.fastRewind = fastRewind;
    this.pausePlay = pausePlay;
    this.seekBar = seekBar;
    this.skipNext = skipNext;
    this.skipPrevious = skipPrevious;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds the root to a view group
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; the
    // root is added below when requested, before bind runs.
    View root = inflater.inflate(2131558926, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the return.
    missingId: {
      // The root itself is cast to LinearLayout instead of being looked up; a root of another type
      // fails here with ClassCastException.
      LinearLayout controlsBackground = (LinearLayout) rootView;

      id = R.id.current_time_text;
      // findChildViewById returns null when no child has this id, and that null triggers the
      // break.
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.fast_forward;
      ImageButton fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.fast_rewind;
      ImageButton fastRewind = ViewBindings.findChildViewById(rootView, id);
      if (fastRewind == null) {
        break missingId;
      }

      id = R.id.pause_play;
      PausePlayButton pausePlay = ViewBindings.findChildViewById(rootView, id);
      if (pausePlay == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.skip_next;
      ImageButton skipNext = ViewBindings.findChildViewById(rootView, id);
      if (skipNext == null) {
        break missingId;
      }

      id = R.id.skip_previous;
      ImageButton skipPrevious = ViewBindings.findChildViewById(rootView, id);
      if (skipPrevious == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is passed twice, as rootView and as
      // controlsBackground.
      return new PlayerControlViewBinding((LinearLayout) rootView, controlsBackground,
          currentTimeText, fastForward, fastRewind, pausePlay, seekBar, skipNext, skipPrevious,
          totalTimeText);
    }
    // For example, if seek_bar is absent, the first four lookups succeed, the fifth breaks, and id
    // still holds R.id.seek_bar, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
