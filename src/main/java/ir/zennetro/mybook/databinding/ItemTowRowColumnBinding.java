/*
 * Binds the item_tow_row_column layout, whose root is a LinearLayout, to two parallel sets of four
 * views. Each set has a BookCoverImageView cover, two TextView prices and a LinearLayout
 * container, told apart by 1 or 2 in their names. Both inflate overloads inflate the layout and
 * call bind. bind looks up all eight children by id, throws on the first absent one, and only then
 * constructs the binding.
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
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

public final class ItemTowRowColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in two groups with the same shape: BeforeOffPrice, Cover, Price and book for
   * row 1, then the same four for row 2.
   */
  @NonNull
  public final TextView towRow1BeforeOffPrice;

  @NonNull
  public final BookCoverImageView towRow1Cover;

  @NonNull
  public final TextView towRow1Price;

  @NonNull
  public final LinearLayout towRow1book;

  @NonNull
  public final TextView towRow2BeforeOffPrice;

  @NonNull
  public final BookCoverImageView towRow2Cover;

  @NonNull
  public final TextView towRow2Price;

  @NonNull
  public final LinearLayout towRow2book;

  /**
   * Only bind calls this, after confirming all eight views exist.
   */
  private ItemTowRowColumnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView towRow1BeforeOffPrice, @NonNull BookCoverImageView towRow1Cover,
      @NonNull TextView towRow1Price, @NonNull LinearLayout towRow1book,
      @NonNull TextView towRow2BeforeOffPrice, @NonNull BookCoverImageView towRow2Cover,
      @NonNull TextView towRow2Price, @NonNull LinearLayout towRow2book) {
    this.rootView = rootView;
    this.towRow1BeforeOffPrice = towRow1BeforeOffPrice;
    this.towRow1Cover = towRow1Cover;
    this.towRow1Price = towRow1Price;
    this.towRow1book = towRow1book;
    this.towRow2BeforeOffPrice = towRow2BeforeOffPrice;
    this.towRow2Cover = towRow2Cover;
    this.towRow2Price = towRow2Price;
    this.towRow2book = towRow2book;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout passed to bind; getRoot exposes it without a cast.
    return rootView;
  }

  @NonNull
  public static ItemTowRowColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout parameters built from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTowRowColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment, if wanted, follows as a
    // separate addView so the returned view is the item root.
    View root = inflater.inflate(R.layout.item_tow_row_column, parent, false);
    // A true attachToParent with a null parent fails here, because parent is used unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTowRowColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run row 1 first, then row 2, and id is set before each one. When a break leaves the
    // block, id is the first missing view in that order; for example, a layout lacking
    // tow_row_1_price and tow_row_2_cover reports tow_row_1_price.
    missingId: {
      id = R.id.tow_row_1_before_off_price;
      TextView towRow1BeforeOffPrice = ViewBindings.findChildViewById(rootView, id);
      if (towRow1BeforeOffPrice == null) {
        break missingId;
      }

      id = R.id.tow_row_1_cover;
      BookCoverImageView towRow1Cover = ViewBindings.findChildViewById(rootView, id);
      if (towRow1Cover == null) {
        break missingId;
      }

      id = R.id.tow_row_1_price;
      TextView towRow1Price = ViewBindings.findChildViewById(rootView, id);
      if (towRow1Price == null) {
        break missingId;
      }

      id = R.id.tow_row_1_book;
      LinearLayout towRow1book = ViewBindings.findChildViewById(rootView, id);
      if (towRow1book == null) {
        break missingId;
      }

      id = R.id.tow_row_2_before_off_price;
      TextView towRow2BeforeOffPrice = ViewBindings.findChildViewById(rootView, id);
      if (towRow2BeforeOffPrice == null) {
        break missingId;
      }

      id = R.id.tow_row_2_cover;
      BookCoverImageView towRow2Cover = ViewBindings.findChildViewById(rootView, id);
      if (towRow2Cover == null) {
        break missingId;
      }

      id = R.id.tow_row_2_price;
      TextView towRow2Price = ViewBindings.findChildViewById(rootView, id);
      if (towRow2Price == null) {
        break missingId;
      }

      id = R.id.tow_row_2_book;
      LinearLayout towRow2book = ViewBindings.findChildViewById(rootView, id);
      if (towRow2book == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type raises ClassCastException at this
      // cast.
      return new ItemTowRowColumnBinding((LinearLayout) rootView, towRow1BeforeOffPrice, towRow1Cover,
          towRow1Price, towRow1book, towRow2BeforeOffPrice, towRow2Cover, towRow2Price, towRow2book);
    }
    // Only a break reaches this point. getResourceName gives the id's readable package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
