/*
 * Binds a highlight list item with a RelativeLayout root and seven required children: a color
 * marker, a date, a divider, a note body, a page number, the highlighted text and a view below the
 * note. Two texts use android.widget.TextView, while date and page number use the project's
 * TextView, and three children are held only as plain View. Both inflate overloads end in bind,
 * which finds each child by id in declaration order, throws with the first missing id's resource
 * name and casts the root last.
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
import ir.zennetro.presentation.views.TextView;

public final class ItemBookHighlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view under this id is accepted.
   */
  @NonNull
  public final View itemBookHighlightColor;

  @NonNull
  public final TextView itemBookHighlightDate;

  @NonNull
  public final View itemBookHighlightDivider;

  /**
   * This is the framework TextView, unlike the project TextView used for date and page number.
   * Because the project class is the one imported, this field must spell out the package.
   */
  @NonNull
  public final android.widget.TextView itemBookHighlightNoteContent;

  @NonNull
  public final TextView itemBookHighlightPageNo;

  @NonNull
  public final android.widget.TextView itemBookHighlightText;

  @NonNull
  public final View viewNoteBelow;

  private ItemBookHighlightBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemBookHighlightColor, @NonNull TextView itemBookHighlightDate,
      @NonNull View itemBookHighlightDivider,
      @NonNull android.widget.TextView itemBookHighlightNoteContent,
      @NonNull TextView itemBookHighlightPageNo,
      @NonNull android.widget.TextView itemBookHighlightText,
      @NonNull View viewNoteBelow) {
    this.rootView = rootView;
    this.itemBookHighlightColor = itemBookHighlightColor;
    this.itemBookHighlightDate = itemBookHighlightDate;
    this.itemBookHighlightDivider = itemBookHighlightDivider;
    this.itemBookHighlightNoteContent = itemBookHighlightNoteContent;
    this.itemBookHighlightPageNo = itemBookHighlightPageNo;
    this.itemBookHighlightText = itemBookHighlightText;
    this.viewNoteBelow = viewNoteBelow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the next lines attach only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_book_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing required view and reports its id.
    int id;
    missingId: {
      // Color, divider and viewNoteBelow are looked up as View, so for them only absence can fail,
      // never a type mismatch.
      id = R.id.item_book_highlight_color;
      View itemBookHighlightColor = ViewBindings.findChildViewById(rootView, id);
      if (itemBookHighlightColor == null) {
        break missingId;
      }

      id = R.id.item_book_highlight_date;
      TextView itemBookHighlightDate = ViewBindings.findChildViewById(rootView, id);
      if (itemBookHighlightDate == null) {
        break missingId;
      }

      id = R.id.item_book_highlight_divider;
      View itemBookHighlightDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemBookHighlightDivider == null) {
        break missingId;
      }

      // The generic result is cast to android.widget.TextView at this assignment, so a view of
      // another type under this id throws ClassCastException rather than reaching the missing-view
      // path.
      id = R.id.item_book_highlight_note_content;
      android.widget.TextView itemBookHighlightNoteContent =
          ViewBindings.findChildViewById(rootView, id);
      if (itemBookHighlightNoteContent == null) {
        break missingId;
      }

      id = R.id.item_book_highlight_page_no;
      TextView itemBookHighlightPageNo = ViewBindings.findChildViewById(rootView, id);
      if (itemBookHighlightPageNo == null) {
        break missingId;
      }

      id = R.id.item_book_highlight_text;
      android.widget.TextView itemBookHighlightText = ViewBindings.findChildViewById(rootView, id);
      if (itemBookHighlightText == null) {
        break missingId;
      }

      id = R.id.view_note_below;
      View viewNoteBelow = ViewBindings.findChildViewById(rootView, id);
      if (viewNoteBelow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the RelativeLayout cast of the root is the
      // last check.
      return new ItemBookHighlightBinding((RelativeLayout) rootView, itemBookHighlightColor,
          itemBookHighlightDate, itemBookHighlightDivider, itemBookHighlightNoteContent,
          itemBookHighlightPageNo, itemBookHighlightText, viewNoteBelow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
