/*
 * Binds the dialog_bottom_sheet layout, whose root is a FrameLayout, to a holder of four required
 * child views. inflate builds the layout and passes it to bind. bind checks the panel, footer,
 * header and scroll view in that order and throws, naming the first ID not found. The header is
 * typed as the carbon library's FrameLayout rather than the platform one.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetPanel;

  @NonNull
  public final FrameLayout footerContainer;

  /**
   * Typed as the carbon library FrameLayout, so the view under header_container in the layout must
   * be of that class.
   */
  @NonNull
  public final carbon.widget.FrameLayout headerContainer;

  @NonNull
  public final NestedScrollView scrollView;

  private DialogBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomSheetPanel, @NonNull FrameLayout footerContainer,
      @NonNull carbon.widget.FrameLayout headerContainer, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bottomSheetPanel = bottomSheetPanel;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached while parent still supplies layout parameters; addView then
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // This lookup uses the R constant for the panel. The error message
      // resolves its name through getResourceName.
      id = R.id.bottom_sheet_panel;
      LinearLayout bottomSheetPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPanel == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      // The generic lookup result is cast to carbon.widget.FrameLayout on assignment, so a view of
      // another class under this ID throws ClassCastException rather than taking the missing-view
      // path.
      carbon.widget.FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The scroll view's ID (the app R; the decompiler had named another package's R). The
      // layout must carry that ID for the lookup to succeed.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new DialogBottomSheetBinding((FrameLayout) rootView, bottomSheetPanel, footerContainer,
          headerContainer, scrollView);
    }
    // id holds the last ID tried, which is the one that returned null; for example,
    // header_container when the panel and footer were found but the header was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
