/*
 * View binding for the slider screen, holding references to its buttons, texts, cover image, page
 * indicator and ViewPager. bind looks each required child up by id in a fixed order and stops at
 * the first one absent, then throws NullPointerException naming that id's resource. Only when all
 * twelve are found does it build the binding. The root LinearLayout is stored twice, as rootView
 * for getRoot and as linearSlider, and the inflate overloads inflate the layout and hand the
 * result to bind.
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
import androidx.viewpager.widget.ViewPager;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.CirclePageIndicator;

public final class SliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button here is ir.zennetro.presentation.views.Button, as TextView is the package's own
   * TextView, so a stock widget under the same id would fail the cast in bind.
   */
  @NonNull
  public final Button btnNextSlide;

  @NonNull
  public final Button btnPrevSlide;

  @NonNull
  public final TextView btnReturToApp;

  @NonNull
  public final TextView btnSkipSlider;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearNext;

  @NonNull
  public final LinearLayout linearPrev;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout linearSlider;

  @NonNull
  public final ViewPager pagerSlider;

  @NonNull
  public final TextView txtSliderDescription;

  @NonNull
  public final TextView txtSliderTitle;

  private SliderBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextSlide,
      @NonNull Button btnPrevSlide, @NonNull TextView btnReturToApp,
      @NonNull TextView btnSkipSlider, @NonNull ImageView imgCover,
      @NonNull CirclePageIndicator indicator, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearNext, @NonNull LinearLayout linearPrev,
      @NonNull LinearLayout linearSlider, @NonNull ViewPager pagerSlider,
      @NonNull TextView txtSliderDescription, @NonNull TextView txtSliderTitle) {
    this.rootView = rootView;
    this.btnNextSlide = btnNextSlide;
    this.btnPrevSlide = btnPrevSlide;
    this.btnReturToApp = btnReturToApp;
    this.btnSkipSlider = btnSkipSlider;
    this.imgCover = imgCover;
    this.indicator = indicator;
    this.linearContent = linearContent;
    this.linearNext = linearNext;
    this.linearPrev = linearPrev;
    this.linearSlider = linearSlider;
    this.pagerSlider = pagerSlider;
    this.txtSliderDescription = txtSliderDescription;
    this.txtSliderTitle = txtSliderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = 2131362127;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another type under this id throws ClassCastException rather than breaking to the
      // error path.
      Button btnNextSlide = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSlide == null) {
        break missingId;
      }

      id = 2131362131;
      Button btnPrevSlide = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevSlide == null) {
        break missingId;
      }

      id = 2131362137;
      TextView btnReturToApp = ViewBindings.findChildViewById(rootView, id);
      if (btnReturToApp == null) {
        break missingId;
      }

      id = 2131362141;
      TextView btnSkipSlider = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipSlider == null) {
        break missingId;
      }

      id = 2131363031;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = 2131363140;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131363295;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = 2131363306;
      LinearLayout linearNext = ViewBindings.findChildViewById(rootView, id);
      if (linearNext == null) {
        break missingId;
      }

      id = 2131363310;
      LinearLayout linearPrev = ViewBindings.findChildViewById(rootView, id);
      if (linearPrev == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, since it is the root and not a child; a root of
      // another type throws ClassCastException.
      LinearLayout linearSlider = (LinearLayout) rootView;

      // Lookups after the root resume in the same order, so when several views are missing the
      // error names the first in this sequence; for example, with both pagerSlider and
      // txtSliderTitle gone it reports only the pager's id.
      id = 2131363520;
      ViewPager pagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlider == null) {
        break missingId;
      }

      id = 2131364342;
      TextView txtSliderDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderDescription == null) {
        break missingId;
      }

      id = 2131364343;
      TextView txtSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderTitle == null) {
        break missingId;
      }

      return new SliderBinding((LinearLayout) rootView, btnNextSlide, btnPrevSlide,
          btnReturToApp, btnSkipSlider, imgCover, indicator, linearContent, linearNext, linearPrev,
          linearSlider, pagerSlider, txtSliderDescription, txtSliderTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to these
    // resources, and that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SliderBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SliderBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent without adding
    // it; addView then attaches it, which needs a non-null parent when attachToParent is true.
    View rootView = layoutInflater.inflate(2131558969, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
