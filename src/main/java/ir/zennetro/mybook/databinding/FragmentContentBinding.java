/*
 * Holds typed references to the views of the fragment_content layout: a LinearLayout root with a
 * back frame, a title, a ViewPager and its tab strip. Callers get an instance through inflate or
 * bind, and bind checks every required child before the constructor runs.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFragmentBack;

  @NonNull
  public final TextView contentFragmentTitle;

  @NonNull
  public final ViewPager swipeListPager;

  @NonNull
  public final PagerSlidingTabStrip swipeListPagerIndicator;

  private FragmentContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFragmentBack, @NonNull TextView contentFragmentTitle,
      @NonNull ViewPager swipeListPager,
      @NonNull PagerSlidingTabStrip swipeListPagerIndicator) {
    this.rootView = rootView;
    this.contentFragmentBack = contentFragmentBack;
    this.contentFragmentTitle = contentFragmentTitle;
    this.swipeListPager = swipeListPager;
    this.swipeListPagerIndicator = swipeListPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated layout itself rather than the
    // parent. Attaching is done by hand next, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this labeled
    // block. As a result, id names the first missing view when the code after the block runs.
    missingId: {
      id = R.id.content_fragment_back;
      FrameLayout contentFragmentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBack == null) {
        break missingId;
      }

      id = R.id.content_fragment_title;
      TextView contentFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentTitle == null) {
        break missingId;
      }

      id = R.id.swipe_list_pager;
      ViewPager swipeListPager = ViewBindings.findChildViewById(rootView, id);
      if (swipeListPager == null) {
        break missingId;
      }

      id = R.id.swipe_list_pager_indicator;
      PagerSlidingTabStrip swipeListPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (swipeListPagerIndicator == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentContentBinding((LinearLayout) rootView, contentFragmentBack,
          contentFragmentTitle, swipeListPager, swipeListPagerIndicator);
    }
    // Example: if swipe_list_pager is absent, id still holds R.id.swipe_list_pager, and the
    // message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
