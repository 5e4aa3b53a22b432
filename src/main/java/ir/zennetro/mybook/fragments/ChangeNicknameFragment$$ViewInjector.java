/*
 * Binds the nickname screen's input and failure-message views to a ChangeNicknameFragment and
 * attaches a ChangeNicknameClickListener to the footer button; reset clears the two stored fields.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.EditText;

import unnamed.ChangeNicknameClickListener;

public class ChangeNicknameFragment$$ViewInjector implements ButterKnife.Injector<ChangeNicknameFragment> {
    public void inject(ButterKnife.Finder finder, final ChangeNicknameFragment target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.changeNickName, null);
        target.changeNicknameEditText = (EditText) view;
        view = finder.findOptionalView(source, R.id.changeNickNameFail, null);
        target.changeNicknameFailMsg = (TextView) view;
        // The footer button only gets a listener and is not stored in a field, which is why reset
        // has just two fields to clear.
        view = finder.findOptionalView(source, R.id.fragmentFooterBtn, null);
        if (view != null) {
            view.setOnClickListener(new ChangeNicknameClickListener(target));
        }
    }

    public void reset(ChangeNicknameFragment target) {
        target.changeNicknameEditText = null;
        target.changeNicknameFailMsg = null;
    }
}
