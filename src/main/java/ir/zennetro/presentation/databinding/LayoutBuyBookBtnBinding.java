/*
 * Gives typed access to the buy-book button layout, whose root LinearLayout contains three
 * LinearLayout panels (play/pause, price and subscription) plus image and text views. inflate
 * creates the tree and passes it to bind. bind resolves all eleven children one by one in field
 * order and stops at the first missing one with a NullPointerException naming it. The constructor
 * only stores references, so every public field is non-null once an instance exists, and the
 * layout's ids must stay in step with these lookups.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.views.TextView;

public final class LayoutBuyBookBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ImageView playPauseImg;

  /**
   * Panels are bound as LinearLayout, so changing their type in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout playPausePanel;

  @NonNull
  public final TextView playPauseTitle;

  @NonNull
  public final LinearLayout pricePanel;

  @NonNull
  public final ImageView subscriptionImg;

  @NonNull
  public final LinearLayout subscriptionPanel;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView titleDivider;

  @NonNull
  public final TextView titleKey;

  private LayoutBuyBookBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView currentPrice,
      @NonNull TextView oldPrice, @NonNull ImageView playPauseImg,
      @NonNull LinearLayout playPausePanel, @NonNull TextView playPauseTitle,
      @NonNull LinearLayout pricePanel, @NonNull ImageView subscriptionImg,
      @NonNull LinearLayout subscriptionPanel, @NonNull TextView subscriptionTitle,
      @NonNull TextView titleDivider, @NonNull TextView titleKey) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.oldPrice = oldPrice;
    this.playPauseImg = playPauseImg;
    this.playPausePanel = playPausePanel;
    this.playPauseTitle = playPauseTitle;
    this.pricePanel = pricePanel;
    this.subscriptionImg = subscriptionImg;
    this.subscriptionPanel = subscriptionPanel;
    this.subscriptionTitle = subscriptionTitle;
    this.titleDivider = titleDivider;
    this.titleKey = titleKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyBookBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyBookBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the new root, and the flag is honored by hand.
    // attachToParent true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(2131558788, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyBookBtnBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last identifier tried. For example, if the first four lookups succeed and
    // playPauseTitle is absent, the break leaves id at that view's identifier and the message
    // names it, while later views are never searched.
    missingId: {
      id = 2131362465;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = 2131363500;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = 2131363576;
      // ImageView and TextView children are likewise typed by the assignment target, so a
      // mismatched view class raises ClassCastException instead of a null result.
      ImageView playPauseImg = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImg == null) {
        break missingId;
      }

      id = 2131363577;
      LinearLayout playPausePanel = ViewBindings.findChildViewById(rootView, id);
      if (playPausePanel == null) {
        break missingId;
      }

      id = 2131363578;
      TextView playPauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (playPauseTitle == null) {
        break missingId;
      }

      id = 2131363612;
      LinearLayout pricePanel = ViewBindings.findChildViewById(rootView, id);
      if (pricePanel == null) {
        break missingId;
      }

      id = 2131363998;
      ImageView subscriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionImg == null) {
        break missingId;
      }

      id = 2131363999;
      LinearLayout subscriptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPanel == null) {
        break missingId;
      }

      id = 2131364000;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = 2131364094;
      TextView titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = 2131364097;
      TextView titleKey = ViewBindings.findChildViewById(rootView, id);
      if (titleKey == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several adjacent
      // parameters share a type, so swapping two of them would still compile but wire the wrong
      // views.
      return new LayoutBuyBookBtnBinding((LinearLayout) rootView, currentPrice, oldPrice,
          playPauseImg, playPausePanel, playPauseTitle, pricePanel, subscriptionImg,
          subscriptionPanel, subscriptionTitle, titleDivider, titleKey);
    }
    // Only reachable via a break. getResourceName converts the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
