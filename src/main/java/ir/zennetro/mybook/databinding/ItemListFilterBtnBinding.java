/*
 * Binds the item_list_filter_btn layout, whose carbon LinearLayout root contains an icon and a
 * title text. inflate builds the tree and passes it to bind, which looks up the two children and
 * throws naming the first missing id. The root needs no lookup, so it appears twice in the
 * binding: as the private root returned by getRoot and as the public container field.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemListFilterBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemListFilterBtnIcon;

  @NonNull
  public final TextView itemListFilterBtnTitle;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout llItemListFilterContainer;

  private ItemListFilterBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemListFilterBtnIcon, @NonNull TextView itemListFilterBtnTitle,
      @NonNull LinearLayout llItemListFilterContainer) {
    this.rootView = rootView;
    this.itemListFilterBtnIcon = itemListFilterBtnIcon;
    this.itemListFilterBtnTitle = itemListFilterBtnTitle;
    this.llItemListFilterContainer = llItemListFilterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFilterBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFilterBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies only layout params; attaching
    // happens afterwards, only on request.
    View root = inflater.inflate(R.layout.item_list_filter_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFilterBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the icon and title are searched for; the container needs no id lookup, so it can never
    // be the cause of the exception below.
    missingId: {
      id = R.id.item_list_filter_btn_icon;
      ImageView itemListFilterBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemListFilterBtnIcon == null) {
        break missingId;
      }

      id = R.id.item_list_filter_btn_title;
      TextView itemListFilterBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListFilterBtnTitle == null) {
        break missingId;
      }

      // The container is the root view itself.
      LinearLayout llItemListFilterContainer = (LinearLayout) rootView;

      // Both the root and container arguments are the same cast view, so the layout's top element
      // must be a carbon LinearLayout for either cast to succeed.
      return new ItemListFilterBtnBinding((LinearLayout) rootView, itemListFilterBtnIcon,
          itemListFilterBtnTitle, llItemListFilterContainer);
    }
    // Reached only through a break, with id naming whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
