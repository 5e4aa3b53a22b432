/*
 * Binds the item_genre_selection ConstraintLayout, with a title, a select-genre button, an ignore
 * button and a guideline, to typed fields. Both inflate methods build the view tree and pass its
 * root to bind. bind finds the four children by id and returns a binding only when all are
 * present, otherwise it throws naming the first missing one.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class ItemGenreSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are the app's ButtonWithLoading, so passing btnIgnore and btnSelectGenre in
   * swapped order would still compile.
   */
  @NonNull
  public final ButtonWithLoading btnIgnore;

  @NonNull
  public final ButtonWithLoading btnSelectGenre;

  /**
   * The Guideline is a ConstraintLayout helper, yet it is a required lookup like the others.
   * Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView txtTitle;

  private ItemGenreSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonWithLoading btnIgnore, @NonNull ButtonWithLoading btnSelectGenre,
      @NonNull Guideline guideline4, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnSelectGenre = btnSelectGenre;
    this.guideline4 = guideline4;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and attaching is done separately, so bind receives the
    // ConstraintLayout root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_genre_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreSelectionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is ignore button, select button, guideline, title. With several views
    // absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.btn_ignore;
      ButtonWithLoading btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_select_genre;
      ButtonWithLoading btnSelectGenre = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGenre == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // A view under this id that is not a Guideline fails the assignment with ClassCastException.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root class throws ClassCastException here,
      // after all four children were found.
      return new ItemGenreSelectionBinding((ConstraintLayout) rootView, btnIgnore, btnSelectGenre,
          guideline4, txtTitle);
    }
    // The numeric id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
