/*
 * Binds the item_comments_empty_page layout, rooted in a LinearLayoutCompat, to a MaterialButton,
 * an AppCompatImageView and two AppCompatTextViews, plus the root under a second name. inflate
 * inflates the layout and passes its root to bind, which checks each child ID in turn and throws
 * NullPointerException naming the first one not found.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.zennetro.mybook.R;

public final class ItemCommentsEmptyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnBuyFirstBook;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayoutCompat clNoSubmittedCommentsRoot;

  @NonNull
  public final AppCompatImageView imgNoSubmittedCommentsIcon;

  @NonNull
  public final AppCompatTextView txtNoSubmittedCommentsSubtitle;

  @NonNull
  public final AppCompatTextView txtNoSubmittedCommentsTitle;

  private ItemCommentsEmptyPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnBuyFirstBook,
      @NonNull LinearLayoutCompat clNoSubmittedCommentsRoot,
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

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; even when nothing is attached it supplies
   * layout parameters to the inflated root.
   */
  @NonNull
  public static ItemCommentsEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comments_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is searched before the root is cast, so in a layout lacking btn_buy_first_book the
   * missing-view error comes before any ClassCastException from a wrong root type.
   */
  @NonNull
  public static ItemCommentsEmptyPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_buy_first_book;
      MaterialButton btnBuyFirstBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyFirstBook == null) {
        break missingId;
      }

      // Not a lookup, so id still holds the button's ID and plays no part here; a root of another
      // type throws ClassCastException at this cast.
      LinearLayoutCompat clNoSubmittedCommentsRoot = (LinearLayoutCompat) rootView;

      id = R.id.img_no_submitted_comments_icon;
      AppCompatImageView imgNoSubmittedCommentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNoSubmittedCommentsIcon == null) {
        break missingId;
      }

      id = R.id.txt_no_submitted_comments_subtitle;
      AppCompatTextView txtNoSubmittedCommentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSubmittedCommentsSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_no_submitted_comments_title;
      AppCompatTextView txtNoSubmittedCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSubmittedCommentsTitle == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one above, so it cannot fail once that one has
      // passed.
      return new ItemCommentsEmptyPageBinding((LinearLayoutCompat) rootView, btnBuyFirstBook,
          clNoSubmittedCommentsRoot, imgNoSubmittedCommentsIcon, txtNoSubmittedCommentsSubtitle,
          txtNoSubmittedCommentsTitle);
    }
    // Runs only after a break, with id set to the ID of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
