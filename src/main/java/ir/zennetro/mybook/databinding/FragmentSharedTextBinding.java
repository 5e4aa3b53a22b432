/*
 * Looks up the views of the shared-text layout once and keeps them in final fields, so a fragment
 * can reach them without searching again. inflate builds the layout and hands it to bind. bind
 * finds each required child by id, in a fixed order, inside a labeled block. The first missing
 * child breaks out of the block, and the method then throws with that view's resource name. The
 * root must be a ConstraintLayout, and it is exposed both as the private root and as clLayout.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.zennetro.mybook.R;

/**
 * A plain view binding with no data variables, observers or rebinding: fields are set once in the
 * constructor and never change.
 */
public final class FragmentSharedTextBinding implements ViewBinding {
  /**
   * This is the same object as clLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clQuoteRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCardRoot;

  @NonNull
  public final ImageView ivQuoteCardPreview;

  @NonNull
  public final ImageView ivQuoteRoot;

  @NonNull
  public final ImageView ivPrivazoRoot;

  @NonNull
  public final ImageView ivToggleExpand;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChoseColor;

  @NonNull
  public final TextView tvDivider;

  /**
   * Typed as the presentation views TextView rather than the platform class, so a view of another
   * class under this id fails with a cast error when bind assigns it.
   */
  @NonNull
  public final ir.zennetro.presentation.views.TextView tvPageTitle;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvSelectedCharactersRoot;

  /**
   * Typed as plain View, so any view class under R.id.view_root is accepted.
   */
  @NonNull
  public final View viewRoot;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentSharedTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout clLayout,
      @NonNull ConstraintLayout clQuoteRoot, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCardRoot,
      @NonNull ImageView ivQuoteCardPreview, @NonNull ImageView ivQuoteRoot,
      @NonNull ImageView ivPrivazoRoot, @NonNull ImageView ivToggleExpand,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvColors,
      @NonNull Toolbar toolbar, @NonNull TextView tvAuthor, @NonNull TextView tvBookName,
      @NonNull TextView tvChoseColor, @NonNull TextView tvDivider,
      @NonNull ir.zennetro.presentation.views.TextView tvPageTitle, @NonNull TextView tvPublisher,
      @NonNull TextView tvSelectedCharactersRoot, @NonNull View viewRoot) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clLayout = clLayout;
    this.clQuoteRoot = clQuoteRoot;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivCardRoot = ivCardRoot;
    this.ivQuoteCardPreview = ivQuoteCardPreview;
    this.ivQuoteRoot = ivQuoteRoot;
    this.ivPrivazoRoot = ivPrivazoRoot;
    this.ivToggleExpand = ivToggleExpand;
    this.linearLayout = linearLayout;
    this.rvColors = rvColors;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvChoseColor = tvChoseColor;
    this.tvDivider = tvDivider;
    this.tvPageTitle = tvPageTitle;
    this.tvPublisher = tvPublisher;
    this.tvSelectedCharactersRoot = tvSelectedCharactersRoot;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the view is added afterwards. Passing the parent still
    // lets the inflater build layout params for the root. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_shared_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out, id
    // still names the view that was missing.
    missingId: {
      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // If the root is some other layout type, this throws a ClassCastException instead of the
      // missing-view error.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.clQuoteRoot;
      ConstraintLayout clQuoteRoot = ViewBindings.findChildViewById(rootView, id);
      if (clQuoteRoot == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCardRoot;
      ImageView ivCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivCardRoot == null) {
        break missingId;
      }

      id = R.id.ivQuoteCardPreview;
      ImageView ivQuoteCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteCardPreview == null) {
        break missingId;
      }

      id = R.id.ivQuoteRoot;
      ImageView ivQuoteRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteRoot == null) {
        break missingId;
      }

      id = R.id.ivPrivazoRoot;
      ImageView ivPrivazoRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivazoRoot == null) {
        break missingId;
      }

      id = R.id.ivToggleExpand;
      ImageView ivToggleExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleExpand == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvChoseColor;
      TextView tvChoseColor = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseColor == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      ir.zennetro.presentation.views.TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tvSelectedCharactersRoot;
      TextView tvSelectedCharactersRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCharactersRoot == null) {
        break missingId;
      }

      // The field is named viewRoot, but the resource id keeps the layout's underscore name
      // view_root.
      id = R.id.view_root;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The argument order must match the constructor,
      // since many arguments share a type and a swap would still compile.
      return new FragmentSharedTextBinding((ConstraintLayout) rootView, btnShare, clLayout,
          clQuoteRoot, ivBack, ivBackground, ivCardRoot, ivQuoteCardPreview, ivQuoteRoot,
          ivPrivazoRoot, ivToggleExpand, linearLayout, rvColors, toolbar, tvAuthor, tvBookName,
          tvChoseColor, tvDivider, tvPageTitle, tvPublisher, tvSelectedCharactersRoot, viewRoot);
    }
    // getResourceName gives the full package:type/name form of the failing id, so the message
    // points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
