/*
 * Wraps one inflated item_content_header layout, holding its LinearLayout root and final
 * references to four text views: a call-to-action view, a description, a subtitle and a title.
 * inflate builds the tree from the layout resource and passes the root to bind. bind finds each
 * view by id in the order the fields are declared, then builds the binding through the private
 * constructor. A missing view stops the build with a NullPointerException that names that view's
 * resource id.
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
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;

public final class ItemContentHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so any other root class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerContentCallToActionPanel;

  /**
   * Typed as the custom MyEllipsizeTextView, so the layout's view under this id must be of that
   * class for the typed result to hold.
   */
  @NonNull
  public final MyEllipsizeTextView headerContentDes;

  @NonNull
  public final TextView headerContentSubTitle;

  @NonNull
  public final TextView headerContentTitle;

  private ItemContentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerContentCallToActionPanel,
      @NonNull MyEllipsizeTextView headerContentDes, @NonNull TextView headerContentSubTitle,
      @NonNull TextView headerContentTitle) {
    this.rootView = rootView;
    this.headerContentCallToActionPanel = headerContentCallToActionPanel;
    this.headerContentDes = headerContentDes;
    this.headerContentSubTitle = headerContentSubTitle;
    this.headerContentTitle = headerContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so it can never be added twice; attaching, when asked
    // for, happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.header_content_call_to_action_panel;
      TextView headerContentCallToActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerContentCallToActionPanel == null) {
        break missingId;
      }

      id = R.id.header_content_des;
      MyEllipsizeTextView headerContentDes = ViewBindings.findChildViewById(rootView, id);
      if (headerContentDes == null) {
        break missingId;
      }

      // The resource id keeps the mixed-case spelling header_content_subTitle, while the field is
      // headerContentSubTitle; a rename in the layout must keep the two matched.
      id = R.id.header_content_subTitle;
      TextView headerContentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerContentSubTitle == null) {
        break missingId;
      }

      id = R.id.header_content_title;
      TextView headerContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerContentTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ItemContentHeaderBinding((LinearLayout) rootView, headerContentCallToActionPanel,
          headerContentDes, headerContentSubTitle, headerContentTitle);
    }
    // Runs only after a break; for example, if header_content_des were missing, the message would
    // end with that entry's full resource name.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
