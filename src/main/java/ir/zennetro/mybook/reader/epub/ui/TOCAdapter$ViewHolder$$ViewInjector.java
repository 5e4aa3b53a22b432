/*
 * ButterKnife binder for TOCAdapter.ViewHolder: inject looks up each row view by its id in the
 * given source and assigns it to the matching holder field, and reset clears those fields again.
 * Every lookup is optional, so a view missing from the layout leaves its field null instead of
 * throwing.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class TOCAdapter$ViewHolder$$ViewInjector implements ButterKnife.Injector<TOCAdapter.ViewHolder> {
    /**
     * Each cast has to match the view type in the row layouts; divider and viewPadding are kept as
     * plain Views.
     */
    public void inject(ButterKnife.Finder finder, final TOCAdapter.ViewHolder viewHolder, Object obj) {
        viewHolder.linearTitle = (LinearLayout) finder.findOptionalView(obj, R.id.ll_title, null);
        viewHolder.title = (TextView) finder.findOptionalView(obj, R.id.txt_title, null);
        viewHolder.pageNo = (TextView) finder.findOptionalView(obj, R.id.txt_PageNo, null);
        viewHolder.divider = finder.findOptionalView(obj, R.id.img_toc_devider, null);
        viewHolder.selectedLabel = (ImageView) finder.findOptionalView(obj, R.id.img_TocItemSelected, null);
        viewHolder.imgExpand = (ImageView) finder.findOptionalView(obj, R.id.img_expand, null);
        viewHolder.viewPadding = finder.findOptionalView(obj, R.id.view_padding, null);
    }

    public void reset(TOCAdapter.ViewHolder viewHolder) {
        viewHolder.linearTitle = null;
        viewHolder.title = null;
        viewHolder.pageNo = null;
        viewHolder.divider = null;
        viewHolder.selectedLabel = null;
        viewHolder.imgExpand = null;
        viewHolder.viewPadding = null;
    }
}
