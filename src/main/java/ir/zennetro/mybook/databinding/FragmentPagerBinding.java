/*
 * Holds typed references to the tab strip and view pager of the fragment_pager layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate the layout without attaching it, add it
 * to the parent only if asked, and hand the root to bind. bind looks up each child by id and
 * builds an instance only when every child is found.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;

public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip swipeListPagerIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPagerBinding(@NonNull LinearLayout rootView,
      @NonNull PagerSlidingTabStrip swipeListPagerIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.swipeListPagerIndicator = swipeListPagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root is added at most once, by the
    // explicit addView below. The parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the missing id. For example, if viewPager is absent, id is R.id.viewPager and the
    // message names that resource.
    missingId: {
      id = R.id.swipeListPagerIndicator;
      PagerSlidingTabStrip swipeListPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (swipeListPagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new FragmentPagerBinding((LinearLayout) rootView, swipeListPagerIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
