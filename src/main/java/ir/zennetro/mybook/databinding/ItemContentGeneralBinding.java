/*
 * Wraps one inflated item_content_general layout, holding its LinearLayout root and final
 * references to eleven child views so callers reach them without repeated lookups. Instances come
 * only from the static factories. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind finds each child by id and, at the first id it cannot find, throws a
 * NullPointerException that names that id.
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

import carbon.widget.ImageView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;

public final class ItemContentGeneralBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed LinearLayout because bind casts the root view to that class
   * before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five cover views, book1 through book5, each found by its own id in bind; the binding is never
   * built if any one of them is absent.
   */
  @NonNull
  public final BookCoverImageView generalContentBook1;

  @NonNull
  public final BookCoverImageView generalContentBook2;

  @NonNull
  public final BookCoverImageView generalContentBook3;

  @NonNull
  public final BookCoverImageView generalContentBook4;

  @NonNull
  public final BookCoverImageView generalContentBook5;

  @NonNull
  public final LinearLayout generalContentBookPanel;

  @NonNull
  public final TextView generalContentCallToActionPanel;

  /**
   * This is carbon.widget.ImageView from the imports, while generalContentSquareImage below is the
   * platform android.widget.ImageView, written out in full because the short name is already
   * taken.
   */
  @NonNull
  public final ImageView generalContentCircleImage;

  @NonNull
  public final MyEllipsizeTextView generalContentDes;

  @NonNull
  public final android.widget.ImageView generalContentSquareImage;

  @NonNull
  public final TextView generalContentTitle;

  /**
   * Private, so every instance has passed the id checks in bind; the constructor only stores its
   * arguments.
   */
  private ItemContentGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull BookCoverImageView generalContentBook1,
      @NonNull BookCoverImageView generalContentBook2,
      @NonNull BookCoverImageView generalContentBook3,
      @NonNull BookCoverImageView generalContentBook4,
      @NonNull BookCoverImageView generalContentBook5,
      @NonNull LinearLayout generalContentBookPanel,
      @NonNull TextView generalContentCallToActionPanel,
      @NonNull ImageView generalContentCircleImage, @NonNull MyEllipsizeTextView generalContentDes,
      @NonNull android.widget.ImageView generalContentSquareImage,
      @NonNull TextView generalContentTitle) {
    this.rootView = rootView;
    this.generalContentBook1 = generalContentBook1;
    this.generalContentBook2 = generalContentBook2;
    this.generalContentBook3 = generalContentBook3;
    this.generalContentBook4 = generalContentBook4;
    this.generalContentBook5 = generalContentBook5;
    this.generalContentBookPanel = generalContentBookPanel;
    this.generalContentCallToActionPanel = generalContentCallToActionPanel;
    this.generalContentCircleImage = generalContentCircleImage;
    this.generalContentDes = generalContentDes;
    this.generalContentSquareImage = generalContentSquareImage;
    this.generalContentTitle = generalContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; the parent is still passed so the
    // root's layout params are built for that container, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_content_general, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a failed lookup that breaks out of this block leaves
    // id holding the missing view's id for the message below. Checks run in declaration order: if
    // book2 and the title were both absent, the error would name only book2.
    missingId: {
      id = R.id.general_content_book1;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and yields null for every id when rootView is not a ViewGroup.
      BookCoverImageView generalContentBook1 = ViewBindings.findChildViewById(rootView, id);
      if (generalContentBook1 == null) {
        break missingId;
      }

      id = R.id.general_content_book2;
      BookCoverImageView generalContentBook2 = ViewBindings.findChildViewById(rootView, id);
      if (generalContentBook2 == null) {
        break missingId;
      }

      id = R.id.general_content_book3;
      BookCoverImageView generalContentBook3 = ViewBindings.findChildViewById(rootView, id);
      if (generalContentBook3 == null) {
        break missingId;
      }

      id = R.id.general_content_book4;
      BookCoverImageView generalContentBook4 = ViewBindings.findChildViewById(rootView, id);
      if (generalContentBook4 == null) {
        break missingId;
      }

      id = R.id.general_content_book5;
      BookCoverImageView generalContentBook5 = ViewBindings.findChildViewById(rootView, id);
      if (generalContentBook5 == null) {
        break missingId;
      }

      id = R.id.general_content_book_panel;
      LinearLayout generalContentBookPanel = ViewBindings.findChildViewById(rootView, id);
      if (generalContentBookPanel == null) {
        break missingId;
      }

      id = R.id.general_content_call_to_action_panel;
      TextView generalContentCallToActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (generalContentCallToActionPanel == null) {
        break missingId;
      }

      id = R.id.general_content_circle_image;
      ImageView generalContentCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (generalContentCircleImage == null) {
        break missingId;
      }

      id = R.id.general_content_des;
      MyEllipsizeTextView generalContentDes = ViewBindings.findChildViewById(rootView, id);
      if (generalContentDes == null) {
        break missingId;
      }

      id = R.id.general_content_square_image;
      android.widget.ImageView generalContentSquareImage =
          ViewBindings.findChildViewById(rootView, id);
      if (generalContentSquareImage == null) {
        break missingId;
      }

      id = R.id.general_content_title;
      TextView generalContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalContentTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemContentGeneralBinding((LinearLayout) rootView, generalContentBook1,
          generalContentBook2, generalContentBook3, generalContentBook4, generalContentBook5,
          generalContentBookPanel, generalContentCallToActionPanel, generalContentCircleImage,
          generalContentDes, generalContentSquareImage, generalContentTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in
    // id/general_content_title for example, so the message says which entry is missing.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
