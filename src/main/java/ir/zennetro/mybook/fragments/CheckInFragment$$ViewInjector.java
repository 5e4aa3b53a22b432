/*
 * Binds the views of CheckInFragment's layout to its fields and clears them again. inject looks up
 * each id in source as an optional view, so a view missing from the layout leaves its field null.
 * Only the my_location view gets a click listener, which forwards to myLocationClicked. reset sets
 * the same five fields back to null.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

public class CheckInFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.CheckInFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, ir.zennetro.mybook.R.id.my_location, null);
    target.myLocation = (android.widget.ImageView) view;
    // The listener is attached only when the lookup found the view, since findOptionalView may
    // return null.
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.myLocationClicked();
          }
        });
    }
    target.actionBar = (ir.zennetro.presentation.actionbar.CheckInActionbar) finder.findOptionalView(source, ir.zennetro.mybook.R.id.ab_actionbar, null);
    target.checkin = (ir.zennetro.presentation.views.ButtonWithLoading) finder.findOptionalView(source, ir.zennetro.mybook.R.id.checkin_btn, null);
    target.checkInTimer = (ir.zennetro.mybook.adapters.checkInBox.CheckInTimerViewHolder) finder.findOptionalView(source, ir.zennetro.mybook.R.id.check_in_time, null);
    target.holder = (ir.zennetro.mybook.checkInBox.CheckInBoxHolder) finder.findOptionalView(source, ir.zennetro.mybook.R.id.checkin_info, null);
  }

  public static void reset(ir.zennetro.mybook.fragments.CheckInFragment target) {
    target.myLocation = null;
    target.actionBar = null;
    target.checkin = null;
    target.checkInTimer = null;
    target.holder = null;
  }
}
