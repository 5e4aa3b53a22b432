/*
 * Gives typed access to the fragment_comments_pager layout, whose ConstraintLayout root holds a
 * ViewPager2 and a TabLayout. inflate builds the view tree and passes its root to bind, which
 * finds both children by id and throws a NullPointerException naming the first one it can't find.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.zennetro.mybook.R;

public final class FragmentCommentsPagerBinding implements ViewBinding {
  /**
   * The same object as clMyCommentsFragmentRoot; this copy backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyCommentsFragmentRoot;

  @NonNull
  public final ViewPager2 pagerMyComments;

  @NonNull
  public final TabLayout tabsMyComment;

  private FragmentCommentsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyCommentsFragmentRoot, @NonNull ViewPager2 pagerMyComments,
      @NonNull TabLayout tabsMyComment) {
    this.rootView = rootView;
    this.clMyCommentsFragmentRoot = clMyCommentsFragmentRoot;
    this.pagerMyComments = pagerMyComments;
    this.tabsMyComment = tabsMyComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done with addView below, so root is always the inflated
    // layout and the parent only supplies layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_comments_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // pagerMyComments is checked before tabsMyComment. A break leaves id set to the lookup that
    // failed, so if both views are missing the message names pagerMyComments.
    missingId: {
      // The root is its own top container, so it is cast rather than looked up; a root of any
      // other type throws ClassCastException here.
      ConstraintLayout clMyCommentsFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.pagerMyComments;
      ViewPager2 pagerMyComments = ViewBindings.findChildViewById(rootView, id);
      if (pagerMyComments == null) {
        break missingId;
      }

      id = R.id.tabsMyComment;
      TabLayout tabsMyComment = ViewBindings.findChildViewById(rootView, id);
      if (tabsMyComment == null) {
        break missingId;
      }

      return new FragmentCommentsPagerBinding((ConstraintLayout) rootView,
          clMyCommentsFragmentRoot, pagerMyComments, tabsMyComment);
    }
    // Reached only through a break; it turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
