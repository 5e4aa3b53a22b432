/*
 * Binds the item_vitrin_fill_row layout, a RelativeLayout root holding five BookCoverImageView
 * children numbered 1 to 5. The inflate overloads produce the root and pass it to bind. bind
 * resolves the five covers by id in numeric order, throws as soon as one is missing, and otherwise
 * builds the binding with all five set.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;

public final class ItemVitrinFillRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BookCoverImageView vitrinCover1;

  @NonNull
  public final BookCoverImageView vitrinCover2;

  @NonNull
  public final BookCoverImageView vitrinCover3;

  @NonNull
  public final BookCoverImageView vitrinCover4;

  @NonNull
  public final BookCoverImageView vitrinCover5;

  /**
   * Private, so every instance comes through bind with all five covers already found.
   */
  private ItemVitrinFillRowBinding(@NonNull RelativeLayout rootView,
      @NonNull BookCoverImageView vitrinCover1, @NonNull BookCoverImageView vitrinCover2,
      @NonNull BookCoverImageView vitrinCover3, @NonNull BookCoverImageView vitrinCover4,
      @NonNull BookCoverImageView vitrinCover5) {
    this.rootView = rootView;
    this.vitrinCover1 = vitrinCover1;
    this.vitrinCover2 = vitrinCover2;
    this.vitrinCover3 = vitrinCover3;
    this.vitrinCover4 = vitrinCover4;
    this.vitrinCover5 = vitrinCover5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrinFillRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrinFillRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds layout parameters without attaching. The
    // optional addView below then attaches, and root stays the item view that bind expects.
    View root = inflater.inflate(R.layout.item_vitrin_fill_row, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrinFillRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each lookup, a break leaves it at the first missing cover; with
    // covers 3 and 5 absent, vitrin_cover_3 is reported.
    missingId: {
      id = R.id.vitrin_cover_1;
      BookCoverImageView vitrinCover1 = ViewBindings.findChildViewById(rootView, id);
      if (vitrinCover1 == null) {
        break missingId;
      }

      id = R.id.vitrin_cover_2;
      BookCoverImageView vitrinCover2 = ViewBindings.findChildViewById(rootView, id);
      if (vitrinCover2 == null) {
        break missingId;
      }

      id = R.id.vitrin_cover_3;
      BookCoverImageView vitrinCover3 = ViewBindings.findChildViewById(rootView, id);
      if (vitrinCover3 == null) {
        break missingId;
      }

      id = R.id.vitrin_cover_4;
      BookCoverImageView vitrinCover4 = ViewBindings.findChildViewById(rootView, id);
      if (vitrinCover4 == null) {
        break missingId;
      }

      id = R.id.vitrin_cover_5;
      BookCoverImageView vitrinCover5 = ViewBindings.findChildViewById(rootView, id);
      if (vitrinCover5 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException here.
      return new ItemVitrinFillRowBinding((RelativeLayout) rootView, vitrinCover1, vitrinCover2,
          vitrinCover3, vitrinCover4, vitrinCover5);
    }
    // Converts the failing id to its resource name so the exception says which cover was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
