/*
 * Holds typed references to the views of an intro slider screen whose root is a ConstraintLayout,
 * built either by inflating the layout or by binding an existing view tree. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order and fails fast on the first
 * required view that is absent. Two guidelines are optional and may stay null. The root doubles as
 * llContainer, so those two fields hold one object.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import me.relex.circleindicator.CircleIndicator3;
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class IntroSliderActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonWithLoading btnContinue;

  @NonNull
  public final ButtonWithLoading btnSelectGenre;

  /**
   * Null when the layout has no view with this id; bind never checks it.
   */
  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final Guideline guideline6;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final LinearLayout linear;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final ViewPager2 pagerSlider;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtTitle;

  private IntroSliderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonWithLoading btnContinue, @NonNull ButtonWithLoading btnSelectGenre,
      @Nullable Guideline guideline2, @Nullable Guideline guideline6,
      @NonNull CircleIndicator3 indicator, @NonNull LinearLayout linear,
      @NonNull ConstraintLayout llContainer, @NonNull ViewPager2 pagerSlider,
      @NonNull TextView txtDescription, @NonNull TextView txtLogin, @NonNull TextView txtSkip,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSelectGenre = btnSelectGenre;
    this.guideline2 = guideline2;
    this.guideline6 = guideline6;
    this.indicator = indicator;
    this.linear = linear;
    this.llContainer = llContainer;
    this.pagerSlider = pagerSlider;
    this.txtDescription = txtDescription;
    this.txtLogin = txtLogin;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSliderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSliderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the next line does the adding. A true attachToParent with a null parent reaches
    // parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.intro_slider_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSliderActivityBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing required view and reports its id.
    int id;
    // The id variable is overwritten before each lookup, so after a break it still holds the id
    // that failed. For example, a layout lacking pagerSlider passes the four earlier checks and
    // then reports pagerSlider's resource name.
    missingId: {
      id = R.id.btnContinue;
      ButtonWithLoading btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSelectGenre;
      ButtonWithLoading btnSelectGenre = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGenre == null) {
        break missingId;
      }

      // The guideline lookups set id but are never null-checked, so a missing guideline leaves its
      // field null instead of throwing.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.pagerSlider;
      ViewPager2 pagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlider == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new IntroSliderActivityBinding((ConstraintLayout) rootView, btnContinue,
          btnSelectGenre, guideline2, guideline6, indicator, linear, llContainer, pagerSlider,
          txtDescription, txtLogin, txtSkip, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
