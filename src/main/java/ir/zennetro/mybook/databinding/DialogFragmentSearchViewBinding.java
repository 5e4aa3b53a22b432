/*
 * Wraps the search dialog layout so a caller reaches each view through a final field instead of
 * repeated lookups. The layout is a frame holding a background image, search and cancel buttons
 * and a SearchAutoComplete text field. Callers either inflate the layout through an inflate
 * method, which then calls bind, or pass an already inflated root straight to bind. bind resolves
 * every child by id once and fails fast with the missing id's resource name if any is absent.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.fragments.SearchViewDialogFragment;

public final class DialogFragmentSearchViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView dialogSearchBackground;

  @NonNull
  public final ImageView dialogSearchBtn;

  @NonNull
  public final ImageView dialogSearchCancel;

  @NonNull
  public final SearchViewDialogFragment.SearchAutoComplete dialogSearchEditText;

  /**
   * Same object as rootView; bind fills both from the root cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout dialogSearchPanel;

  public DialogFragmentSearchViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogSearchBackground, @NonNull ImageView dialogSearchBtn,
      @NonNull ImageView dialogSearchCancel,
      @NonNull SearchViewDialogFragment.SearchAutoComplete dialogSearchEditText,
      @NonNull FrameLayout dialogSearchPanel) {
    this.rootView = rootView;
    this.dialogSearchBackground = dialogSearchBackground;
    this.dialogSearchBtn = dialogSearchBtn;
    this.dialogSearchCancel = dialogSearchCancel;
    this.dialogSearchEditText = dialogSearchEditText;
    this.dialogSearchPanel = dialogSearchPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflated root, not the parent, is returned; attaching is
    // done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSearchViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before searching, so after a break id holds the first view not found; the
    // checks run in this order and stop at the first failure.
    missingId: {
      id = R.id.dialog_search_background;
      ImageView dialogSearchBackground = rootView.findViewById(id);
      if (dialogSearchBackground == null) {
        break missingId;
      }

      id = R.id.dialog_search_btn;
      ImageView dialogSearchBtn = rootView.findViewById(id);
      if (dialogSearchBtn == null) {
        break missingId;
      }

      id = R.id.dialog_search_cancel;
      ImageView dialogSearchCancel = rootView.findViewById(id);
      if (dialogSearchCancel == null) {
        break missingId;
      }

      id = R.id.dialog_search_EditText;
      SearchViewDialogFragment.SearchAutoComplete dialogSearchEditText = rootView.findViewById(id);
      if (dialogSearchEditText == null) {
        break missingId;
      }

      // The panel is not looked up by id; the root view itself serves as it, so the root must be a
      // FrameLayout or the cast throws ClassCastException.
      FrameLayout dialogSearchPanel = (FrameLayout) rootView;

      return new DialogFragmentSearchViewBinding((FrameLayout) rootView, dialogSearchBackground,
          dialogSearchBtn, dialogSearchCancel, dialogSearchEditText, dialogSearchPanel);
    }
    // getResourceName gives the full package:type/entry name, so the message names the id, for
    // example one ending in id/dialog_search_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
