/*
 * Data-binding base for the layout_audio_top_detail layout. It holds fourteen view references plus
 * one bindable AudioBookHeaderHolder variable, whose setter is abstract, so a concrete subclass
 * must implement it. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the binding component
 * explicitly. Each result is cast to this type.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.RatingBar;

import unnamed.AudioBookHeaderHolder;

public abstract class LayoutAudioTopDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookDetailsCommentNumber;

  @NonNull
  public final LinearLayout bookDetailsDurationPanel;

  @NonNull
  public final RatingBar bookDetailsRatingBar;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView durationHourValue;

  @NonNull
  public final TextView durationMinuteValue;

  @NonNull
  public final AppCompatImageView imageViewBookmark;

  @NonNull
  public final AppCompatImageView imageViewGift;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final LinearLayout pricePanel;

  @NonNull
  public final LinearLayout ratingBarPanel;

  @Bindable
  protected AudioBookHeaderHolder mAudioBookDetailTopCellViewHolder;

  /**
   * Public rather than private, unlike the ViewBinding classes, because a subclass has to call it.
   */
  public LayoutAudioTopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookDetailsCommentNumber, LinearLayout bookDetailsDurationPanel,
      RatingBar bookDetailsRatingBar, TextView currentPrice, View divider1, View divider2,
      TextView durationHourValue, TextView durationMinuteValue,
      AppCompatImageView imageViewBookmark, AppCompatImageView imageViewGift,
      AppCompatImageView imageViewShare, TextView oldPrice, LinearLayout pricePanel,
      LinearLayout ratingBarPanel) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookDetailsCommentNumber = bookDetailsCommentNumber;
    this.bookDetailsDurationPanel = bookDetailsDurationPanel;
    this.bookDetailsRatingBar = bookDetailsRatingBar;
    this.currentPrice = currentPrice;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.durationHourValue = durationHourValue;
    this.durationMinuteValue = durationMinuteValue;
    this.imageViewBookmark = imageViewBookmark;
    this.imageViewGift = imageViewGift;
    this.imageViewShare = imageViewShare;
    this.oldPrice = oldPrice;
    this.pricePanel = pricePanel;
    this.ratingBarPanel = ratingBarPanel;
  }

  /**
   * Accepts null; what setting the holder does to the views is left to the implementing subclass.
   */
  public abstract void setAudioBookDetailTopCellViewHolder(
      @Nullable AudioBookHeaderHolder audioBookDetailTopCellViewHolder);

  @Nullable
  public AudioBookHeaderHolder getAudioBookDetailTopCellViewHolder() {
    // Returns whatever the field holds, which is null if no value has been stored.
    return mAudioBookDetailTopCellViewHolder;
  }

  public static LayoutAudioTopDetailBinding bind(@NonNull View view) {
    // Uses the default binding component, which is the usual entry point for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioTopDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind is given this layout's id to build the matching binding. Its general
    // return type is narrowed by the cast.
    return (LayoutAudioTopDetailBinding)bind(bindingComponent, view, R.layout.layout_audio_top_detail);
  }

  @NonNull
  public static LayoutAudioTopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAudioTopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAudioTopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot goes straight to inflateInternal. No manual addView is done here, unlike in the
    // ViewBinding classes.
    return (LayoutAudioTopDetailBinding)inflateInternal(inflater, R.layout.layout_audio_top_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutAudioTopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the view is inflated unattached and its root gets no layout
    // parameters.
    return (LayoutAudioTopDetailBinding)inflateInternal(inflater, R.layout.layout_audio_top_detail, null, false, bindingComponent);
  }
}
