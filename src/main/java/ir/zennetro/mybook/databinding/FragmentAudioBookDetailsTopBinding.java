/*
 * Holds typed references to the views of one layout: progress bars, audio buttons, the author
 * scroll row, the book cover, the title, message and price texts, and a nested binding for the
 * share-and-rating panel. It also holds one bindable holder variable. A concrete subclass supplies
 * every final field through the constructor and implements the holder setter, while this class
 * only stores and returns them. Each static inflate or bind method ends in a deprecated overload
 * that passes the same layout resource id to the ViewDataBinding helpers. The overloads without a
 * component fill in DataBindingUtil's default component first.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.purchase.AudioButtonView;
import ir.zennetro.presentation.purchase.InfinityAudioProgressBar;
import ir.zennetro.presentation.purchase.InfinityRowBtnProgressBar;
import ir.zennetro.presentation.purchase.SampleAudioProgressBar;

import unnamed.AudioBookHeaderHolder;

public abstract class FragmentAudioBookDetailsTopBinding extends ViewDataBinding {
  @NonNull
  public final InfinityAudioProgressBar audioBookDetailsInfinityDownloadBtnInUserSubscription;

  @NonNull
  public final LinearLayout audioSecondRowPanel;

  @NonNull
  public final AudioButtonView bookDetailsAudioBuyInfinityBtn;

  @NonNull
  public final InfinityAudioProgressBar bookDetailsAudioInfinityDownloadBtnInUserNotSubscription;

  @NonNull
  public final AudioButtonView bookDetailsAudioMainButton;

  @NonNull
  public final LinearLayout bookDetailsAuthorLinearLayout;

  @NonNull
  public final HorizontalScrollView bookDetailsAuthorScroll;

  @NonNull
  public final RelativeLayout bookDetailsAuthorScrollPanel;

  @NonNull
  public final BookCoverImageView bookDetailsBookCover;

  @NonNull
  public final RelativeLayout bookDetailsButtonsBar;

  @NonNull
  public final SampleAudioProgressBar bookDetailsDownloadSampleAudioBtn;

  @NonNull
  public final TextView bookDetailsMessageText;

  @NonNull
  public final TextView bookDetailsTitle;

  @NonNull
  public final RelativeLayout bookDetailsTopCellLayout;

  @NonNull
  public final LinearLayout correspondingPanel;

  @NonNull
  public final View dividerUnderBtns;

  @NonNull
  public final LinearLayout firstRowPanel;

  @NonNull
  public final InfinityRowBtnProgressBar layoutDownloadInfinity;

  @NonNull
  public final LinearLayout ownerBookPanel;

  @NonNull
  public final TextView priceTitle;

  /**
   * This is a nested binding for an included layout, not a View; its root view is reached through
   * it, and the subclass forwards the holder and rebinds to it.
   */
  @NonNull
  public final LayoutAudioTopDetailBinding shareAndRatingBarPanel;

  /**
   * Backing field for the only bindable variable; it stays null until the subclass setter writes
   * it, and the getter simply returns it.
   */
  @Bindable
  protected AudioBookHeaderHolder mAudioBookDetailTopCellViewHolder;

  public FragmentAudioBookDetailsTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfinityAudioProgressBar audioBookDetailsInfinityDownloadBtnInUserSubscription,
      LinearLayout audioSecondRowPanel, AudioButtonView bookDetailsAudioBuyInfinityBtn,
      InfinityAudioProgressBar bookDetailsAudioInfinityDownloadBtnInUserNotSubscription,
      AudioButtonView bookDetailsAudioMainButton, LinearLayout bookDetailsAuthorLinearLayout,
      HorizontalScrollView bookDetailsAuthorScroll, RelativeLayout bookDetailsAuthorScrollPanel,
      BookCoverImageView bookDetailsBookCover, RelativeLayout bookDetailsButtonsBar,
      SampleAudioProgressBar bookDetailsDownloadSampleAudioBtn, TextView bookDetailsMessageText,
      TextView bookDetailsTitle, RelativeLayout bookDetailsTopCellLayout,
      LinearLayout correspondingPanel, View dividerUnderBtns, LinearLayout firstRowPanel,
      InfinityRowBtnProgressBar layoutDownloadInfinity, LinearLayout ownerBookPanel,
      TextView priceTitle, LayoutAudioTopDetailBinding shareAndRatingBarPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBookDetailsInfinityDownloadBtnInUserSubscription = audioBookDetailsInfinityDownloadBtnInUserSubscription;
    this.audioSecondRowPanel = audioSecondRowPanel;
    this.bookDetailsAudioBuyInfinityBtn = bookDetailsAudioBuyInfinityBtn;
    this.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription = bookDetailsAudioInfinityDownloadBtnInUserNotSubscription;
    this.bookDetailsAudioMainButton = bookDetailsAudioMainButton;
    this.bookDetailsAuthorLinearLayout = bookDetailsAuthorLinearLayout;
    this.bookDetailsAuthorScroll = bookDetailsAuthorScroll;
    this.bookDetailsAuthorScrollPanel = bookDetailsAuthorScrollPanel;
    this.bookDetailsBookCover = bookDetailsBookCover;
    this.bookDetailsButtonsBar = bookDetailsButtonsBar;
    this.bookDetailsDownloadSampleAudioBtn = bookDetailsDownloadSampleAudioBtn;
    this.bookDetailsMessageText = bookDetailsMessageText;
    this.bookDetailsTitle = bookDetailsTitle;
    this.bookDetailsTopCellLayout = bookDetailsTopCellLayout;
    this.correspondingPanel = correspondingPanel;
    this.dividerUnderBtns = dividerUnderBtns;
    this.firstRowPanel = firstRowPanel;
    this.layoutDownloadInfinity = layoutDownloadInfinity;
    this.ownerBookPanel = ownerBookPanel;
    this.priceTitle = priceTitle;
    this.shareAndRatingBarPanel = shareAndRatingBarPanel;
  }

  /**
   * Implementations store the holder and schedule a rebind; null is accepted and simply becomes
   * the new value.
   */
  public abstract void setAudioBookDetailTopCellViewHolder(
      @Nullable AudioBookHeaderHolder audioBookDetailTopCellViewHolder);

  /**
   * Returns whatever was last passed to the setter, or null if nothing has been set.
   */
  @Nullable
  public AudioBookHeaderHolder getAudioBookDetailTopCellViewHolder() {
    return mAudioBookDetailTopCellViewHolder;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentAudioBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the tree is returned detached and no parent layout parameters apply.
   */
  @NonNull
  public static FragmentAudioBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree already inflated from this layout; the view must be its root so the stored
   * binding or tags can be found.
   */
  public static FragmentAudioBookDetailsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it; a null component is allowed.
    return ViewDataBinding.<FragmentAudioBookDetailsTopBinding>inflateInternal(inflater, 2131558595, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAudioBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioBookDetailsTopBinding>inflateInternal(inflater, 2131558595, null, false, component);
  }

  @Deprecated
  public static FragmentAudioBookDetailsTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding helper looks up the binding for the given layout id, so the cast holds
    // only when the view really comes from this layout.
    return (FragmentAudioBookDetailsTopBinding)bind(component, view, 2131558595);
  }
}
