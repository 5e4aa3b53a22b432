/*
 * Binds the shortcut tag footer item: a ConstraintLayout root holding a MaterialCardView
 * container, an arrow image and a title text. inflate creates the layout detached, attaches it on
 * request, and passes the root to bind. bind looks up the three children by id in a fixed order.
 * At the first one missing, it throws a NullPointerException carrying that id's full resource
 * name.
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

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.R;

public final class ItemShortcutTagFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id, so it is a descendant of the root rather than the root itself.
   */
  @NonNull
  public final MaterialCardView cvShortcutContainer;

  @NonNull
  public final AppCompatImageView imgShortcutArrow;

  @NonNull
  public final AppCompatTextView txtShortcutTitle;

  public ItemShortcutTagFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvShortcutContainer,
      @NonNull AppCompatImageView imgShortcutArrow,
      @NonNull AppCompatTextView txtShortcutTitle) {
    this.rootView = rootView;
    this.cvShortcutContainer = cvShortcutContainer;
    this.imgShortcutArrow = imgShortcutArrow;
    this.txtShortcutTitle = txtShortcutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutTagFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcutTagFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attachToParent decides the addView below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_shortcut_tag_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortcutTagFooterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order is container, arrow, title; id always holds the id just searched, so a break
    // reports exactly that one.
    missingId: {
      id = R.id.cvShortcutContainer;
      MaterialCardView cvShortcutContainer = rootView.findViewById(id);
      if (cvShortcutContainer == null) {
        break missingId;
      }

      id = R.id.imgShortcutArrow;
      AppCompatImageView imgShortcutArrow = rootView.findViewById(id);
      if (imgShortcutArrow == null) {
        break missingId;
      }

      id = R.id.txtShortcutTitle;
      AppCompatTextView txtShortcutTitle = rootView.findViewById(id);
      if (txtShortcutTitle == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemShortcutTagFooterBinding((ConstraintLayout) rootView, cvShortcutContainer,
          imgShortcutArrow, txtShortcutTitle);
    }
    // getResourceName yields the package:type/entry form, for example one ending in
    // id/txtShortcutTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
