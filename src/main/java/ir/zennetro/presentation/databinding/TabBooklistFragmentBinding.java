/*
 * View binding for a layout whose root LinearLayout holds a top panel, sort and type buttons, a
 * filter icon and title, a tab strip, a divider and a ViewPager. bind finds ten required children
 * by id in a fixed order, breaking out at the first absent one to throw NullPointerException with
 * that id's resource name, and otherwise builds the binding. The root is kept both as rootView and
 * as root. The inflate overloads inflate the layout and pass the result straight to bind.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;

public final class TabBooklistFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView is carbon.widget.ImageView via the imports, a type rowIcon shares, while
   * itemListFilterBtnIcon is AppCompatImageView; each lookup casts to exactly these types.
   */
  @NonNull
  public final ImageView cellIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final PagerSlidingTabStrip indicator;

  @NonNull
  public final AppCompatImageView itemListFilterBtnIcon;

  @NonNull
  public final TextView itemListFilterBtnTitle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView rowIcon;

  /**
   * Written fully qualified because LinearLayout is imported from android.widget, and sortBtn must
   * be the carbon widget.
   */
  @NonNull
  public final carbon.widget.LinearLayout sortBtn;

  @NonNull
  public final FrameLayout topPanel;

  /**
   * Fully qualified because the imported FrameLayout is carbon.widget.FrameLayout, which topPanel
   * uses, while typeBtn is the stock Android class.
   */
  @NonNull
  public final android.widget.FrameLayout typeBtn;

  @NonNull
  public final ViewPager viewPager;

  private TabBooklistFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView cellIcon,
      @NonNull View divider, @NonNull PagerSlidingTabStrip indicator,
      @NonNull AppCompatImageView itemListFilterBtnIcon, @NonNull TextView itemListFilterBtnTitle,
      @NonNull LinearLayout root, @NonNull ImageView rowIcon,
      @NonNull carbon.widget.LinearLayout sortBtn, @NonNull FrameLayout topPanel,
      @NonNull android.widget.FrameLayout typeBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cellIcon = cellIcon;
    this.divider = divider;
    this.indicator = indicator;
    this.itemListFilterBtnIcon = itemListFilterBtnIcon;
    this.itemListFilterBtnTitle = itemListFilterBtnTitle;
    this.root = root;
    this.rowIcon = rowIcon;
    this.sortBtn = sortBtn;
    this.topPanel = topPanel;
    this.typeBtn = typeBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBooklistFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = 2131362321;
      ImageView cellIcon = ViewBindings.findChildViewById(rootView, id);
      if (cellIcon == null) {
        break missingId;
      }

      id = 2131362554;
      // Typed as plain View, so any view class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // SliderBinding looks up the same id number as a CirclePageIndicator; here the view must be
      // a PagerSlidingTabStrip, and each bind searches only its own root.
      id = 2131363140;
      PagerSlidingTabStrip indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131363181;
      AppCompatImageView itemListFilterBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemListFilterBtnIcon == null) {
        break missingId;
      }

      id = 2131363182;
      TextView itemListFilterBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListFilterBtnTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, and also fills the root field, so root and getRoot()
      // return the same object.
      LinearLayout root = (LinearLayout) rootView;

      id = 2131363795;
      ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = 2131363964;
      carbon.widget.LinearLayout sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      // The app R's id (the decompiler had named another package's R). It must resolve to the id the
      // layout gives topPanel, or the lookup returns null and bind throws.
      id = R.id.topPanel;
      FrameLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = 2131364404;
      android.widget.FrameLayout typeBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeBtn == null) {
        break missingId;
      }

      // Last in the order, so it is reported only when every earlier view was found.
      id = 2131364466;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TabBooklistFragmentBinding((LinearLayout) rootView, cellIcon, divider,
          indicator, itemListFilterBtnIcon, itemListFilterBtnTitle, root, rowIcon, sortBtn,
          topPanel, typeBtn, viewPager);
    }
    // Turns the numeric id into its resource name for the message; an id these resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabBooklistFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static TabBooklistFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; addView then attaches the root,
    // so attachToParent true requires a non-null parent.
    View rootView = layoutInflater.inflate(2131558973, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
