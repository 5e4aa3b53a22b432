/*
 * Binds the four optional child views of an InfinityRowBtnProgressBar by id, and clears them
 * again, for ButterKnife.
 */
package ir.zennetro.mybook.fragments.bookDetails.textButtons;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class InfinityRowBtnProgressBar$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.bookDetails.textButtons.InfinityRowBtnProgressBar> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.textButtons.InfinityRowBtnProgressBar target, Object source) {
    View view;
    // findOptionalView returns null when the id is absent, so each field may end up null instead
    // of the call throwing.
    view = finder.findOptionalView(source, R.id.purchase_start_icon, null);
    target.leftArrow = (ImageView) view;
    view = finder.findOptionalView(source, R.id.purchase_label, null);
    target.title = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, R.id.purchase_end_icon, null);
    target.rightImage = (ImageView) view;
    view = finder.findOptionalView(source, R.id.infinity_row_waiting, null);
    target.waitingProgress = view;
  }

  /**
   * Drops all four references, leaving the target's fields null.
   */
  public void reset(ir.zennetro.mybook.fragments.bookDetails.textButtons.InfinityRowBtnProgressBar target) {
    target.leftArrow = null;
    target.title = null;
    target.rightImage = null;
    target.waitingProgress = null;
  }
}
