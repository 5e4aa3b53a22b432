/*
 * Wraps the fragment_comment_root layout with androidx view binding. The layout is a single
 * FrameLayout that serves both as the root and as the content container field, and bind performs
 * no child lookups.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

public final class FragmentCommentRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCommentFragmentContent;

  private FragmentCommentRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCommentFragmentContent) {
    this.rootView = rootView;
    this.flCommentFragmentContent = flCommentFragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentRootBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding that holds
    // null, because no id lookup runs to reject it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast, so a root that is not a FrameLayout throws ClassCastException here;
    // the same object fills both fields.
    FrameLayout flCommentFragmentContent = (FrameLayout) rootView;

    return new FragmentCommentRootBinding((FrameLayout) rootView, flCommentFragmentContent);
  }
}
