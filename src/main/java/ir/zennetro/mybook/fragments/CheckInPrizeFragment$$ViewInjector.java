package ir.zennetro.mybook.fragments;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ir.zennetro.presentation.views.TextView;

public class CheckInPrizeFragment$$ViewInjector
{
    /**
     * All seven views are optional and may be null, yet onCreateView and onConfigurationChanged
     * use them unchecked once a prize is set.
     */
    public static void inject(ButterKnife.Finder finder, CheckInPrizeFragment target, Object source)
    {
        target.imageRoot = (LinearLayout)finder.findOptionalView(source, 2131297729);
        target.imgCheckInPrize = (ImageView)finder.findOptionalView(source, 2131297150);
        target.imgBack = (ImageView)finder.findOptionalView(source, 2131297146);
        target.description = (TextView)finder.findOptionalView(source, 2131298054);
        target.title = (TextView)finder.findOptionalView(source, 2131298104);
        target.copy = (TextView)finder.findOptionalView(source, 2131296775);
        target.purchase = (TextView)finder.findOptionalView(source, 2131297599);
    }
    /**
     * Clears every field that inject set.
     */
    public static void reset(CheckInPrizeFragment target)
    {
        target.imageRoot = null;
        target.imgCheckInPrize = null;
        target.imgBack = null;
        target.description = null;
        target.title = null;
        target.copy = null;
        target.purchase = null;
    }
}
