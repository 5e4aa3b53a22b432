/*
 * Holds typed references to the views of the item_library_list_header layout: a remove-all icon
 * and label, a delete panel, filter and sort panels with their switch, texts and sort icon, and a
 * bottom separator. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and either returns a binding with all ten child
 * references filled or throws at the first id it cannot find. The binding keeps no other state, so
 * a caller may also call bind directly on a view inflated elsewhere from the same layout.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;

public final class ItemLibraryListHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icRemoveAll;

  @NonNull
  public final AppCompatImageView libIcSort;

  /**
   * This is the carbon LinearLayout, not the android.widget one; the view with this id in the
   * layout must be of this class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout libraryListHeaderDeletePanel;

  @NonNull
  public final LinearLayout libraryListHeaderFilterPanel;

  @NonNull
  public final SwitchButton libraryListHeaderFilterSwitch;

  @NonNull
  public final TextView libraryListHeaderFilterTxt;

  @NonNull
  public final LinearLayout libraryListHeaderSortPanel;

  @NonNull
  public final TextView libraryListHeaderSortTxt;

  @NonNull
  public final TextView txtRemoveAll;

  @NonNull
  public final View vHeaderBottomSeparator;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ItemLibraryListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icRemoveAll, @NonNull AppCompatImageView libIcSort,
      @NonNull LinearLayout libraryListHeaderDeletePanel,
      @NonNull LinearLayout libraryListHeaderFilterPanel,
      @NonNull SwitchButton libraryListHeaderFilterSwitch,
      @NonNull TextView libraryListHeaderFilterTxt,
      @NonNull LinearLayout libraryListHeaderSortPanel,
      @NonNull TextView libraryListHeaderSortTxt, @NonNull TextView txtRemoveAll,
      @NonNull View vHeaderBottomSeparator) {
    this.rootView = rootView;
    this.icRemoveAll = icRemoveAll;
    this.libIcSort = libIcSort;
    this.libraryListHeaderDeletePanel = libraryListHeaderDeletePanel;
    this.libraryListHeaderFilterPanel = libraryListHeaderFilterPanel;
    this.libraryListHeaderFilterSwitch = libraryListHeaderFilterSwitch;
    this.libraryListHeaderFilterTxt = libraryListHeaderFilterTxt;
    this.libraryListHeaderSortPanel = libraryListHeaderSortPanel;
    this.libraryListHeaderSortTxt = libraryListHeaderSortTxt;
    this.txtRemoveAll = txtRemoveAll;
    this.vHeaderBottomSeparator = vHeaderBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view; adding happens below, only when requested.
    View root = inflater.inflate(R.layout.item_library_list_header, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null the break
    // leaves id holding exactly the missing view's id for the error message after the block.
    missingId: {
      id = R.id.ic_remove_all;
      AppCompatImageView icRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (icRemoveAll == null) {
        break missingId;
      }

      id = R.id.lib_ic_sort;
      AppCompatImageView libIcSort = ViewBindings.findChildViewById(rootView, id);
      if (libIcSort == null) {
        break missingId;
      }

      id = R.id.library_list_header_delete_panel;
      LinearLayout libraryListHeaderDeletePanel = ViewBindings.findChildViewById(rootView, id);
      if (libraryListHeaderDeletePanel == null) {
        break missingId;
      }

      id = R.id.library_list_header_filter_panel;
      LinearLayout libraryListHeaderFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (libraryListHeaderFilterPanel == null) {
        break missingId;
      }

      id = R.id.library_list_header_filter_switch;
      SwitchButton libraryListHeaderFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (libraryListHeaderFilterSwitch == null) {
        break missingId;
      }

      id = R.id.library_list_header_filter_txt;
      TextView libraryListHeaderFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (libraryListHeaderFilterTxt == null) {
        break missingId;
      }

      id = R.id.library_list_header_sort_panel;
      LinearLayout libraryListHeaderSortPanel = ViewBindings.findChildViewById(rootView, id);
      if (libraryListHeaderSortPanel == null) {
        break missingId;
      }

      id = R.id.library_list_header_sort_txt;
      TextView libraryListHeaderSortTxt = ViewBindings.findChildViewById(rootView, id);
      if (libraryListHeaderSortTxt == null) {
        break missingId;
      }

      id = R.id.txt_remove_all;
      TextView txtRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveAll == null) {
        break missingId;
      }

      id = R.id.v_header_bottom_separator;
      View vHeaderBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBottomSeparator == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the inflated root to be a
      // ConstraintLayout.
      return new ItemLibraryListHeaderBinding((ConstraintLayout) rootView, icRemoveAll, libIcSort,
          libraryListHeaderDeletePanel, libraryListHeaderFilterPanel, libraryListHeaderFilterSwitch,
          libraryListHeaderFilterTxt, libraryListHeaderSortPanel, libraryListHeaderSortTxt,
          txtRemoveAll, vHeaderBottomSeparator);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so a missing sort
    // text is reported by the name of library_list_header_sort_txt instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
