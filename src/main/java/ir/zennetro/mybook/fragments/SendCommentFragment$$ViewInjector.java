/*
 * Binds the comment screen's rating bar, text field, divider and override label, and attaches a
 * click listener built around the fragment to the send button. Every lookup is optional, so a
 * missing view leaves its field null.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import unnamed.SendCommentClickListener;

public class SendCommentFragment$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.SendCommentFragment> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.SendCommentFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.sendCommentRatingBar, null);
    target.sendCommentRatingBar = (android.widget.RatingBar) view;
    view = finder.findOptionalView(source, R.id.sendCommentEditText, null);
    target.sendCommentEditText = (ir.zennetro.presentation.views.EditText) view;
    view = finder.findOptionalView(source, R.id.divider, null);
    target.divider = view;
    view = finder.findOptionalView(source, R.id.overrideText, null);
    target.overrideText = (ir.zennetro.presentation.views.TextView) view;
    // The send button has no field; it is looked up only to attach the listener, and the listener
    // is skipped when the button is absent.
    view = finder.findOptionalView(source, R.id.sendCommentBtn, null);
    if (view != null) {
      view.setOnClickListener(new SendCommentClickListener(target));
    }
  }

  /**
   * Only the four bound fields are cleared here; nothing is done to the send button's listener.
   */
  public void reset(ir.zennetro.mybook.fragments.SendCommentFragment target) {
    target.sendCommentRatingBar = null;
    target.sendCommentEditText = null;
    target.divider = null;
    target.overrideText = null;
  }
}
