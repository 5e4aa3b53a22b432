/*
 * Binds the two row views of EditNewsletterSubscriptionFragment.ViewHolder from a source by
 * resource id. inject looks each one up as optional, so an id missing from the layout leaves that
 * field null instead of failing. reset clears both references.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

// Target: ir.zennetro.mybook.fragments.EditNewsletterSubscriptionFragment$ViewHolder
public class EditNewsletterSubscriptionFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.EditNewsletterSubscriptionFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.title, null);
    // The cast accepts null, so a missing title view stores null here.
    target.title = (TextView) view;
    view = finder.findOptionalView(source, R.id.action_view, null);
    target.actionView = view;
  }

  public static void reset(ir.zennetro.mybook.fragments.EditNewsletterSubscriptionFragment.ViewHolder target) {
    target.title = null;
    target.actionView = null;
  }
}
