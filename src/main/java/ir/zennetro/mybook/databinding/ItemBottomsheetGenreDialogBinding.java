/*
 * Maps the views of the genre-dialog bottom-sheet layout to final fields. The fields are a loading
 * button, a message text and the root LinearLayout, which is also exposed as extensionLayout.
 * inflate builds the tree and passes its root to bind. bind finds the two children by id, or
 * throws NullPointerException naming the first id it cannot find.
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

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class ItemBottomsheetGenreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithLoading btnSelectGenre;

  /**
   * Holds the root view itself, not a child; bind assigns the cast root here, so it equals
   * rootView.
   */
  @NonNull
  public final LinearLayout extensionLayout;

  @NonNull
  public final TextView txtGenreMessage;

  private ItemBottomsheetGenreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithLoading btnSelectGenre, @NonNull LinearLayout extensionLayout,
      @NonNull TextView txtGenreMessage) {
    this.rootView = rootView;
    this.btnSelectGenre = btnSelectGenre;
    this.extensionLayout = extensionLayout;
    this.txtGenreMessage = txtGenreMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetGenreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetGenreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is manual so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_bottomsheet_genre_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetGenreDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view whose id is held in `id` is missing.
    int id;
    // The button is checked before the message, so with both missing the exception names
    // btnSelectGenre.
    missingId: {
      id = R.id.btnSelectGenre;
      ButtonWithLoading btnSelectGenre = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGenre == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; no missing-id message
      // is produced for that case.
      LinearLayout extensionLayout = (LinearLayout) rootView;

      id = R.id.txtGenreMessage;
      TextView txtGenreMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtGenreMessage == null) {
        break missingId;
      }

      return new ItemBottomsheetGenreDialogBinding((LinearLayout) rootView, btnSelectGenre,
          extensionLayout, txtGenreMessage);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
