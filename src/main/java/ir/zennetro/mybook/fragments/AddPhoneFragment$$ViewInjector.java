/*
 * Binds the add-phone screen's views to an AddPhoneFragment and clears them again. inject looks up
 * each view by resource id in the given source, stores it in the matching public field and
 * attaches an AddPhoneClickListener to the ok view. reset nulls the same five fields, so the
 * fragment no longer holds references to its views.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.EditText;

import unnamed.AddPhoneClickListener;

public class AddPhoneFragment$$ViewInjector implements ButterKnife.Injector<AddPhoneFragment> {
    public void inject(ButterKnife.Finder finder, final AddPhoneFragment target, Object source) {
        View view;
        // Each lookup is optional: a missing id yields null, and that null is stored as is, so the
        // fragment's later calls on these fields depend on the layout containing every id.
        view = finder.findOptionalView(source, R.id.editText, null);
        target.phoneEditText = (EditText) view;
        view = finder.findOptionalView(source, R.id.ok, null);
        target.addPhoneBtn = view;
        // The listener is attached only when the ok view exists, so a layout without it gets no
        // click handling instead of a crash here.
        if (view != null) {
            view.setOnClickListener(new AddPhoneClickListener(target));
        }
        view = finder.findOptionalView(source, R.id.addPhoneBtn, null);
        target.addPhoneBtnText = (TextView) view;
        view = finder.findOptionalView(source, R.id.addPhoneBtnProgress, null);
        target.addPhoneBtnProgress = (LProgressWheel) view;
        view = finder.findOptionalView(source, R.id.addPhoneMsg, null);
        target.addPhoneMsg = (TextView) view;
    }

    public void reset(AddPhoneFragment target) {
        target.phoneEditText = null;
        target.addPhoneBtn = null;
        target.addPhoneBtnText = null;
        target.addPhoneBtnProgress = null;
        target.addPhoneMsg = null;
    }
}
