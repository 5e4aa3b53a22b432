/*
 * Binds the password-reset screen's views to a ChangePassFragment: two choice cells for email and
 * phone, the footer button with its progress wheel and label, and the failure text. The footer
 * button gets a ChangePassClickListener, and reset nulls all six fields.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.adapters.newsletter.ChooseCell;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.ChangePassClickListener;

public class ChangePassFragment$$ViewInjector implements ButterKnife.Injector<ChangePassFragment> {
    public void inject(ButterKnife.Finder finder, final ChangePassFragment target, Object source) {
        View view;
        // Lookups are optional and a missing id stores null, so onCreateView, which calls methods
        // on chooseEmail and choosePhone directly, relies on the layout providing both.
        view = finder.findOptionalView(source, R.id.chooseEmail, null);
        target.chooseEmail = (ChooseCell) view;
        view = finder.findOptionalView(source, R.id.choosePhoneNumber, null);
        target.choosePhone = (ChooseCell) view;
        view = finder.findOptionalView(source, R.id.fragmentFooterBtn, null);
        target.button = view;
        // The listener is attached only if the footer button is found.
        if (view != null) {
            view.setOnClickListener(new ChangePassClickListener(target));
        }
        view = finder.findOptionalView(source, R.id.btnProgress, null);
        target.buttonProgress = (LProgressWheel) view;
        view = finder.findOptionalView(source, R.id.btnText, null);
        target.buttonText = (TextView) view;
        view = finder.findOptionalView(source, R.id.changePassFailTxt, null);
        target.failMsg = (TextView) view;
    }

    public void reset(ChangePassFragment target) {
        target.chooseEmail = null;
        target.choosePhone = null;
        target.button = null;
        target.buttonProgress = null;
        target.buttonText = null;
        target.failMsg = null;
    }
}
