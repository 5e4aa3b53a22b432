/*
 * Binds CheckInPrizeFragment's image container, prize image, back image, description, title, copy
 * and purchase views from its layout by resource name. Every lookup is optional, so a missing view
 * leaves its field null, and reset nulls every one. Click handlers are set by the fragment itself,
 * not here.
 */
package ir.zennetro.mybook.fragments;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.views.TextView;

public class CheckInPrizeFragment$$ViewInjector implements ButterKnife.Injector<CheckInPrizeFragment>
{
    public void inject(ButterKnife.Finder finder, CheckInPrizeFragment target, Object source)
    {
        target.imageRoot = (LinearLayout)finder.findOptionalView(source, R.id.root_image, null);
        target.imgCheckInPrize = (ImageView)finder.findOptionalView(source, R.id.img_check_in_prize, null);
        target.imgBack = (ImageView)finder.findOptionalView(source, R.id.img_back, null);
        target.description = (TextView)finder.findOptionalView(source, R.id.txt_description, null);
        target.title = (TextView)finder.findOptionalView(source, R.id.txt_title, null);
        target.copy = (TextView)finder.findOptionalView(source, R.id.copy, null);
        target.purchase = (TextView)finder.findOptionalView(source, R.id.purchase, null);
    }
    /**
     * Clears all seven fields so the fragment holds no views after release.
     */
    public void reset(CheckInPrizeFragment target)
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
