/*
 * Binds the image, title and description views of a banner item into its holder, and clears them
 * again. Unlike the other injectors these methods are static. Each lookup is optional, so an
 * absent id leaves its field null, and reset drops all three references.
 */
package ir.zennetro.mybook.adapters.bannerBox;

import butterknife.ButterKnife;

import carbon.widget.ImageView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public class BannerBoxRecyclerHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, BannerBoxRecyclerHolder bannerBoxRecyclerHolder, Object obj) {
        bannerBoxRecyclerHolder.image = (ImageView) finder.findOptionalView(obj, R.id.image, null);
        bannerBoxRecyclerHolder.title = (TextView) finder.findOptionalView(obj, R.id.title, null);
        bannerBoxRecyclerHolder.des = (TextView) finder.findOptionalView(obj, R.id.des, null);
    }

    public static void reset(BannerBoxRecyclerHolder bannerBoxRecyclerHolder) {
        bannerBoxRecyclerHolder.image = null;
        bannerBoxRecyclerHolder.title = null;
        bannerBoxRecyclerHolder.des = null;
    }
}
