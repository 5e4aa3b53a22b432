/*
 * Wraps an inflated my_audio_widget_row1 layout and exposes its player controls, cover, progress
 * bar and text views as typed final fields. Both inflate overloads inflate the layout detached and
 * then hand the root to bind, which looks up every child by id and fails with a
 * NullPointerException naming the first id it cannot find. The root LinearLayout is itself the
 * player widget, so getRoot and playerWidget return the same view.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;

public final class MyAudioWidgetRow1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout playerWidget;

  @NonNull
  public final ImageView playerWidgetCover;

  @NonNull
  public final ProgressBar playerWidgetLoadingProgress;

  @NonNull
  public final ImageView playerWidgetNextButton;

  @NonNull
  public final ImageView playerWidgetPlayPauseButton;

  @NonNull
  public final ImageView playerWidgetPreviousButton;

  @NonNull
  public final ImageView playerWidgetSeekFurtherButton;

  @NonNull
  public final ImageView playerWidgetSeekLaterButton;

  @NonNull
  public final TextView playerWidgetSubtitleText;

  @NonNull
  public final LinearLayout playerWidgetTextContainer;

  @NonNull
  public final TextView playerWidgetTitleText;

  /**
   * Private so that instances come only from bind, after every required view has been found
   * non-null.
   */
  private MyAudioWidgetRow1Binding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull LinearLayout playerWidget, @NonNull ImageView playerWidgetCover,
      @NonNull ProgressBar playerWidgetLoadingProgress, @NonNull ImageView playerWidgetNextButton,
      @NonNull ImageView playerWidgetPlayPauseButton,
      @NonNull ImageView playerWidgetPreviousButton,
      @NonNull ImageView playerWidgetSeekFurtherButton,
      @NonNull ImageView playerWidgetSeekLaterButton, @NonNull TextView playerWidgetSubtitleText,
      @NonNull LinearLayout playerWidgetTextContainer, @NonNull TextView playerWidgetTitleText) {
    this.rootView = rootView;
    this.empty = empty;
    this.playerWidget = playerWidget;
    this.playerWidgetCover = playerWidgetCover;
    this.playerWidgetLoadingProgress = playerWidgetLoadingProgress;
    this.playerWidgetNextButton = playerWidgetNextButton;
    this.playerWidgetPlayPauseButton = playerWidgetPlayPauseButton;
    this.playerWidgetPreviousButton = playerWidgetPreviousButton;
    this.playerWidgetSeekFurtherButton = playerWidgetSeekFurtherButton;
    this.playerWidgetSeekLaterButton = playerWidgetSeekLaterButton;
    this.playerWidgetSubtitleText = playerWidgetSubtitleText;
    this.playerWidgetTextContainer = playerWidgetTextContainer;
    this.playerWidgetTitleText = playerWidgetTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAudioWidgetRow1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent and no attaching, the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAudioWidgetRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the inflater returns
    // the layout's own root rather than the parent; bind needs that root to look up children.
    View root = inflater.inflate(R.layout.my_audio_widget_row1, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAudioWidgetRow1Binding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the exception below; a full pass returns the binding from inside the block.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout fails here with a ClassCastException rather than
      // the missing-view exception.
      LinearLayout playerWidget = (LinearLayout) rootView;

      id = R.id.player_widget_cover;
      ImageView playerWidgetCover = ViewBindings.findChildViewById(rootView, id);
      if (playerWidgetCover == null) {
        break missingId;
      }

      id = R.id.player_widget_loading_progress;
      ProgressBar playerWidgetLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerWidgetLoadingProgress == null) {
        break missingId;
      }

      id = R.id.player_widget_next_button;
      ImageView playerWidgetNextButton = ViewBindings.findChildViewById(rootView, id);
      if (playerWidgetNextButton == null) {
        break missingId;
      }

      id = R.id.player_widget_play_pause_button;
      ImageView playerWidgetPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playerWidgetPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.player_widget_previous_button;
      ImageView playerWidgetPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (playerWidgetPreviousButton == null) {
        break missingId;
      }

      id = R.id.player_widget_seek_further_button;
      ImageView playerWidgetSeekFurtherButton = ViewBindings.findChildViewById(rootView, id);
      if (playerWidgetSeekFurtherButton == null) {
        break missingId;
      }

      id = R.id.player_widget_seek_later_button;
      ImageView playerWidgetSeekLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (playerWidgetSeekLaterButton == null) {
        break missingId;
      }

      id = R.id.player_widget_subtitle_text;
      TextView playerWidgetSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (playerWidgetSubtitleText == null) {
        break missingId;
      }

      id = R.id.player_widget_text_container;
      LinearLayout playerWidgetTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerWidgetTextContainer == null) {
        break missingId;
      }

      id = R.id.player_widget_title_text;
      TextView playerWidgetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (playerWidgetTitleText == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded.
      return new MyAudioWidgetRow1Binding((LinearLayout) rootView, empty, playerWidget,
          playerWidgetCover, playerWidgetLoadingProgress, playerWidgetNextButton,
          playerWidgetPlayPauseButton, playerWidgetPreviousButton, playerWidgetSeekFurtherButton,
          playerWidgetSeekLaterButton, playerWidgetSubtitleText, playerWidgetTextContainer,
          playerWidgetTitleText);
    }
    // Turns the numeric id back into its resource name, for example the name for
    // player_widget_cover, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
