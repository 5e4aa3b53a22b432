/*
 * Binds CheckInIntroFragment's back image, title, image, description and check-in button from its
 * layout. It uses the same ids as CheckInIntroDialogFragment$$ViewInjector, but through static
 * methods rather than an Injector instance.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.ImageView;

import ir.zennetro.mybook.R;

import butterknife.ButterKnife;

import ir.zennetro.presentation.views.TextView;

import ir.zennetro.presentation.views.ButtonWithLoading;

public class CheckInIntroFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final CheckInIntroFragment target, Object source)
    {
        View view;
        // Required lookups fail when the view is missing and name the target method in the
        // message; only the back image and the check-in button are required, and each carries a
        // click handler.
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
     * Nulls every bound field so no views are held after they are released.
     */
    public static void reset(CheckInIntroFragment target)
    {
        target.imgBack = null;
        target.title = null;
        target.image = null;
        target.description = null;
        target.checkIn = null;
    }
}
