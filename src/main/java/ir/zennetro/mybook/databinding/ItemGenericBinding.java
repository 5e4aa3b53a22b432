/*
 * Binds the item_generic FrameLayout, which carries a title and a subtitle on a left side and on a
 * right side, to four typed text fields. inflate creates the view tree and hands its root to bind.
 * bind finds each text by id under that root and either returns a complete binding or throws,
 * naming the first absent id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemGenericBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All four fields share the app's TextView type, so only their left/right and title/subtitle
   * names tell them apart.
   */
  @NonNull
  public final TextView genericItemLeftSubtitle;

  @NonNull
  public final TextView genericItemLeftTitle;

  @NonNull
  public final TextView genericItemRightSubtitle;

  @NonNull
  public final TextView genericItemRightTitle;

  private ItemGenericBinding(@NonNull FrameLayout rootView,
      @NonNull TextView genericItemLeftSubtitle, @NonNull TextView genericItemLeftTitle,
      @NonNull TextView genericItemRightSubtitle, @NonNull TextView genericItemRightTitle) {
    this.rootView = rootView;
    this.genericItemLeftSubtitle = genericItemLeftSubtitle;
    this.genericItemLeftTitle = genericItemLeftTitle;
    this.genericItemRightSubtitle = genericItemRightSubtitle;
    this.genericItemRightTitle = genericItemRightTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and attaching is done separately, so the FrameLayout root is
    // what bind receives. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The order is left subtitle, left title, right subtitle, right title, with the subtitle
    // before the title on each side. If the left subtitle and left title are both missing, the
    // message names generic_item_left_subtitle.
    missingId: {
      id = R.id.generic_item_left_subtitle;
      TextView genericItemLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (genericItemLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.generic_item_left_title;
      TextView genericItemLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericItemLeftTitle == null) {
        break missingId;
      }

      id = R.id.generic_item_right_subtitle;
      TextView genericItemRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (genericItemRightSubtitle == null) {
        break missingId;
      }

      id = R.id.generic_item_right_title;
      TextView genericItemRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericItemRightTitle == null) {
        break missingId;
      }

      // The four text arguments have the same type, so their order must match the constructor's
      // parameters. A swap still compiles and sends text to the wrong side.
      return new ItemGenericBinding((FrameLayout) rootView, genericItemLeftSubtitle,
          genericItemLeftTitle, genericItemRightSubtitle, genericItemRightTitle);
    }
    // id holds whichever of the four lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
