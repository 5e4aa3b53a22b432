/*
 * Binds the dialog's back image, title, image, description and check-in button from the inflated
 * layout into CheckInIntroDialogFragment's fields. It wires the clicks of the two required views
 * to the fragment's onBack and onCheckIn, and reset drops every binding.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.ImageView;

import ir.zennetro.mybook.R;

import butterknife.ButterKnife;

import ir.zennetro.presentation.views.TextView;

import ir.zennetro.presentation.views.ButtonWithLoading;

public class CheckInIntroDialogFragment$$ViewInjector implements ButterKnife.Injector<CheckInIntroDialogFragment>
{
    public void inject(ButterKnife.Finder finder, final CheckInIntroDialogFragment target, Object source)
    {
        View view;
        // findRequiredView fails when the view is absent, and the string names the method that
        // needs it; the optional lookups below leave the field null instead.
        view = finder.findRequiredView(source, 2131297146, "method 'onBack'");
        target.imgBack = (ImageView)view;
        view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View view)
                {
                    target.onBack();
                }
            }
);
        target.title = (TextView)finder.findOptionalView(source, R.id.title, null);
        target.image = (ImageView)finder.findOptionalView(source, 2131297149, null);
        target.description = (TextView)finder.findOptionalView(source, 2131298054, null);
        view = finder.findRequiredView(source, 2131296508, "method 'onCheckIn'");
        target.checkIn = (ButtonWithLoading)view;
        view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View view)
                {
                    target.onCheckIn();
                }
            }
);
    }
    /**
     * Clears each field that inject set, so the fragment keeps no views once they are released.
     */
    public void reset(CheckInIntroDialogFragment target)
    {
        target.imgBack = null;
        target.title = null;
        target.image = null;
        target.description = null;
        target.checkIn = null;
    }
}
