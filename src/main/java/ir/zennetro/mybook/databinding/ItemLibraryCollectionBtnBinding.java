/*
 * Holds typed references to the views of the item_library_collection_btn layout, under a
 * LinearLayout root: a category row with icon, text and arrow, a filter panel with a show-read
 * switch, a sort panel and a loading panel. Either inflate overload inflates the layout and passes
 * the new root to bind. bind finds each child by id and calls the private constructor only after
 * every lookup has succeeded. It throws as soon as one required id is absent, so a built instance
 * never holds a null view. All fields are final and set once, and the class keeps no other state.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;

public final class ItemLibraryCollectionBtnBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot returns; it is the same object as
   * rootLibItemCollection.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View dividerLibCat;

  @NonNull
  public final ImageView libCatIcon;

  @NonNull
  public final AppCompatImageView libIcSort;

  @NonNull
  public final LinearLayout libraryCategoryPanel;

  /**
   * Typed as the carbon ConstraintLayout rather than the androidx one, so the view in the layout
   * must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout libraryListHeaderFilterPanel;

  @NonNull
  public final SwitchButton libraryListHeaderShowReadSwitch;

  @NonNull
  public final TextView libraryListHeaderShowReadTxt;

  @NonNull
  public final ConstraintLayout libraryListHeaderSortPanel;

  @NonNull
  public final TextView libraryListHeaderSortTxt;

  @NonNull
  public final LinearLayout loading;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because the child
   * lookup never examines the root itself.
   */
  @NonNull
  public final LinearLayout rootLibItemCollection;

  @NonNull
  public final TextView txtLibCat;

  private ItemLibraryCollectionBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull View dividerLibCat, @NonNull ImageView libCatIcon,
      @NonNull AppCompatImageView libIcSort, @NonNull LinearLayout libraryCategoryPanel,
      @NonNull ConstraintLayout libraryListHeaderFilterPanel,
      @NonNull SwitchButton libraryListHeaderShowReadSwitch,
      @NonNull TextView libraryListHeaderShowReadTxt,
      @NonNull ConstraintLayout libraryListHeaderSortPanel,
      @NonNull TextView libraryListHeaderSortTxt, @NonNull LinearLayout loading,
      @NonNull LinearLayout rootLibItemCollection, @NonNull TextView txtLibCat) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dividerLibCat = dividerLibCat;
    this.libCatIcon = libCatIcon;
    this.libIcSort = libIcSort;
    this.libraryCategoryPanel = libraryCategoryPanel;
    this.libraryListHeaderFilterPanel = libraryListHeaderFilterPanel;
    this.libraryListHeaderShowReadSwitch = libraryListHeaderShowReadSwitch;
    this.libraryListHeaderShowReadTxt = libraryListHeaderShowReadTxt;
    this.libraryListHeaderSortPanel = libraryListHeaderSortPanel;
    this.libraryListHeaderSortTxt = libraryListHeaderSortTxt;
    this.loading = loading;
    this.rootLibItemCollection = rootLibItemCollection;
    this.txtLibCat = txtLibCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it.
   */
  @NonNull
  public static ItemLibraryCollectionBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryCollectionBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when a parent is given, so the parent still supplies layout
    // params but inflate returns the new view rather than the parent. The add is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_library_collection_btn, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryCollectionBtnBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id that failed,
    // and the message below names that view.
    int id;
    // Labelled block: any break skips the constructor call and drops through to the exception, so
    // only a full pass returns a binding.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the root's descendants by id. Its generic result is cast to the
      // local's type, so a view of another class throws ClassCastException here instead of
      // counting as missing.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider_lib_cat;
      View dividerLibCat = ViewBindings.findChildViewById(rootView, id);
      if (dividerLibCat == null) {
        break missingId;
      }

      id = R.id.lib_cat_icon;
      ImageView libCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (libCatIcon == null) {
        break missingId;
      }

      id = R.id.lib_ic_sort;
      AppCompatImageView libIcSort = ViewBindings.findChildViewById(rootView, id);
      if (libIcSort == null) {
        break missingId;
      }

      id = R.id.library_category_panel;
      LinearLayout libraryCategoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (libraryCategoryPanel == null) {
        break missingId;
      }

      id = R.id.library_list_header_filter_panel;
      ConstraintLayout libraryListHeaderFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (libraryListHeaderFilterPanel == null) {
        break missingId;
      }

      id = R.id.library_list_header_show_read_switch;
      SwitchButton libraryListHeaderShowReadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (libraryListHeaderShowReadSwitch == null) {
        break missingId;
      }

      id = R.id.library_list_header_show_read_txt;
      TextView libraryListHeaderShowReadTxt = ViewBindings.findChildViewById(rootView, id);
      if (libraryListHeaderShowReadTxt == null) {
        break missingId;
      }

      id = R.id.library_list_header_sort_panel;
      ConstraintLayout libraryListHeaderSortPanel = ViewBindings.findChildViewById(rootView, id);
      if (libraryListHeaderSortPanel == null) {
        break missingId;
      }

      id = R.id.library_list_header_sort_txt;
      TextView libraryListHeaderSortTxt = ViewBindings.findChildViewById(rootView, id);
      if (libraryListHeaderSortTxt == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so it can never trigger the missing-id path. A
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout rootLibItemCollection = (LinearLayout) rootView;

      id = R.id.txt_lib_cat;
      TextView txtLibCat = ViewBindings.findChildViewById(rootView, id);
      if (txtLibCat == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ItemLibraryCollectionBtnBinding((LinearLayout) rootView, arrow, dividerLibCat,
          libCatIcon, libIcSort, libraryCategoryPanel, libraryListHeaderFilterPanel,
          libraryListHeaderShowReadSwitch, libraryListHeaderShowReadTxt,
          libraryListHeaderSortPanel, libraryListHeaderSortTxt, loading, rootLibItemCollection,
          txtLibCat);
    }
    // getResourceName turns the numeric id into its package:type/name form, ending in
    // id/txt_lib_cat if that was the failing lookup, so the message names a layout view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate overload nor bind declares it, and it
    // propagates straight out to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
