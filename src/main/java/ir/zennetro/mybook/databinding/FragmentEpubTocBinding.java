/*
 * Wraps the fragment_epub_toc layout: a LinearLayout root with a top panel frame, a back image, a
 * title, a ViewPager and a tab strip. The static inflate methods build the view tree and hand it
 * to bind. bind looks up all five children in a fixed order and only then constructs the binding,
 * so an instance never holds a null view field.
 */
package ir.zennetro.mybook.databinding;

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
import androidx.viewpager.widget.ViewPager;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;

public final class FragmentEpubTocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView epubTocBack;

  @NonNull
  public final TextView epubTocTitle;

  @NonNull
  public final FrameLayout epubTocTopPanel;

  @NonNull
  public final ViewPager epubTocViewPager;

  /**
   * Uses the same swipe_list_pager_indicator id as the fragment_content layout, so both bindings
   * give this field the same name.
   */
  @NonNull
  public final PagerSlidingTabStrip swipeListPagerIndicator;

  private FragmentEpubTocBinding(@NonNull LinearLayout rootView, @NonNull ImageView epubTocBack,
      @NonNull TextView epubTocTitle, @NonNull FrameLayout epubTocTopPanel,
      @NonNull ViewPager epubTocViewPager,
      @NonNull PagerSlidingTabStrip swipeListPagerIndicator) {
    this.rootView = rootView;
    this.epubTocBack = epubTocBack;
    this.epubTocTitle = epubTocTitle;
    this.epubTocTopPanel = epubTocTopPanel;
    this.epubTocViewPager = epubTocViewPager;
    this.swipeListPagerIndicator = swipeListPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpubTocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpubTocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true it is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_epub_toc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpubTocBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from epubTocBack to swipeListPagerIndicator. The first null
    // breaks out with id still set to the failing view's id.
    missingId: {
      id = R.id.epubTocBack;
      ImageView epubTocBack = ViewBindings.findChildViewById(rootView, id);
      if (epubTocBack == null) {
        break missingId;
      }

      id = R.id.epubTocTitle;
      TextView epubTocTitle = ViewBindings.findChildViewById(rootView, id);
      if (epubTocTitle == null) {
        break missingId;
      }

      id = R.id.epubTocTopPanel;
      FrameLayout epubTocTopPanel = ViewBindings.findChildViewById(rootView, id);
      if (epubTocTopPanel == null) {
        break missingId;
      }

      id = R.id.epubTocViewPager;
      ViewPager epubTocViewPager = ViewBindings.findChildViewById(rootView, id);
      if (epubTocViewPager == null) {
        break missingId;
      }

      id = R.id.swipe_list_pager_indicator;
      PagerSlidingTabStrip swipeListPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (swipeListPagerIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new FragmentEpubTocBinding((LinearLayout) rootView, epubTocBack, epubTocTitle,
          epubTocTopPanel, epubTocViewPager, swipeListPagerIndicator);
    }
    // getResourceName turns the numeric id into its readable name, so the error says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
