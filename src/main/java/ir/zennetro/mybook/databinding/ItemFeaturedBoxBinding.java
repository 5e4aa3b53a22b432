/*
 * Binds the item_featured_box LinearLayout to typed fields: five book cover views, the panel
 * holding them, a call-to-action panel with its text, a logo, a title and a subtitle. bind finds
 * all eleven children by id in a fixed order and stops at the first one not found, so a binding
 * exists only when every view is present. The inflate methods build the tree and defer to bind, so
 * they share the same checks.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

public final class ItemFeaturedBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five cover slots are separate fields matching ids featured_box_book_1 to
   * featured_box_book_5. There is no array, so each slot is addressed by its own field.
   */
  @NonNull
  public final BookCoverImageView featuredBoxBook1;

  @NonNull
  public final BookCoverImageView featuredBoxBook2;

  @NonNull
  public final BookCoverImageView featuredBoxBook3;

  @NonNull
  public final BookCoverImageView featuredBoxBook4;

  @NonNull
  public final BookCoverImageView featuredBoxBook5;

  /**
   * This panel is the android.widget FrameLayout from the imports, not the carbon one below.
   */
  @NonNull
  public final FrameLayout featuredBoxBookPanel;

  /**
   * Written with its full package name because the simple name FrameLayout is already taken by the
   * android.widget import, and both classes are used here.
   */
  @NonNull
  public final carbon.widget.FrameLayout featuredBoxCallToActionPanel;

  @NonNull
  public final TextView featuredBoxCallToActionText;

  @NonNull
  public final ImageView featuredBoxLogo;

  @NonNull
  public final TextView featuredBoxSubtitle;

  @NonNull
  public final TextView featuredBoxTitle;

  private ItemFeaturedBoxBinding(@NonNull LinearLayout rootView,
      @NonNull BookCoverImageView featuredBoxBook1, @NonNull BookCoverImageView featuredBoxBook2,
      @NonNull BookCoverImageView featuredBoxBook3, @NonNull BookCoverImageView featuredBoxBook4,
      @NonNull BookCoverImageView featuredBoxBook5, @NonNull FrameLayout featuredBoxBookPanel,
      @NonNull carbon.widget.FrameLayout featuredBoxCallToActionPanel,
      @NonNull TextView featuredBoxCallToActionText, @NonNull ImageView featuredBoxLogo,
      @NonNull TextView featuredBoxSubtitle, @NonNull TextView featuredBoxTitle) {
    this.rootView = rootView;
    this.featuredBoxBook1 = featuredBoxBook1;
    this.featuredBoxBook2 = featuredBoxBook2;
    this.featuredBoxBook3 = featuredBoxBook3;
    this.featuredBoxBook4 = featuredBoxBook4;
    this.featuredBoxBook5 = featuredBoxBook5;
    this.featuredBoxBookPanel = featuredBoxBookPanel;
    this.featuredBoxCallToActionPanel = featuredBoxCallToActionPanel;
    this.featuredBoxCallToActionText = featuredBoxCallToActionText;
    this.featuredBoxLogo = featuredBoxLogo;
    this.featuredBoxSubtitle = featuredBoxSubtitle;
    this.featuredBoxTitle = featuredBoxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and attaching is done separately, so bind always receives the
    // LinearLayout root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_featured_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedBoxBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow field order, books 1 through 5 first. If book 3 and the title are both
    // missing, id stops at featured_box_book_3 and only that one is reported.
    missingId: {
      id = R.id.featured_box_book_1;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at the assignment, not at the null check.
      BookCoverImageView featuredBoxBook1 = ViewBindings.findChildViewById(rootView, id);
      if (featuredBoxBook1 == null) {
        break missingId;
      }

      id = R.id.featured_box_book_2;
      BookCoverImageView featuredBoxBook2 = ViewBindings.findChildViewById(rootView, id);
      if (featuredBoxBook2 == null) {
        break missingId;
      }

      id = R.id.featured_box_book_3;
      BookCoverImageView featuredBoxBook3 = ViewBindings.findChildViewById(rootView, id);
      if (featuredBoxBook3 == null) {
        break missingId;
      }

      id = R.id.featured_box_book_4;
      BookCoverImageView featuredBoxBook4 = ViewBindings.findChildViewById(rootView, id);
      if (featuredBoxBook4 == null) {
        break missingId;
      }

      id = R.id.featured_box_book_5;
      BookCoverImageView featuredBoxBook5 = ViewBindings.findChildViewById(rootView, id);
      if (featuredBoxBook5 == null) {
        break missingId;
      }

      // The panel is checked after the five covers it contains. A missing panel is reported only
      // when all covers were found.
      id = R.id.featured_box_book_panel;
      FrameLayout featuredBoxBookPanel = ViewBindings.findChildViewById(rootView, id);
      if (featuredBoxBookPanel == null) {
        break missingId;
      }

      id = R.id.featured_box_call_to_action_panel;
      // The declared type makes the generic lookup target carbon.widget.FrameLayout. A plain
      // android.widget FrameLayout under this id would fail the assignment with
      // ClassCastException.
      carbon.widget.FrameLayout featuredBoxCallToActionPanel =
          ViewBindings.findChildViewById(rootView, id);
      if (featuredBoxCallToActionPanel == null) {
        break missingId;
      }

      id = R.id.featured_box_call_to_action_text;
      TextView featuredBoxCallToActionText = ViewBindings.findChildViewById(rootView, id);
      if (featuredBoxCallToActionText == null) {
        break missingId;
      }

      id = R.id.featured_box_logo;
      ImageView featuredBoxLogo = ViewBindings.findChildViewById(rootView, id);
      if (featuredBoxLogo == null) {
        break missingId;
      }

      id = R.id.featured_box_subtitle;
      TextView featuredBoxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredBoxSubtitle == null) {
        break missingId;
      }

      id = R.id.featured_box_title;
      TextView featuredBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredBoxTitle == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's order. Five share BookCoverImageView and
      // three share the app's TextView, so a swap still compiles and binds the wrong view.
      return new ItemFeaturedBoxBinding((LinearLayout) rootView, featuredBoxBook1, featuredBoxBook2,
          featuredBoxBook3, featuredBoxBook4, featuredBoxBook5, featuredBoxBookPanel,
          featuredBoxCallToActionPanel, featuredBoxCallToActionText, featuredBoxLogo,
          featuredBoxSubtitle, featuredBoxTitle);
    }
    // id still holds the lookup that failed, so the message names exactly one view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
