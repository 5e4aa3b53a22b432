/*
 * Static helpers that bind ChooseProfileImageDialog's optional views and attach click listeners
 * built around it. Five views are kept in fields. The pick-image and take-photo buttons only get
 * listeners, and reset nulls the five fields.
 */
package ir.zennetro.mybook.dialogfragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import unnamed.PickImageClickListener;
import unnamed.TakePhotoClickListener;
import unnamed.TryAgainClickListener;

public class ChooseProfileImageDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.dialogfragments.ChooseProfileImageDialog target, Object source) {
    View view;
    // Each lookup may return null when the id is absent, and the cast then simply stores null.
    view = finder.findOptionalView(source, R.id.dividerTryAgain);
    target.dividerTryAgain = (android.view.View) view;
    view = finder.findOptionalView(source, R.id.linearOptions);
    target.linearOptions = (android.view.View) view;
    view = finder.findOptionalView(source, R.id.imgLast);
    target.imgLast = (ir.zennetro.presentation.views.CircleImageView) view;
    // The retry button is both stored, so the dialog can reveal it, and given a listener.
    view = finder.findOptionalView(source, R.id.btnTryAgain);
    target.btnTryAgain = (android.view.View) view;
    if (view != null) {
      view.setOnClickListener(
        new TryAgainClickListener(target)
      );
    }
    view = finder.findOptionalView(source, R.id.outside);
    target.outside = (android.view.View) view;
    // The listener is set only if the button is present in the layout.
    view = finder.findOptionalView(source, R.id.btnPickImage);
    if (view != null) {
      view.setOnClickListener(
        new PickImageClickListener(target)
      );
    }
    view = finder.findOptionalView(source, R.id.btnTakePhoto);
    if (view != null) {
      view.setOnClickListener(
        new TakePhotoClickListener(target)
      );
    }
  }

  public static void reset(ir.zennetro.mybook.dialogfragments.ChooseProfileImageDialog target) {
    target.dividerTryAgain = null;
    target.linearOptions = null;
    target.imgLast = null;
    target.btnTryAgain = null;
    target.outside = null;
  }
}
