package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import unnamed.SendCommentClickListener;

public class SendCommentFragment$$ViewInjector {
  /**
   * The send button is not kept as a field. It only gets a click listener, and only when the
   * layout has it.
   */
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.SendCommentFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131231670);
    target.sendCommentRatingBar = (android.widget.RatingBar) view;
    view = finder.findOptionalView(source, 2131231669);
    target.sendCommentEditText = (ir.zennetro.presentation.views.EditText) view;
    view = finder.findOptionalView(source, 2131231481);
    target.divider = view;
    view = finder.findOptionalView(source, 2131231482);
    target.overrideText = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131231667);
    if (view != null) {
      view.setOnClickListener(new SendCommentClickListener(target));
    }
  }

  /**
   * Click listeners set in inject are not cleared here.
   */
  public static void reset(ir.zennetro.mybook.fragments.SendCommentFragment target) {
    target.sendCommentRatingBar = null;
    target.sendCommentEditText = null;
    target.divider = null;
    target.overrideText = null;
  }
}
