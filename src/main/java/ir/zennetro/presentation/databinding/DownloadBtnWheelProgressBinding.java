/*
 * Wraps the download_btn_wheel_progress layout, whose root is itself the ProgressBar. Both inflate
 * overloads inflate detached and call bind. bind performs no child lookups and stores the one view
 * as both rootView and progressBar.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.R;

public final class DownloadBtnWheelProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private DownloadBtnWheelProgressBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadBtnWheelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadBtnWheelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ProgressBar itself rather than parent.
    View root = inflater.inflate(R.layout.download_btn_wheel_progress, parent, false);
    // Callers passing true must supply a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadBtnWheelProgressBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only missing-view error this class raises.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ProgressBar makes this cast throw ClassCastException.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new DownloadBtnWheelProgressBinding((ProgressBar) rootView, progressBar);
  }
}
