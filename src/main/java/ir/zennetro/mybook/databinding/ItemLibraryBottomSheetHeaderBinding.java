/*
 * Looks up and holds the views of the library bottom sheet header: a cover image, a title, a
 * description, a button panel with a bookmark button, image and text, a full-version button and a
 * divider. inflate creates the layout and hands its root to bind. bind finds each required view by
 * id under the root and fails at once, naming the missing view's resource, if any view is absent.
 * Once built, the binding only exposes the views and never changes them. getRoot returns the root
 * LinearLayout that bind received.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

public final class ItemLibraryBottomSheetHeaderBinding implements ViewBinding {
  /**
   * This field is private, so callers reach the root through getRoot, typed as the LinearLayout
   * that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout libraryBottomSheetHeaderBookmarkBtn;

  @NonNull
  public final ImageView libraryBottomSheetHeaderBookmarkImg;

  @NonNull
  public final TextView libraryBottomSheetHeaderBookmarkTv;

  @NonNull
  public final LinearLayout libraryBottomSheetHeaderBtnPanel;

  @NonNull
  public final BookCoverImageView libraryBottomSheetHeaderCover;

  @NonNull
  public final TextView libraryBottomSheetHeaderDes;

  @NonNull
  public final TextView libraryBottomSheetHeaderFullVersionBtn;

  @NonNull
  public final TextView libraryBottomSheetHeaderTitle;

  @NonNull
  public final View libraryDivider;

  /**
   * The constructor is private, so instances come only from bind, after every lookup returned a
   * non-null view.
   */
  private ItemLibraryBottomSheetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout libraryBottomSheetHeaderBookmarkBtn,
      @NonNull ImageView libraryBottomSheetHeaderBookmarkImg,
      @NonNull TextView libraryBottomSheetHeaderBookmarkTv,
      @NonNull LinearLayout libraryBottomSheetHeaderBtnPanel,
      @NonNull BookCoverImageView libraryBottomSheetHeaderCover,
      @NonNull TextView libraryBottomSheetHeaderDes,
      @NonNull TextView libraryBottomSheetHeaderFullVersionBtn,
      @NonNull TextView libraryBottomSheetHeaderTitle, @NonNull View libraryDivider) {
    this.rootView = rootView;
    this.libraryBottomSheetHeaderBookmarkBtn = libraryBottomSheetHeaderBookmarkBtn;
    this.libraryBottomSheetHeaderBookmarkImg = libraryBottomSheetHeaderBookmarkImg;
    this.libraryBottomSheetHeaderBookmarkTv = libraryBottomSheetHeaderBookmarkTv;
    this.libraryBottomSheetHeaderBtnPanel = libraryBottomSheetHeaderBtnPanel;
    this.libraryBottomSheetHeaderCover = libraryBottomSheetHeaderCover;
    this.libraryBottomSheetHeaderDes = libraryBottomSheetHeaderDes;
    this.libraryBottomSheetHeaderFullVersionBtn = libraryBottomSheetHeaderFullVersionBtn;
    this.libraryBottomSheetHeaderTitle = libraryBottomSheetHeaderTitle;
    this.libraryDivider = libraryDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. The parent still supplies layout params, and the add is done by hand below.
    View root = inflater.inflate(R.layout.item_library_bottom_sheet_header, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed. The lookups run in a fixed order, so the first
    // missing view is the one reported. For example, if the bookmark image is absent, the first
    // lookup succeeds, id becomes library_bottom_sheet_header_bookmark_img, the second lookup
    // returns null and the break leaves the block with that id.
    missingId: {
      id = R.id.library_bottom_sheet_header_bookmark_btn;
      LinearLayout libraryBottomSheetHeaderBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (libraryBottomSheetHeaderBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.library_bottom_sheet_header_bookmark_img;
      ImageView libraryBottomSheetHeaderBookmarkImg = ViewBindings.findChildViewById(rootView, id);
      if (libraryBottomSheetHeaderBookmarkImg == null) {
        break missingId;
      }

      id = R.id.library_bottom_sheet_header_bookmark_tv;
      TextView libraryBottomSheetHeaderBookmarkTv = ViewBindings.findChildViewById(rootView, id);
      if (libraryBottomSheetHeaderBookmarkTv == null) {
        break missingId;
      }

      id = R.id.library_bottom_sheet_header_btn_panel;
      LinearLayout libraryBottomSheetHeaderBtnPanel = ViewBindings.findChildViewById(rootView, id);
      if (libraryBottomSheetHeaderBtnPanel == null) {
        break missingId;
      }

      id = R.id.library_bottom_sheet_header_cover;
      BookCoverImageView libraryBottomSheetHeaderCover = ViewBindings.findChildViewById(rootView, id);
      if (libraryBottomSheetHeaderCover == null) {
        break missingId;
      }

      id = R.id.library_bottom_sheet_header_des;
      TextView libraryBottomSheetHeaderDes = ViewBindings.findChildViewById(rootView, id);
      if (libraryBottomSheetHeaderDes == null) {
        break missingId;
      }

      id = R.id.library_bottom_sheet_header_full_version_btn;
      TextView libraryBottomSheetHeaderFullVersionBtn = ViewBindings.findChildViewById(rootView, id);
      if (libraryBottomSheetHeaderFullVersionBtn == null) {
        break missingId;
      }

      id = R.id.library_bottom_sheet_header_title;
      TextView libraryBottomSheetHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (libraryBottomSheetHeaderTitle == null) {
        break missingId;
      }

      id = R.id.library_divider;
      View libraryDivider = ViewBindings.findChildViewById(rootView, id);
      if (libraryDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Calling bind on any other root
      // type throws ClassCastException.
      return new ItemLibraryBottomSheetHeaderBinding((LinearLayout) rootView,
          libraryBottomSheetHeaderBookmarkBtn, libraryBottomSheetHeaderBookmarkImg,
          libraryBottomSheetHeaderBookmarkTv, libraryBottomSheetHeaderBtnPanel,
          libraryBottomSheetHeaderCover, libraryBottomSheetHeaderDes,
          libraryBottomSheetHeaderFullVersionBtn, libraryBottomSheetHeaderTitle, libraryDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
