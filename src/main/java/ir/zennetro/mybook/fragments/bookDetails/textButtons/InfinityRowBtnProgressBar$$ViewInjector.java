package ir.zennetro.mybook.fragments.bookDetails.textButtons;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class InfinityRowBtnProgressBar$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.textButtons.InfinityRowBtnProgressBar target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131297086, null);
    target.leftArrow = (ImageView) view;
    view = finder.findOptionalView(source, 2131296809, null);
    target.title = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131297085, null);
    target.rightImage = (ImageView) view;
    view = finder.findOptionalView(source, 2131297506, null);
    target.waitingProgress = view;
  }

  /**
   * Clears every bound field so the target no longer holds its views.
   */
  public static void reset(ir.zennetro.mybook.fragments.bookDetails.textButtons.InfinityRowBtnProgressBar target) {
    target.leftArrow = null;
    target.title = null;
    target.rightImage = null;
    target.waitingProgress = null;
  }
}
