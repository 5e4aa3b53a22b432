/*
 * Wraps one slider indicator view: a FrameLayout root holding a ContentLoadingProgressBar. inflate
 * creates the view and passes it to bind, which looks up the progress bar and fails at once,
 * naming the id's resource, if the layout lacks it.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;

/**
 * Binds R.layout.item_slider_indicator: one indicator of the store home's auto slider.
 */
public final class IndicatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar pbSliderIndicator;

  private IndicatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar pbSliderIndicator) {
    this.rootView = rootView;
    this.pbSliderIndicator = pbSliderIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflates with the parent's layout params, not attached (RecyclerView attaches it). */
  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only for layout params; the view is added to
    // parent explicitly below when that is asked for.
    View root = inflater.inflate(R.layout.item_slider_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorItemBinding bind(@NonNull View rootView) {
    int id = R.id.pb_slider_indicator;
    // Searches below the root only, not the root view itself.
    ContentLoadingProgressBar pbSliderIndicator = ViewBindings.findChildViewById(rootView, id);
    if (pbSliderIndicator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message uses the id's resource name rather than its raw number, so it names the
      // missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the root to be a FrameLayout.
    return new IndicatorItemBinding((FrameLayout) rootView, pbSliderIndicator);
  }
}
