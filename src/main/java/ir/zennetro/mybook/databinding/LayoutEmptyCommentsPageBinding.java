/*
 * Binds the empty-comments page layout (an icon, a title, a subtitle and a button) to typed
 * fields. inflate builds the hierarchy from the layout resource and delegates to bind. bind
 * resolves each child by ID in a fixed order and fails on the first one that is absent; the
 * constructor then stores what bind found. The root ConstraintLayout is stored both as rootView,
 * which getRoot returns, and as clNoSubmittedCommentsRoot.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.zennetro.mybook.R;

public final class LayoutEmptyCommentsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyFirstBook;

  @NonNull
  public final ConstraintLayout clNoSubmittedCommentsRoot;

  @NonNull
  public final AppCompatImageView imgNoSubmittedCommentsIcon;

  @NonNull
  public final AppCompatTextView txtNoSubmittedCommentsSubtitle;

  @NonNull
  public final AppCompatTextView txtNoSubmittedCommentsTitle;

  private LayoutEmptyCommentsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyFirstBook,
      @NonNull ConstraintLayout clNoSubmittedCommentsRoot,
      @NonNull AppCompatImageView imgNoSubmittedCommentsIcon,
      @NonNull AppCompatTextView txtNoSubmittedCommentsSubtitle,
      @NonNull AppCompatTextView txtNoSubmittedCommentsTitle) {
    this.rootView = rootView;
    this.btnBuyFirstBook = btnBuyFirstBook;
    this.clNoSubmittedCommentsRoot = clNoSubmittedCommentsRoot;
    this.imgNoSubmittedCommentsIcon = imgNoSubmittedCommentsIcon;
    this.txtNoSubmittedCommentsSubtitle = txtNoSubmittedCommentsSubtitle;
    this.txtNoSubmittedCommentsTitle = txtNoSubmittedCommentsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCommentsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCommentsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added with addView after
    // inflation and before bind, so the lookups in bind run on the same finished hierarchy either
    // way.
    View root = inflater.inflate(R.layout.layout_empty_comments_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCommentsPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both the button and the icon reports
      // btnBuyFirstBook.
      id = R.id.btnBuyFirstBook;
      MaterialButton btnBuyFirstBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyFirstBook == null) {
        break missingId;
      }

      // This view is taken from the root itself with an unchecked cast, so a root of another type
      // raises ClassCastException here rather than the NullPointerException below.
      ConstraintLayout clNoSubmittedCommentsRoot = (ConstraintLayout) rootView;

      id = R.id.imgNoSubmittedCommentsIcon;
      AppCompatImageView imgNoSubmittedCommentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNoSubmittedCommentsIcon == null) {
        break missingId;
      }

      id = R.id.txtNoSubmittedCommentsSubtitle;
      AppCompatTextView txtNoSubmittedCommentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSubmittedCommentsSubtitle == null) {
        break missingId;
      }

      id = R.id.txtNoSubmittedCommentsTitle;
      AppCompatTextView txtNoSubmittedCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSubmittedCommentsTitle == null) {
        break missingId;
      }

      return new LayoutEmptyCommentsPageBinding((ConstraintLayout) rootView, btnBuyFirstBook,
          clNoSubmittedCommentsRoot, imgNoSubmittedCommentsIcon, txtNoSubmittedCommentsSubtitle,
          txtNoSubmittedCommentsTitle);
    }
    // getResourceName turns the numeric ID that failed back into its full package-qualified
    // resource name for the exception message, for example the id entry for
    // txtNoSubmittedCommentsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
