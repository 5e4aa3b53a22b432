/*
 * Binds the order dialog's optional views and attaches click listeners built around the target.
 * The buy text, outside area and subscription info are stored in fields. The subscription button
 * and icon only get listeners and are not kept, which is why reset clears just the three stored
 * fields.
 */
package ir.zennetro.mybook.dialogfragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import unnamed.BuySubscriptionClickListener;
import unnamed.SubscriptionInfoToggleClickListener;

public class ChooseBookOrderDialog$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.dialogfragments.ChooseBookOrderDialog> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.dialogfragments.ChooseBookOrderDialog target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.buyText, null);
    target.buyText = (ir.zennetro.presentation.views.TextView) view;
    // A listener is attached only when the view exists, so a layout without that id is skipped
    // quietly.
    if (view != null) {
      view.setOnClickListener(
        new BuyFullVersionClickListener(target)
      );
    }
    view = finder.findOptionalView(source, R.id.outside, null);
    target.outside = view;
    view = finder.findOptionalView(source, R.id.subscriptionInfo, null);
    target.subscriptionInfo = (ir.zennetro.presentation.views.TextView) view;
    // This view gets a listener but is not assigned to any field.
    view = finder.findOptionalView(source, R.id.buySubscription, null);
    if (view != null) {
      view.setOnClickListener(
        new BuySubscriptionClickListener(target)
      );
    }
    view = finder.findOptionalView(source, R.id.subscriptionIcon, null);
    if (view != null) {
      view.setOnClickListener(
        new SubscriptionInfoToggleClickListener(target)
      );
    }
  }

  public void reset(ir.zennetro.mybook.dialogfragments.ChooseBookOrderDialog target) {
    target.buyText = null;
    target.outside = null;
    target.subscriptionInfo = null;
  }
}
