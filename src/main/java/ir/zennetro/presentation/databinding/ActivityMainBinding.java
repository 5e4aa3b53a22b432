/*
 * Looks up and holds the views of the activity_main layout, so callers reach them through typed
 * fields instead of repeated lookups. inflate creates the layout and hands its root to bind. bind
 * finds each required child by ID, stops at the first one absent, and otherwise builds an
 * immutable holder. A missing view ends in a NullPointerException naming that ID, and a root that
 * is not a FrameLayout fails the cast.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.zennetro.presentation.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import ir.zennetro.presentation.views.Button;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout currencyPanel;

  @NonNull
  public final Button currencyPanelArzBtn;

  @NonNull
  public final Button currencyPanelRialBtn;

  @NonNull
  public final ImageView fakeThemeImageView;

  @NonNull
  public final FrameLayout fcSlideUpContainer;

  @NonNull
  public final FrameLayout flSlideUpContentFragment;

  @NonNull
  public final LinearLayout linearMainContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final SlidingUpPanelLayout playerControllerSlidingLayout;

  /**
   * Same object as rootView_, so callers can reach the root through a field as well as through
   * getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only bind calls this, after every required lookup has returned non-null, so each field is set
   * once and is never null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView_,
      @NonNull BottomNavigationView bottomNavigation, @NonNull LinearLayout currencyPanel,
      @NonNull Button currencyPanelArzBtn, @NonNull Button currencyPanelRialBtn,
      @NonNull ImageView fakeThemeImageView, @NonNull FrameLayout fcSlideUpContainer,
      @NonNull FrameLayout flSlideUpContentFragment, @NonNull LinearLayout linearMainContainer,
      @NonNull FrameLayout mainContainer, @NonNull SlidingUpPanelLayout playerControllerSlidingLayout,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.bottomNavigation = bottomNavigation;
    this.currencyPanel = currencyPanel;
    this.currencyPanelArzBtn = currencyPanelArzBtn;
    this.currencyPanelRialBtn = currencyPanelRialBtn;
    this.fakeThemeImageView = fakeThemeImageView;
    this.fcSlideUpContainer = fcSlideUpContainer;
    this.flSlideUpContentFragment = flSlideUpContentFragment;
    this.linearMainContainer = linearMainContainer;
    this.mainContainer = mainContainer;
    this.playerControllerSlidingLayout = playerControllerSlidingLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, but returns
    // the layout's own root, which bind needs as its search base; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id still names the view that was not found after a break; for example, if only
    // currency_panel is missing, the first lookup passes and the message names the currency_panel
    // ID.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.currency_panel;
      LinearLayout currencyPanel = ViewBindings.findChildViewById(rootView, id);
      if (currencyPanel == null) {
        break missingId;
      }

      id = R.id.currency_panel_arz_btn;
      Button currencyPanelArzBtn = ViewBindings.findChildViewById(rootView, id);
      if (currencyPanelArzBtn == null) {
        break missingId;
      }

      id = R.id.currency_panel_rial_btn;
      Button currencyPanelRialBtn = ViewBindings.findChildViewById(rootView, id);
      if (currencyPanelRialBtn == null) {
        break missingId;
      }

      id = R.id.fake_theme_image_view;
      ImageView fakeThemeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fakeThemeImageView == null) {
        break missingId;
      }

      id = R.id.fcSlideUpContainer;
      FrameLayout fcSlideUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcSlideUpContainer == null) {
        break missingId;
      }

      id = R.id.fl_slide_up_content_fragment;
      FrameLayout flSlideUpContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (flSlideUpContentFragment == null) {
        break missingId;
      }

      id = R.id.linear_main_container;
      LinearLayout linearMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearMainContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.player_controller_sliding_layout;
      SlidingUpPanelLayout playerControllerSlidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerSlidingLayout == null) {
        break missingId;
      }

      // The root is cast once here and is also passed as the first argument, so rootView_ and the
      // public rootView refer to the same view.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ActivityMainBinding((FrameLayout) rootView, bottomNavigation, currencyPanel,
          currencyPanelArzBtn, currencyPanelRialBtn, fakeThemeImageView, fcSlideUpContainer,
          flSlideUpContentFragment, linearMainContainer, mainContainer,
          playerControllerSlidingLayout, rootView_);
    }
    // getResourceName gives the full package:id/name form, and throws Resources.NotFoundException
    // instead if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
