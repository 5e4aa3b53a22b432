/*
 * Starts a fragment's postponed enter transition on every pre-draw pass while registered;
 * returning true lets that frame draw.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PostponedEnterDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final TransactionFragment fragment;

  public PostponedEnterDrawListener(TransactionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreDraw() {
    fragment.startPostponedEnterTransition();
    return true;
  }
}
