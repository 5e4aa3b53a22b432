/*
 * Declares the data-binding base for the text book details header. It holds final references to
 * the header's views and one bindable holder variable, and a subclass supplies the setter. Static
 * inflate and bind overloads create instances through ViewDataBinding. The shorter overloads fill
 * in DataBindingUtil's default component and delegate to the longer ones. Views are fixed in the
 * constructor; only the holder variable changes afterwards.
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

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.purchase.ButtonProgressBar;
import ir.zennetro.presentation.purchase.InfinityRowBtnProgressBar;
import ir.zennetro.presentation.purchase.SampleProgressBar;

import unnamed.EbookHeaderHolder;

/**
 * Abstract, so instances come from inflateInternal or bind, which return the concrete binding
 * registered for this layout.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentTextBookDetailsTopBinding extends ViewDataBinding {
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
  public final ButtonProgressBar bookDetailsBuyOriginTextBtn;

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
   * A nested binding for an included layout, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutTextTopDetailBinding shareAndRatingBarPanel;

  @NonNull
  public final ButtonProgressBar textBookDetailsBuyInfinityBtn;

  @NonNull
  public final SampleProgressBar textBookDetailsDownloadSampleTextBtn;

  @NonNull
  public final ButtonProgressBar textBookDetailsInfinityDownloadBtnInUserNotSubscription;

  @NonNull
  public final ButtonProgressBar textBookDetailsInfinityDownloadBtnInUserSubscription;

  @NonNull
  public final LinearLayout textSecondRowPanel;

  @Bindable
  protected EbookHeaderHolder mTextBookDetailTopCellViewHolder;

  /**
   * The parameter order must match the subclass's super call. Neighbouring parameters share types
   * (LinearLayout, RelativeLayout, TextView, ButtonProgressBar), so a swap would still compile.
   */
  public FragmentTextBookDetailsTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bookDetailsAuthorLinearLayout,
      HorizontalScrollView bookDetailsAuthorScroll,
      RelativeLayout bookDetailsAuthorScrollPanel, BookCoverImageView bookDetailsBookCover,
      RelativeLayout bookDetailsButtonsBar, ButtonProgressBar bookDetailsBuyOriginTextBtn,
      TextView bookDetailsMessageText, TextView bookDetailsTitle,
      RelativeLayout bookDetailsTopCellLayout, LinearLayout correspondingPanel, View dividerUnderBtns,
      LinearLayout firstRowPanel, InfinityRowBtnProgressBar layoutDownloadInfinity,
      LinearLayout ownerBookPanel, TextView priceTitle,
      LayoutTextTopDetailBinding shareAndRatingBarPanel, ButtonProgressBar textBookDetailsBuyInfinityBtn,
      SampleProgressBar textBookDetailsDownloadSampleTextBtn,
      ButtonProgressBar textBookDetailsInfinityDownloadBtnInUserNotSubscription,
      ButtonProgressBar textBookDetailsInfinityDownloadBtnInUserSubscription,
      LinearLayout textSecondRowPanel) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookDetailsAuthorLinearLayout = bookDetailsAuthorLinearLayout;
    this.bookDetailsAuthorScroll = bookDetailsAuthorScroll;
    this.bookDetailsAuthorScrollPanel = bookDetailsAuthorScrollPanel;
    this.bookDetailsBookCover = bookDetailsBookCover;
    this.bookDetailsButtonsBar = bookDetailsButtonsBar;
    this.bookDetailsBuyOriginTextBtn = bookDetailsBuyOriginTextBtn;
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
    this.textBookDetailsBuyInfinityBtn = textBookDetailsBuyInfinityBtn;
    this.textBookDetailsDownloadSampleTextBtn = textBookDetailsDownloadSampleTextBtn;
    this.textBookDetailsInfinityDownloadBtnInUserNotSubscription = textBookDetailsInfinityDownloadBtnInUserNotSubscription;
    this.textBookDetailsInfinityDownloadBtnInUserSubscription = textBookDetailsInfinityDownloadBtnInUserSubscription;
    this.textSecondRowPanel = textSecondRowPanel;
  }

  /**
   * Implemented by the subclass; null is an allowed value.
   */
  public abstract void setTextBookDetailTopCellViewHolder(@Nullable EbookHeaderHolder textBookDetailTopCellViewHolder);

  @Nullable
  public EbookHeaderHolder getTextBookDetailTopCellViewHolder() {
    return mTextBookDetailTopCellViewHolder;
  }

  @NonNull
  public static FragmentTextBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for that layout, cast to this
    // type.
    return ViewDataBinding.<FragmentTextBookDetailsTopBinding>inflateInternal(inflater, R.layout.fragment_text_book_details_top, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTextBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTextBookDetailsTopBinding>inflateInternal(inflater, R.layout.fragment_text_book_details_top, null, false, component);
  }

  public static FragmentTextBookDetailsTopBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil holds, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextBookDetailsTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_text_book_details_top, since bind looks
    // up the binding by that layout id.
    return (FragmentTextBookDetailsTopBinding)bind(component, view, R.layout.fragment_text_book_details_top);
  }
}
