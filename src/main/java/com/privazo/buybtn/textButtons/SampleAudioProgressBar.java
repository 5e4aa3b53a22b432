/*
 * An audio sample button that switches between a download bar, a waiting wheel and a panel holding
 * a title and an icon, and stores which look is shown in state. The five child views are not
 * created here; they must be supplied through the setters before any show method runs. Each getter
 * and each show method throws Kotlin's UninitializedPropertyAccessException when a view it needs
 * is still null, and each setter throws when given null. The show methods only set visibilities,
 * texts, icons and state, using View.GONE (8) and View.VISIBLE (0).
 */
package com.privazo.buybtn.textButtons;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseAudioProgressBar;
import unnamed.DrawableResources;
import unnamed.StringResources;

public class SampleAudioProgressBar extends BaseAudioProgressBar {
   public ProgressBar downloadProgress;
   public ImageView icon;
   public TextView title;
   public View textAndIconPanel;
   public LProgressWheel waitingProgress;
   /**
    * State codes written by the show methods: 0 after showSampleStart, 1 waiting, 2 sample, 3
    * playing; setState can also write any value, and doing so changes no view.
    */
   public int state;

   
   public SampleAudioProgressBar(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Throws if context is null, but only after the superclass constructor has already received
      // it.
      Intrinsics.checkNotNull(context, "context");
   }
   
   public SampleAudioProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNull(context, "context");
   }

   @Override
   public void setBuyTitle(String title) {
   }
   
   /**
    * The field is read into a local once, so the null check and the return see the same value.
    */
   public final ProgressBar getDownloadProgress() {
      ProgressBar downloadProgress = this.downloadProgress;
      if (downloadProgress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("downloadProgress");
      }
      
      return downloadProgress;
   }
   
   public final void setDownloadProgress(ProgressBar downloadProgress) {
      Intrinsics.checkNotNull(downloadProgress, "<set-?>");
      this.downloadProgress = downloadProgress;
   }
   
   public final TextView getTitle() {
      TextView title = this.title;
      if (title == null) {
         Intrinsics.throwUninitializedPropertyAccessException("title");
      } 
      
      return title;
   }
   
   public final void setTitle(TextView title) {
      Intrinsics.checkNotNull(title, "<set-?>");
      this.title = title;
   }
   
   public final View getTextAndIconPanel() {
      View textAndIconPanel = this.textAndIconPanel;
      if (textAndIconPanel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("textAndIconPanel");
      } 
      
      return textAndIconPanel;
   }
   
   public final void setTextAndIconPanel(View textAndIconPanel) {
      Intrinsics.checkNotNull(textAndIconPanel, "<set-?>");
      this.textAndIconPanel = textAndIconPanel;
   }
   
   public final LProgressWheel getWaitingProgress() {
      LProgressWheel waitingProgress = this.waitingProgress;
      if (waitingProgress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("waitingProgress");
      } 
      
      return waitingProgress;
   }
   
   public final void setWaitingProgress(LProgressWheel waitingProgress) {
      Intrinsics.checkNotNull(waitingProgress, "<set-?>");
      this.waitingProgress = waitingProgress;
   }
   
   public final int getState() {
      return this.state;
   }
   
   public final void setState(int state) {
      this.state = state;
   }
   
   public final ImageView getIcon() {
      ImageView icon = this.icon;
      if (icon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("icon");
      } 
      
      return icon;
   }
   
   public final void setIcon(ImageView icon) {
      Intrinsics.checkNotNull(icon, "<set-?>");
      this.icon = icon;
   }
   
   @Override
   public void showWaiting(boolean waiting, boolean animated) {
      // Hides the download bar and the text panel so only the waiting wheel is visible, then
      // records state 1.
      ProgressBar downloadProgress = this.downloadProgress;
      if (downloadProgress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("downloadProgress");
      } 
      
      downloadProgress.setVisibility(8);
      View waitingProgress = this.waitingProgress;
      if (waitingProgress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("waitingProgress");
      } 
      
      waitingProgress.setVisibility(0);
      View textAndIconPanel = this.textAndIconPanel;
      if (textAndIconPanel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("textAndIconPanel");
      } 
      
      textAndIconPanel.setVisibility(8);
      this.state = 1;
   }
   
   @Override
   public void showSample() {
      ProgressBar downloadProgress = this.downloadProgress;
      if (downloadProgress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("downloadProgress");
      } 
      
      downloadProgress.setVisibility(8);
      View waitingProgress = this.waitingProgress;
      if (waitingProgress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("waitingProgress");
      } 
      
      waitingProgress.setVisibility(8);
      View textAndIconPanel = this.textAndIconPanel;
      if (textAndIconPanel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("textAndIconPanel");
      } 
      
      // The panel's label and icon are set again on every call, so coming back here from
      // showPlaying puts back the sample text and the play-sample icon.
      textAndIconPanel.setVisibility(0);
      // State 2 is written before the title and icon are touched, so if either is unset the
      // exception leaves state at 2 with the panel already visible.
      this.state = 2;
      TextView title = this.title;
      if (title == null) {
         Intrinsics.throwUninitializedPropertyAccessException("title");
      }
      
      Context context = this.getContext();
      // Throws if getContext returns null, before the label string is looked up.
      Intrinsics.checkNotNullExpressionValue(context, "context");
      title.setText(context.getResources().getString(StringResources.sample));
      ImageView icon = this.icon;
      if (icon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("icon");
      } 
      
      icon.setImageResource(DrawableResources.ic_play_sample_new);
   }
   
   @Override
   public void showSampleStart(SpannableStringBuilder buyTitle, SpannableStringBuilder buySubTitle, int sampleRes) {
      ProgressBar downloadProgress = this.downloadProgress;
      if (downloadProgress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("downloadProgress");
      } 
      
      downloadProgress.setVisibility(8);
      View waitingProgress = this.waitingProgress;
      if (waitingProgress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("waitingProgress");
      } 
      
      waitingProgress.setVisibility(8);
      View textAndIconPanel = this.textAndIconPanel;
      if (textAndIconPanel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("textAndIconPanel");
      } 
      
      textAndIconPanel.setVisibility(0);
      TextView title = this.title;
      if (title == null) {
         Intrinsics.throwUninitializedPropertyAccessException("title");
      } 
      
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      title.setText(context.getResources().getString(StringResources.sample));
      ImageView icon = this.icon;
      if (icon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("icon");
      } 
      
      icon.setImageResource(DrawableResources.ic_play_sample_new);
      this.state = 0;
   }
   
   @Override
   public void showPlaying() {
      ProgressBar downloadProgress = this.downloadProgress;
      if (downloadProgress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("downloadProgress");
      } 
      
      downloadProgress.setVisibility(8);
      View waitingProgress = this.waitingProgress;
      if (waitingProgress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("waitingProgress");
      } 
      
      waitingProgress.setVisibility(8);
      View textAndIconPanel = this.textAndIconPanel;
      if (textAndIconPanel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("textAndIconPanel");
      } 
      
      textAndIconPanel.setVisibility(0);
      TextView title = this.title;
      if (title == null) {
         Intrinsics.throwUninitializedPropertyAccessException("title");
      }
      
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      // The panel is relabelled with the pause text and the stop icon; showSample or
      // showSampleStart must be called to put the sample label and icon back.
      title.setText(context.getResources().getString(StringResources.pause));
      ImageView icon = this.icon;
      if (icon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("icon");
      } 
      
      icon.setImageResource(DrawableResources.ic_stop_new);
      this.state = 3;
   }
}
